/*
 * Shows a configurable popup panel with PopWindowItems in a RecyclerView, plus an optional title
 * or profile row and optional top, bottom and foot views. Each constructor runs initViews, which
 * copies sizes and flags from a PopupDialogConfig, inflates a portrait or landscape layout, caps
 * the list height and binds the list, profile, title and extra views. onCreate then sizes the
 * window from gravity, width and height, and show and dismiss play slide and fade animations.
 * Adapter item clicks pass through an around-advice before handleItemClick dismisses the dialog
 * and notifies the listener.
 */
package app.popup;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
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
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.runtime.reflect.Factory;

import com.huawei.hwmcommonui.ui.popup.dialog.adapter.PopupDialogListAdapter;
import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;
import com.huawei.hwmcommonui.ui.view.MaxHeightRecyclerView;
import com.huawei.hwmcommonui.ui.view.PopupDialogContainerView;
import com.huawei.hwmsdk.R;

import java.util.ArrayList;
import java.util.List;

import aspect.AspectManager;

import app.dialog3.SafeDialog;

import app.log3.CrashReporter;

import app.ui.DensityUtil;

import app.util3.MultiWindowModeUtils;
import app.util3.ScreenLayoutUtils;

import org.aspectj.lang.JoinPoint;

/**
 * The adapter is built with this instance, so its item clicks arrive at onItemClick.
 */
public class PopupDialog extends SafeDialog implements PopupDialogListAdapter.OnItemClickListener2 {
	// 右侧进出动画
	public Animation enterRightAnim;

	public Animation exitRightAnim;

	// 底部进出动画
	public Animation enterBottomAnim;

	public Animation exitBottomAnim;

	// 渐变动画
	public Animation enterAlphaAnim;

	public Animation exitAlphaAnim;

	/**
	 * 成员列表父布局
	 */
	public FrameLayout mainContainer;

	/**
	 * 列表容器
	 */
	public ViewGroup containerLayout;

	/**
	 * 标题布局
	 */
	public View titleLayout;

	/**
	 * 标题text view
	 */
	public TextView titleText;

	/**
	 * 底栏父容器
	 */
	public View footLayout;

	/**
	 * 底栏text view
	 */
	public TextView footText;

	// 顶部
	public View topView;
	// 底部
	public View bottomView;
	// 横屏布局容器
	public ViewGroup landscapeContainer;
	// 横屏顶部视图
	public View landscapeTopView;
	// 横屏底部视图
	public View landscapeBottomView;

	/**
	 * 浮层高度，-3表示未设置
	 */
	public int height = -3;

	/**
	 * Copied from the config; dispatchTouchEvent passes it to the container view only in
	 * multi-window mode.
	 */
	public boolean enableTouchEvent = true;

	/**
	 * When true, initViews makes dialogLayout and dialogEmptyLayout visible; when false, they keep
	 * the visibility set in the layout.
	 */
	public boolean showDialogLayouts = false;

	/**
	 * 列表支持后期进行添加修改
	 */
	public PopupDialogListAdapter listAdapter;

	public RecyclerView recyclerView;

	/**
	 * 浮层显示位置
	 * <p>
	 * 默认位于底部
	 */
	public int gravity = Gravity.BOTTOM;

	/**
	 * Receives both list-item and profile-row clicks; when it is null, profile clicks do nothing.
	 */
	public OnItemClickListener listener;

	/**
	 * 浮层宽度，-3表示未设置
	 */
	public int width = -3;

	public final void setWidth(int width) {
		this.width = width;
	}

	public View dialogLayout;

	public View dialogEmptyLayout;

	public View profileLayout;

	public View titleDivider;

	public View profileForward;

	public ImageView profileIcon;

	public TextView profileNameText;

	/**
	 * Each constructor calls initViews right after the base dialog is built, so all views exist
	 * before any setter runs.
	 */
	public PopupDialog(@NonNull Context context, int themeResId, List<PopWindowItem> items,
			PopupDialogConfig config) {
		super(context, themeResId);
		initViews(context, items, config);
	}

	public void setProfileIcon(Drawable profileIconDrawable) {
		if (this.profileIcon != null) {
			this.profileIcon.setImageDrawable(profileIconDrawable);
		}
		invalidateOptionsMenu();
	}

