package app.activity.invoke;

import android.os.Bundle;

import aw.a_2;

import com.huawei.hwmcommonui.ui.view.activity.BaseActivity;

public class BaseActivityBundleRethrowInvoker extends a_2 {
    public BaseActivityBundleRethrowInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object d(Object[] args) throws Throwable {
        Object[] state = this.a_5;
        BaseActivity.aspectOnCreate((BaseActivity)state[0], (Bundle)state[1], (yv.a_2)state[2]);
        return null;
    }
}
