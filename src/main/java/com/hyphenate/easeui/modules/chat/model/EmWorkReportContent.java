/*
 * Work report data with a list of strings, a time range, a title and a URL, read and written
 * through getters and setters.
 */
package com.hyphenate.easeui.modules.chat.model;

import java.util.List;

public class EmWorkReportContent {

    private List<String> list;
    private String timeRange;
    private String title;
    private String url;

    /**
     * Returns the stored list itself, or null if setList was never called.
     */
    public List<String> getList() {
        return list;
    }

    public String getTimeRange() {
        return timeRange;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public void setTimeRange(String timeRange) {
        this.timeRange = timeRange;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
