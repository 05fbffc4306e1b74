/*
 * Mutable holder for a link preview's title, body text and main image, with plain getters and
 * setters and no validation.
 */
package com.hyphenate.easeui.ext.section.chat.model;

public class UrlPreViewBean {
  
  private String title;
  private String content;
  private String primaryImg;
  
  public String getContent() {
    return content;
  }
  
  public String getPrimaryImg() {
    return primaryImg;
  }
  
  public String getTitle() {
    return title;
  }
  
  public void setContent(String content) {
    this.content = content;
  }
  
  public void setPrimaryImg(String primaryImg) {
    this.primaryImg = primaryImg;
  }
  
  public void setTitle(String title) {
    this.title = title;
  }
  
  @Override
  public String toString() {
    // Debug text only; a null field prints as null between the quotes.
    return "DemoUrlPreviewBean{" + "title='" + title + '\'' + ", content='" + content + '\'' + ", primaryImg='" + primaryImg + '\'' + '}';
  }
}
