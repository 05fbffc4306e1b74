/*
 * AspectJ AroundClosure whose run takes the BackClickListener, the clicked View and the join point
 * from state slots 0 to 2 and passes them to BackClickListener.onBackClickedAdvice. It returns
 * null and ignores its own argument.
 */
package contact.dispatch;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import com.huawei.contact.ContactSearchActivity.BackClickListener;

public class ContactSearchBackAction extends AroundClosure {
    public ContactSearchBackAction(Object[] param) {
        super(param);
    }

    @Override
    public Object run(Object[] param) {
        BackClickListener object = (BackClickListener) this.state[0];
        View v = (View) this.state[1];
        org.aspectj.lang.JoinPoint joinPoint = (org.aspectj.lang.JoinPoint) this.state[2];

        BackClickListener.onBackClickedAdvice(object, v, joinPoint);
        return null;
    }
}
