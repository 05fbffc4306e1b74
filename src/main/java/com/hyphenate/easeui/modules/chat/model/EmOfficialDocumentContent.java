/*
 * Official document payload in public fields, most of which start as null.
 */
package com.hyphenate.easeui.modules.chat.model;

public class EmOfficialDocumentContent {

    // 公文id;
    public String id;
    // 标题;
    public String title;
    // 封面图;
    public String imageUrl;
    public String author;
    public String fontSize;
    public String bulletinTitle;
    // 发布人;
    public String publishDepartment;
    // 发布时间;
    public String publishTime;
    // 是否置顶;
    public String isTop;
    // 头部图标;
    public String iconType;
    /**
     * Kept as text and set to "0" by default rather than null; typeName likewise defaults to an
     * empty string.
     */
    public String attachmentSize = "0";
    // 公文类型;
    public String typeName = "";

}
