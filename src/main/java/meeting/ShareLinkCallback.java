/*
 * Kotlin function object called with the fetched share text: it copies the text to the clipboard
 * and shows a toast with the owning ShareLinkOption's success message. The bridge invoke casts its
 * argument to String and returns Unit, so a non-String argument throws ClassCastException.
 */
package meeting;

import android.content.Context;

import kotlin.Unit;

import app.toast.ToastBuilder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.ClipboardUtil;

public final class ShareLinkCallback extends Lambda implements Function1 {
    public final Context context;
    public final ShareLinkOption shareLinkOption;

    public ShareLinkCallback(Context context, ShareLinkOption shareLinkOption) {
        super(1);
        this.context = context;
        this.shareLinkOption = shareLinkOption;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(String content) {
        Intrinsics.checkNotNullParameter(content, "content");
        ClipboardUtil.copyToClipboard(content, this.context);
        ToastBuilder.getInstance().setMessage(ShareLinkOption.getCopyMessage(this.shareLinkOption)).show();
    }
}
