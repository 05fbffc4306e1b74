package visibility;

import android.content.res.Resources;
import android.view.View;

/**
 * View visibility values and dp-to-pixel conversion shared by the screens: visible and shown mean
 * View.VISIBLE, hidden and invisible keep the view's space (View.INVISIBLE), gone drops it.
 */
public final class ViewVisibility {

    private ViewVisibility() {
    }

    public static int visible() {
        return View.VISIBLE;
    }

    public static int shown() {
        return View.VISIBLE;
    }

    public static int hidden() {
        return View.INVISIBLE;
    }

    public static int invisible() {
        return View.INVISIBLE;
    }

    public static int gone() {
        return View.GONE;
    }

    /** dp to whole pixels at the display's density, rounded to the nearest pixel. */
    public static int dpToPx(float dp) {
        return Math.round(dpToPxF(dp));
    }

    public static float dpToPxF(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static int dp2px(float dp) {
        return dpToPx(dp);
    }

    public static int dp(float dp) {
        return dpToPx(dp);
    }

    public static int toPx(float dp) {
        return dpToPx(dp);
    }
}
