package app.popup;

import aw.a_2;
import aw.b;

import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;

public class PopupItemClickTask extends a_2 {
	public PopupItemClickTask(Object[] objs) {
		super(objs);
	}

	/**
	 * Unpacks the stored dialog, item, index and join point, then runs handleItemClick.
	 */
	@Override
	public Object d(Object[] args) {
		Object[] state = this.a_5;
		PopupDialog.handleItemClick((PopupDialog) state[0], (PopWindowItem) state[1], b.d(state[2]), (yv.a_2) state[3]);
		return null;
	}
}
