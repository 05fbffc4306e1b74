/*
 * Bottom-anchored share dialog that lays out share items four per row, with an optional contacts
 * row and a landscape variant. init inflates the layout, binds views, loads animations and applies
 * a default config with a cancel footer. addShareItems turns ToolbarItems into ShareItems, and
 * layoutShareItems, which SharePopupBuilder.showDialog calls again before show, adds rows to
 * containerLayout. The items list and the landscape and contactsVisible flags are shared:
 * contactsVisible feeds the container height, and landscape picks the animations and the animated
 * view. Clicking an item notifies itemClickListener, initialises the item and dismisses the
 * dialog.
 */
package app.sharedialog;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.conference.util.AppUtils;
import app.dialog3.SafeDialog;
import app.popup.PopupDialogConfig;
import app.util3.MultiWindowModeUtils;
import app.util3.ScreenLayoutUtils;

import com.huawei.hwmcommonui.ui.view.PopupDialogContainerView;
import com.huawei.hwmsdk.R;

import java.util.ArrayList;
import java.util.List;

import toolbar.ToolbarItem;

/**
 * SDK 分享选项数据对话框类.
 */
public class SharePopupDialog extends SafeDialog {
    public static final String TAG = SharePopupDialog.class.getSimpleName();

    /**
     * Slides in on show in portrait and out on every dismiss; as a PopupDialogContainerView it
     * also gives slide-to-dismiss.
     */
    public FrameLayout mainContainer;

    /**
     * Holds the item rows, inserted from index 1; its height is set by adjustContainerHeight and
     * its background comes from the config.
     */
    public ViewGroup containerLayout;

    public TextView footText;

    public PopupDialogConfig config;

    public Context context;

    /**
     * configureWindow resets this to BOTTOM, and applyLayoutParams chooses default sizes from it.
     */
    public int gravity = Gravity.BOTTOM;

    /**
     * init overwrites both sizes with the config's values, MATCH_PARENT in the default config, so
     * resolveWidth and resolveHeight return them instead of the gravity defaults.
     */
    public int width = WindowManager.LayoutParams.MATCH_PARENT;

    public int height = WindowManager.LayoutParams.MATCH_PARENT;

    public LinearLayout topArea;

    public LinearLayout leftArea;

    public LinearLayout contactsInvite;

    public LinearLayout contactsArea;

    public LinearLayout rightArea;

    public LinearLayout bottomArea;

    /**
     * May be null; onItemClicked checks before notifying.
     */
    public ItemClickListener itemClickListener;

    /**
     * Appended to by addShareItems and read by layoutShareItems and adjustContainerHeight.
     */
    public List<ShareItem> items = new ArrayList<>();

    public boolean landscape = false;

    /**
     * Read only by adjustContainerHeight, so it must be set before layoutShareItems to change the
     * height.
     */
    public boolean contactsVisible = false;

    public View dialogView;

    /**
     * Reloaded by setLandscapeMode, since the slide direction depends on landscape.
     */
    public Animation enterAnim;

    public Animation exitAnim;

    public Animation enterAlphaAnim;

    public Animation exitAlphaAnim;

    /**
     * 分享选项数据对话框类的构造方法
     *
     * @param context context of the share dialog
     */
    public SharePopupDialog(@NonNull Context context) {
        super(context);
        init(context);
    }

    @Override
    public void show() {
        // Landscape slides in the right area and portrait the main container; the fade on
        // dialogView starts in both cases, before the window is shown.
        if (this.landscape) {
            if (this.rightArea != null) {
                this.rightArea.startAnimation(enterAnim);
            }
        } else {
            if (this.mainContainer != null) {
                this.mainContainer.startAnimation(enterAnim);
            }
        }
        if (this.dialogView != null) {
            this.dialogView.startAnimation(enterAlphaAnim);
        }
        super.show();
    }

    @Override
    public void dismiss() {
        // The exit slide always targets mainContainer, even in landscape, and super.dismiss runs
        // at once without waiting for the animations.
        if (this.dialogView != null) {
            this.dialogView.startAnimation(exitAlphaAnim);
        }
        if (this.mainContainer != null) {
            this.mainContainer.startAnimation(exitAnim);
        }
        super.dismiss();
    }

