/*
 * AspectJ around-closure whose run ignores its own arguments and calls
 * SpeakingLanguageClickListener.onClickBody with the listener, View and JoinPoint kept in state at
 * indices 0, 1 and 2, then returns null.
 */
package subtitles;

import android.view.View;

import com.huawei.velsaren.presentation.view.component.subtitles.SpeakingLanguageClickListener;

public class SubtitleSettingSwitchTask extends org.aspectj.runtime.internal.AroundClosure {
    public SubtitleSettingSwitchTask(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SpeakingLanguageClickListener.onClickBody((SpeakingLanguageClickListener) state[0], (View) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
