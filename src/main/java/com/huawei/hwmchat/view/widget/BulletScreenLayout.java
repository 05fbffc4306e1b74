/*
 * Shows chat messages as a bullet-screen overlay on a conference view. It inflates a layout that
 * holds an item container, a chat toolbar and an expand button, and switches between the expanded
 * toolbar and the collapsed button, storing the choice in the ConfUIConfig default-view flag.
 * While attached, it listens to conference state changes to redraw the chat icon, and to chat data
 * to push new messages into the item container. Button clicks go through AspectManager using a
 * join point built in the static initializer, and handleOnClick then dispatches by view id.
 * Toolbar state events move the overlay by rewriting the bullet area's FrameLayout margins.
 */
package com.huawei.hwmchat.view.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.callback.simple.ConfStateNotifyCallback;
import com.huawei.hwmsdk.enums.ChatPermission;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.model.param.CorpConfigParam;

import app.chat.ChatDataCallback;
import app.chat.ImChatManager;
import app.chat.ui.BulletScreenLayoutTask;
import app.chat.ui.ChatPopupMenu;
import app.conference.util.AppUtils;
import app.dialog2.ConfUIConfig;
import app.log3.CrashReporter;
import app.util3.ScreenLayoutUtils;
import org.aspectj.runtime.reflect.Factory;
import conf.chat.ChatItemType;
import conf.chat.ChatMessage;
import conf.ui.PrivateChatManager;
import aspect.AspectManager;
import event.ToolbarStateEvent;
import org.aspectj.lang.JoinPoint;

import java.util.List;

/**
 * The layout is its own OnClickListener, so one onClick serves the text, pick and expand buttons.
 * The two callback fields below are created during construction, before any constructor body runs.
 */
public class BulletScreenLayout extends LinearLayout implements View.OnClickListener {
    public static final String TAG = BulletScreenLayout.class.getSimpleName();
    public ChatPopupMenu chatManager = null;
    public LinearLayout bulletScreenArea;
    public BulletScreenItemContainer itemContainer;
    public TextView chatForbiddenBubble;
    public ImageView bulletScreenExpand;
    public LinearLayout chatTextButton;
    public LinearLayout chatPickButton;
    public RelativeLayout chatToolbarContainer;
    public ImageView chatImage;
    /**
     * Null until setmBulletScreenLayoutClickCallback is called. Until then a permitted chat click
     * does nothing.
     */
    public ChatClickCallback clickCallback;

    public interface ChatClickCallback {
        void onChatClick();
    }

    public BulletScreenLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public BulletScreenLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BulletScreenLayout(Context context) {
        super(context);
        init(context);
    }

    public BulletScreenLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Called from every constructor. The field initializers for confStateCallback and
     * chatMessageListener have already run after super(), so both are non-null when registered on
     * attach.
     */
    public final void init(Context context) {
        CrashReporter.reportInfo(TAG, "init bullet screen layout");
        // The view is inflated with attachToRoot false and then added, so it becomes this layout's
        // child. The findViewById calls below must come after addView to find anything.
        View view = LayoutInflater.from(context).inflate(R.layout.velsaren_bullet_screen_layout, this, false);
        addView(view);
        itemContainer = findViewById(R.id.bullet_screen_item_container);
        bulletScreenArea = findViewById(R.id.bullet_screen_area);
        // initViews must run before setChatTextImg, which only logs a warning and returns while
        // chatImage is still null.
        initViews();
        setChatTextImg();
    }

    public void clearBulletScreen() {
        // No null check is made here, because init always assigns itemContainer before any caller
        // can reach this method.
        itemContainer.clear();
    }

    public final void initViews() {
        chatTextButton = findViewById(R.id.chat_text);
        chatTextButton.setOnClickListener(this);
        chatPickButton = findViewById(R.id.chat_pick);
        chatPickButton.setOnClickListener(this);
        chatImage = findViewById(R.id.chat_image);
        chatForbiddenBubble = findViewById(R.id.chat_forbidden_bubble);
        chatToolbarContainer = findViewById(R.id.chat_toolbar_container);
        bulletScreenExpand = findViewById(R.id.bullet_screen_expand);

        // The stored flag sets the starting state: true shows the toolbar and hides the expand
        // button, and false does the reverse. INVISIBLE keeps the space of the hidden view.
        if (ConfUIConfig.getInstance().isDefaultView()) {
            chatToolbarContainer.setVisibility(VISIBLE);
            bulletScreenExpand.setVisibility(INVISIBLE);
        } else {
            chatToolbarContainer.setVisibility(INVISIBLE);
            bulletScreenExpand.setVisibility(VISIBLE);
        }
        setBulletScreenAreaLocation(ConfUIConfig.getInstance().isDefaultView());
        bulletScreenExpand.setOnClickListener(this);
    }

