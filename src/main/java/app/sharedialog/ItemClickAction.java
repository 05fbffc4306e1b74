/*
 * Closure handed to AspectManager.aroundClick for a share item; run reads the listener, view and
 * join point from state and calls ShareItemClickListener.handleClick.
 */
package app.sharedialog;

import android.view.View;

/**
 * Item Click Action.
 */
public class ItemClickAction extends org.aspectj.runtime.internal.AroundClosure {
    public ItemClickAction(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objs = this.state;
        ShareItemClickListener.handleClick((ShareItemClickListener) objs[0], (View) objs[1],
                (org.aspectj.lang.JoinPoint) objs[2]);
        return null;
    }
}
