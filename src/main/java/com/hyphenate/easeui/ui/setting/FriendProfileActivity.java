/*
 * Shows a friend's profile screen. actionStart launches it with the peer username as an intent
 * extra, and onCreate inflates the layout, binds the title bar, icon and nickname views, then
 * reads that username to look up the matching chat conversation. Back taps on the title bar and
 * the system back key both end in onBackPressed, which first hides the soft keyboard when it may
 * be showing.
 */
package com.hyphenate.easeui.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.privira.base.ui.shadow.ShadowRelativeLayout;
import com.privira.base.widget.LineControllerView;
import com.privira.base.widget.ShadeImageView;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.ui.base.EaseBaseActivity;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.widget.EaseTitleBar;

public class FriendProfileActivity extends EaseBaseActivity implements EaseTitleBar.OnBackPressListener {

    private String toChatUsername;
    private EMConversation conversation;
    private EaseTitleBar titleBar;
    private ShadeImageView friendIcon;
    private TextView friendNickName;
    private LineControllerView chatHistory;
    private LineControllerView chatToTop;
    private LinearLayout chatHistoryImageLl;
    private LinearLayout chatHistoryFileLl;
    private LinearLayout chatHistoryDateLl;
    private LineControllerView msgRevOpt;
    private RelativeLayout addRl;
    private ShadowRelativeLayout chatComplaintShadowRl;

    /**
     * The extra key here must match the one initData reads, or toChatUsername comes back null.
     */
    public static void actionStart(Context context, String username) {
        Intent intent = new Intent(context, FriendProfileActivity.class);
        intent.putExtra("toChatUsername", username);
        context.startActivity(intent);
    }

    /**
     * Runs after initView in onCreate and depends on the extra set by actionStart; the
     * conversation lookup uses whatever username the intent carried.
     */
    private void initData() {
        toChatUsername = getIntent().getStringExtra("toChatUsername");
        conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername,
                EaseCommonUtils.getConversationType(1), true);
    }

    /**
     * Registering this activity as the back listener routes title-bar back taps into onBackPress
     * below.
     */
    private void initView() {
        titleBar = findViewById(R.id.title_bar);
        friendIcon = findViewById(R.id.friend_icon);
        friendNickName = findViewById(R.id.friend_nick_name);
        titleBar.setOnBackPressListener(this);
    }

    @Override
    public void onBackPressed() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Both branches end in super.onBackPressed(); this one only adds dismissing the keyboard
        // when the window's soft-input mode is not the hidden state and some view holds focus,
        // since that view's window token is needed to hide it.
        if (imm != null && getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null)
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            super.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, otherwise the findViewById calls have no views
        // to find.
        setContentView(R.layout.activity_friend_profile);

        initView();
        initData();
    }

    /**
     * Delegating to onBackPressed keeps the keyboard-hiding step in one place for both back paths.
     */
    @Override
    public void onBackPress(View view) {
        onBackPressed();
    }
}