    /**
     * The cast requires bulletScreenArea's parent in the layout to be a FrameLayout, otherwise it
     * throws ClassCastException. In landscape with the default view, the area is shifted right by
     * the status bar height. In every other case the left margin is the velsaren_dp_0 dimension.
     */
    private void setBulletScreenAreaLocation(boolean isTabletDefaultView) {
        if (bulletScreenArea != null) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) bulletScreenArea.getLayoutParams();
            // For example, in landscape with the default view the left margin is the status bar
            // height. In portrait it is velsaren_dp_0 whichever view is active.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                layoutParams.leftMargin = isTabletDefaultView ?
                        ScreenLayoutUtils.getStatusBarHeight(getContext()) :
                        getResources().getDimensionPixelSize(R.dimen.velsaren_dp_0);
            } else {
                layoutParams.leftMargin =
                        getResources().getDimensionPixelSize(R.dimen.velsaren_dp_0);
            }
            bulletScreenArea.setLayoutParams(layoutParams);
        }
    }

    public void refreshBulletScreen() {
        if (itemContainer != null) {
            itemContainer.refresh();
        }
    }

    /**
     * confStateCallback calls this whenever chat permission or the user's own role changes.
     */
    public final void refreshChatImage() {
        setChatTextImg();
    }

    public void hideChatForbiddenBubble() {
        if (chatForbiddenBubble != null) {
            chatForbiddenBubble.setVisibility(GONE);
        }
    }

    /**
     * Only the passed params object is changed, so the caller must call setLayoutParams
     * afterwards, as setChatLayoutState does. dimension1 is the landscape bottom margin resource
     * and dimension2 the portrait one. The left margin follows the same rule as
     * setBulletScreenAreaLocation.
     */
    public final void setChatLayoutMargins(int oriention, FrameLayout.LayoutParams bulletScreenAreaLayoutParams,
            int dimension1, int dimension2) {
        boolean isLandscape;
        if (oriention == Configuration.ORIENTATION_LANDSCAPE) {
            isLandscape = true;
        } else {
            isLandscape = false;
        }
        // This flag is read from ConfUIConfig, not from the caller's isTabletDefaultView, which
        // only chooses dimension2.
        boolean isTabletDefaultView = ConfUIConfig.getInstance().isDefaultView();
        bulletScreenAreaLayoutParams.bottomMargin = getResources()
                .getDimensionPixelSize(isLandscape ? dimension1 : dimension2);
        bulletScreenAreaLayoutParams.leftMargin = isLandscape ?
                isTabletDefaultView ?
                        ScreenLayoutUtils.getStatusBarHeight(getContext()) :
                        getResources().getDimensionPixelSize(R.dimen.velsaren_dp_0) :
                getResources().getDimensionPixelSize(R.dimen.velsaren_dp_0);
    }

    /**
     * Runs when bullet_screen_expand is clicked. Nothing happens if any of the three views is
     * missing. Otherwise the toolbar is shown, the container is marked visible and its items are
     * shown again, and the area is moved.
     */
    public final void expandChatToolbar() {
        CrashReporter.reportInfo(TAG, "userClick chat expand");
        if (null == chatToolbarContainer || null == bulletScreenExpand || null == itemContainer) {
            return;
        }
        chatToolbarContainer.setVisibility(VISIBLE);
        bulletScreenExpand.setVisibility(GONE);
        itemContainer.setBulletScreenContainerShow(true);
        itemContainer.showItems();
        // The flag is stored in the shared config so that initViews and setChatLayoutState pick up
        // the expanded state later.
        ConfUIConfig.getInstance().setDefaultView(true);
        setBulletScreenAreaLocation(true);
    }

    /**
     * Runs when chat_pick is clicked, as the mirror of expandChatToolbar. It does not call
     * showItems, and it also hides the permission bubble, which belongs to the toolbar being
     * hidden.
     */
    public final void collapseChatToolbar() {
        CrashReporter.reportInfo(TAG, "userClick chat pick");
        if (null == chatToolbarContainer || null == bulletScreenExpand || null == itemContainer) {
            return;
        }
        chatToolbarContainer.setVisibility(INVISIBLE);
        bulletScreenExpand.setVisibility(VISIBLE);
        itemContainer.setBulletScreenContainerShow(false);
        ConfUIConfig.getInstance().setDefaultView(false);
        hideChatForbiddenBubble();
        setBulletScreenAreaLocation(false);
    }

    public final void onChatImageClick() {
        CrashReporter.reportInfo(TAG, "userClick chat img");
        // If sending to everyone is not permitted, the permission hint bubble is shown instead of
        // opening chat. Otherwise the click goes to clickCallback if one is set.
        if (!PrivateChatManager.INSTANCE.isValidityTargetInPermission(PrivateChatManager.INSTANCE.getEveryone())) {
            updateChatPermissionHint();
        } else {
            if (clickCallback != null) {
                clickCallback.onChatClick();
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Like chatMessageListener, added on every attach and removed in onDetachedFromWindow.
        NativeSDK.getConfStateApi().addConfStateNotifyCallback(confStateCallback);
        // The icon is redrawn on each attach because confStateCallback is not registered while the
        // view is detached, so permission changes in that time are missed.
        setChatTextImg();
        ImChatManager.getInstance().addListener(chatMessageListener);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // These removals pair with the registrations in onAttachedToWindow, so the SDK and the
        // chat manager stop calling into a view that is off screen.
        NativeSDK.getConfStateApi().removeConfStateNotifyCallback(confStateCallback);
        ImChatManager.getInstance().removeListener(chatMessageListener);
    }

    /**
     * Maps the current chat permission to the bubble. Forbidden-all shows a plain tip with no
     * click action, private-only shows the coloured host tip that opens the message page, and any
     * other value hides the bubble. chatForbiddenBubble must already be set, and a null permission
     * makes the enum switch throw NullPointerException.
     */
    public final void updateChatPermissionHint() {
        String chatPermissionHint;

        ChatPermission chatPermission = PrivateChatManager.getCurrentChatPermission();
        switch (chatPermission) {
            case CHAT_PERMISSION_FORBIDDEN_ALL:
                chatPermissionHint = AppUtils.getContext().getString(R.string.velsaren_no_private_chat_tips);
                chatForbiddenBubble.setText(chatPermissionHint);
                chatForbiddenBubble.setVisibility(VISIBLE);
                // This clears any listener left by an earlier private-only state, so the plain tip
                // does not open the message page.
                chatForbiddenBubble.setOnClickListener(null);
                break;
            case CHAT_PERMISSION_PRIVATE_ONLY:
                chatForbiddenBubble.setText(getHostOnlyDesc());
                chatForbiddenBubble.setVisibility(VISIBLE);
                chatForbiddenBubble.setOnClickListener(getGoConfMsgActivityListener());
                break;
            default:
                chatForbiddenBubble.setVisibility(GONE);
                break;
        }
    }

    @NonNull
    private SpannableString getHostOnlyDesc() {
        // The velsaren_leads_to_chat text must occur inside velsaren_dm_host_tips_total. Otherwise
        // indexOf returns -1 and setSpan throws. Everything from that text to the end is coloured.
        String contString = AppUtils.getContext().getString(R.string.velsaren_dm_host_tips_total);
        String redirectWords = getResources()
                .getString(R.string.velsaren_leads_to_chat);
        SpannableString spannableString = new SpannableString(contString);
        // For example, if contString were "abcXYZ" and redirectWords "XYZ", characters 3 to 6
        // would be coloured. With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the start of the span
        // takes the colour and text at its end does not.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.velsaren_color_normal_six)),
                contString.indexOf(redirectWords),
                contString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    private View.OnClickListener getGoConfMsgActivityListener() {
        // A new listener is made on each private-only update. It keeps this layout so that it can
        // hide the bubble after navigating.
        return new GoConfMsgClickListener(this);
    }

    /**
     * Copies the display time from the corporate config into the item container before messages
     * are added. It returns early, leaving the container's current time, when the config or the
     * container is missing.
     */
    public final void updateBulletMessageDisplayTime() {
        CorpConfigParam corpConfigParam = NativeSDK.getLoginApi().getCorpConfigInfo();
        if (null == corpConfigParam) {
            CrashReporter.reportInfo(TAG, "updateBulletMessageDisplayTime corpConfigParam is null, so return!");
            return;
        }

        int messageDisplayTime = corpConfigParam.getMessageDisplayTime();
        boolean isSelfAnonymous = NativeSDK.getConfStateApi().getSelfIsAnonymous();
        if (null == itemContainer) {
            CrashReporter.reportInfo(TAG, "mBulletScreenItemContainer is null,so return!");
            return;
        }
        if (isSelfAnonymous) {
            // Anonymous users get a fixed display time.
            itemContainer.setMessageDisplayTime(8);
        } else if (0 <= messageDisplayTime) {
            itemContainer.setMessageDisplayTime(messageDisplayTime);
        } else {
            CrashReporter.reportInfo(TAG, "messageDisplayTime < 0!");
        }
    }

    /**
     * Sets the bottom margin from the toolbar state and the orientation. For example, toolbar
     * showing and expanded in landscape gives dp_106, showing in portrait with isTabletDefaultView
     * gives dp_154, and hidden and not expanded in landscape gives dp_30.
     */
    public void setChatLayoutState(ToolbarStateEvent toolbarStateMsg, boolean isTabletDefaultView, int oriention) {
        if (toolbarStateMsg == null || bulletScreenArea == null
                || chatToolbarContainer == null) {
            return;
        }
        FrameLayout.LayoutParams bulletScreenAreaLayoutParams = (FrameLayout.LayoutParams) bulletScreenArea
                .getLayoutParams();
        if (toolbarStateMsg.isToolbarShowing()) {
            setChatLayoutMargins(oriention, bulletScreenAreaLayoutParams,
                    toolbarStateMsg.isToolbarExpanded() ? R.dimen.velsaren_dp_106 : R.dimen.velsaren_dp_76,
                    isTabletDefaultView ? R.dimen.velsaren_dp_154 : R.dimen.velsaren_dp_101);
        } else {
            setChatLayoutMargins(oriention, bulletScreenAreaLayoutParams,
                    toolbarStateMsg.isToolbarExpanded() ? R.dimen.velsaren_dp_60 : R.dimen.velsaren_dp_30,
                    isTabletDefaultView ? R.dimen.velsaren_dp_104 : R.dimen.velsaren_dp_74);
        }
        // The toolbar is visible only when the stored default view is on and the conference
        // toolbar is showing. Otherwise it stays INVISIBLE and keeps its space.
        chatToolbarContainer.setVisibility(ConfUIConfig.getInstance().isDefaultView()
                && toolbarStateMsg.isToolbarShowing()
                ? VISIBLE
                : INVISIBLE);
        // The bubble is hidden with the toolbar so that it is not left floating without the button
        // it points to.
        if (!toolbarStateMsg.isToolbarShowing()) {
            hideChatForbiddenBubble();
        }
        // setChatLayoutMargins changed the params in place, and this call applies them so the new
        // margins take effect in layout.
        bulletScreenArea.setLayoutParams(bulletScreenAreaLayoutParams);
    }

    /**
     * INVISIBLE rather than GONE keeps the area's size, so the views laid out around it do not
     * move.
     */
    public void setBulletScreenAreaShow(boolean isChatShow) {
        if (bulletScreenArea != null) {
            bulletScreenArea.setVisibility(isChatShow ? VISIBLE : INVISIBLE);
        }
    }

    /**
     * The flash animation starts only if velsaren_flash resolves to an AnimationDrawable. Otherwise
     * the image is just replaced.
     */
    public void setButtonFlash() {
        if (bulletScreenExpand != null) {
            bulletScreenExpand.setImageResource(R.drawable.velsaren_flash);
            Drawable drawable = bulletScreenExpand.getDrawable();
            if (drawable instanceof AnimationDrawable) {
                AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
                animationDrawable.start();
            }
        }
    }

    /**
     * Registered only between attach and detach. Both notifications ignore their argument and
     * redraw the chat icon from the current state.
     */
    public final ConfStateNotifyCallback confStateCallback = new ConfStateNotifyCallback() {
        @Override
        public void onChatPermissionChanged(ChatPermission newChatState) {
            refreshChatImage();
        }

        @Override
        public void onSelfRoleChanged(ConfRole newSelfRole) {
            refreshChatImage();
        }
    };

    /**
     * Shows the lock icon when isNoChatPermissionToEveryone returns true and the text icon
     * otherwise. onAttachedToWindow and confStateCallback both call this.
     */
    public final void setChatTextImg() {
        if (chatImage == null) {
            CrashReporter.reportWarning(TAG, "mChatImage is null");
            return;
        }
        boolean hasPermission = PrivateChatManager.isNoChatPermissionToEveryone();
        chatImage.setImageDrawable(AppCompatResources.getDrawable(AppUtils.getContext(),
                hasPermission ? R.drawable.velsaren_chat_lock : R.drawable.velsaren_chat_text));
    }

    /**
     * Registered with ImChatManager on attach and removed on detach. It turns unread counts into a
     * flash of the expand button and turns incoming messages into bullet items.
     */
    public ChatDataCallback chatMessageListener = new ChatDataCallback() {

        @Override
        public void onUnreadChanged(int unReadMessageCount) {
            // Every change of the unread count flashes the button, including a drop to zero. A
            // count of zero also empties the bullet screen.
            setButtonFlash();
            if (unReadMessageCount == 0) {
                clearBulletScreen();
            }
        }

        @Override
        public void onGroupStatusChanged(boolean opReResult, String errDesc) {

        }

        @Override
        public void onMessagesLoaded(List<ChatMessage> list, boolean b) {
            if (itemContainer == null || list == null || list.isEmpty()) {
                return;
            }
            // Only the last message of a loaded batch can become a bullet item.
            ChatMessage chatMessage = list.get(list.size() - 1);

            // MsgSendText messages that are enabled or need an ack are skipped. onMessageAdded
            // uses the same filter.
            if (chatMessage.getItemType() == ChatItemType.MsgSendText && (chatMessage.isEnabled()
                    || chatMessage.isNeedsAck())) {
                return;
            }
            // The message is only shown when its sender name equals one of these two values. A
            // null sender name makes equals throw here.
            if (chatMessage.getSenderName().equals("0102") || chatMessage.getSenderName().equals("0201")) {
                // In this path the message is also handed to setUnReadMessageList before the
                // display time is refreshed and the message is added.
                itemContainer.setUnReadMessageList(chatMessage);
                updateBulletMessageDisplayTime();
                itemContainer.addMessage(chatMessage);
            }
        }

        @Override
        public void onMessageAdded(ChatMessage conversationElement) {
            // Unlike onMessagesLoaded, this callback applies no sender filter and no null check on
            // the message itself.
            if (conversationElement.getItemType() == ChatItemType.MsgSendText && (conversationElement.isEnabled()
                    || conversationElement.isNeedsAck())) {
                return;
            }

            if (itemContainer != null) {
                // The display time is refreshed before each add, so the new message uses the
                // current corporate setting.
                updateBulletMessageDisplayTime();
                itemContainer.addMessage(conversationElement);
            }
        }

        @Override
        public void onMessageUpdated(ChatMessage conversationElement) {

        }
    };

    @Override
    public void onClick(View view) {
        try {
            // A join point is built from the static part made in initJoinPoints, and a task
            // holding this layout and the view is passed to AspectManager. The per-button logic is
            // in handleOnClick.
            JoinPoint task = Factory.makeJP(joinPoint, this, this, view);
            AspectManager.getInstance().handleClick(
                    new BulletScreenLayoutTask(new Object[]{this, view, task}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow throws the caught throwable unchanged, checked ones included, even though
            // onClick declares none. The outer throw is never reached and only lets the statement
            // end the block.
            throw rethrow(throwable);
        }
    }

    /**
     * Replaces any earlier callback. Passing null turns off the permitted-chat action in
     * onChatImageClick.
     */
    public void setmBulletScreenLayoutClickCallback(ChatClickCallback clickCallback) {
        this.clickCallback = clickCallback;
    }

    /**
     * This null initializer runs before the static block below because it comes first in the
     * source, and the block then sets the real value. If the block were placed above this line,
     * the null would overwrite it.
     */
    public static JoinPoint.StaticPart joinPoint = null;

    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        Factory jpFactory = new Factory("BulletScreenLayout.java", BulletScreenLayout.class);
        // The static part describes execution of the public void onClick(View) method of this
        // class, and every click reuses it.
        BulletScreenLayout.joinPoint = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("1", "onClick", "com.huawei.hwmchat.view.widget.BulletScreenLayout", "android.view.View", "v", "", "void"), 235);
    }

    // Body of onClick, run through the click aspect.
    public static final void handleOnClick(BulletScreenLayout bulletScreenLayout, View v, JoinPoint joinPoint) {
        if (v == null) {
            CrashReporter.reportWarning(TAG, "mListener or view is null");
            return;
        }
        // Any id other than the three buttons is ignored, so other views that share this listener
        // do nothing.
        int i = v.getId();
        if (i == R.id.chat_text) {
            bulletScreenLayout.onChatImageClick();
        } else if (i == R.id.chat_pick) {
            bulletScreenLayout.collapseChatToolbar();
        } else if (i == R.id.bullet_screen_expand) {
            bulletScreenLayout.expandChatToolbar();
        }
    }

    // Passes a checked throwable on without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
