package app.experience;

import aw.a_2;
import aw.b;

import com.huawei.velsaren.presentation.view.component.experienceconf.VideoPlayerView;

public class VideoCoverTask extends a_2 {
    public VideoCoverTask(Object[] args) {
        super(args);
    }

    // Calls the wrapped method with the arguments kept in the state array.
    @Override
    public Object d(Object[] args) {
        Object[] args1 = this.a_5;
        // Index 0 must hold the view and index 2 a yv.a_2; an array shorter than three throws
        // ArrayIndexOutOfBoundsException.
        VideoPlayerView.setVideoCoverResId_aroundBody0((VideoPlayerView) args1[0],
                b.d(args1[1]),
                (yv.a_2) args1[2]);
        return null;
    }
}
