/*
 * Shows MenuItem rows in a PopupWindow placed just below an anchor view, over a hand-drawn bubble
 * whose pointer aims at the anchor. setItems copies entries into the menu's own list, and show
 * builds a fresh window, adapter and list on each call. It then routes row clicks to each item's
 * callback, sizes and positions the bubble from dimension resources and the anchor's screen
 * location, and displays it. dismiss depends on show having created the window.
 */
package ui.popmenu;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wuhanyixing.ruiyun.R;

import app.util.AppManager;
import app.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class PopMenu {
    public Activity activity;
    public PopupWindow popupWindow;
    public List<MenuItem> items = new ArrayList<>();
    public View anchor;

    public ListView listView;
    public MenuAdapter adapter;

    /**
     * Paints a white rounded body with a soft shadow, shifted down by indicatorHeight, plus a
     * triangular pointer whose tip sits at x = p, y = 10; the 10px inset leaves room for the
     * shadow.
     */
    public Drawable createBackground(final float w, final float h, final float p, final float indicatorHeight, final float radius ){
        Path bubblePath = new Path();
        return new Drawable() {
            @Override
            public void draw(@NonNull Canvas canvas) {

                Paint paint = new Paint();
                paint.setColor(0xffffffff);
                paint.setStyle(Paint.Style.FILL);
                paint.setShadowLayer(10, 0, 0, 0xffaaaaaa);

                // The body spans y from indicatorHeight + 10 to h + indicatorHeight - 10, so h is
                // the body height without the pointer.
                bubblePath.addRoundRect(new RectF(10, indicatorHeight + 10, w -10, h  + indicatorHeight - 10), radius, radius, Path.Direction.CW);

                // The triangle base is 2 * indicatorHeight wide and centred on p at the body's top
                // edge.
                bubblePath.moveTo( p - indicatorHeight, indicatorHeight + 10);
                bubblePath.lineTo( p, 10);
                bubblePath.lineTo(p + indicatorHeight, indicatorHeight + 10);
                bubblePath.close();

                canvas.drawPath(bubblePath, paint);
            }

            @Override
            public void setAlpha(int alpha) {

            }

            @Override
            public void setColorFilter(@Nullable ColorFilter colorFilter) {

            }

            @Override
            public int getOpacity() {
                // The corners and shadow leave transparent pixels; alpha and colour filter
                // requests are ignored.
                return PixelFormat.TRANSLUCENT;
            }
        };
    }

    public PopMenu(Activity activity, View anchor){
        this.activity = activity;
        this.anchor = anchor;
    }

    public boolean isShowing(){
        // The window is null until show has run with a non-empty list.
        if( popupWindow == null )
            return false;

        return popupWindow.isShowing();
    }

    public void setItems(List<MenuItem> items){
        // Clearing first makes repeated calls replace the entries rather than append to them.
        this.items.clear();
        this.items.addAll(items);
    }

    public void show(){
        // With no entries, nothing is shown and any earlier window is left as it was.
        if( items == null || items.size() == 0)
            return;

        // A new window is built on every call, and an earlier one is not dismissed here.
        popupWindow = new PopupWindow(activity);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable());

        adapter = new MenuAdapter();
        adapter.setItems(items);

        View menuView = LayoutInflater.from(activity).inflate(R.layout.core_pop_menu, null);

        popupWindow.setContentView(menuView);
        listView = menuView.findViewById(R.id.menu_pop_list);

        listView.setAdapter( adapter );
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                MenuItem item = (MenuItem) adapter.getItem(position);
                if( item != null && item.getCallback() != null) {
                    // The tag passed is the clicked MenuItem itself.
                    item.getCallback().onItemAction(position, items.get(position));
                }
            }
        });

        // Padding of 15dp across and 12dp down, converted to pixels.
        int dx = ScreenUtils.dpToPx(AppManager.getContext(), 15);
        int dy = ScreenUtils.dpToPx(AppManager.getContext(), 12);

        int minWidth = activity.getResources().getDimensionPixelSize(R.dimen.core_pop_menu_item_width);
        int itemHeight = activity.getResources().getDimensionPixelSize(R.dimen.core_pop_menu_item_height);

        float w = anchor.getWidth();
        float h = anchor.getHeight();


        popupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);


        //获取锚点在屏幕上的位置
        int[] loc = new int[2];
        anchor.getLocationOnScreen(loc);

        int count = items.size();
        int indicatorHeight = activity.getResources().getDimensionPixelOffset(R.dimen.core_pop_menu_indicator_height);

        int x =  0, y = 0;
        float p = w /2.f;
        // With minWidth 300 and dx 45, width = 300 + 90 - 10 = 380; with itemHeight 120, count 3
        // and dy 36, height = 360 + 72 - 10 = 422.
        int width = minWidth + dx * 2- 10;
        int height = (itemHeight) * count + 2 * dy - 10;

        // The test is true when the anchor's centre lies past mid-screen. With a screen of 1080,
        // loc[0] 900 and w 100: 1900 > 1080, so x = 900 + 100 - 380 + 50 = 670 and p = 380 - 100 =
        // 280. The pointer then lands at 950, the anchor's centre.
        if( loc[0] * 2 + w > ScreenUtils.getScreenWidth(activity)) {
            //锚点位于屏幕右半边，菜单向左对齐
            x = (int) ( loc[0] + w - width + p);
            p = width - p - p ;
        }else {
            // Otherwise the menu starts at the anchor's left edge and p stays w / 2, pointing at
            // the anchor's centre.
            x = loc[0];
        }
        // The menu sits 4px below the anchor's bottom edge, in screen coordinates.
        y = (int) (loc[1] + h) + 4;
        // The pointer height is subtracted so that the body plus pointer fits in height.
        menuView.setBackground(createBackground( width, height - indicatorHeight, p , indicatorHeight , 16));
        // Focusable together with outside-touchable lets a tap outside the window close it.
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);

        popupWindow.showAtLocation( anchor, Gravity.NO_GRAVITY, (int) x, (int) y);
    }
    public void dismiss(){
        // Calling this before show leaves popupWindow null, so show must have displayed the menu
        // first.
        popupWindow.dismiss();
    }
}
