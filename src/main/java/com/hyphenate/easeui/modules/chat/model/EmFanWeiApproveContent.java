/*
 * Plain data holder for an approval item shown in chat, with paired getters and setters over nine
 * private String fields. No field has a default, so each getter returns null until its setter
 * runs. Values such as the status and the submit date are kept as raw text with no parsing or
 * checks, so callers get back exactly the string that was stored.
 */
package com.hyphenate.easeui.modules.chat.model;

public class EmFanWeiApproveContent {

    private String title;

    private String status;

    private String postscript;

    private String processName;

    private String submitter;

    private String submitDate;

    private String id;

    /**
     * Two links are kept side by side, h5Url and pcUrl, and nothing here chooses between them.
     */
    private String h5Url;

    private String pcUrl;

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return this.title;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return this.status;
    }

    public void setPostscript(String postscript) {
        this.postscript = postscript;
    }

    public String getPostscript() {
        return this.postscript;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }

    public String getProcessName() {
        return this.processName;
    }

    public void setSubmitter(String submitter) {
        this.submitter = submitter;
    }

    public String getSubmitter() {
        return this.submitter;
    }

    public void setSubmitDate(String submitDate) {
        this.submitDate = submitDate;
    }

    public String getSubmitDate() {
        return this.submitDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return this.id;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public String getH5Url() {
        return this.h5Url;
    }

    public void setPcUrl(String pcUrl) {
        this.pcUrl = pcUrl;
    }

    public String getPcUrl() {
        return this.pcUrl;
    }
}
