package floatlayout;

import android.content.Context;

import com.huawei.velsaren.presentation.view.floatwindow.ScreenShareFloatWindowView;

import velsaren.ui.ConfUiConstants;

/**
 * Places the screen-share toolbar window on the left edge (x 0, where hiding its tools keeps it)
 * at the view's lowest allowed top, ConfDimens.dp28; dragging moves it only up and down.
 */
public class ScreenShareLayoutProvider extends LayoutProvider<ScreenShareFloatWindowView> {

    public ScreenShareLayoutProvider(ScreenShareFloatWindowView floatView) {
        super(floatView);
    }

    @Override
    public int getX(Context context, int width) {
        return 0;
    }

    @Override
    public int getY(Context context, int height) {
        return ConfUiConstants.ConfDimens.dp28;
    }
}
