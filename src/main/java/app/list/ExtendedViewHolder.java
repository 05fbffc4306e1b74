/*
 * Item holder that adds a badge view and a count text.
 */
package app.list;

import android.view.View;
import android.widget.TextView;

public class ExtendedViewHolder extends ItemViewHolder {

    public View badge;

    public TextView countText;

}
