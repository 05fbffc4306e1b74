/*
 * AspectJ around-closure whose run ignores its own arguments and forwards the listener, View and
 * JoinPoint stored in state, in that order, to SubtitlesListeningClickListener.onClickBody, then
 * returns null.
 */
package subtitles;

import android.view.View;

import com.huawei.velsaren.presentation.view.component.subtitles.SubtitlesListeningClickListener;

public class SubtitlesComponentViewTask extends org.aspectj.runtime.internal.AroundClosure {
    public SubtitlesComponentViewTask(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SubtitlesListeningClickListener.onClickBody((SubtitlesListeningClickListener) state[0], (View) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
