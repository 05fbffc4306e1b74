/*
 * Builds a top navigation bar from a layout resource and offers setters for its back label, its
 * right-hand "sure" text or icon, its background color and a row of icon menu items. inflateView
 * must run first: it stores the context and caches each child view in public fields, and every
 * other method reads those fields. setBackText, setSureText, setSureImageResource and setListeners
 * use the cached views without a null check, so they need a prior inflation. Back and sure clicks
 * go to one NavigationListener, while each menu icon calls its own NavigationMenuItem listener.
 */
package app.navigation2;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.hwmsdk.R;

import java.lang.ref.WeakReference;
import java.util.List;

import app.log3.CrashReporter;
import app.ui.OnSingleClickListener;

public class NavigationBar {
    public static final String TAG = "NavigationBar";
    public View rootView;
    public TextView sureText;
    public ImageView sureImage;
    public LinearLayout sureImageLayout;
    public TextView backText;
    public View backView;
    public View backButton;
    public Context context;
    /**
     * Creating the object only logs an info entry; no views exist until inflateView runs.
     */
    public NavigationBar() {
        CrashReporter.reportInfo(TAG, "NavigationBar");
    }

    // Moves the sure image from the parent end to the start of the sure text
    public void alignBackButton() {
        if (sureImageLayout != null) {
            // The cast requires the sure image layout to sit inside a RelativeLayout.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) sureImageLayout.getLayoutParams();
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_END);
            // START_OF places the image layout just before the sure text, so icon and text sit
            // side by side instead of the icon being pinned at the end; the 5 margin is in raw
            // pixels.
            layoutParams.addRule(RelativeLayout.START_OF, sureText.getId());
            layoutParams.rightMargin = 5;
            sureImageLayout.setLayoutParams(layoutParams);
        }
    }

    public View inflateView(WeakReference<Context> context) {
        // A null reference returns null and leaves every field unset, so later setters that check
        // rootView do nothing.
        if (context == null) {
            return null;
        }
        this.context = context.get();
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // For an Activity, the content FrameLayout is passed only so the layout gets proper
        // params; attachToRoot is false, so the caller must add the returned view itself. Other
        // contexts inflate with no parent.
        FrameLayout parent = this.context instanceof Activity ? (FrameLayout) ((Activity) this.context).getWindow().getDecorView().findViewById(android.R.id.content) : null;
        View view = inflater.inflate(R.layout.velsaren_navigation_view_layout, parent, false);
        backView = view.findViewById(R.id.navigation_back);
        backButton = view.findViewById(R.id.navigation_back_btn);
        backText = view.findViewById(R.id.navigatin_back_txt);
        sureText = view.findViewById(R.id.navigation_sure_txt);
        sureImage = view.findViewById(R.id.navigation_sure_img);
        sureImageLayout = view.findViewById(R.id.navigation_sure_img_layout);
        rootView = view;

        return view;
    }

    public void setBackText(String text) {
        backText.setText(text);
        backText.setVisibility(View.VISIBLE);
    }

    public void setBackgroundColor(int colorRes) {
        if (rootView == null) {
            return;
        }
        // colorRes is a color resource id resolved through the stored context, unlike
        // setSureTextColor, which takes a color value directly.
        rootView.setBackgroundColor(context.getResources().getColor(colorRes));
    }

    public void setMenuItems(List<NavigationMenuItem> items) {
        if (rootView == null) {
            return;
        }
        LinearLayout menuList = rootView.findViewById(R.id.navigation_menu_list);
        // Clearing first makes repeated calls replace the icons rather than append; a null or
        // empty list leaves the row empty.
        menuList.removeAllViews();
        if (items == null || items.isEmpty()) {
            return;
        }
        for (NavigationMenuItem item : items) {
            ImageView menu = new ImageView(context);
            menu.setId(item.getId());
            menu.setBackgroundResource(item.getIconRes());
            // The lambda captures this item, so each icon reports its own id to its own listener.
            menu.setOnClickListener(v -> item.getListener().onClick(v, item.getId()));
            menu.setScaleType(ImageView.ScaleType.CENTER);
            menu.setTag(item.getTag());
            menuList.addView(menu);
            //右边的间隔
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) menu.getLayoutParams();
            // getLayoutParams is only non-null after addView gives the icon LinearLayout params,
            // so the 16dp end margin must be set after adding it.
            layoutParams.setMarginEnd(context.getResources().getDimensionPixelSize(R.dimen.velsaren_dp_16));
            menu.setLayoutParams(layoutParams);
        }
    }

    public void setListeners(final NavigationListener listener) {
        // A null listener returns early and leaves any earlier click listeners in place.
        if (listener == null) {
            return;
        }
        backView.setOnClickListener(v -> listener.onBackClick());
        // Both sure views call onSureClick through OnSingleClickListener, while the back view uses
        // a plain click listener.
        sureText.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                listener.onSureClick();
            }
        });
        sureImage.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                listener.onSureClick();
            }
        });
    }

    public void setSureImageResource(int bgRes) {
        // A resource id of 0 is treated as "no icon" and hides the image instead of setting it.
        if (bgRes == 0) {
            sureImage.setVisibility(View.GONE);
        } else {
            sureImage.setBackgroundResource(bgRes);
            sureImage.setVisibility(View.VISIBLE);
        }
    }

    public void setSureTextColor(int textColor) {
        if (sureText != null) {
            sureText.setTextColor(textColor);
        }
    }

    public void setSureTextSize(int textSize) {
        if (sureText != null) {
            // TextView.setTextSize with one argument reads the value in sp, so 14 means 14sp.
            sureText.setTextSize(textSize);
        }
    }

    public void setSureText(String text) {
        sureText.setText(text);
        sureText.setVisibility(View.VISIBLE);
    }

    public TextView getBackText() {
        return backText;
    }

    public ImageView getSureImage() {
        return sureImage;
    }

    public View getRootView() {
        return rootView;
    }
}
