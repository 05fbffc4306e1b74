/*
 * Shows a short-lived chat preview above the meeting toolbar. setBottomChatText fills a sender
 * line, an optional role label and a summary line from a ChatMessage. It then calls scheduleHide,
 * which makes the view visible and posts a delayed hide on the shared handler. The showTips flag
 * gates all of this, lastShowTime throttles bursts, displaySeconds sets how long each preview
 * stays, and updateLayoutMargin lifts the popup clear of the toolbar. Taps on the popup go to the
 * registered ChatTipsListener.
 */
package com.huawei.velsaren.presentation.view.component;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import conf.chat.ChatMessage;

import com.huawei.hwmsdk.R;

import event.ToolbarStateEvent;

import app.log3.CrashReporter;

import app.ui.DensityUtil;
import app.ui.TextViewUtil;

import app.conference.util.AppUtils;

public class BottomChatTips extends LinearLayout implements View.OnClickListener {
    public static final String TAG = BottomChatTips.class.getSimpleName();

    public RelativeLayout chatPopLayout;

    public TextView nameText;

    public TextView externalText;

    public TextView contentText;

    /**
     * Wall-clock milliseconds of the last message accepted by setBottomChatText; rejected messages
     * leave it unchanged, so they never extend the 200 ms throttle window.
     */
    public long lastShowTime = 0;

    public ChatTipsListener listener;

    /**
     * Seconds the preview stays visible after each accepted message; setMessageDisplayTime maps 0
     * back to this default of 8.
     */
    public int displaySeconds = 8;

    /**
     * Gate checked by scheduleHide: while false, no message can make the view visible.
     */
    public boolean showTips = false;

    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the view.
     */
    public Handler handler = new Handler();

    /**
     * One shared instance, so removeCallbacks in cancelHide and scheduleHide can find and drop the
     * pending hide.
     */
    public Runnable hideRunnable = () -> hide();

    public interface ChatTipsListener {
        void onChatPopClick();
    }

