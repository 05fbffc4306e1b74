/*
 * Its run unpacks the dialog, item, boxed index and join point stored by PopupDialog.onItemClick,
 * then calls handleItemClick.
 */
package app.popup;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;

public class PopupItemClickTask extends AroundClosure {
	public PopupItemClickTask(Object[] objs) {
		super(objs);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		PopupDialog.handleItemClick((PopupDialog) state[0], (PopWindowItem) state[1], Conversions.intValue(state[2]), (org.aspectj.lang.JoinPoint) state[3]);
		return null;
	}
}
