// Stand-in for the meeting SDK class com.huawei.hwmsdk.common.AuxSharer (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.common;

public class AuxSharer {
    public AuxSharer() {
    }

    public void copy(AuxSharer arg0) {
    }

    public Object getDocId() {
        return null;
    }

    public Object getHeight() {
        return null;
    }

    public String getName() {
        return null;
    }

    public Object getPageId() {
        return null;
    }

    public com.huawei.hwmsdk.enums.ShareType getShareType() {
        return null;
    }

    public Object getShareUserNo() {
        return null;
    }

    public long getTimeStamp() {
        return 0;
    }

    public long getUserId() {
        return 0;
    }

    public com.huawei.hwmsdk.enums.ShareWatchingStatus getWatchingStatus() {
        return null;
    }

    public Object getWidth() {
        return null;
    }

    public boolean isCanDoAnnotation() {
        return false;
    }

    public boolean isSameSharer(AuxSharer arg0) {
        return false;
    }

    public boolean isScreenShare() {
        return false;
    }

    public boolean isWhiteBoardShare() {
        return false;
    }

    public static AuxSharer newInstance(AuxSharer arg0) {
        return null;
    }

    public void reset() {
    }

    public void setCanDoAnnotation(boolean arg0) {
    }

    public void setDocId(Object arg0) {
    }

    public void setHeight(Object arg0) {
    }

    public void setName(String arg0) {
    }

    public void setPageId(Object arg0) {
    }

    public void setShareType(Object arg0) {
    }

    public void setUserId(Object arg0) {
    }

    public void setWatchingStatus(Object arg0) {
    }

    public void setWidth(Object arg0) {
    }

    public static AuxSharer transform(com.huawei.hwmsdk.model.result.WhiteBoardInfo arg0) {
        return null;
    }
}
