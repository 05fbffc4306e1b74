package app.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 *
 * ItemViewHolder 消息列表详细信息
 */
public class ItemViewHolder extends BaseViewHolder {

    /**
     * All fields start null and nothing here assigns them. They must be set before use.
     */
    public ImageView icon; // 图标

    public TextView titleText; //消息摘要

    public TextView statusText;// 消息摘要状态

    public ProgressBar progress; // 发送/接收进度

    public View divider; //分割线

    public View content; // 内容

    public View container; // 返回View

    public TextView nameText; // 姓名

    public TextView timeText; // 时间

    public TextView subtitleText; // 副标题

}
