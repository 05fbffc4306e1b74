package app.list;

import android.view.View;

import com.huawei.hwmchat.view.adapter.ItemClickListener;

/**
 * @ClassName: PrivateChatSelectTask
 * @Description: 将保存的点击参数转交给条目点击处理
 */
public class PrivateChatSelectTask extends org.aspectj.runtime.internal.AroundClosure {

    public PrivateChatSelectTask(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // this.state holds the saved arguments in this order: listener, clicked view, then a JoinPoint
        // value. Any other order fails the casts.
        Object[] receive = this.state;
        ItemClickListener.onClick$aroundBody0(
                (ItemClickListener) receive[0], (View) receive[1],
                (org.aspectj.lang.JoinPoint) receive[2]);
        // Always returns null.
        return null;
    }
}
