// Stand-in for the chat kit's EaseBaseActivity (easeui library, not in the tree): the base of its screens.
package com.hyphenate.easeui.ui.base;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class EaseBaseActivity extends AppCompatActivity {
    /** Lets the content draw under the status bar (true) or keeps it below (false). */
    public void setFitSystemForTheme(boolean fitSystemForTheme) {
        View content = findViewById(android.R.id.content);
        if (content != null) {
            content.setFitsSystemWindows(fitSystemForTheme);
        }
    }
}
