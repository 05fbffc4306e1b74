package app.experience;

import android.view.View;

import aw.a_2;

import com.huawei.velsaren.presentation.view.component.experienceconf.VideoPlayerTipView;

public class TipViewAction extends a_2 {
    public TipViewAction(Object[] args) {
        super(args);
    }

    // Calls the wrapped method with the arguments kept in the state array.
    @Override
    public Object d(Object[] args) {
        Object[] args1 = this.a_5;
        // Index 0 must hold the listener and index 1 the view, or the casts throw
        // ClassCastException; an array shorter than three throws ArrayIndexOutOfBoundsException.
        VideoPlayerTipView.PlayTipClickListener.onClickAdvice((VideoPlayerTipView.PlayTipClickListener) args1[0],
                (View) args1[1],
                (yv.a_2) args1[2]);
        return null;
    }
}
