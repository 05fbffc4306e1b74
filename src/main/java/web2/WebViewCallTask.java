/*
 * AspectJ around-closure whose run ignores its own arguments and passes the listener, View and
 * JoinPoint saved in state to RefreshClickListener.onRefreshClick.
 */
package web2;

import android.view.View;

import com.huawei.hwmcommonui.ui.view.webview.RefreshClickListener;

public class WebViewCallTask extends org.aspectj.runtime.internal.AroundClosure {
	public WebViewCallTask(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		RefreshClickListener.onRefreshClick(
				(RefreshClickListener) state[0], (View) state[1],
				(org.aspectj.lang.JoinPoint) state[2]);
		return null;
	}
}
