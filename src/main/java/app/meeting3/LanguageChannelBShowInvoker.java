package app.meeting3;

import android.view.View;

import aw.a_2;

import com.huawei.velsaren.presentation.view.activity.LanguageChannelActivity.SpeakingClickListener;

public class LanguageChannelBShowInvoker extends a_2 {
    public LanguageChannelBShowInvoker(final Object[] objects) {
        super(objects);
    }
    
    /**
     * Same slot layout as the origin invoker, but forwards to the speaking listener.
     */
    @Override
    public Object d(final Object[] array) {
        SpeakingClickListener.handleClick((SpeakingClickListener)this.a_5[0], (View)this.a_5[1], (yv.a_2)this.a_5[2]);
        return null;
    }
}
