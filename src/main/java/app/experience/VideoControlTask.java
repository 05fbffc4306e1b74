package app.experience;

import android.view.View;

import aw.a_2;

import com.huawei.velsaren.presentation.view.component.experienceconf.VideoPlayerView;

public class VideoControlTask extends a_2 {
    public VideoControlTask(Object[] args) {
        super(args);
    }

    // Calls the wrapped method with the arguments kept in the state array.
    @Override
    public Object d(Object[] args) {
        Object[] args1 = this.a_5;
        // Index 0 must hold the player view and index 1 the clicked view; an array shorter than
        // three throws ArrayIndexOutOfBoundsException.
        VideoPlayerView.handleClick((VideoPlayerView) args1[0],
                (View) args1[1],
                (yv.a_2) args1[2]);
        return null;
    }
}
