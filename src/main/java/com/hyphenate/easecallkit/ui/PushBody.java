/*
 * Plain data holder for a call push payload. It holds whether the call is single, the inviter's
 * header and nickname, an invite-or-cancel flag, an audio-or-video flag and a call id. All six
 * values are set together through the constructor. The getters and setters then read or replace
 * them one at a time, except the call id, which has neither a getter nor a setter.
 */
package com.hyphenate.easecallkit.ui;

public class PushBody {

    private int  isSingle;
    private String inviteHeader;
    private String inviteNickName;
    private int inviteOrCancel;
    private int audioOrVideo;
    private String callId;

    public int getAudioOrVideo() {
        return audioOrVideo;
    }

    public String getInviteHeader() {
        return inviteHeader;
    }

    public String getInviteNickName() {
        return inviteNickName;
    }

    public int getInviteOrCancel() {
        return inviteOrCancel;
    }

    public int getIsSingle() {
        return isSingle;
    }

    public void setAudioOrVideo(int audioOrVideo) {
        this.audioOrVideo = audioOrVideo;
    }

    public void setInviteHeader(String inviteHeader) {
        this.inviteHeader = inviteHeader;
    }

    public void setInviteNickName(String inviteNickName) {
        this.inviteNickName = inviteNickName;
    }

    public void setInviteOrCancel(int inviteOrCancel) {
        this.inviteOrCancel = inviteOrCancel;
    }

    public void setIsSingle(int isSingle) {
        this.isSingle = isSingle;
    }

    /**
     * Values are stored exactly as passed. The int flags are not range-checked and the strings are
     * not null-checked, so callers must supply whatever codes their readers expect.
     */
    public PushBody(int isSingle, String inviteHeader,
                        String inviteNickName, int inviteOrCancel, int audioOrVideo , String callId) {
        this.isSingle = isSingle;
        this.inviteHeader = inviteHeader;
        this.inviteNickName = inviteNickName;
        this.inviteOrCancel = inviteOrCancel;
        this.audioOrVideo = audioOrVideo;
        this.callId = callId;
    }
}
