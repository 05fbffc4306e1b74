package uievent;

/**
 * Posted (sticky) on the EventBus when the experience conference's video starts or stops playing.
 */
public class VideoPlayStateEvent {
    private final boolean playing;

    public VideoPlayStateEvent(boolean playing) {
        this.playing = playing;
    }

    public boolean isPlaying() {
        return playing;
    }
}
