/*
 * A draggable annotation toolbar with pen, erase, colour, clear-all, settings and close buttons,
 * plus the popups those buttons open. Each button click goes to onClick, which passes this
 * toolbar, the view and a join point into AspectManager's around-click advice; handleToolbarClick
 * takes the same three values, updates button selection and forwards the result to the registered
 * AnnotSwitchListener. Each message is a ScreenSize with an action code in its width and, for
 * colour and clear-all, a value in its height. Touches pass through a GestureDetector that drags
 * the bar within its parent. Hiding or detaching the bar dismisses every popup.
 */
package com.huawei.velsaren.presentation.view.component;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.huawei.velsaren.presentation.view.AnnotationSettingMenus;
import com.huawei.velsaren.presentation.view.floatwindow.ClearAnnoView;
import com.huawei.hwmsdk.R;

import app.conference.share.ClearAnnotationType;

import app.util3.ScreenLayoutUtils;

import app.callback2.UtReporter;

import app.conference.util.AppUtils;

import app.ui.DensityUtil;

import app.log3.CrashReporter;

import conference.model.AnnotationHelper;

import conference.model.ScreenSize;

import aspect.AspectManager;

import app.conf.view2.AnnoToolBarTask;

import app.conference.adapter.ChatMessageRequest;

public class AnnoToolBar extends LinearLayout implements View.OnClickListener {
    public static final String TAG = AnnoToolBar.class.getSimpleName();

    /**
     * Static part for the onClick execution join point, built once in the static initializer and
     * reused by every onClick call.
     */
    public static org.aspectj.lang.JoinPoint.StaticPart joinPoint;

    public Context mContext;

    public ToolbarButton penButton; // 画笔

    public ToolbarButton colorButton; // 颜色

    public ToolbarButton clearAllButton; // 清空

    public ToolbarButton eraseButton; // 橡皮

    public PopupWindow colorPickPopup; // 颜色选择窗口

    public ListView colorListView;

    public ChatMessageRequest colorAdapter; // 颜色列表

    /**
     * Tracks which of pen or eraser is active so that a repeat click on the active tool sends no
     * second notification.
     */
    public ToolbarButton selectedButton; // 当前选中

    public GestureDetector gestureDetector;

    public ToolbarButton settingButton; // 批注设置

    public PopupWindow settingsPopup;

    public ToolbarButton closeButton; // 关闭

    public PopupWindow clearPopup;

    public AnnotationHelper annotationConfig;

    /**
     * Status bar height in pixels, read once in initViews and used as the top limit when dragging.
     */
    public int topInset; // 状态栏高度

    /**
     * Kept apart from gestureDetector so onTouchEvent can pass ACTION_UP to it, which the detector
     * itself does not report.
     */
    public GestureCallback gestureListener;

    public AnnotSwitchListener annotSwitchListener;

    public AnnoToolBar(Context context) {
        this(context, null);
    }

