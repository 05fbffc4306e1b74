package prinovia;

import aw.a_2;
import aw.b;

import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;

/**
 * Forwards to handleContextItemClick in element order: listener, item, element 2 passed through
 * b.d, then yv.a_2.
 */
public class PopWindowItemInvoker extends a_2 {

    public PopWindowItemInvoker(Object[] arguments) {
        super(arguments);
    }

    @Override
    public Object d(Object[] arguments) {
        // Reads a_5, not the parameter. The result is always null.
        final Object[] invocationArgs = this.a_5;
        ContextItemClickListener.handleContextItemClick(
                (ContextItemClickListener) invocationArgs[0],
                (PopWindowItem) invocationArgs[1],
                b.d(invocationArgs[2]),
                (yv.a_2) invocationArgs[3]);
        return null;
    }
}
