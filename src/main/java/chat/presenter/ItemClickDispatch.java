package chat.presenter;

import android.view.View;
import android.widget.AdapterView;

import aw.b;

public class ItemClickDispatch extends aw.a_2 {


    public ItemClickDispatch(Object[] objects) {
        super(objects);
    }

    @Override
    public Object d(Object[] objects) {
        Object[] args = this.a_5;
        // The indices must match the argument array built in CopyItemClickListener.onItemClick.
        CopyItemClickListener.copyMessage((CopyItemClickListener) args[0], (AdapterView) args[1], (View) args[2], b.d(args[3]), b.f(args[4]), (yv.a_2) args[5]);
        return null;
    }
}
