/*
 * Full-window dialog that hosts a PopupContent view, sliding it up from the bottom in portrait or
 * in from the right in landscape, with a fading dim layer. The constructor runs init, which
 * inflates the container layout, builds a default PopupDialogConfig, binds the area views, loads
 * animations and inserts the content; the builder calls refreshContent again before each show.
 * Window size is applied in onCreate from the width and height overrides, and immersive fullscreen
 * flags in onStart. The touch setting flows from setTouchEnabled into layoutConfig and reaches the
 * container view on the next dispatched touch event.
 */
package popup;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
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
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.huawei.hwmcommonui.ui.view.PopupDialogContainerView;
import com.huawei.hwmsdk.R;

import app.util3.DeviceUtil;
import app.util3.MultiWindowModeUtils;

import app.log3.CrashReporter;

import app.dialog3.SafeDialog;

import app.popup.PopupDialogConfig;

/**
 * 弹出对话框容器类
 */
public class ContainerPopupDialog extends SafeDialog {
    /**
     * Log tag for CrashReporter, taken from the class's simple name.
     */
    public static final String TAG = ContainerPopupDialog.class.getSimpleName();

    // 入场动画（须设置fillAfter = true）
    public Animation enterAnimation;

    // 离场动画（须设置fillAfter = true）
    public Animation exitAnimation;

    // 入场透明度动画
    public Animation alphaEnterAnimation;

    // 离场透明度动画
    public Animation alphaExitAnimation;

    // 上下布局区域
    public LinearLayout topArea;

    // 左右布局区域
    public LinearLayout leftArea;

    // 右面布局区域
    public LinearLayout rightArea;

    // 内容主容器
    public FrameLayout mainContainer;

    // 内容添加的区域（在上下区域中的主容器内）
    public ViewGroup contentContainer;

    // 底部弹出内容
    public PopupContent content;

    // 对话框布局
    public View dialogLayout;

    // 布局窗口显示位置
    public int gravity = Gravity.BOTTOM;

    // 布局窗口宽度设置：-3 = 使用自动计算的宽高；-2 = 自动选取宽度；-1 = 填充父窗口；其他 = 指定宽/高度
    public int widthOverride = -3;

    // 布局窗口高度设置：参见widthOverride说明
    public int heightOverride = -3;

    // 竖屏或者横屏
    public boolean landscape = false;

    // 是否允许触摸事件
    public boolean touchEnabled = true;

    // 布局窗口内容高度
    public int contentHeight = 100;

    // 最大高度
    public int maxHeight = 0;

    // 是否不限制内容高度
    public boolean heightUnlimited = false;

    /**
     * Settings built by createDefaultConfig during init; init copies its width and height into the
     * overrides, and dispatchTouchEvent reads its touch flag on every event.
     */
    public PopupDialogConfig layoutConfig;

    // 主窗体当前上下文
    public Context hostContext;

    /**
     * 创建弹出对话框容器
     *
     * @param content 底部弹出内容
     */
    public ContainerPopupDialog(@NonNull Context context, PopupContent content) {
        // Field initializers run right after super returns and before init, so touchEnabled is
        // still true when init builds the default config.
        super(context);
        this.content = content;
        init(context);
    }

    @Override
    public void dismiss() {
        // Exit animations are started on the views before the base dismiss; dismissImmediately
        // calls the base dismiss without this step.
        if (dialogLayout != null) {
            dialogLayout.startAnimation(alphaExitAnimation);
        }
        if (mainContainer != null) {
            mainContainer.startAnimation(exitAnimation);
        }
        super.dismiss();
    }

    @Override
    public boolean dispatchTouchEvent(@NonNull MotionEvent ev) {
        // Runs on every touch: the slide-to-dismiss listener and the current touch flag are pushed
        // to the container view, so a setTouchEnabled call takes effect on the next event. In
        // multi-window mode neither is set.
        if (mainContainer instanceof PopupDialogContainerView && MultiWindowModeUtils.isNotInMultiWindowMode()) {
            ((PopupDialogContainerView) mainContainer).setOnSlideListener(this::dismiss);
            ((PopupDialogContainerView) mainContainer).setEnableTouchEvent(layoutConfig.isEnableTouchEvent());
        }
        return super.dispatchTouchEvent(ev);
    }

    @NonNull
    public final PopupDialogConfig createDefaultConfig() {
        PopupDialogConfig config = new PopupDialogConfig();
        // Width and height are both MATCH_PARENT (-1), so once init copies them into the overrides
        // the -3 automatic case does not apply by default.
        config.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        config.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        config.setShowDialogLayouts(true);
        config.setEnableTouchEvent(touchEnabled);
        config.setBackgroundRes(R.color.velsaren_white);
        return config;
    }

