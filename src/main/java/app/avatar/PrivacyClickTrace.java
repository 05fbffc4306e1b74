/*
 * Inner click closure: run passes state slots 0–2 (span, view, join point) to
 * PrivacyLinkSpan.openPrivacyPage and returns null; unlike PrivacyClickProceed, it declares no
 * checked exception.
 */
package app.avatar;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

public class PrivacyClickTrace extends AroundClosure {
  public PrivacyClickTrace(Object[] objs) {
    super(objs);
  }

  @Override
  public Object run(Object[] args) {
      PrivacyLinkSpan.openPrivacyPage((PrivacyLinkSpan) this.state[0],
              (View) this.state[1],
              (org.aspectj.lang.JoinPoint) this.state[2]);
      return null;
  }
}
