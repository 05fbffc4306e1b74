/*
 * AspectJ around-closure that replays a picture-ratio popup click by passing its captured state to
 * PictureRatioListener.handlePictureRatioChange and returning null.
 */
package prinovia;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.internal.AroundClosure;

import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;

import org.aspectj.lang.JoinPoint;

public class PopWindowItemInvokerU extends AroundClosure {
  public PopWindowItemInvokerU(Object[] params) {
    super(params);
  }

  @Override
  public Object run(Object[] params) {
    Object[] captured = this.state;
    // The state order is fixed: listener, popup item, boxed int unwrapped by Conversions, then
    // join point.
    PictureRatioListener.handlePictureRatioChange((PictureRatioListener)captured[0], (PopWindowItem)captured[1], Conversions.intValue(captured[2]), (JoinPoint)captured[3]);
    return null;
  }
}
