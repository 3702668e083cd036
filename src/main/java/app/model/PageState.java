/*
 * Holds the state of one page: two flags, a kind name and label, an offset and count, tag and text
 * strings, a ready flag and a nested StateFlags. The accessors only read or assign fields, with no
 * checks on offset or count.
 */
package app.model;

public class PageState {

    public boolean flagA;
    public boolean flagB;
    public String kindName;
    public String kindLabel;
    public int offset;
    public int count;
    /**
     * The tag and text strings start empty rather than null, so their getters return "" until a
     * field is reassigned.
     */
    public String tagA = "";
    public String tagB = "";
    /**
     * No setter replaces this object, and getFlags returns it as it is, so changes made through it
     * show up here.
     */
    public StateFlags flags = new StateFlags();
    public String textA = "";
    public String textB = "";
    public boolean ready = true;

    public StateFlags getFlags() {
        return flags;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setKindName(String kindName) {
        this.kindName = kindName;
    }

    public void setFlagB(boolean flagB) {
        this.flagB = flagB;
    }

    public int getCount() {
        return count;
    }

    public void setKindLabel(String kindLabel) {
        this.kindLabel = kindLabel;
    }

    public void setFlagA(boolean flagA) {
        this.flagA = flagA;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getOffset() {
        return offset;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public boolean isFlagB() {
        return flagB;
    }

    public boolean isFlagA() {
        return flagA;
    }

    public String getKindName() {
        return kindName;
    }

    public String getKindLabel() {
        return kindLabel;
    }

    public String getTagA() {
        return tagA;
    }

    public String getTagB() {
        return tagB;
    }

    public String getTextA() {
        return textA;
    }

    public String getTextB() {
        return textB;
    }

    public boolean isReady() {
        return ready;
    }
}
