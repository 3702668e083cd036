/*
 * Gives every log node a public next link, so nodes can form a chain.
 */
package app.log;

public abstract class BaseLogNode implements LogNode {
    public LogNode next;
}
