package prinovia;

import aspect.IntBoxer;
import aspect.TaskBase;

import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;

import weaving.JoinPoint;

public class PopWindowItemInvokerX extends TaskBase {
  public PopWindowItemInvokerX(Object[] params) {
    super(params);
  }

  @Override
  public Object invoke(Object[] params) {
    // Captured order is fixed: listener, clicked item, boxed int, then the join point; the casts
    // fail if it changes.
    Object[] captured = this.arguments;
    ShareOnlyHostListener.handleShareOnlyHostClick((ShareOnlyHostListener)captured[0], (PopWindowItem)captured[1], IntBoxer.unbox(captured[2]), (JoinPoint)captured[3]);
    return null;
  }
}
