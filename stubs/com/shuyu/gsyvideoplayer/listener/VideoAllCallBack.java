// Stand-in for GSYVideoPlayer's player callback (com.shuyu.gsyvideoplayer, not served): the player events the app hears.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void onPrepared(String url, Object... objects);

    void onAutoComplete(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);
}
