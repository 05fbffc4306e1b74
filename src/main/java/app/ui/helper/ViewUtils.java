/*
 * Groups view helpers that hide the soft keyboard while a scroll view is dragged, make URLs in a
 * text view clickable, and draw page indicator bars in a LinearLayout. addIndicators creates the
 * bars, and updateIndicators only restyles the ones already there, so it must follow addIndicators
 * with the same page count.
 */
package app.ui.helper;

import android.content.Context;
import android.text.util.Linkify;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.link.LinkOpener;
import app.link.UrlLinkMovementMethod;

import app.util.KeyboardUtils;

import com.wuhanyixing.ruiyun.R;

import java.util.List;
import java.util.regex.Pattern;

import visibility.ViewVisibility;

import qv.LinkListener;
import qv.LinkParser;

public final class ViewUtils {
    public static final void hideKeyboardOnTouch(NestedScrollView scrollView) {
            // Replaces any touch listener already set on the scroll view.
            scrollView.setOnTouchListener((v, event) -> hideKeyboardOnTouch(v, event));
    }

    /**
     * Only ACTION_MOVE hides the keyboard. Returning false leaves the event unconsumed, so the
     * scroll view still scrolls.
     */
    public static final boolean hideKeyboardOnTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                  KeyboardUtils.hideSoftInput(v.getWindowToken());
            }

            return false;
    }

    // Default-argument form: bit 2 of mask means openInBrowser was omitted and falls back to false.
    public static void applyLinks(TextView textView, String text, boolean openInBrowser, int mask, Object marker) {
     if ((mask & 2) != 0) {
          openInBrowser = false;
    }
      applyLinks(textView, text, openInBrowser);
}

    public static final void applyLinks(TextView textView, String text, boolean openInBrowser) {
          // Null text leaves the view untouched.
          if (text != null) {
                // The movement method handles taps on link spans and gets the same flag that the
                // click listener below branches on.
                textView.setMovementMethod(new UrlLinkMovementMethod(openInBrowser));
                LinkParser.parse(text).setListener(new LinkListener() {
                      @Override
                      public void onLinkClick(Context context, String url) {
                            // True sends the click to LinkOpener.showLinkOptions, false to
                            // LinkOpener.openLink.
                            if (openInBrowser) {
                                  LinkOpener.showLinkOptions(context, url);
                            } else {
                                  LinkOpener.openLink(context, url);
                            }
                      }

                      @Override
                      public void onImageClick(Context context, List<String> imageUrlList, int index) {
                      }
                }).into(textView);
                // Flag 2 is Pattern.CASE_INSENSITIVE, and the empty scheme makes each matched text
                // its own link target, as written.
                Linkify.addLinks(textView, Pattern.compile("([hH][tT]{2}[pP]://|[hH][tT]{2}[pP][sS]://|[wW]{3}.|[wW][aA][pP].|[fF][tT][pP].|[fF][iI][lL][eE].)[-A-Za-z0-9+&@#/%?=~_|!:,.;]+[-A-Za-z0-9+&@#/%=~_|]", 2), "");
          }
    }

    public static final void addIndicators(LinearLayout layout, int totalCount, int select) {
      layout.removeAllViews();
      // Fewer than two pages leaves the layout empty, since its views were already removed.
      if (totalCount >= 2) {
            int iconMargin = ViewVisibility.dpToPx(2);

            for(int i = 0; i < totalCount; ++i) {
                  ImageView imageView = new ImageView(layout.getContext());
                  imageView.setBackgroundResource(select == i ? R.drawable.bg_app_indicator : R.drawable.bg_app_indicator_no);
                  // The selected bar is 16dp wide and the others 5dp, all 3dp high with 2dp side
                  // margins; e.g. totalCount 3 and select 1 give widths 5, 16, 5.
                  int widthDp = select == i ? 16 : 5;
                  LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewVisibility.dpToPx(widthDp), ViewVisibility.dpToPx(3));
                  params.setMargins(iconMargin, 0, iconMargin, 0);
                  imageView.setLayoutParams(params);
                  layout.addView(imageView);
            }

            layout.requestLayout();
      }
}

    public static final void updateIndicators(LinearLayout layout, int select) {
          // Only existing children are restyled and none are added or removed, so a changed page
          // count needs addIndicators instead.
          if (layout.getChildCount() >= 2) {
                int iconMargin = ViewVisibility.dpToPx(2);
                int index = 0;

          for(int childCount = layout.getChildCount(); index < childCount; ++index) {
                View child = layout.getChildAt(index);
                child.setBackgroundResource(select == index ? R.drawable.bg_app_indicator : R.drawable.bg_app_indicator_no);
                ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
                // A child without LinearLayout params still gets its background changed, but not
                // its margins or width.
                LinearLayout.LayoutParams params = layoutParams instanceof LinearLayout.LayoutParams ? (LinearLayout.LayoutParams)layoutParams : null;
                if (params != null) {
                      params.setMargins(iconMargin, 0, iconMargin, 0);
                      layoutParams = child.getLayoutParams();
                      int widthDp = select == index ? 16 : 5;
                      // Only the width changes; the height stays at the 3dp set by addIndicators.
                      layoutParams.width = ViewVisibility.dpToPx(widthDp);
                }
          }

                // Requests a new layout so the changed widths take effect.
                layout.requestLayout();
          }
    }
}
