/*
 * Produces a bitmap of a watermark layout for the ScreenCapturer interface. captureScreen inflates
 * the layout. When its root is a WaterMarkView, it sets one text entry: the logged-in user's full
 * name, a space, then the mail, or the code when no mail is set. renderViewToBitmap then measures,
 * lays out and draws that view off-screen into a square bitmap. The user info is read again from
 * UserSession at each use rather than held in a field.
 */
package app.renlario;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.View;

import app.di2.UserSession;

import com.privira.ruiyun.mvi.main.model.GetLoginUserInfoResultParams;
import com.wuhanyixing.ruiyun.R;

import conf.contact.ScreenCapturer;

import me.aurelion.x.ui.view.watermark.WaterMarkView;

import kotlin.jvm.internal.Intrinsics;

public final class WaterMarkCapture implements ScreenCapturer {
    @Override
    public Bitmap captureScreen(Activity activity) {
        String mailOrCode;
        Intrinsics.checkNotNullParameter(activity, "curActivity");
        // Inflated with no parent, so the view never joins a window and gets its size only from
        // the measure and layout calls in renderViewToBitmap.
        View waterMarkLayout = activity.getLayoutInflater().inflate(R.layout.layout_water_mark, null);
        WaterMarkView waterMarkView = waterMarkLayout instanceof WaterMarkView ? (WaterMarkView) waterMarkLayout : null;
        if (waterMarkView != null) {
            UserSession userSession = UserSession.INSTANCE;
            StringBuilder sb = new StringBuilder();
            GetLoginUserInfoResultParams userInfo = userSession.getLoginUserInfo();
            sb.append(userInfo != null ? userInfo.getFullName() : null).append(' ');
            GetLoginUserInfoResultParams loginUserInfo = userSession.getLoginUserInfo();
            if (loginUserInfo != null) {
                mailOrCode = loginUserInfo.getMail();
            } else {
                mailOrCode = null;
            }
            // Falls back to the user code when no mail address is set.
            if (mailOrCode == null) {
                GetLoginUserInfoResultParams loginUserInfo2 = userSession.getLoginUserInfo();
                if (loginUserInfo2 != null) {
                    mailOrCode = loginUserInfo2.getCode();
                } else {
                    mailOrCode = null;
                }
            }
            // The whole name and mail-or-code string goes in as a single-element array.
            waterMarkView.setText(new String[]{sb.append(mailOrCode).toString()});
        }
        Intrinsics.checkNotNullExpressionValue(waterMarkLayout, "waterMarkLayout");
        return renderViewToBitmap(waterMarkLayout);
    }

    public final Bitmap renderViewToBitmap(View view) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // The larger screen side is used for both edges so the bitmap covers the screen in either
        // orientation; a 1080 by 2400 display gives 2400 by 2400, about 23 MB at 4 bytes per
        // ARGB_8888 pixel.
        int max = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
        int measureSpec = View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.EXACTLY);
        // Measure then layout must come before draw; a detached view otherwise has zero width and
        // height and would draw nothing.
        view.measure(measureSpec, measureSpec);
        view.layout(0, 0, max, max);
        Bitmap bitmap = Bitmap.createBitmap(max, max, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
        return bitmap;
    }
}
