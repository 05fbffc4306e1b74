/*
 * Wraps one file's full URL; EmMessageNews reads it to build its cover image list.
 */
package com.hyphenate.easeui.modules.chat.model;

public class EmFileModel {
    public String fileFullUrl = "";
}
