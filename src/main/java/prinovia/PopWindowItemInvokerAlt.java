package prinovia;

import aw.a_2;
import aw.b;

import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;

/**
 * Forwards to handleTextViewItemClick in element order: listener, item, element 2 passed through
 * b.d, then yv.a_2.
 */
public class PopWindowItemInvokerAlt extends a_2 {

    public PopWindowItemInvokerAlt(Object[] arguments) {
        super(arguments);
    }

    @Override
    public Object d(Object[] arguments) {
        // Reads a_5; the parameter is ignored. Always returns null.
        final Object[] invocationArgs = this.a_5;
        TextViewItemClickListener.handleTextViewItemClick(
                (TextViewItemClickListener) invocationArgs[0],
                (PopWindowItem) invocationArgs[1],
                b.d(invocationArgs[2]),
                (yv.a_2) invocationArgs[3]);
        return null;
    }
}
