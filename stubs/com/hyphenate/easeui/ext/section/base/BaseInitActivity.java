// Stand-in for the chat kit's BaseInitActivity (easeui ext module, not in the tree): a screen set up
// in steps a subclass overrides: layout, intent, views, listeners, data.
package com.hyphenate.easeui.ext.section.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

public abstract class BaseInitActivity extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initSystemFit();
        initIntent(getIntent());
        initView(savedInstanceState);
        initListener();
        initData();
    }

    protected abstract int getLayoutId();

    protected void initSystemFit() {
        setFitSystemForTheme(true);
    }

    protected void initIntent(Intent intent) {
    }

    protected void initView(Bundle savedInstanceState) {
    }

    protected void initListener() {
    }

    protected void initData() {
    }
}
