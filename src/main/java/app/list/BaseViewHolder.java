/*
 * Base holder with one title TextView that subclass holders inherit.
 */
package app.list;

import android.widget.TextView;

public class BaseViewHolder {
    public TextView title; //消息摘要
}