    @Override
    public boolean dispatchTouchEvent(@NonNull MotionEvent ev) {
        // Slide-to-dismiss is wired on each touch event, and only outside multi-window mode; the
        // config decides whether the container takes touch events.
        if (this.mainContainer instanceof PopupDialogContainerView
                && MultiWindowModeUtils.isNotInMultiWindowMode()) {
            // 设置下滑滑动布局事件监听器
            ((PopupDialogContainerView) this.mainContainer).setOnSlideListener(this::dismiss);
            // 设置弹窗滑动关闭分享弹窗监听器
            ((PopupDialogContainerView) this.mainContainer).setEnableTouchEvent(config.isEnableTouchEvent());
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * 添加分享选项列表
     *
     * @param shareItems the list of share items up to add
     */
    public void addShareItems(List<ToolbarItem> shareItems) {
        // The text is resolved from its resource now, and each lambda keeps its own ToolbarItem
        // for onItemClicked.
        for (ToolbarItem item : shareItems) {
            items.add(
                    new ShareItem(item.getViewId(), item.getIconRes(), AppUtils.getContext().getString(item.getTextRes()), v -> {
                        onItemClicked(item, v);
                    }));
        }
    }

    /**
     * The listener is told first, then the item is initialised with the dialog's context, then the
     * dialog closes.
     */
    private void onItemClicked(ToolbarItem item, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(item);
        }
        item.init(context);
        dismiss();
    }

    private void onRootClick(View view) {
        dismiss();
    }

    /**
     * Default config used by init: footer shown with the cancel text, full-size window, dialog
     * layouts shown and a white background.
     */
    public final PopupDialogConfig createCancelConfig() {
        PopupDialogConfig config = new PopupDialogConfig();
        config.setShowFootView(true);
        config.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        config.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        config.setShowDialogLayouts(true);
        config.setFootText(AppUtils.getContext().getString(R.string.velsaren_cancel_text));
        config.setBackgroundRes(R.color.velsaren_white);
        return config;
    }

    /**
     * Defaults follow gravity: side gravity gives WRAP_CONTENT width and MATCH_PARENT height, top
     * or bottom the reverse, and any other gravity both WRAP_CONTENT; each default applies only
     * when the field is -3.
     */
    public final void applyLayoutParams(Window window, WindowManager.LayoutParams params) {
        params.gravity = gravity;
        if (gravity == Gravity.LEFT || gravity == Gravity.RIGHT) {
            params.width = resolveWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            params.height = resolveHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        } else if (gravity == Gravity.TOP || gravity == Gravity.BOTTOM) {
            params.width = resolveWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            params.height = resolveHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            params.width = resolveWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            params.height = resolveHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        window.setAttributes(params);
    }

    /**
     * Back and touches outside both cancel the dialog.
     */
    public final void configureWindow(View popLayout) {
        gravity = Gravity.BOTTOM;
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(popLayout);
    }

    /**
     * Must run before updateFootText and layoutShareItems, which use these fields; init keeps that
     * order.
     */
    public final void bindViews(View view) {
        dialogView = view.findViewById(R.id.velsaren_dialog_layout);
        containerLayout = view.findViewById(R.id.popupdialog_container_layout);
        mainContainer = view.findViewById(R.id.popupdialog_main_container);
        footText = view.findViewById(R.id.popupdialog_foot_text);
        topArea = view.findViewById(R.id.share_area_top);
        leftArea = view.findViewById(R.id.share_area_left);
        bottomArea = view.findViewById(R.id.share_area_bottom);
        rightArea = view.findViewById(R.id.share_area_right);
        contactsArea = view.findViewById(R.id.share_contacts_area);
        contactsInvite = view.findViewById(R.id.contacts_invite);
    }

    /**
     * 设置分享选项的点击监听器
     *
     * @param listener the listener for the share items of dialog
     */
    public void setItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Draws fullscreen and immersive; from Android P the window also extends into short-edge
        // display cutouts.
        if (getWindow() != null) {
            getWindow().getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                getWindow().setAttributes(lp);
            }
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams windowLayoutParams = window.getAttributes();
            windowLayoutParams.gravity = this.gravity;
            // applyLayoutParams sets gravity again and adds the sizes.
            applyLayoutParams(window, windowLayoutParams);
        }
    }

