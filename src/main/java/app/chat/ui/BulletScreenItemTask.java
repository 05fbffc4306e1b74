/*
 * Carries a bullet-screen item click into ItemClickListener.handleOnClick; the constructor array
 * becomes AspectJ's state, and run reads the listener, clicked view and join point from it by
 * position, ignoring args.
 */
package app.chat.ui;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import com.huawei.hwmchat.view.widget.BulletScreenItemView;

import org.aspectj.lang.JoinPoint;

public class BulletScreenItemTask extends AroundClosure {
    public BulletScreenItemTask(Object[] originArgs) {
        super(originArgs);
    }

    @Override
    public Object run(Object[] args) {
        BulletScreenItemView.ItemClickListener.handleOnClick((BulletScreenItemView.ItemClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
