/*
 * AspectJ around-closure: when the click aspect proceeds, it unpacks the listener and popup item,
 * unboxes the index, and calls PermissionItemClickListener.onItemClick with them.
 */
package app.conf.display;

import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PopupItemClickAdvice extends AroundClosure {
    public PopupItemClickAdvice(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] objects) {
        ((PermissionItemClickListener) this.state[0]).onItemClick((PopWindowItem) this.state[1], Conversions.intValue(this.state[2]));
        return null;
    }
}