    public AnnoToolBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initViews(context);
    }

    public AnnoToolBar(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initViews(context);
    }

    static {
        // Runs when the class loads, so joinPoint is already set before the first onClick.
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("AnnoToolBar.java", AnnoToolBar.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.huawei.velsaren.presentation.view.component.AnnoToolBar", "android.view.View", "v", "", "void"), 151);
    }

    private void onColorItemClick(final AdapterView<?> parent, final View view, final int position,
        final long id) {
        // Adapter positions match color indexes because the adapter is built from this same
        // getColorIndexes list.
        selectColor(annotationConfig.getColorIndexes().get(position));
        colorPickPopup.dismiss();
    }

    public static final void handleToolbarClick(AnnoToolBar toolBar, final View v,
        final org.aspectj.lang.JoinPoint pjp) {
        // Width starts at -1, which means no change to report; only the erase, pen and close
        // branches overwrite it, so the listener is called only for those.
        ScreenSize screenSize = new ScreenSize();
        screenSize.setWidth(-1);

        // 1、颜色
        int resourceId = v.getId();
        if (resourceId == R.id.velsaren_inmeeting_data_anno_color) {
            CrashReporter.reportInfo(TAG, "userClick annotoobar color ");
            toolBar.showColorPickPopup();
        } else if (resourceId == R.id.velsaren_inmeeting_data_anno_cleanall) {
            // 2、清空
            CrashReporter.reportInfo(TAG, "userClick annotoobar empty ");
            toolBar.onClearAllClicked();
        } else if (resourceId == R.id.velsaren_inmeeting_data_anno_clean) {
            // 3、橡皮
            CrashReporter.reportInfo(TAG, "userClick annotoobar erase ");
            // Only switching from pen to eraser reports code 3; clicking the eraser again sends
            // nothing.
            if (toolBar.selectedButton != toolBar.eraseButton) {
                toolBar.eraseButton.setSelected(true);
                toolBar.penButton.setSelected(false);
                toolBar.selectedButton = toolBar.eraseButton;
                screenSize.setWidth(3);
            }
        } else if (resourceId == R.id.velsaren_inmeeting_data_anno_close) {
            // 5、关闭
            CrashReporter.reportInfo(TAG, "userClick annotoobar exit ");
            // Close always reports 0, whatever tool is selected.
            screenSize.setWidth(0);
        } else if (resourceId == R.id.velsaren_inmeeting_data_anno_pen) {
            // 4、画笔
            CrashReporter.reportInfo(TAG, "userClick annotoobar pen ");
            if (toolBar.selectedButton != toolBar.penButton) {
                toolBar.eraseButton.setSelected(false);
                toolBar.penButton.setSelected(true);
                toolBar.selectedButton = toolBar.penButton;
                screenSize.setWidth(1);
            }
        } else if (resourceId == R.id.velsaren_inmeeting_data_anno_setting) {
            toolBar.toggleSettings();
        }
        // The colour, clear-all and settings branches leave width at -1, because selectColor and
        // onClearAllClicked notify the listener themselves.
        if (screenSize.getWidth() != -1 && toolBar.annotSwitchListener != null) {
            toolBar.annotSwitchListener.onAnnotationChanged(screenSize);
        }
    }

    public final void handleVisibility(int visibility) {
        // Called from setVisibility before super.setVisibility, so getVisibility still returns the
        // old state and the stop event fires only on a VISIBLE-to-GONE change, not on a repeated
        // GONE.
        if (visibility == View.GONE && getVisibility() == View.VISIBLE) {
            // 按钮条“关闭”事件
            UtReporter.sendAnnotateEvent(UtReporter.ShareStatus.STOP.value());
        }
    }

    /**
     * Sends the same close code 0 as the close button, without going through click handling.
     */
    public void onCloseClicked() {
        if (annotSwitchListener != null) {
            ScreenSize screenSize = new ScreenSize();
            screenSize.setWidth(0);
            annotSwitchListener.onAnnotationChanged(screenSize);
        }
    }

    public final void toggleSettings() {
        if (isSettingsShowing()) {
            dismissSettingsPopup();
        } else {
            showSettingsPopup();
        }
    }

    public final void onClearAllClicked() {
        // Without annotation permission support there is no clear menu: it sends code 4 with the
        // clear-myself type in height and returns at once.
        if (!AnnotationHelper.isSupportAnnotationPermission()) {
            ScreenSize screenSize = new ScreenSize();
            screenSize.setWidth(4);
            screenSize.setHeight(ClearAnnotationType.CLEAR_MYSELF.getType());
            if (annotSwitchListener != null) {
                annotSwitchListener.onAnnotationChanged(screenSize);
            }
            return;
        }
        if (isClearShowing()) {
            dismissClearPopup();
        } else {
            showClearPopup();
        }
    }

    private void dismissColorPickPopup() {
        if (colorPickPopup != null && colorPickPopup.isShowing()) {
            colorPickPopup.dismiss();
        }
    }

    public final void dismissSettingsPopup() {
        if (settingsPopup != null) {
            settingsPopup.dismiss();
        }
    }

    public void dismissClearPopup() {
        if (clearPopup != null) {
            clearPopup.dismiss();
        }
    }

    /**
     * Must run before any other method, because every button, popup and annotationConfig field is
     * set here; each constructor calls it right after super.
     */
    public final void initViews(Context context) {
        mContext = context;
        annotationConfig = new AnnotationHelper();
        // The layout is inflated into this LinearLayout before any findViewById lookup, so those
        // lookups can find the child buttons.
        View.inflate(getContext(), R.layout.velsaren_anno_toolbar, this);
        // 1、颜色
        colorButton = findViewById(R.id.velsaren_inmeeting_data_anno_color);
        // 2、清空
        clearAllButton = findViewById(R.id.velsaren_inmeeting_data_anno_cleanall);
        // 3、橡皮
        eraseButton = findViewById(R.id.velsaren_inmeeting_data_anno_clean);
        // 4、画笔
        penButton = findViewById(R.id.velsaren_inmeeting_data_anno_pen);
        // 5、关闭
        closeButton = findViewById(R.id.velsaren_inmeeting_data_anno_close);
        // 6、设置
        settingButton = findViewById(R.id.velsaren_inmeeting_data_anno_setting);

        // 颜色 PopupWindow
        annotationConfig.initColors();
        // initColors runs first so that getColorIndexes already holds the list handed to the
        // adapter and to onColorItemClick.
        View colorPickView = LayoutInflater.from(context)
            .inflate(R.layout.velsaren_float_color_pick_layout, null);
        colorListView = colorPickView.findViewById(R.id.float_color_pick_list);
        colorAdapter = new ChatMessageRequest(annotationConfig.getColorIndexes(), mContext);
        colorListView.setAdapter(colorAdapter);
        colorListView.setOnItemClickListener(
            (parent, view, position, id) -> onColorItemClick(parent, view, position, id));
        colorPickPopup = new PopupWindow(this);
        int height = mContext.getResources().getDimensionPixelSize(R.dimen.velsaren_dp_144);
        int width = mContext.getResources().getDimensionPixelSize(R.dimen.velsaren_dp_36);
        colorPickPopup.setHeight(height);
        colorPickPopup.setWidth(width);
        colorPickPopup.setContentView(colorPickView);
        // A background drawable lets a focusable PopupWindow close on an outside touch or on back.
        colorPickPopup.setBackgroundDrawable(new ColorDrawable());
        colorPickPopup.setFocusable(true);

        colorButton.setText(R.string.velsaren_anno_color);
        penButton.setText(R.string.velsaren_anno_pen);
        eraseButton.setText(R.string.velsaren_anno_erase);
        clearAllButton.setText(R.string.velsaren_anno_empty);
        settingButton.setText(R.string.velsaren_app_set);
        closeButton.setText(R.string.velsaren_board_back);

        clearAllButton.setIconBackgroundResource(R.drawable.velsaren_float_anno_empty);
        eraseButton.setIconBackgroundResource(R.drawable.velsaren_float_anno_erase);
        penButton.setIconBackgroundResource(R.drawable.velsaren_float_anno_pen_red);
        colorButton.setIconBackgroundResource(R.drawable.velsaren_float_color_red);
        settingButton.setIconBackgroundResource(R.drawable.velsaren_float_anno_setting);
        closeButton.setIconBackgroundResource(R.drawable.velsaren_float_anno_exit);
        clearAllButton.setOnClickListener(this);
        eraseButton.setOnClickListener(this);
        penButton.setOnClickListener(this);
        colorButton.setOnClickListener(this);
        settingButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        // 工具条拖拽
        setGestureDetectorListener(new ToolbarDragListener());

        // The bar starts in pen mode, which matches selectedButton so that the first pen click
        // reports nothing and the first erase click reports code 3.
        clearAllButton.setSelected(false);
        eraseButton.setSelected(false);
        penButton.setSelected(true);
        colorButton.setSelected(false);
        settingButton.setSelected(false);
        closeButton.setSelected(false);
        selectedButton = penButton;
        topInset = ScreenLayoutUtils.getStatusBarHeight(AppUtils.getApplication());
        settingButton.setVisibility(
            annotationConfig.shouldShowAnnotationBar() ? View.VISIBLE : View.GONE);
    }

    public final void moveTo(float x, float y) {
        // A zero-duration animation sets the view's x and y, which changes translation rather than
        // layout; bringToFront keeps it above its siblings.
        animate().x(x).y(y).setDuration(0).start();
        bringToFront();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Popups anchored to this view are closed so none stays on screen after the toolbar leaves
        // its window.
        dismissColorPickPopup();
        dismissSettingsPopup();
        dismissClearPopup();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // GestureDetector returns true only once onScroll consumes a move, so taps still reach the
        // child buttons while a drag is taken over by this view.
        return gestureDetector != null ? gestureDetector.onTouchEvent(event)
            : super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (gestureDetector != null) {
            // ACTION_UP is passed to the listener first so the drag start position resets before
            // the next gesture.
            if (gestureListener != null && event.getAction() == MotionEvent.ACTION_UP) {
                gestureListener.onActionUp();
            }
            return gestureDetector.onTouchEvent(event);
        } else {
            return super.onTouchEvent(event);
        }
    }

    /**
     * 选择画笔
     */
    public void selectPen(boolean annoChanged) {
        // When annoChanged is true, the pen and colour icons reset to the red selectors; in every
        // case pen becomes selected and eraser deselected. Unlike selectColor, the listener is not
        // told.
        if (penButton != null) {
            if (annoChanged) {
                penButton.setIconBackgroundResource(R.drawable.velsaren_anno_pen_red_selector);
            }
            penButton.setSelected(true);
        }

        if (colorButton != null && annoChanged) {
            colorButton.setIconBackgroundResource(R.drawable.velsaren_anno_color_red_selector);
        }

        if (eraseButton != null) {
            eraseButton.setSelected(false);
        }
        selectedButton = penButton;
    }

    /**
     * 工具条位置更新
     */
    public void updatePosition() {
        // Open popups would point at the old position, so they are closed before the bar moves.
        dismissColorPickPopup();

        dismissSettingsPopup();
        dismissClearPopup();
        View parent = (View) getParent();
        if (parent == null) {
            return;
        }
        int parentHeight = parent.getHeight();
        int parentWidth = parent.getWidth();

        int toolbarWidth = getWidth();
        int toolbarHeight = getHeight();
        // 布局重置时，使用默认宽高
        if (toolbarWidth == 0 || toolbarHeight == 0) {
            toolbarWidth = getResources().getDimensionPixelSize(R.dimen.velsaren_dp_340);
            toolbarHeight = getResources().getDimensionPixelSize(R.dimen.velsaren_dp_48);
        }
        // Centres the bar horizontally; for example, a 1080 px parent and a 900 px bar give x =
        // 90.
        float x = (parentWidth - toolbarWidth) / 2f;
        int colorDrawableHeight = getResources().getDimensionPixelSize(R.dimen.velsaren_dp_162);
        float y;
        // 竖屏
        if (parentHeight > parentWidth) {
            // In portrait the bar sits above the bottom, leaving room for the status bar, a second
            // bar height and the colour picker. For example, height 2000, bar 120, status bar 80
            // and a colour height of 400 give y = 2000 - 120 - 200 - 400 = 1280.
            y = parentHeight - toolbarHeight - (ScreenLayoutUtils.getStatusBarHeight(
                AppUtils.getApplication()) + toolbarHeight) - colorDrawableHeight;
        } else {
            // In landscape only a fixed dp_74 gap is left under the bar.
            y = parentHeight - toolbarHeight - mContext.getResources()
                .getDimensionPixelSize(R.dimen.velsaren_dp_74);
        }
        moveTo(x, y);
    }

    public final boolean isSettingsShowing() {
        return settingsPopup != null && settingsPopup.isShowing();
    }

    public final boolean isClearShowing() {
        return clearPopup != null && clearPopup.isShowing();
    }

    public final void showSettingsPopup() {
        // A new PopupWindow and menu are built on each show, while clearPopup is built once and
        // reused.
        settingsPopup = new PopupWindow(this);
        settingsPopup.setContentView(new AnnotationSettingMenus(getContext()));
        settingsPopup.setWidth(getResources().getDimensionPixelSize(R.dimen.velsaren_dp_210));
        settingsPopup.setFocusable(true);
        // The menu is taller, dp_96 instead of dp_48, when the annotation-bar permission option is
        // supported.
        settingsPopup.setHeight(getResources().getDimensionPixelSize(
            AnnotationHelper.isSupportAnnotationPermissionOnAnnoBar() ? R.dimen.velsaren_dp_96
                : R.dimen.velsaren_dp_48));
        showPopupAboveRight(settingsPopup);
    }

    public void setGestureDetectorListener(GestureCallback listener) {
        gestureListener = listener;
        if (listener == null) {
            gestureDetector = null;
            return;
        }
        // With a null listener the detector is removed, and touch handling falls back to the
        // LinearLayout defaults.
        gestureDetector = new GestureDetector(getContext(), gestureListener);
        // A long press is turned off so that holding still before dragging does not stop the
        // detector from sending onScroll.
        gestureDetector.setIsLongpressEnabled(false);
    }

    @Override
    public void setVisibility(int visibility) {
        handleVisibility(visibility);
        super.setVisibility(visibility);
        if (visibility == View.GONE) {
            dismissColorPickPopup();
            dismissSettingsPopup();
            dismissClearPopup();
        }
    }

    public final void showClearPopup() {
        if (clearPopup == null) {
            ClearAnnoView clearAnnoView = new ClearAnnoView(getContext());
            // The clear view closes its own popup through this callback once the user picks an
            // option.
            clearAnnoView.setListener(this::dismissClearPopup);
            clearPopup = new PopupWindow(this);
            clearPopup.setContentView(clearAnnoView);
            clearPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            clearPopup.setFocusable(true);
            clearPopup.setHeight(
                AppUtils.getContext().getResources()
                    .getDimensionPixelSize(R.dimen.velsaren_dp_144));
        }
        // updateTexts runs on every show, including reuse of the cached popup, so its labels stay
        // current.
        showPopupAboveLeft(clearPopup);
        ((ClearAnnoView) clearPopup.getContentView()).updateTexts();
    }

    public final void showColorPickPopup() {
        if (colorPickPopup == null || colorButton == null) {
            CrashReporter.reportNotice(TAG, "showColorPickWin mColorPopupWin is null ");
            return;
        }
        int[] parentLocation = new int[2];
        int[] location = new int[2];
        colorButton.getLocationOnScreen(location);
        int buttonHeight = colorButton.getHeight();
        int buttonWidth = colorButton.getWidth();
        int windowHeight = colorPickPopup.getHeight();
        int windowWidth = colorPickPopup.getWidth();
        // The picker opens above the colour button only if the button's top on screen leaves room
        // for the popup height plus the status bar; otherwise it opens below.
        boolean aboveTop = location[1] > windowHeight + ScreenLayoutUtils.getStatusBarHeight(
            AppUtils.getApplication());
        // Centres the popup on the button when the popup is narrower. For example, a button at x
        // 500 that is 150 wide and a popup 90 wide give x = 500 + 30 = 530.
        parentLocation[0] = location[0] + (Math.abs(windowWidth - buttonWidth) / 2);
        if (aboveTop) {
            // For example, a button top of 900, a popup height of 360 and 10 dp equal to 25 px
            // give y = 515.
            parentLocation[1] = location[1] - windowHeight - DensityUtil.dpToPx(10);
        } else {
            parentLocation[1] = location[1] + buttonHeight + DensityUtil.dpToPx(10);
        }
        colorPickPopup.showAtLocation(colorButton, Gravity.START | Gravity.TOP, parentLocation[0],
            parentLocation[1]);
    }

    public final void showPopupAboveRight(PopupWindow popup) {
        // With END gravity, x is the gap from the toolbar's right edge to the screen's right edge,
        // so the popup lines up with the bar's right side.
        int x = (int) (ScreenLayoutUtils.getWindowRealWidth(AppUtils.getApplication()) - getX()
            - getWidth());
        // The popup goes above the bar when the bar's y exceeds the popup height, otherwise below
        // it, with a 10 dp gap either way.
        int y = (int) (getY() > popup.getHeight() ? getY() - popup.getHeight()
                - DensityUtil.dpToPx(10)
            : getY() + getHeight() + DensityUtil.dpToPx(10));
        popup.showAtLocation(this, Gravity.END | Gravity.TOP, x, y);
    }

    public final void showPopupAboveLeft(PopupWindow popup) {
        // x is the bar's horizontal translation plus a fixed dp_168 offset from the left.
        int x = (int) (getTranslationX() + AppUtils.getContext().getResources()
            .getDimensionPixelSize(R.dimen.velsaren_dp_168));
        int y = (int) (getY() > popup.getHeight() ? getY() - popup.getHeight()
                - DensityUtil.dpToPx(10)
            : getY() + getHeight() + DensityUtil.dpToPx(10));
        popup.showAtLocation(this, Gravity.START | Gravity.TOP, x, y);
    }

    public final void selectColor(int colorIndex) {
        CrashReporter.reportInfo(TAG, "userClick select color: " + colorIndex);
        if (colorButton != null) {
            // The colour and pen icons both follow the chosen index, and choosing a colour always
            // switches back to pen mode.
            colorButton.setIconBackgroundResource(annotationConfig.getFloatColorResource(colorIndex));
        }
        ScreenSize screenSize = new ScreenSize();
        screenSize.setWidth(2);
        // Height carries the colour value from the colour map for this index; if the map is null,
        // height keeps its default, and SparseIntArray returns 0 for a missing key.
        SparseIntArray sparseIntArray = annotationConfig.getColorMap();
        if (sparseIntArray != null) {
            screenSize.setHeight(sparseIntArray.get(colorIndex));
        }
        if (penButton != null) {
            penButton.setIconBackgroundResource(annotationConfig.getAnnoPenResource(colorIndex));
            penButton.setSelected(true);
            selectedButton = penButton;
        }
        if (eraseButton != null) {
            eraseButton.setSelected(false);
        }
        if (annotSwitchListener != null) {
            annotSwitchListener.onAnnotationChanged(screenSize);
        }
    }

    @Override
    public void onClick(View view) {
        try {
            AspectManager.aspectOf().aroundClick(
                new AnnoToolBarTask(new Object[]{this, view, org.aspectj.runtime.reflect.Factory.makeJP(joinPoint, this, this, view)})
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows anything the advice throws, checked or not, unchanged.
            throw sneakyThrow(throwable);
        }
    }

    public void setAnnotSwitchListener(AnnotSwitchListener annotSwitchListener) {
        this.annotSwitchListener = annotSwitchListener;
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked, so the original throwable is thrown as is;
        // callers write throw sneakyThrow(...) so the compiler sees the method end.
        throw (T) thrown;
    }

    /**
     * Receives every toolbar action as a ScreenSize whose width is the action code and whose
     * height is a value for colour and clear-all.
     */
    public interface AnnotSwitchListener {
        void onAnnotationChanged(ScreenSize screenSize);
    }

    public static class GestureCallback extends GestureDetector.SimpleOnGestureListener {
        /**
         * A hook with no default body, called by onTouchEvent on ACTION_UP.
         */
        public void onActionUp() {
        }
    }

    public class ToolbarDragListener extends GestureCallback {
        /**
         * -1 marks that no drag has started; onScroll then takes e1's raw position as the start.
         */
        public float startRawX = -1;
        public float startRawY = -1;

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            int toolbarWidth = getWidth();
            int toolbarHeight = getHeight();
            View parent = (View) getParent();
            int parentWidth = parent.getWidth();
            int parentHeight = parent.getHeight();
            // The -1 sentinel is checked with a small tolerance instead of ==.
            if ((Math.abs(startRawX + 1) < 1e-7) || (Math.abs(startRawY + 1) < 1e-7)) {
                startRawX = e1.getRawX();
                startRawY = e1.getRawY();
            }
            // dx and dy are the offsets from the last finger position to the bar position, so the
            // bar moves by the finger's movement since the previous event. For example, getX()
            // 100, last raw x 300 and current raw x 320 give x = 120.
            float dx = getX() - startRawX;
            float dy = getY() - startRawY;
            float oldRawX = e2.getRawX();
            float oldRawY = e2.getRawY();

            float x = e2.getRawX() + dx;
            // The clamp keeps x from 0 to the parent's width minus the bar width, and y from
            // topInset to the parent's height minus the bar height.
            x = Math.min(parentWidth - toolbarWidth, Math.max(0, x));
            float y = e2.getRawY() + dy;
            y = Math.min(parentHeight - toolbarHeight, Math.max(topInset, y));
            moveTo(x, y);
            // Storing the current position makes the next onScroll work from this event rather
            // than from the gesture's first touch.
            startRawX = oldRawX;
            startRawY = oldRawY;
            return true;
        }

        @Override
        public void onActionUp() {
            // Resetting the start here makes the next drag begin from its own first touch.
            startRawX = -1;
            startRawY = -1;
        }
    }
}
