/*
 * Returns SoftBoardHeight's fixed keyboard height for any activity, ignoring the activity passed
 * in.
 */
package conf.ui;

import android.app.Activity;

import androidx.annotation.NonNull;

public class KeyboardHeightDefault implements KeyboardHeightSource {

    @Override
    public int getKeyboardHeight(@NonNull final Activity activity) {
        return SoftBoardHeight.getSoftBoardHeight();
    }
}
