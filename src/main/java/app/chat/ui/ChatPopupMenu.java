/*
 * Builds and shows a popup list of strings next to an anchor view, choosing whether to open above
 * or below it from the anchor's position in its window. Callers set it up through the setters and
 * public fields, then call show, which throws IllegalArgumentException when anchorView or dataList
 * is missing. Each show builds a fresh ListView and PopupWindow, and dismiss and isPopupShowing
 * act on the latest window.
 */
package app.chat.ui;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.conference.util.AppUtils;
import app.ui.DensityUtil;

import com.huawei.hwmsdk.R;

import java.util.List;

public class ChatPopupMenu {
    public Context context;
    public ListView listView;
    public PopupWindow popupWindow;
    public List<String> dataList;
    public AdapterView.OnItemClickListener itemClickListener;
    public int width;
    public int height;
    public int screenWidth;
    /**
     * Minimum top coordinate for the popup in window pixels; show clamps the upper position to it
     * and measures the anchor's bottom against it.
     */
    public int yOffset = 0;
    public View anchorView;
    public int animStyle;
    public boolean focusable;


    public ChatPopupMenu(Context context){
        if(context == null){
            throw new IllegalArgumentException("context can not be null");
        }
        this.context = context;
        initScreenWidth();
    }


    public void dismiss(){
        if(isPopupShowing()){
            popupWindow.dismiss();
        }
    }

    public final Rect getViewRect(View v) {
        if (v == null) {
            return null;
        }
        int[] a = new int[2];
        v.getLocationInWindow(a);
        Rect locateRect = new Rect();
        locateRect.left = a[0];
        locateRect.top = a[1];
        locateRect.right = locateRect.left + v.getWidth();
        locateRect.bottom = locateRect.top + v.getHeight();
        return locateRect;
    }

    /**
     * Caches the default display's width in pixels; if the display reports 0, screenWidth stays at
     * its earlier value, which is 0 on construction, so the default popup width is then 0 as well.
     */
    public final void initScreenWidth(){
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        Display display = wm.getDefaultDisplay();

        display.getSize(point);
        if(point.x != 0){
            screenWidth = point.x;
        }
    }


    public void show(){
        if (anchorView == null) {
            throw new IllegalArgumentException("PopupWindow show location view can  not be null");
        }
        if(dataList == null){
            throw new IllegalArgumentException("please fill ListView Data");
        }
        listView = new ListView(context);
        listView.setBackgroundColor(ContextCompat.getColor(context, R.color.velsaren_white));
        listView.setVerticalScrollBarEnabled(false);
        listView.setDivider(null);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.velsaren_chat_popup_item,dataList);
        listView.setAdapter(adapter);
        if(itemClickListener != null){
            listView.setOnItemClickListener(itemClickListener);
        }
        listView.measure(View.MeasureSpec.makeMeasureSpec(
                0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        // Zero means unset: a third of the screen is stored, for example 360 px on a 1080 px
        // display, and kept for later show calls.
        if(width == 0){
            width = screenWidth / 3;
        }
        // This height only guides placement, since the window itself wraps its content; three
        // items give three times dp2px(36) plus dp2px(24), and the stored value is not recomputed
        // if the list later changes.
        if(height == 0){
            height = (DensityUtil.dp2px(36f) * dataList.size()) + DensityUtil.dp2px(24f);
        }
        popupWindow = new PopupWindow(listView, width, ViewGroup.LayoutParams.WRAP_CONTENT);
        if(animStyle != 0){
            popupWindow.setAnimationStyle(animStyle);
        }
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(focusable);

        Rect r = getViewRect(anchorView);
        if (r != null) {
            int x = r.left;
            // Places the popup's estimated height plus a 4 dp gap above the anchor, but never
            // above yOffset.
            int y = r.top - height - DensityUtil.dp2px(4f);
            y = y < yOffset ? yOffset : y;
            // When the room between yOffset and the anchor's bottom is less than the popup height,
            // the menu drops below the anchor, raised 20 px, with the pop_up background; for
            // example, yOffset 0, bottom 300 and height 396 take this branch.
            if (r.bottom - yOffset < height) {
                popupWindow.setBackgroundDrawable(AppUtils.getApplication().getDrawable(R.drawable.velsaren_chat_pop_up));
                popupWindow.showAsDropDown(anchorView, 0, -20);
            } else {
                popupWindow.setBackgroundDrawable(AppUtils.getApplication().getDrawable(R.drawable.velsaren_chat_pop_down));
                popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, x, y);
            }
        }
    }

    /**
     * Also applies the listener to a list that show has already built, so it may be set before or
     * after showing.
     */
    public void setOnItemClickListener(@Nullable AdapterView.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        if(listView != null){
            listView.setOnItemClickListener(itemClickListener);
        }
    }

    /**
     * 判断弹窗是否打开了
     */
    public boolean isPopupShowing(){
        return popupWindow != null && popupWindow.isShowing();
    }


    public void setAnchorView(@Nullable View anchorView) {
        this.anchorView = anchorView;
    }

    public void setDataList(List<String> dataList) {
        this.dataList = dataList;
    }

    public void setFocusable(boolean focusable) {
        this.focusable = focusable;
    }

    public void setYOffset(int yOffset) {
        this.yOffset = yOffset;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
