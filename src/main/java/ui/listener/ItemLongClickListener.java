/*
 * Single-method callback invoked with the View that received a long press.
 */
package ui.listener;

import android.view.View;

public interface ItemLongClickListener {
    void onLongClick(View view);
}
