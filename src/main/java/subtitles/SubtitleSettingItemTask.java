/*
 * AspectJ around-closure: run ignores its own arguments and passes state[0] as the listener,
 * state[1] as the clicked View and state[2] as the JoinPoint to
 * SubtitleButtonClickListener.onClickBody, then returns null.
 */
package subtitles;

import android.view.View;

import com.huawei.velsaren.presentation.view.component.subtitles.SubtitleButtonClickListener;

public class SubtitleSettingItemTask extends org.aspectj.runtime.internal.AroundClosure {
    public SubtitleSettingItemTask(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SubtitleButtonClickListener.onClickBody((SubtitleButtonClickListener) state[0], (View) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
