package prinovia;

import aspect.IntBoxer;
import aspect.TaskBase;

import weaving.JoinPoint;

public class ConfTaskInvokerY extends TaskBase {
  public ConfTaskInvokerY(Object[] params) {
    super(params);
  }

  @Override
  public Object invoke(Object[] params) {
    // Captured order: presenter, boxed int, string, join point, matching the dispatchMenuClick
    // signature.
    Object[] captured = this.arguments;
    PrinoViaPresenter.dispatchMenuClick((PrinoViaPresenter)captured[0], IntBoxer.unbox(captured[1]), (String)captured[2], (JoinPoint)captured[3]);
    return null;
  }
}
