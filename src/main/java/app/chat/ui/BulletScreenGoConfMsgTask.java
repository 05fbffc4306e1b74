/*
 * Replays a click for a bullet-screen conference message widget: run ignores its arguments and
 * passes the three values captured at construction, held in state, to
 * GoConfMsgClickListener.handleOnClick.
 */
package app.chat.ui;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import com.huawei.hwmchat.view.widget.GoConfMsgClickListener;

import org.aspectj.lang.JoinPoint;

public class BulletScreenGoConfMsgTask extends AroundClosure {
    public BulletScreenGoConfMsgTask(Object[] originArgs) {
        super(originArgs);
    }

    @Override
    public Object run(Object[] args) {
        GoConfMsgClickListener.handleOnClick((GoConfMsgClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