    /** 不使用动画直接取消 */
    public void dismissImmediately() {
        // Goes straight to the base dismiss, skipping the exit animations started by this class's
        // dismiss override, and then drops any listener on the alpha enter animation.
        super.dismiss();
        if (alphaEnterAnimation != null) {
            alphaEnterAnimation.setAnimationListener(null);
        }
    }

    public final void applyWindowLayout(Window window, WindowManager.LayoutParams params) {
        // Each axis uses its override unless that is -3. With the init values of -1, BOTTOM gives
        // width -1 and height -1 (MATCH_PARENT) rather than the WRAP_CONTENT height the switch
        // would choose; only a -3 override falls back to the per-gravity default.
        params.gravity = gravity;
        switch (gravity) {
            case Gravity.BOTTOM:
            case Gravity.TOP:
                params.width = getWidthOrDefault(WindowManager.LayoutParams.MATCH_PARENT);
                params.height = getHeightOrDefault(WindowManager.LayoutParams.WRAP_CONTENT);
                break;
            case Gravity.RIGHT:
            case Gravity.LEFT:
                params.width = getWidthOrDefault(WindowManager.LayoutParams.WRAP_CONTENT);
                params.height = getHeightOrDefault(WindowManager.LayoutParams.MATCH_PARENT);
                break;
            default:
                params.width = getWidthOrDefault(WindowManager.LayoutParams.WRAP_CONTENT);
                params.height = getHeightOrDefault(WindowManager.LayoutParams.WRAP_CONTENT);
                break;
        }
        window.setAttributes(params);
    }

    /**
     * 初始化对话框布局、动画和内容
     */
    public final void init(Context context) {
        hostContext = context;
        // Inflated without a parent; setContentView in setupDialog attaches it to the dialog
        // window.
        final View view = LayoutInflater.from(context).inflate(R.layout.velsaren_layout_dialog_default_container, null, false);
        layoutConfig = createDefaultConfig();
        // setupDialog attaches the view before bindViews looks up its children, and bindViews must
        // run before the lines below that use dialogLayout and contentContainer.
        setupDialog(view);
        bindViews(view);
        // Animations load while landscape is still false, so the bottom enter and exit set is used
        // until setLandscapeMode reloads them.
        loadAnimations(context);

        widthOverride = layoutConfig.getWidth();
        heightOverride = layoutConfig.getHeight();
        if (layoutConfig.isShowDialogLayouts()) {
            dialogLayout.setVisibility(View.VISIBLE);
        }

        // Clicking the root layout goes through onRootClicked to the animated dismiss.
        view.findViewById(R.id.velsaren_dialog_root_layout).setOnClickListener(this::onRootClicked);
        // A background resource of 0 means none; the default config supplies white.
        if (layoutConfig.getBackgroundRes() != 0) {
            contentContainer.setBackgroundResource(layoutConfig.getBackgroundRes());
        }

        // First insertion of the content; a later refreshContent replaces it with the same view
        // and recomputes heights.
        refreshContent();
    }

    public final void loadAnimations(Context context) {
        enterAnimation = AnimationUtils.loadAnimation(context,
            landscape ? R.anim.velsaren_enter_right : R.anim.velsaren_enter_bottom);
        // fillAfter keeps each animation's end state on the view after it finishes, as the field
        // comments require.
        enterAnimation.setFillAfter(true);

        exitAnimation = AnimationUtils.loadAnimation(context,
            landscape ? R.anim.velsaren_exit_right : R.anim.velsaren_exit_bottom);
        exitAnimation.setFillAfter(true);

        alphaEnterAnimation = AnimationUtils.loadAnimation(context, R.anim.velsaren_enter_alpha);
        alphaEnterAnimation.setFillAfter(true);

        alphaExitAnimation = AnimationUtils.loadAnimation(context, R.anim.velsaren_exit_alpha);
        alphaExitAnimation.setFillAfter(true);
    }

    public final void setupDialog(View view) {
        // Gravity is reset to BOTTOM here, so any value assigned before init is overwritten.
        gravity = Gravity.BOTTOM;
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(view);
    }

