/*
 * Plain holder for a topic's name with a fixed "#" prefix; the key listener matches topics against
 * the editor text by name alone.
 */
package textinput;

public class TopicTag {
    //前缀
    public String prefix = "#";
    //名称
    public String name;

    public String getPrefix() {
        return prefix;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
