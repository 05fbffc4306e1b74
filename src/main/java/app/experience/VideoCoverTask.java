package app.experience;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

import com.huawei.velsaren.presentation.view.component.experienceconf.VideoPlayerView;

public class VideoCoverTask extends AroundClosure {
    public VideoCoverTask(Object[] args) {
        super(args);
    }

    // Calls the wrapped method with the arguments kept in the state array.
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Index 0 must hold the view and index 2 a JoinPoint; an array shorter than three throws
        // ArrayIndexOutOfBoundsException.
        ((VideoPlayerView) state[0]).setVideoCoverResId(Conversions.intValue(state[1]));
        return null;
    }
}