	public PopupDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener, List<PopWindowItem> items,
			PopupDialogConfig config) {
		super(context, cancelable, cancelListener);
		initViews(context, items, config);
	}

	/**
	 * 构造PopupDialog
	 */
	public PopupDialog(@NonNull Context context, List<PopWindowItem> items,
			PopupDialogConfig config) {
		super(context);
		initViews(context, items, config);
	}

	/**
	 * Flags and sizes are copied first. The list height cap is set before the list is bound.
	 * setupList runs only after every view lookup, because it binds the profile row, extra views
	 * and title. setContentView comes last.
	 */
	public final void initViews(Context context, List<PopWindowItem> items,
			PopupDialogConfig config) {
		LayoutInflater mInflater = LayoutInflater.from(context);

		enableTouchEvent = config.isEnableTouchEvent();
		showDialogLayouts = config.isShowDialogLayouts();

		loadAnimations(context);

		setWidth(config.getWidth());
		setHeight(config.getHeight());
		View root = mInflater.inflate(R.layout.velsaren_layout_dialog_default, null, false);
		// In landscape outside multi-window, the landscape layout replaces the portrait one just
		// inflated, so every id looked up below must exist in both layouts.
		if (ScreenLayoutUtils.isLandscapeOutsideMultiWindow()) {
			root = mInflater.inflate(R.layout.velsaren_layout_dialog_default_landspace, null, false);
		}
		dialogLayout = root.findViewById(R.id.velsaren_dialog_layout);
		dialogEmptyLayout = root.findViewById(R.id.velsaren_dialog_empty_layout);
		if (showDialogLayouts) {
			dialogLayout.setVisibility(View.VISIBLE);
			dialogEmptyLayout.setVisibility(View.VISIBLE);
		}
		// A tap on the root background dismisses with the exit animations, on top of
		// cancel-on-touch-outside set below.
		root.findViewById(R.id.velsaren_dialog_root_layout).setOnClickListener(this::onBackgroundClick);
		containerLayout = root.findViewById(R.id.popupdialog_container_layout);
		recyclerView = root.findViewById(R.id.velsaren_popupdialog_recyclerview);
		// The list may use at most four fifths of the window height, minus the fixed content
		// around it. For a 2000 px window that is 1600 px less the pixel size of
		// computeContentHeight.
		if (recyclerView instanceof MaxHeightRecyclerView) {
			((MaxHeightRecyclerView) recyclerView).setMaxHeight(ScreenLayoutUtils.getWindowHeight(context)
					* 4 / 5 - DensityUtil.dp2px(computeContentHeight(config)));
		}
		recyclerView.setHasFixedSize(true);
		recyclerView.clearOnChildAttachStateChangeListeners();
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

		mainContainer = root.findViewById(R.id.popupdialog_main_container);
		titleLayout = root.findViewById(R.id.popupdialog_title);
		titleText = root.findViewById(R.id.popupdialog_title_text);

		profileLayout = root.findViewById(R.id.velsaren_popupdialog_profile_layout);
		profileForward = root.findViewById(R.id.velsaren_popupdialog_profile_forward);
		profileNameText = root.findViewById(R.id.velsaren_popupdialog_profile_name_text);
		profileIcon = root.findViewById(R.id.velsaren_popupdialog_profile_icon);
		titleDivider = root.findViewById(R.id.popupdialog_title_div);

		footLayout = root.findViewById(R.id.popupdialog_foot);
		footText = root.findViewById(R.id.popupdialog_foot_text);
		footText.setOnClickListener(this::onFootClick);

		// Inflated against containerLayout for layout params but not attached; addTopBottomViews
		// attaches them only when the config asks.
		topView = mInflater.inflate(R.layout.velsaren_popupdialog_top, containerLayout,
				false);
		bottomView = mInflater.inflate(R.layout.velsaren_popupdialog_bottom,
				containerLayout, false);

		landscapeContainer = root.findViewById(R.id.popupdialog_landspace_container);

		setupList(items, context, config);

		// A value of 0 keeps the container's layout-defined background.
		if (config.getBackgroundRes() != 0) {
			containerLayout.setBackgroundResource(config.getBackgroundRes());
		}

		this.setCanceledOnTouchOutside(true);
		setContentView(root);
	}

	/**
	 * Sums fixed heights in dp: 82 for a profile row, or else 38 for a title; 48 for a foot; 20 or
	 * 62 for a top view; 16 or 97 for a bottom view, taking the larger values when landscape views
	 * exist. Example: profile row, foot and portrait top view give 82 + 48 + 20 = 150.
	 */
	public final int computeContentHeight(PopupDialogConfig config) {
		if (config == null) {
			return 0;
		}
		int height = 0;
		height += (config.getItem() != null) ? 82 : (config.isShowTitle()) ? 38 : 0;
		height += (config.isShowFootView()) ? 48 : 0;
		if (config.isShowTopView()) {
			if (landscapeContainer != null && landscapeTopView != null) {
				height += 62;
			} else {
				height += 20;
			}
		}
		if (config.isShowBottomView()) {
			if (landscapeContainer != null && landscapeBottomView != null) {
				height += 97;
			} else {
				height += 16;
			}
		}
		return height;
	}

	/**
	 * Every animation keeps its final frame, so a view stays slid out or faded until another
	 * animation starts on it.
	 */
	public final void loadAnimations(Context context) {
		enterBottomAnim = AnimationUtils.loadAnimation(context,
				R.anim.velsaren_enter_bottom);
		enterBottomAnim.setFillAfter(true);

		exitBottomAnim = AnimationUtils.loadAnimation(context,
				R.anim.velsaren_exit_bottom);
		exitBottomAnim.setFillAfter(true);

		enterRightAnim = AnimationUtils.loadAnimation(context,
				R.anim.velsaren_enter_right);
		enterRightAnim.setFillAfter(true);

		exitRightAnim = AnimationUtils.loadAnimation(context,
				R.anim.velsaren_exit_right);
		exitRightAnim.setFillAfter(true);

		enterAlphaAnim = AnimationUtils.loadAnimation(context,
				R.anim.velsaren_enter_alpha);
		enterAlphaAnim.setFillAfter(true);

		exitAlphaAnim = AnimationUtils.loadAnimation(context,
				R.anim.velsaren_exit_alpha);
		exitAlphaAnim.setFillAfter(true);
	}

	public final void setupList(List<PopWindowItem> items, Context context, PopupDialogConfig config) {

		// A null list becomes an empty one, so the adapter always gets a list.
		if (items == null) {
			items = new ArrayList<>();
		}

		// A profile item replaces the title: showTitle is cleared on the caller's config before
		// bindTitle reads it, and the profile row always binds with index 0.
		if (config.getItem() != null) {
			config.setShowTitle(false);
			bindProfile(config.getItem(), config, 0);
		}

		listAdapter = new PopupDialogListAdapter(this);
		listAdapter.setItems(items);
		listAdapter.setBadgeCount(config.getSelectedIndex());
		recyclerView.setAdapter(listAdapter);
		listAdapter.notifyDataSetChanged();

		// Must come after the profile binding, so that bindTitle sees the showTitle change.
		addTopBottomViews(config);
		bindTitle(config);
	}

	/**
	 * Visibility follows only the config flags; empty title or foot text leaves the layout's own
	 * text in place.
	 */
	public final void bindTitle(PopupDialogConfig config) {
		titleLayout.setBackgroundResource(R.color.velsaren_tab_bg);
		titleLayout.setVisibility(config.isShowTitle() ? View.VISIBLE : View.GONE);
		if (!TextUtils.isEmpty(config.getTitleText())) {
			titleText.setText(config.getTitleText());
		}

		footText.setVisibility(config.isShowFootView() ? View.VISIBLE : View.GONE);
		if (!TextUtils.isEmpty(config.getFootText())) {
			footText.setText(config.getFootText());
		}
	}

	/**
	 * The click listener and forward arrow are set only when item.c() is true, and the row's
	 * enabled state matches it. The icon prefers the user profile drawable over the image
	 * resource, and the shown name is the config's title text.
	 */
	public final void bindProfile(PopWindowItem item, PopupDialogConfig config, int index) {
		if (item.c()) {
			profileLayout.setOnClickListener(v -> onProfileClick(item, index, v));
			profileForward.setVisibility(View.VISIBLE);
		}
		profileLayout.setEnabled(item.c());
		profileLayout.setVisibility(View.VISIBLE);
		if (item.getUserProfileDrawable() != null) {
			profileIcon.setImageDrawable(item.getUserProfileDrawable());
		} else {
			profileIcon.setImageResource(item.getItemImageRes());
		}
		profileNameText.setText(config.getTitleText());
		titleDivider.setVisibility(View.VISIBLE);
	}

	/**
	 * Dismisses first and then notifies, and only when a listener is set.
	 */
	private void onProfileClick(PopWindowItem item, int index, View view) {
		if (listener != null) {
			dismiss();
			listener.onItemClick(item, index);
		}
	}

	/**
	 * Top views go to index 0, before existing children, and bottom views are appended. With
	 * landscape views, they get fixed 62 dp and 97 dp heights in landscapeContainer, and the foot
	 * layout is hidden.
	 */
	public final void addTopBottomViews(PopupDialogConfig config) {
		if (config.isShowTopView()) {
			if (landscapeContainer != null && landscapeTopView != null) {
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
						DensityUtil.dp2px(62));
				landscapeContainer.addView(landscapeTopView, 0, lp);
			} else {
				containerLayout.addView(topView, 0);
			}
		}

		if (config.isShowBottomView()) {
			if (landscapeContainer != null && landscapeBottomView != null) {
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
						DensityUtil.dp2px(97));
				footLayout.setVisibility(View.GONE);
				landscapeContainer.addView(landscapeBottomView, lp);
			} else {
				containerLayout.addView(bottomView);
			}
		}
	}

	/**
	 * Window sizing happens only here, when the dialog is first created by show; gravity, width or
	 * height changed later do not resize the window.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initWindow();
	}

	public final void initWindow() {
		Window window = getWindow();
		if (window != null) {
			WindowManager.LayoutParams attributes = window.getAttributes();
			attributes.gravity = gravity;
			updateWindowLayout(window, attributes);
		}
	}

	/**
	 * 按显示位置设置浮层宽高
	 */
	public final void updateWindowLayout(Window window, WindowManager.LayoutParams params) {
		params.gravity = gravity;
		if (gravity != Gravity.LEFT && gravity != Gravity.RIGHT) {
			if (gravity != Gravity.TOP && gravity != Gravity.BOTTOM) {
				params.width = resolveWidth(WindowManager.LayoutParams.WRAP_CONTENT);
				params.height = resolveHeight(WindowManager.LayoutParams.WRAP_CONTENT);
			} else {
				params.width = resolveWidth(WindowManager.LayoutParams.MATCH_PARENT);
				params.height = resolveHeight(WindowManager.LayoutParams.WRAP_CONTENT);
			}
		} else {
			params.width = resolveWidth(WindowManager.LayoutParams.WRAP_CONTENT);
			params.height = resolveHeight(WindowManager.LayoutParams.MATCH_PARENT);
		}
		window.setAttributes(params);
	}

	/**
	 * -3 means unset. initViews copies the config height, which defaults to WRAP_CONTENT, so the
	 * fallback is reached only when -3 is set explicitly.
	 */
	public final int resolveHeight(int defaultHeight) {
		if (height != -3) {
			return height;
		}
		return defaultHeight;
	}

	/**
	 * Same rule as resolveHeight, applied to width.
	 */
	public final int resolveWidth(int defaultWidth) {
		if (width != -3) {
			return width;
		}
		return defaultWidth;
	}

	/**
	 * Animations start before super.show. For bottom gravity, the container's bottom padding is
	 * set to the navigation bar height when that bar is shown at the bottom, or to 0 otherwise,
	 * replacing all other padding. Gravities other than BOTTOM and RIGHT get only the fade.
	 */
	@Override
	public void show() {
		if (dialogLayout != null) {
			dialogLayout.startAnimation(enterAlphaAnim);
		}
		if (mainContainer != null) {
			if (gravity == Gravity.BOTTOM) {
				int navigationHeight = 0;
				if (ScreenLayoutUtils.isNavigationBarOnBottom(getContext()) && ScreenLayoutUtils.isNavigationBarShown(getContext())) {
					navigationHeight = ScreenLayoutUtils.getNavigationBarHeight(getContext());
				}
				containerLayout.setPadding(0, 0, 0, navigationHeight);
				mainContainer.startAnimation(enterBottomAnim);
			} else if (gravity == Gravity.RIGHT) {
				mainContainer.startAnimation(enterRightAnim);
			}
		}

		super.show();
	}

	/**
	 * The exit animations are started and the dialog is dismissed in the same call, without
	 * waiting for them to end.
	 */
	@Override
	public void dismiss() {
		if (dialogLayout != null) {
			dialogLayout.startAnimation(exitAlphaAnim);
		}
		if (mainContainer != null) {
			if (gravity == Gravity.BOTTOM) {
				mainContainer.startAnimation(exitBottomAnim);
			} else if (gravity == Gravity.RIGHT) {
				mainContainer.startAnimation(exitRightAnim);
			}
		}

		super.dismiss();
	}

	/**
	 * 非动画消失
	 */
	public void dismissImmediately() {
		super.dismiss();
		setAnimationListener(null);
	}

	/**
	 * 设置渐入动画监听
	 */
	public void setAnimationListener(Animation.AnimationListener listener) {
		if (enterAlphaAnim != null) {
			enterAlphaAnim.setAnimationListener(listener);
		}
	}

	/**
	 * Every start reapplies immersive full-screen flags. On API 28 and later, it also lets the
	 * window extend into short-edge display cutouts.
	 */
	@Override
	public void onStart() {
		super.onStart();
		if (getWindow() != null) {
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
				WindowManager.LayoutParams lp = this.getWindow().getAttributes();
				lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
				this.getWindow().setAttributes(lp);
			}
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
	}

	/**
	 * In multi-window mode, each touch rewires the container's slide gesture to dismiss and passes
	 * it enableTouchEvent before normal dispatch.
	 */
	@Override
	public boolean dispatchTouchEvent(@NonNull MotionEvent ev) {
		if (mainContainer instanceof PopupDialogContainerView && MultiWindowModeUtils.isInMultiWindowMode()) {
			((PopupDialogContainerView) mainContainer).setOnSlideListener(this::dismiss);
			((PopupDialogContainerView) mainContainer).setEnableTouchEvent(enableTouchEvent);
		}

		return super.dispatchTouchEvent(ev);
	}

	private void onBackgroundClick(View view) {
		dismiss();
	}

	private void onFootClick(View view) {
		dismiss();
	}

	/**
	 * 设置浮层显示位置
	 */
	public void setGravity(int gravity) {
		this.gravity = gravity;
	}

	public final void setHeight(int height) {
		this.height = height;
	}

	/**
	 * 更新列表数据
	 */
	public void setItems(List<PopWindowItem> items) {
		if (listAdapter != null) {
			listAdapter.setItems(items);
		}
	}

	/**
	 * Builds an AspectJ join point for this click, with this dialog, the item and the boxed index.
	 * It then hands AspectManager's around advice a PopupItemClickTask holding those values and
	 * the join point; that task's run calls handleItemClick. Any throwable is rethrown unchanged.
	 */
	@Override
	public void onItemClick(PopWindowItem popWindowItem, int popWindowItemIndex) {
		try {
			JoinPoint joinPoint = Factory.makeJP(joinPointFactory, this, this, popWindowItem,
					org.aspectj.runtime.internal.Conversions.intObject(popWindowItemIndex));
			AspectManager.aspectOf().aroundExecution(new PopupItemClickTask(new Object[]{this, popWindowItem, org.aspectj.runtime.internal.Conversions.intObject(popWindowItemIndex), joinPoint}).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	public static final String TAG = PopupDialog.class.getSimpleName();

	/**
	 * Static part shared by every onItemClick join point, set when the class loads.
	 */
	public static JoinPoint.StaticPart joinPointFactory;

	static {
		// The join point factory must exist before the first click reaches onItemClick.
		initJoinPoints();
	}

	/**
	 * Describes a method-execution signature with the click handler's parameter types and names,
	 * built once and reused for every click.
	 */
	public static void initJoinPoints() {
		Factory factory = new Factory("PopupDialog.java", PopupDialog.class);
		joinPointFactory = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemClicked", "com.huawei.hwmcommonui.ui.popup.dialog.popuplayout.PopupDialog", "com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem:int", "popWindowItem:popWindowItemIndex", "", "void"), 384);
	}

	/**
	 * A null item is only reported. When item.b() is true, the dialog dismisses first; the
	 * listener is notified either way.
	 */
	public static final void handleItemClick(PopupDialog outer, PopWindowItem popWindowItem, int popWindowItemIndex, JoinPoint joinPoint) {
		if (popWindowItem == null) {
			CrashReporter.reportWarning(TAG, " The popWindowItem parameter is null. ");
			return;
		}
		if (popWindowItem.b()) {
			outer.dismiss();
		}

		if (outer.listener != null) {
			outer.listener.onItemClick(popWindowItem, popWindowItemIndex);
		}
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		this.listener = listener;
	}

	/**
	 * 更新列表角标
	 */
	public void setAdapterSelection(int index) {
		if (listAdapter != null) {
			listAdapter.updateBadge(index);
		}
	}

	// 不声明受检异常而重新抛出
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
