package prinovia;

import aspect.IntBoxer;
import aspect.TaskBase;

import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;

import weaving.JoinPoint;

public class PopWindowItemInvokerU extends TaskBase {
  public PopWindowItemInvokerU(Object[] params) {
    super(params);
  }

  @Override
  public Object invoke(Object[] params) {
    // Captured order is fixed: listener, clicked item, boxed int, then the join point; the casts
    // fail if it changes.
    Object[] captured = this.arguments;
    PictureRatioListener.handlePictureRatioChange((PictureRatioListener)captured[0], (PopWindowItem)captured[1], IntBoxer.unbox(captured[2]), (JoinPoint)captured[3]);
    return null;
  }
}
