/*
 * AspectJ around-closure that unpacks its captured state and calls
 * PrinoViaPresenter.dispatchMenuClick, always returning null.
 */
package prinovia;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class ConfTaskInvokerY extends AroundClosure {
  public ConfTaskInvokerY(Object[] params) {
    super(params);
  }

  @Override
  public Object run(Object[] params) {
    Object[] captured = this.state;
    // The state order is fixed: presenter, boxed int unwrapped by Conversions, string, then join
    // point.
    PrinoViaPresenter.dispatchMenuClick((PrinoViaPresenter)captured[0], Conversions.intValue(captured[1]), (String)captured[2], (JoinPoint)captured[3]);
    return null;
  }
}
