/*
 * A VideoItem for local video that puts its callback on the conference state API's local-video
 * notifications in onAttach and takes it off in onDetach.
 */
package app.conf.view2;

import com.huawei.hwmsdk.NativeSDK;

public class LocalVideoWatcher extends VideoItem {
    public LocalVideoWatcher(int callId, int width) {
        super(callId, width);
    }

    public LocalVideoWatcher(int callId, int size, int height) {
        super(callId, size, height);
    }

    /**
     * Always reports video as showing and treats every user id as its own, whatever id is passed.
     */
    @Override
    public boolean isShowingVideo() {
        return true;
    }

    @Override
    public boolean isOwnUser(int userId) {
        return true;
    }

    @Override
    public void onDetach() {
        NativeSDK.getConfStateApi().removeLocalVideoInfoNotifyCallback(getCallback());
    }

    @Override
    public void onAttach() {
        NativeSDK.getConfStateApi().addLocalVideoInfoNotifyCallback(getCallback());
    }
}
