// Stand-in for the chat kit's OnItemClickListener (easeui, not in the tree).
package com.hyphenate.easeui.interfaces;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
