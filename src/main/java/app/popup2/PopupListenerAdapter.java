package app.popup2;

import android.view.View;

/**
 * Popup window class listener adapter.
 */
public abstract class PopupListenerAdapter implements PopupListener {
    /**
     * Empty defaults, so subclasses override only the callbacks they need.
     */
    @Override
    public void onItemClick(String text, int position) {

    }

    /**
     * item bound.
     *
     * @param view view
     * @param position position
     */
    public void onItemBound(View view, int position) {
    }
}
