/*
 * Delivers a click to ChatInputAndSendView.onViewClick from an AspectJ around closure; state must
 * hold the view owner, the clicked View and the JoinPoint in that order, or the casts fail.
 */
package app.chat.ui;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import com.huawei.hwmchat.view.widget.ChatInputAndSendView;

import org.aspectj.lang.JoinPoint;

public class ChatInputSendTask extends AroundClosure {
    public ChatInputSendTask(Object[] originArgs) {
        super(originArgs);
    }

    @Override
    public Object run(Object[] args) {
        ChatInputAndSendView.onViewClick((ChatInputAndSendView) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
