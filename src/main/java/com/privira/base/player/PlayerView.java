package com.privira.base.player;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The player of the headline video detail screen, which plays the headline's video.
 */
public class PlayerView extends StandardGSYVideoPlayer {

    public PlayerView(Context context) {
        super(context);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