    public final void updateFootText() {
        if (config.isShowFootView()) {
            footText.setVisibility(View.VISIBLE);
        } else {
            footText.setVisibility(View.GONE);
        }

        // An empty footer text keeps whatever text the layout has.
        if (!TextUtils.isEmpty(config.getFootText())) {
            footText.setText(config.getFootText());
        }
    }

    public final void init(Context context) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent; configureWindow makes it the content view.
        View testLayout = inflater.inflate(R.layout.velsaren_layout_dialog_default_share, null, false);
        PopupDialogConfig defaultCancelConfig = createCancelConfig();
        // The default config is fixed here; width, height, background and footer all come from it.
        this.config = defaultCancelConfig;
        configureWindow(testLayout);
        bindViews(testLayout);
        loadAnimations(context);
        this.width = config.getWidth();
        this.height = config.getHeight();
        if (this.config.isShowDialogLayouts()) {
            this.dialogView.setVisibility(View.VISIBLE);
        }
        // A click on the root layout or on the footer dismisses the dialog.
        testLayout.findViewById(R.id.velsaren_dialog_root_layout)
                .setOnClickListener(this::onRootClick);
        this.footText.setOnClickListener(this::onFootClick);
        updateFootText();
        if (this.config.getBackgroundRes() != 0) {
            this.containerLayout.setBackgroundResource(this.config.getBackgroundRes());
        }
        // items is still empty here, so this only sets the height; rows appear when
        // layoutShareItems runs again after addShareItems.
        layoutShareItems();
    }

    private void onFootClick(View v) {
        dismiss();
    }

    /**
     * 添加 SharePopupDialog 的分享选项布局.
     */
    public void layoutShareItems() {
        adjustContainerHeight();
        Context ctx = this.context;
        int row = 0;
        LinearLayout rowLayout = null;
        for (int i = 0; i < items.size(); i++) {
            // Every fourth item starts a row, inserted at index 1, 2 and so on; with 6 items,
            // items 0 to 3 fill the first row and items 4 and 5 the second.
            if (i % 4 == 0) {
                rowLayout = (LinearLayout) LayoutInflater.from(ctx)
                        .inflate(R.layout.velsaren_comui_popupwindow_share_layout, null);
                LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                p.weight = 1;
                containerLayout.addView(rowLayout, ++row, p);
            }
            ShareItem item = items.get(i);
            View view = LayoutInflater.from(ctx)
                    .inflate(R.layout.velsaren_comui_popupwindow_share_item, null);
            // An id of 0 leaves the inflated view's id as it is.
            if (item.getId() != 0) {
                view.setId(item.getId());
            }
            ImageView icon = view.findViewById(R.id.share_item_image);
            TextView name = view.findViewById(R.id.share_item_desc);
            icon.setBackgroundResource(item.getIconRes());
            ViewGroup itemLayout = (ViewGroup) icon.getParent();
            itemLayout.setId(item.getId());
            // Clicks go to the icon's parent, through ShareItemClickListener and so through
            // AspectManager's aroundClick.
            itemLayout.setOnClickListener(new ShareItemClickListener(this, item));
            name.setText(item.getText());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, -1);
            layoutParams.weight = 1;
            layoutParams.gravity = Gravity.CENTER;
            // 去除view的parent
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
            if (rowLayout != null) {
                rowLayout.addView(view, layoutParams);
            }
        }
        // A filler pads a short last row so its items keep full-row width. With 6 items, (6-1)%4 =
        // 1 gives weight 3-1 = 2; with 4 items the remainder is 3 and no filler is added; with no
        // items, rowLayout is null and nothing is added.
        if ((items.size() - 1) % 4 != 3) {
            View view = new View(ctx);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, -1);
            layoutParams.weight = 3 - (items.size() - 1) % 4;
            if (rowLayout != null) {
                rowLayout.addView(view, layoutParams);
            }
        }
    }

    /**
     * Height in dp before density scaling. With more than 4 items it is ((size-1)/4)*96 + 128,
     * plus 105 with contacts: one 96 dp row for each row after the first. For 6 or 8 items without
     * contacts: 1*96+128 = 224. With 4 or fewer items it is 128, or 233 with contacts.
     */
    public final void adjustContainerHeight() {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) containerLayout.getLayoutParams();
        if (items.size() > 4) {
            // Integer division counts the extra rows: 5 items give 4/4 = 1, so 96+128 = 224; 9
            // items give 2*96+128 = 320, or 425 with contacts.
            params.height = (int) ScreenLayoutUtils.scaleByDensity(context,
                    ((items.size() - 1) / 4) * 96 + 128 + (contactsVisible ? 105 : 0));
        } else {
            params.height = (int) ScreenLayoutUtils.scaleByDensity(context, contactsVisible ? 233 : 128);
        }
        containerLayout.setLayoutParams(params);
    }

    /**
     * 设置是否展示联系人区域
     *
     * @param visible whether the area is shown or not
     */
    public void setContactsAreaVisible(boolean visible) {
        // Only the height reads this flag, so it counts only if set before layoutShareItems, which
        // showDialog runs.
        contactsVisible = visible;
        contactsArea.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置是否为横向操作模式
     *
     * @param landscapeMode whether the mode is landscape or not
     */
    public void setLandscapeMode(boolean landscapeMode) {
        // The flag is set before loadAnimations because that method reads it to choose right or
        // bottom slides.
        this.landscape = landscapeMode;
        loadAnimations(this.context);
        this.leftArea.setVisibility(landscapeMode ? View.VISIBLE : View.GONE);
        this.bottomArea.setVisibility(landscapeMode ? View.VISIBLE : View.GONE);
        // The top area is white in landscape and transparent in portrait.
        topArea.setBackgroundColor(context.getResources()
                .getColor(landscapeMode ? R.color.velsaren_white : R.color.velsaren_transparent));
    }

    public void loadAnimations(Context context) {
        // enter animation
        this.enterAnim = AnimationUtils.loadAnimation(context,
                this.landscape ? R.anim.velsaren_enter_right : R.anim.velsaren_enter_bottom);
        // Fill-after keeps each view at the final frame once an animation ends.
        this.enterAnim.setFillAfter(true);
        // exit animation
        this.exitAnim = AnimationUtils.loadAnimation(context,
                this.landscape ? R.anim.velsaren_exit_right : R.anim.velsaren_exit_bottom);
        this.exitAnim.setFillAfter(true);
        this.enterAlphaAnim = AnimationUtils.loadAnimation(context, R.anim.velsaren_enter_alpha);
        this.enterAlphaAnim.setFillAfter(true);
        this.exitAlphaAnim = AnimationUtils.loadAnimation(context, R.anim.velsaren_exit_alpha);
        this.exitAlphaAnim.setFillAfter(true);
    }

    // 值为 -3 时使用传入的默认值
    public final int resolveWidth(int defaultWidth) {
        if (width != -3) {
            return width;
        }
        return defaultWidth;
    }

    /**
     * Same rule as resolveWidth: -3 falls back to the given default.
     */
    public final int resolveHeight(int defaultHeight) {
        if (height != -3) {
            return height;
        }
        return defaultHeight;
    }

    /**
     * 设置联系人区域的监听器，点击联系人区域触发事件
     *
     * @param listener the listener for the contact area of dialog
     */
    public void setContactsOnClickListener(View.OnClickListener listener) {
        // The wrapper dismisses the dialog after the listener runs, and even when the listener is
        // null.
        contactsInvite.setOnClickListener(new ContactsClickListener(this, listener));
    }

    /**
     * SDK分享选项数据对话框的一个选项的点击事件的监听器.
     */
    public interface ItemClickListener {
        /**
         * The callback method for the item click event of {@link SharePopupDialog}
         * 分享选项数据对话框被点击时回调
         *
         * @param item The item which was clicked.
         */
        void onItemClick(ToolbarItem item);
    }
}
