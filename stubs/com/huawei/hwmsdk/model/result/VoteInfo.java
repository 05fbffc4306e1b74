// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.VoteInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class VoteInfo {
    public String pageUrl;
    public boolean voteEnable;
    public boolean hasVote;
    public boolean getHasVote() {
        return hasVote;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public boolean getVoteEnable() {
        return voteEnable;
    }
}
