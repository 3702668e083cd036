/*
 * Plain holder for an item's display state: a title, subtitle, image link and target link, plus
 * enabled, visible, selected and expanded flags. Each setter assigns one field and each getter
 * returns it unchanged, with no validation or side effects.
 */
package app.model;

/**
 * 状态参数
 */
public class StateFlags {

    public String title;
    /**
     * All four flags start false, and the strings start null until their setters run.
     */
    public boolean enabled;
    public boolean visible;
    public boolean selected;
    public boolean expanded;
    public String subtitle;
    /**
     * Stored as given; nothing here checks the link's form.
     */
    public String imageUrl;
    public String linkUrl;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
