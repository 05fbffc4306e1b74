package floatlayout;

import android.content.Context;

import com.huawei.velsaren.presentation.view.floatwindow.AudioFloatWindowView;

/**
 * Places the voice float window at the top right, below the status bar.
 */
public class AudioLayoutProvider extends LayoutProvider<AudioFloatWindowView> {

    public AudioLayoutProvider(AudioFloatWindowView floatView) {
        super(floatView);
    }

    @Override
    public int getX(Context context, int width) {
        return alignRight(context, width);
    }

    @Override
    public int getY(Context context, int height) {
        return belowStatusBar(context, 80);
    }
}
