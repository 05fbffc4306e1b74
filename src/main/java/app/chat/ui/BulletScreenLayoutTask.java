/*
 * Forwards a click on a BulletScreenLayout to its static handleOnClick, using the layout, view and
 * join point held in state slots 0 to 2; run always returns null.
 */
package app.chat.ui;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import com.huawei.hwmchat.view.widget.BulletScreenLayout;

import org.aspectj.lang.JoinPoint;

public class BulletScreenLayoutTask extends AroundClosure {
    public BulletScreenLayoutTask(Object[] originArgs) {
        super(originArgs);
    }

    @Override
    public Object run(Object[] args) {
        BulletScreenLayout.handleOnClick((BulletScreenLayout) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
