package app.avatar;

import android.view.View;

import aw.a_2;

public class PrivacyClickProceed extends a_2 {
  public PrivacyClickProceed(Object[] objs) {
    super(objs);
  }

  /**
   * Passes the same span, view and join point array, in that order, on to handlePrivacyClick,
   * which runs the inner advice.
   */
  @Override
  public Object d(Object[] args) throws Throwable {
    PrivacyLinkSpan.handlePrivacyClick((PrivacyLinkSpan) a_5[0],
            (View) a_5[1],
            (yv.a_2) a_5[2]);
    return null;
  }
}
