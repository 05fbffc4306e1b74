package web2;

import android.view.View;

import com.huawei.hwmcommonui.ui.view.webview.MobileWebViewEx;

/**
 * Relays a refresh click. State slots 0, 1 and 2 must hold the listener, View and third argument
 * in that order.
 */
public class WebViewCallTask extends aw.a_2 {
	public WebViewCallTask(Object[] args) {
		super(args);
	}

	@Override
	public Object d(Object[] args) {
		Object[] state = this.a_5;
		MobileWebViewEx.RefreshClickListener.onRefreshClick(
				(MobileWebViewEx.RefreshClickListener) state[0], (View) state[1],
				(yv.a_2) state[2]);
		return null;
	}
}
