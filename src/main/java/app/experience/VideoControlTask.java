package app.experience;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import com.huawei.velsaren.presentation.view.component.experienceconf.VideoPlayerView;

public class VideoControlTask extends AroundClosure {
    public VideoControlTask(Object[] args) {
        super(args);
    }

    // Calls the wrapped method with the arguments kept in the state array.
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Index 0 must hold the player view and index 1 the clicked view; an array shorter than
        // three throws ArrayIndexOutOfBoundsException.
        ((VideoPlayerView) state[0]).onClick((View) state[1]);
        return null;
    }
}
