// Stand-in for GSYVideoPlayer's GSYVideoManager (com.shuyu.gsyvideoplayer, not served): knows the player that plays
// now, so that releaseAllVideos can stop it.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.lang.ref.WeakReference;

public class GSYVideoManager {
    private static WeakReference<StandardGSYVideoPlayer> current;

    public static void setCurrent(StandardGSYVideoPlayer player) {
        current = new WeakReference<>(player);
    }

    public static void releaseAllVideos() {
        StandardGSYVideoPlayer player = current == null ? null : current.get();
        if (player != null) player.release();
        current = null;
    }
}
