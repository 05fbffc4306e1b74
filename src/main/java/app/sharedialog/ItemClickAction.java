package app.sharedialog;

import android.view.View;

/**
 * Item Click Action.
 */
public class ItemClickAction extends aw.a_2 {
    public ItemClickAction(Object[] args) {
        super(args);
    }

    /**
     * Unpacks the array in the order ShareItemClickListener.onClick built it: listener, view, jp.
     */
    @Override
    public Object d(Object[] args) {
        Object[] objs = this.a_5;
        ShareItemClickListener.handleClick((ShareItemClickListener) objs[0], (View) objs[1],
                (yv.a_2) objs[2]);
        return null;
    }
}
