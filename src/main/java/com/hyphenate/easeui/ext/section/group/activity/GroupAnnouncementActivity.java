/*
 * Shows a group announcement read-only. actionStart packs a title and a body into the Intent, and
 * initIntent reads them back under the same keys. initView then puts the body into a disabled text
 * field and the title into the title bar.
 */
package com.hyphenate.easeui.ext.section.group.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.ext.section.base.BaseInitActivity;
import com.hyphenate.easeui.widget.EaseTitleBar;

public class GroupAnnouncementActivity extends BaseInitActivity implements EaseTitleBar.OnBackPressListener {
    private EaseTitleBar titleBar;
    private TextView etContent;
    private String title;
    private String content;

    public static void actionStart(Context context, String title, String content) {
        Intent starter = new Intent(context, GroupAnnouncementActivity.class);
        // These keys must match the ones read in initIntent; a missing extra reads back as null.
        starter.putExtra("title", title);
        starter.putExtra("content", content);
        context.startActivity(starter);
    }

    @Override
    public void initIntent(Intent intent) {
        super.initIntent(intent);
        title = intent.getStringExtra("title");
        content = intent.getStringExtra("content");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        titleBar = findViewById(R.id.title_bar);
        etContent = findViewById(R.id.et_content);
        // With focus and enabled state off, the field can't be edited or raise a keyboard, so the
        // announcement stays display-only.
        etContent.setFocusable(false);
        etContent.setEnabled(false);
        etContent.setText(content);
        titleBar.setTitle(title);
        titleBar.setOnBackPressListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_announcement;
    }

    @Override
    public void onBackPress(View view) {
        // The title bar's back arrow just closes the screen and returns no result.
        finish();
    }
}
