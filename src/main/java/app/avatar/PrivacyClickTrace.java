package app.avatar;

import android.view.View;

import aw.a_2;

public class PrivacyClickTrace extends a_2 {
  public PrivacyClickTrace(Object[] objs) {
    super(objs);
  }

  /**
   * Reads the array in the order span, view, join point, as handlePrivacyClick builds it, and
   * opens the privacy page.
   */
  @Override
  public Object d(Object[] args) {
      PrivacyLinkSpan.openPrivacyPage((PrivacyLinkSpan) a_5[0],
              (View) a_5[1],
              (yv.a_2) a_5[2]);
      return null;
  }
}
