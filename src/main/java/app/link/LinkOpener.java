/*
 * Offers two ways to open a URL. showLinkOptions shows a popup list with a cancel action. Its
 * second entry hands the URL to another app through an ACTION_VIEW intent, and any other entry
 * goes to openLink. openLink first gives the URL to WebNavigator's companion, and only opens it
 * in-app through WebNavigator.open when that call returns false; exceptions there are printed, not
 * rethrown.
 */
package app.link;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.toast.AppToastUtils;
import app.web.WebNavigator;

import com.lxj.xpopup.XPopup;

import com.privira.base.widget.CommonSingleItemWithCancelDialog;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class LinkOpener {

    public static final void showLinkOptions(Context context, final String url) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("直接打开");
        arrayList.add("使用浏览器打开");
        new XPopup.Builder(context).asCustom(new CommonSingleItemWithCancelDialog(context, "链接", arrayList, new CommonSingleItemWithCancelDialog.ItemSelectListener() {
            @Override
            public void onItemSelect(String string) {
                Intrinsics.checkNotNullParameter(string, "string");
                // The choice is matched by its label text, so this string must stay equal to the
                // one added above; the first entry, or any other label, falls through to openLink.
                if (Intrinsics.areEqual("使用浏览器打开", string)) {
                    try {
                        Uri parse = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, parse);
                        // startActivity throws when no installed activity handles the intent,
                        // which the catch turns into a toast instead of a crash.
                        context.startActivity(intent);
                        return;
                    } catch (Exception unused) {
                        AppToastUtils.show("没有可用的浏览器");
                        return;
                    }
                }
                LinkOpener.openLink(context, url);
            }
        })).show();
    }

    public static final void openLink(Context context, String url) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        try {
            WebNavigator.Companion companion = WebNavigator.Companion;
            // A true result means the URL was dealt with, so the in-app open is skipped.
            if (companion.handleUrl(context, url)) {
                return;
            }
            WebNavigator.open(context, "", url, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
