/*
 * ARouter provider that opens a URL with a title text; the title and close flags are boxed, so
 * they may be null.
 */
package com.privira.base.router;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface WebService extends IProvider {
    void openWebPage(Context context, String url, String titleText, Boolean needTitle, Boolean needClose);
}
