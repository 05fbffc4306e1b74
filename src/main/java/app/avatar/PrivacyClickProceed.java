/*
 * Outer click closure: run takes the span, view and join point from state slots 0, 1 and 2, in
 * that order, passes them to PrivacyLinkSpan.handlePrivacyClick, and always returns null.
 */
package app.avatar;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

public class PrivacyClickProceed extends AroundClosure {
  public PrivacyClickProceed(Object[] objs) {
    super(objs);
  }

  @Override
  public Object run(Object[] args) throws Throwable {
    PrivacyLinkSpan.handlePrivacyClick((PrivacyLinkSpan) this.state[0],
            (View) this.state[1],
            (org.aspectj.lang.JoinPoint) this.state[2]);
    return null;
  }
}
