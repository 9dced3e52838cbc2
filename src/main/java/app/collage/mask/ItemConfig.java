/*
 * Mutable description of one catalog entry: display text, image links, access flags, ordering and
 * two JSON arrays of contents. Fields are public and also reached through getters and setters; the
 * setters for sortIndex, the flags, title, description and thumbnail return this so calls can be
 * chained, while the rest return nothing.
 */
package app.collage.mask;

import org.json.JSONArray;

public class ItemConfig {
    
    /**
     * All five boolean flags start false and change only through their setters or direct field
     * writes.
     */
    public boolean visible = false;
    
    public boolean free = false;
    
    public boolean premium = false;
    
    public String title;
    
    public String description;
    
    public String subtitle;
    
    public String thumbnail;
    
    public String previewUrl;
    
    /**
     * Defaults to -1 until setSortIndex or a direct write sets a position.
     */
    public int sortIndex = -1;
    
    public boolean locked = false;
    
    public boolean featured = false;
    
    /**
     * The setters store the given array reference, so later changes to that array show through
     * getItems and getExtras.
     */
    public JSONArray items;
    
    public JSONArray extras;
    
    /**
     * Returning this allows chains such as new
     * ItemConfig().setTitle(t).setVisible(true).setSortIndex(2).
     */
    public ItemConfig setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
        return this;
    }
    
    public ItemConfig setFree(boolean free) {
        this.free = free;
        return this;
    }
    
    public ItemConfig setPremium(boolean premium) {
        this.premium = premium;
        return this;
    }
    
    public ItemConfig setLocked(boolean locked) {
        this.locked = locked;
        return this;
    }
    
    public ItemConfig setFeatured(boolean featured) {
        this.featured = featured;
        return this;
    }
    
    public void setTag(final String tag) {
    }
    
    public String getTitle() {
        return title;
    }
    
    public String getThumbnail() {
        return thumbnail;
    }
    
    public String getPreviewUrl() {
        return previewUrl;
    }
    
    public boolean isVisible() {
        return visible;
    }
    
    public boolean isFree() {
        return free;
    }
    
    public boolean isPremium() {
        return premium;
    }
    
    public boolean isLocked() {
        return locked;
    }
    
    public boolean isFeatured() {
        return featured;
    }
    
    
    public ItemConfig setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }
    
    public int getSortIndex() {
        return sortIndex;
    }
    
    public ItemConfig setDescription(String description) {
        this.description = description;
        return this;
    }
    
    public String getDescription() {
        return description;
    }
    
    public ItemConfig setThumbnail(String thumbnail)  {
        this.thumbnail = thumbnail;
        return this;
    }
    
    /**
     * Unlike most setters here, returns nothing, so it cannot sit inside a setter chain.
     */
    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }
    
    public JSONArray getItems() {
        return items;
    }
    
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
    
    public String getSubtitle() {
        return subtitle;
    }
    
    public ItemConfig setTitle(String title) {
        this.title = title;
        return this;
    }
    
    public JSONArray getExtras() {
        return extras;
    }
    
    public void setItems(JSONArray items) {
        this.items = items;
    }
    
    public void setExtras(JSONArray extras) {
        this.extras = extras;
    }
    
}
