/*
 * Callback whose errors and progress codes go to EventReporter and whose success passes the stored
 * browser interface and url to JavaInterfaceImpl.forwardShare.
 */
package app.json;

import app.report.EventReporter;
import com.privira.base.model.SimpleCallback;
import com.privira.browser.browser.JavaInterfaceImpl;

public final class ShareJsResultCallback implements SimpleCallback {
    public final JavaInterfaceImpl browser;
    public final String url;

    public ShareJsResultCallback(JavaInterfaceImpl browser, String url) {
        this.browser = browser;
        this.url = url;
    }

    @Override
    public void onError(String code, String msg) {
        EventReporter.reportEvent(this, code, msg);
    }

    @Override
    public void onProgress(int code, String msg) {
        EventReporter.reportEventCode(this, code, msg);
    }

    /**
     * forwardShare is static, so the stored browser instance is handed to it as its first
     * argument.
     */
    @Override
    public final void onSuccess() {
        JavaInterfaceImpl javaInterfaceImpl = this.browser;
        String url = this.url;
        JavaInterfaceImpl.forwardShare(javaInterfaceImpl, url);
    }
}
