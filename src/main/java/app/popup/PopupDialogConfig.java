/*
 * Holds the mutable settings PopupDialog reads while it builds itself: visibility flags for title,
 * foot, top and bottom views, window size, badge index, background, texts, an optional profile
 * item and touch flags. PopupDialog reads them in initViews, and setupList clears showTitle here
 * when an item is set, so a reused instance keeps that change.
 */
package app.popup;

import android.view.WindowManager;

import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;

public class PopupDialogConfig {
	public boolean showTopView = false;
	public boolean showBottomView = false;

	public boolean showTitle = false;
	public boolean showFootView = false;

	/**
	 * Defaults to WRAP_CONTENT, so PopupDialog's -3 unset marker is overwritten unless the caller
	 * sets -3.
	 */
	public int width = WindowManager.LayoutParams.WRAP_CONTENT;
	public int height = WindowManager.LayoutParams.WRAP_CONTENT;

	public int topOffset;
	public int leftOffset;
	public int rightOffset;
	public int bottomOffset;

	public int selectedIndex = 0;
	/**
	 * PopupDialog applies the resource only when it is non-zero.
	 */
	public int backgroundRes = 0;
	/**
	 * Empty texts leave the layout's own title and foot text in place.
	 */
	public String footText = "";

	public String titleText = "";

	/**
	 * When set, PopupDialog shows a profile row instead of the title and uses titleText as the
	 * profile name.
	 */
	public PopWindowItem item;

	public boolean enableTouchEvent = true;
	public boolean showDialogLayouts = false;
	/**
	 * The panel slides in from the right (the landscape more menu); nothing reads it yet.
	 */
	public boolean showFromRight = false;

	public boolean isShowTopView() {
		return showTopView;
	}

	public void setShowTopView(boolean showTopView) {
		this.showTopView = showTopView;
	}

	public boolean isShowBottomView() {
		return showBottomView;
	}

	public void setShowBottomView(boolean showBottomView) {
		this.showBottomView = showBottomView;
	}

	public boolean isShowTitle() {
		return showTitle;
	}

	public void setShowTitle(boolean showTitle) {
		this.showTitle = showTitle;
	}

	public boolean isShowFootView() {
		return showFootView;
	}

	public void setShowFootView(boolean showFootView) {
		this.showFootView = showFootView;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public void setTopOffset(int topOffset) {
		this.topOffset = topOffset;
	}

	public void setLeftOffset(int leftOffset) {
		this.leftOffset = leftOffset;
	}

	public void setRightOffset(int rightOffset) {
		this.rightOffset = rightOffset;
	}

	public void setBottomOffset(int bottomOffset) {
		this.bottomOffset = bottomOffset;
	}

	public int getSelectedIndex() {
		return selectedIndex;
	}

	public void setSelectedIndex(int selectedIndex) {
		this.selectedIndex = selectedIndex;
	}

	public int getBackgroundRes() {
		return backgroundRes;
	}

	public void setBackgroundRes(int backgroundRes) {
		this.backgroundRes = backgroundRes;
	}

	public String getFootText() {
		return footText;
	}

	public void setFootText(String footText) {
		this.footText = footText;
	}

	public String getTitleText() {
		return titleText;
	}

	public void setTitleText(String titleText) {
		this.titleText = titleText;
	}

	public PopWindowItem getItem() {
		return item;
	}

	public void setItem(PopWindowItem item) {
		this.item = item;
	}

	public boolean isEnableTouchEvent() {
		return enableTouchEvent;
	}

	public void setEnableTouchEvent(boolean enableTouchEvent) {
		this.enableTouchEvent = enableTouchEvent;
	}

	public boolean isShowDialogLayouts() {
		return showDialogLayouts;
	}

	public void setShowDialogLayouts(boolean showDialogLayouts) {
		this.showDialogLayouts = showDialogLayouts;
	}

	public void setShowFromRight(boolean showFromRight) {
		this.showFromRight = showFromRight;
	}
}
