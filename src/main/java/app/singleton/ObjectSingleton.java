/*
 * Implements Factories.Factory<Object> without declaring any members of its own.
 */
package app.singleton;

import app.factory.Factories;

public final class ObjectSingleton implements Factories.Factory<Object> {
}
