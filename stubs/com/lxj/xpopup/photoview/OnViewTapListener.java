// Stand-in for XPopup's PhotoView tap callback (com.lxj.xpopup, not served): a tap on the view at (x, y).
package com.lxj.xpopup.photoview;

import android.view.View;

public interface OnViewTapListener {
    void onViewTap(View view, float x, float y);
}
