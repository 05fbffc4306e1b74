package prinovia;

import aw.a_2;

/**
 * Closure that unpacks its arguments and invokes the share click handler.
 */
public class ActionTaskN extends a_2 {
    public ActionTaskN(Object[] objArr) {
        super(objArr);
    }

    /**
     * Slot 0 must hold the listener and slot 1 the yv.a_2 argument; always returns null.
     */
    @Override
    public Object d(Object[] objArr) {
        Object[] objArr2 = this.a_5;
        ShareClickListenerOne.onClickAdvice((ShareClickListenerOne) objArr2[0], (yv.a_2) objArr2[1]);
        return null;
    }
}
