// Stand-in for Umeng's web-page share content.
package com.umeng.socialize.media;

public class UMWeb {
    private String title;
    private UMImage thumb;
    private String description;

    /**
     * The url is dropped here, unlike Umeng's UMWeb, which keeps it.
     */
    public UMWeb(String url) {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public UMImage getThumb() {
        return thumb;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
