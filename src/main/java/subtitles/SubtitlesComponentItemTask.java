/*
 * AspectJ around-closure: run ignores its own arguments and hands state[0] as the listener,
 * state[1] as the View and state[2] as the JoinPoint to
 * SubtitlesContainerClickListener.onClickBody, always returning null.
 */
package subtitles;

import android.view.View;

import com.huawei.velsaren.presentation.view.component.subtitles.SubtitlesContainerClickListener;

public class SubtitlesComponentItemTask extends org.aspectj.runtime.internal.AroundClosure {
    public SubtitlesComponentItemTask(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SubtitlesContainerClickListener.onClickBody((SubtitlesContainerClickListener) state[0], (View) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
