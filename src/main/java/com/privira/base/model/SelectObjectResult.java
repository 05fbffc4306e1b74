/*
 * Mutable record of a selected object's id, full name, head image URL and type, all strings. The
 * constructor sets all four, and the setters can replace any of them later. CommonApiService takes
 * lists of it with a wildcard, so subclasses are accepted too.
 */
package com.privira.base.model;

public class SelectObjectResult {
    private String id;
    private String fullName;
    private String headImgUrl;
    private String type;

    public SelectObjectResult(String id, String fullName, String headImgUrl, String type) {
        this.id = id;
        this.fullName = fullName;
        this.headImgUrl = headImgUrl;
        this.type = type;
    }

    public String getFullName() {
        return fullName;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }
}
