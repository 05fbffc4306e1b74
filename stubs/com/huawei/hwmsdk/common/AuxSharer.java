// Stand-in for the meeting SDK class com.huawei.hwmsdk.common.AuxSharer (not served by any registry): who shares
// in the auxiliary (screen or whiteboard) stream and what is watched of it; members are those the app calls.
// The stand-in's share notifications carry no sharer data, so transformed sharers keep their defaults.
package com.huawei.hwmsdk.common;

import com.huawei.hwmsdk.enums.ShareType;
import com.huawei.hwmsdk.enums.ShareWatchingStatus;
import com.huawei.hwmsdk.model.result.ScreenShareInfoList;
import com.huawei.hwmsdk.model.result.WhiteBoardInfo;

import java.util.ArrayList;
import java.util.List;

public class AuxSharer {
    private int userId;
    private long shareUserNo;
    private String name;
    private ShareType shareType;
    private ShareWatchingStatus watchingStatus;
    private long docId;
    private long pageId;
    private int width;
    private int height;
    private boolean canDoAnnotation;
    private long timeStamp = System.currentTimeMillis();

    public AuxSharer() {
    }

    public static AuxSharer newInstance(AuxSharer other) {
        AuxSharer sharer = new AuxSharer();
        sharer.copy(other);
        return sharer;
    }

    /** A whiteboard notification's sharer. */
    public static AuxSharer transform(WhiteBoardInfo info) {
        AuxSharer sharer = new AuxSharer();
        sharer.shareType = ShareType.SHARE_TYPE_WHITEBOARD;
        return sharer;
    }

    /** The screen sharers of a notification's list. */
    public static List<AuxSharer> transform(ScreenShareInfoList infoList) {
        return new ArrayList<>();
    }

    public void copy(AuxSharer other) {
        if (other == null) {
            return;
        }
        userId = other.userId;
        shareUserNo = other.shareUserNo;
        name = other.name;
        shareType = other.shareType;
        watchingStatus = other.watchingStatus;
        docId = other.docId;
        pageId = other.pageId;
        width = other.width;
        height = other.height;
        canDoAnnotation = other.canDoAnnotation;
        timeStamp = other.timeStamp;
    }

    public void reset() {
        copy(new AuxSharer());
    }

    public boolean isSameSharer(AuxSharer other) {
        return other != null && other.userId == userId && other.shareType == shareType;
    }

    public boolean isScreenShare() {
        return shareType == ShareType.SHARE_TYPE_SCREEN || shareType == ShareType.SHARE_TYPE_PROGRAM;
    }

    public boolean isWhiteBoardShare() {
        return shareType == ShareType.SHARE_TYPE_WHITEBOARD;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public long getShareUserNo() {
        return shareUserNo;
    }

    public void setShareUserNo(long shareUserNo) {
        this.shareUserNo = shareUserNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ShareType getShareType() {
        return shareType;
    }

    public void setShareType(ShareType shareType) {
        this.shareType = shareType;
    }

    public ShareWatchingStatus getWatchingStatus() {
        return watchingStatus;
    }

    public void setWatchingStatus(ShareWatchingStatus watchingStatus) {
        this.watchingStatus = watchingStatus;
    }

    public long getDocId() {
        return docId;
    }

    public void setDocId(long docId) {
        this.docId = docId;
    }

    public long getPageId() {
        return pageId;
    }

    public void setPageId(long pageId) {
        this.pageId = pageId;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public boolean isCanDoAnnotation() {
        return canDoAnnotation;
    }

    public void setCanDoAnnotation(boolean canDoAnnotation) {
        this.canDoAnnotation = canDoAnnotation;
    }

    public long getTimeStamp() {
        return timeStamp;
    }
}