    public final void bindViews(View view) {
        dialogLayout = view.findViewById(R.id.velsaren_dialog_layout);
        contentContainer = view.findViewById(R.id.popupdialog_container_layout);
        mainContainer = view.findViewById(R.id.popupdialog_main_container);
        topArea = view.findViewById(R.id.layout_area_top);
        leftArea = view.findViewById(R.id.layout_area_left);
        rightArea = view.findViewById(R.id.layout_area_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs once, when the dialog is first shown, so later changes to gravity or the
        // overrides are not applied to the window by this method.
        Window window = getWindow();
        if (null != window) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = gravity;
            applyWindowLayout(window, lp);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getWindow() != null) {
            // 设置系统UI可见性
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE);

            // 设置窗口模式（下沉到刘海区）
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                getWindow().setAttributes(lp);
            }
            // FLAG_FULLSCREEN hides the status bar for this window on top of the layout flags set
            // above.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * 刷新底部弹出内容
     */
    public void refreshContent() {
        // Null content, or content that is not a View, only logs and leaves the container as it
        // was.
        if (null == content) {
            CrashReporter.reportInfo(TAG, "no content view");
            return;
        }

        if (!(content instanceof View)) {
            CrashReporter.reportInfo(TAG, "content is not View");
            return;
        }

        // Clearing first lets repeated refreshes re-add the same view; addView of a view that
        // still has a parent would throw.
        contentContainer.removeAllViews();
        contentContainer.addView((View) content);

        // 重新计算内容高度并更新布局
        limitContentHeight(content.getContentHeight());
        // The height must be clamped before this call, because updateContainerHeight reads
        // contentHeight.
        updateContainerHeight();
        // The content fills the container sized above; the cast in setMatchParent needs the
        // content's params to be LinearLayout.LayoutParams after addView.
        setMatchParent((View) content);
    }

    public final void updateContainerHeight() {
        // The cast requires mainContainer's parent to be a LinearLayout. Landscape ignores
        // contentHeight and fills the parent; portrait uses the clamped height.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mainContainer.getLayoutParams();
        if (landscape) {
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            layoutParams.height = contentHeight;
        }
        mainContainer.setLayoutParams(layoutParams);
    }

    public final void limitContentHeight(int intrinsicHeight) {
        // maxHeight is computed once, as 75% of the screen height, and kept afterwards. For a
        // screen height of 2400 it is 1800: content of 2000 becomes 1800, content of 500 stays
        // 500, and with heightUnlimited set 2000 is kept.
        if (maxHeight == 0) {
            maxHeight = (int) (DeviceUtil.getScreenHeight() * 0.75);
        }
        contentHeight = intrinsicHeight;
        if (!heightUnlimited && intrinsicHeight > maxHeight) {
            contentHeight = maxHeight;
        }
    }

    public final void setMatchParent(View view) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
        view.setLayoutParams(layoutParams);
    }

    @Override
    public void show() {
        // Landscape slides in the right area and portrait the main container; the dialog layout
        // fades in either way.
        if (landscape) {
            if (rightArea != null) {
                rightArea.startAnimation(enterAnimation);
            }
        } else {
            if (mainContainer != null) {
                mainContainer.startAnimation(enterAnimation);
            }
        }
        if (dialogLayout != null) {
            dialogLayout.startAnimation(alphaEnterAnimation);
        }
        super.show();
    }

    /**
     * 设置是否允许触摸事件
     *
     * @param touchEnabled 是否允许触摸事件
     */
    public void setTouchEnabled(boolean touchEnabled) {
        // The field alone only matters before createDefaultConfig runs; updating layoutConfig is
        // what carries the change to the container on the next touch event.
        this.touchEnabled = touchEnabled;
        if (layoutConfig != null) {
            layoutConfig.setEnableTouchEvent(touchEnabled);
        }
    }

    /**
     * 设置显示方向为横屏或竖屏
     *
     * @param landscape 是否横屏
     */
    public void setLandscapeMode(boolean landscape) {
        // 按新方向重新加载动画
        this.landscape = landscape;
        // Animations must be reloaded because the direction is fixed when each Animation is
        // loaded; hostContext was stored by init.
        loadAnimations(hostContext);

        // The left and top areas are toggled opposite each other: left shows only in landscape,
        // top only in portrait.
        leftArea.setVisibility(landscape ? View.VISIBLE : View.GONE);
        topArea.setVisibility(landscape ? View.GONE : View.VISIBLE);
        int activeColor = hostContext.getResources().getColor(landscape ? R.color.velsaren_white :
                R.color.velsaren_transparent);
        topArea.setBackgroundColor(activeColor);
    }

    /**
     * root view点击时触发
     *
     * @param v 视图
     */
    private void onRootClicked(View v) {
        // Uses the animated dismiss override.
        dismiss();
    }

    public final int getHeightOrDefault(int defaultHeight) {
        // -3 is the only value meaning no override; -1 and -2 pass through as MATCH_PARENT and
        // WRAP_CONTENT. For example, a heightOverride of 600 with a WRAP_CONTENT default returns
        // 600.
        return heightOverride != -3 ? heightOverride : defaultHeight;
    }

    public final int getWidthOrDefault(int defaultWidth) {
        return widthOverride != -3 ? widthOverride : defaultWidth;
    }
}
