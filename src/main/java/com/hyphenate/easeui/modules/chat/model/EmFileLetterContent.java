/*
 * Public-field holder for a title, a cover image URL, content and a link, all null by default.
 */
package com.hyphenate.easeui.modules.chat.model;

public class EmFileLetterContent {

    public String title;

    public String coverImageUrl;

    public String content;

    public String url;
}
