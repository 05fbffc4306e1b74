// Stand-in for PhotoView (com.github.chrisbanes.photoview, not served by a registry here): an image view that shows the picture whole, as XPopup's copy of it (its stand-in) does.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

public class PhotoView extends com.lxj.xpopup.photoview.PhotoView {
    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
