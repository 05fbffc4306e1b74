// One part of a picture-and-text message (not in the tree): a text, or a picture ("img") with its
// address and size.
package com.hyphenate.easeui.widget;

public class MixBodyMessageItem {
    private String type;
    private String text;
    private String url;
    private Integer width;
    private Integer height;

    public String getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }

    public Integer getWidth() {
        return width;
    }

    public Integer getHeight() {
        return height;
    }
}