    public BottomChatTips(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public BottomChatTips(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BottomChatTips(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public BottomChatTips(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * False hides the view at once; true only lets later messages show it and does not show it by
     * itself.
     */
    public void setBottomChatTipsShow(boolean flag) {
        showTips = flag;
        CrashReporter.reportInfo(TAG, "setBottomChatTipsShow " + flag);
        if (!flag) {
            setVisibility(GONE);
        }
    }

    public void setBottomChatText(ChatMessage message) {
        long tipsCurrentTime = System.currentTimeMillis();
        int roleStringId = 0;
        // Drops a message that arrives less than 200 ms after the last accepted one: with
        // lastShowTime 1000, a message at 1150 returns here while one at 1200 is shown. The second
        // test lets an unchanged or earlier clock reading pass instead of blocking.
        if (tipsCurrentTime - lastShowTime < 200 && tipsCurrentTime > lastShowTime) { // 距离上次显示小于200ms
            return;
        } else if (TextUtils.isEmpty(message.getSummary())) {
            // An empty summary ends here before lastShowTime is updated, and this includes
            // messages that would take the private-chat path below.
            CrashReporter.reportWarning(TAG, "setBottomChatText msg content is isEmpty!");
            return;
        }
        lastShowTime = tipsCurrentTime;

        // The first true flag among isSent, isPinned and isVisible picks the role label; if none
        // is true, roleStringId stays 0 and the label is hidden.
        if (message.isSent()) {
            roleStringId = R.string.velsaren_is_chairman;
        } else if (message.isPinned()) {
            roleStringId = R.string.velsaren_co_host;
        } else if (message.isVisible()) {
            roleStringId = R.string.velsaren_webinar_panelist;
        }

        // For this case the fixed private-chat texts replace the sender and summary. The label
        // is hidden.
        if (message.isEnabled()) {
            // 私聊消息
            externalText.setVisibility(GONE);
            // Returning skips the scheduleHide at the end, because the helper schedules its own
            // hide.
            setPrivateChatBottomChatText(message.isNeedsAck());
            return;
        }

        // external text
        if (roleStringId != 0) {
            externalText.setVisibility(VISIBLE);
            externalText.setText(AppUtils.getContext().getText(roleStringId));
        } else {
            externalText.setVisibility(GONE);
        }
        // 设置发送方名称
        int senderNameMaxWidth = DensityUtil.dpToPx(208.0F);
        int right = 0;
        int externalWidth = 0;
        // Space for the label is reserved only under the same three flags that set roleStringId.
        if (message.isSent() || message.isPinned() || message.isVisible()) {
            externalWidth = externalText.getWidth();
            right = DensityUtil.dpToPx(8.0F);
        }
        // The sender budget is 208 dp minus the label width and an 8 dp gap: at density 2 with a
        // 100 px label, 416 - (100 + 16) = 300 px.
        nameText.setMaxWidth(senderNameMaxWidth - (externalWidth + right));
        String nickName = message.getSourceUuid();
        if (nameText != null) {
            // Blank or whitespace-only ids fall back to the localized unknown-sender string.
            if (TextUtils.isEmpty(nickName) || TextUtils.isEmpty(nickName.trim())) {
                nickName = AppUtils.getContext().getString(R.string.velsaren_meeting_chat_unknow);
            }
            nameText.setText(nickName);
            // The private-chat path sets a different colour on this same view, so each path must
            // set the colour every time.
            nameText.setTextColor(getResources().getColor(R.color.velsaren_color_gray_999999));
            TextViewUtil.attachEllipsizeListener(nameText, nickName);
        }
        if (contentText != null) {
            contentText.setText(message.getSummary());
            TextViewUtil.attachEllipsizeListener(contentText, message.getSummary().toString());
        }
        // Restarts the hide timer, so a steady stream of messages keeps the preview up until
        // displaySeconds after the last one.
        scheduleHide();
    }

    private void setPrivateChatBottomChatText(boolean needAck) {
        if (nameText != null) {
            String privateChat = getResources().getString(R.string.velsaren_private_chat_p);;
            if (needAck) {
                privateChat = getResources().getString(R.string.velsaren_private_chat_waitingroom_p);
            }
            // Gets the full 208 dp budget, because no role label is shown on this path.
            nameText.setMaxWidth(DensityUtil.dpToPx(208.0F));
            nameText.setText(privateChat);
            nameText.setTextColor(getResources().getColor(R.color.velsaren_yellow_f08c39));
            TextViewUtil.attachEllipsizeListener(nameText, privateChat);
        }
        if (contentText != null) {
            String tips = getResources().getString(R.string.velsaren_private_chat_tips);
            contentText.setText(tips);
            TextViewUtil.attachEllipsizeListener(contentText, tips);
        }
        scheduleHide();
    }

    public void cancelHide() {
        handler.removeCallbacks(hideRunnable);
    }

    private void hide() {
        setVisibility(GONE);
    }

    /**
     * Removing the pending runnable first makes each call restart the countdown instead of
     * stacking hides; the default delay is 8 * 1000 = 8000 ms.
     */
    public final void scheduleHide() {
        if (!showTips) {
            return;
        }
        handler.removeCallbacks(hideRunnable);
        setVisibility(VISIBLE);
        handler.postDelayed(hideRunnable, displaySeconds * 1000);
    }

    public final void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this as root with attachToRoot false gives the inflated view LinearLayout params
        // from its XML before addView attaches it.
        View view = inflater.inflate(R.layout.velsaren_chat_tips_layout, this, false);
        addView(view);
        chatPopLayout = findViewById(R.id.velsaren_inmeeting_chat_pop);
        // The three text views are looked up inside chatPopLayout, so the layout must nest them
        // under that id.
        nameText = chatPopLayout.findViewById(R.id.conf_chat_tips_name);
        externalText = chatPopLayout.findViewById(R.id.conf_chat_tips_external);
        contentText = chatPopLayout.findViewById(R.id.conf_chat_tips_content);
        chatPopLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (listener == null) {
            return;
        }
        int id = view.getId();
        // Only chatPopLayout registers this listener; the id check keeps any other view from
        // firing the callback.
        if (id == R.id.velsaren_inmeeting_chat_pop) {
            listener.onChatPopClick();
        }
    }

    public void updateLayoutMargin(ToolbarStateEvent event, boolean isShowSoft) {
        if (event == null) {
            return;
        }
        LinearLayout.LayoutParams layoutParams = (LayoutParams)
            chatPopLayout.getLayoutParams();
        int margin;
        // Chooses one of six bottom margins, from isShowSoft true or false crossed with a toolbar
        // that is expanded, collapsed or hidden.
        if (isShowSoft) {
            if (event.isToolbarShowing()) {
                margin = event.isToolbarExpanded() ? getResources().getDimensionPixelSize(R.dimen.velsaren_dp_184) :
                    getResources().getDimensionPixelSize(R.dimen.velsaren_dp_154);
            } else {
                margin = getResources().getDimensionPixelSize(R.dimen.velsaren_dp_110);
            }
            layoutParams.bottomMargin = margin;
        } else {
            if (event.isToolbarShowing()) {
                margin = event.isToolbarExpanded() ? getResources().getDimensionPixelSize(R.dimen.velsaren_dp_88) :
                    getResources().getDimensionPixelSize(R.dimen.velsaren_dp_58);
            } else {
                margin = getResources().getDimensionPixelSize(R.dimen.velsaren_dp_8);
            }
            layoutParams.bottomMargin = margin;
        }
        chatPopLayout.setLayoutParams(layoutParams);
    }

    public void clearListener() {
        this.listener = null;
    }

    public void setListener(ChatTipsListener listener) {
        this.listener = listener;
    }

    public void setMessageDisplayTime(int seconds) {
        // Zero falls back to the 8-second default; any other value, including a negative one, is
        // stored as given.
        this.displaySeconds = seconds == 0 ? 8 : seconds;
    }
}
