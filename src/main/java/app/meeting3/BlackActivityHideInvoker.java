package app.meeting3;

import android.os.Bundle;

import aw.a_2;

import com.huawei.velsaren.presentation.view.activity.BlackActivity;

public class BlackActivityHideInvoker extends a_2 {
    public BlackActivityHideInvoker(final Object[] objects) {
        super(objects);
    }
    
    /**
     * Same slots as the show invoker, but calls onCreateAdvice and may throw any Throwable.
     */
    @Override
    public Object d(final Object[] array) throws Throwable {
        BlackActivity.onCreateAdvice((BlackActivity)this.a_5[0], (Bundle)this.a_5[1], (yv.a_2)this.a_5[2]);
        return null;
    }
}
