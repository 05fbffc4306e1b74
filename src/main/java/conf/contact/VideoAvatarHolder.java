/*
 * Stores layout params for a video avatar and builds a VideoAvatarView from a context, a
 * RelativeLayout and a width.
 */
package conf.contact;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.huawei.velsaren.presentation.view.component.VideoAvatarView;

public interface VideoAvatarHolder {
    void setLayoutParams(ViewGroup.LayoutParams layoutParams);
    ViewGroup.LayoutParams getLayoutParams();
    VideoAvatarView createVideoAvatarView(
            Context context,
            RelativeLayout layout,
            int width
    );
}
