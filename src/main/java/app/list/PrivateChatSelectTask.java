package app.list;

import android.view.View;

import com.huawei.hwmchat.view.adapter.PrivateChatSelectAdapter;

/**
 * @ClassName: PrivateChatSelectTask
 * @Description: 将保存的点击参数转交给条目点击处理
 */
public class PrivateChatSelectTask extends aw.a_2 {

    public PrivateChatSelectTask(Object[] args) {
        super(args);
    }

    @Override
    public Object d(Object[] args) {
        // a_5 holds the saved arguments in this order: listener, clicked view, then a yv.a_2
        // value. Any other order fails the casts.
        Object[] receive = this.a_5;
        PrivateChatSelectAdapter.ItemClickListener.onClick_aroundBody(
                (PrivateChatSelectAdapter.ItemClickListener) receive[0], (View) receive[1],
                (yv.a_2) receive[2]);
        // Always returns null.
        return null;
    }
}
