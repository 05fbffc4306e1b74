// Stand-in for the chat kit's OnItemLongClickListener (easeui, not in the tree).
package com.hyphenate.easeui.interfaces;

import android.view.View;

public interface OnItemLongClickListener {
    boolean onItemLongClick(View view, int position);
}
