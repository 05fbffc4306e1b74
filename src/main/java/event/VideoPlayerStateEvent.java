package event;

import com.huawei.velsaren.presentation.view.component.experienceconf.VideoPlayerView;

/**
 * Event: the experience conference's video player changed its play state.
 */
public class VideoPlayerStateEvent {
    public final VideoPlayerView.PlayState state;

    public VideoPlayerStateEvent(VideoPlayerView.PlayState state) {
        this.state = state;
    }

    public VideoPlayerView.PlayState getState() {
        return state;
    }
}
