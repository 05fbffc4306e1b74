// Stand-in for GSYVideoPlayer's GSYSampleCallBack (com.shuyu.gsyvideoplayer, not served): a VideoAllCallBack that does
// nothing, for callers to override the events they want.
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack implements VideoAllCallBack {
    @Override
    public void onPrepared(String url, Object... objects) {
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
    }
}
