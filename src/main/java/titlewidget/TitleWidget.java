/*
 * Inflates a title bar layout and wires its left area and refresh area to a TitleActionListener.
 * It keeps a reference to the title TextView so that setTitle can change the text later.
 */
package titlewidget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.hwmsdk.R;

import app.log3.CrashReporter;

public class TitleWidget {

    public static final String TAG = "HCTitleWidget";

    public TextView titleText;

    public View createView(Context context, final TitleActionListener actionListener) {
        // A null context yields a null view and leaves titleText unset.
        if (context == null) {
            return null;
        }
        CrashReporter.reportInfo(TAG, "createView");
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflater.inflate(R.layout.velsaren_widget_titlebar_common_layout, null);
        // Stored for setTitle, which therefore works only after createView has returned a view.
        titleText = rootView.findViewById(R.id.title_text);
        LinearLayout rootLeft = rootView.findViewById(R.id.title_bar_left);
        final View rootMidLeft = rootView.findViewById(R.id.title_bar_refresh);

        // The listener is captured by both click lambdas and used only on click, so a null
        // listener fails when the user taps, not here.
        rootLeft.setOnClickListener(v -> actionListener.onLeftClick());

        rootMidLeft.setOnClickListener(v -> actionListener.onRefreshClick());
        return rootView;
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public interface TitleActionListener {
        void onLeftClick();

        void onRefreshClick();
    }
}
