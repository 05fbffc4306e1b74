package floatlayout;

import android.content.Context;

import com.huawei.velsaren.presentation.view.floatwindow.VideoFloatWindowView;

/**
 * Places the video float window at the top right, below the status bar.
 */
public class VideoLayoutProvider extends LayoutProvider<VideoFloatWindowView> {

    public VideoLayoutProvider(VideoFloatWindowView floatView) {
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
