package closure;

import com.huawei.contact.AddContactActivity;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The woven around closure of AddContactActivity.onItemClicked: the aspect's proceed runs the original method body with the
 * arguments the join point was made with (the target first, the JoinPoint last).
 */
public class ItemClickClosure extends AroundClosure {
    public ItemClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        AddContactActivity.onItemClickedBody((AddContactActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
