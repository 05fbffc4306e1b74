/*
 * Fades a view in or out with an AlphaAnimation and keeps its visibility in step. Showing sets
 * VISIBLE at once, then fades alpha from 0 to 1. Hiding fades from 1 to 0 and sets GONE only when
 * the animation ends. VisibilityState names these two directions.
 */
package com.privira.base.ui.edittext;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public class VisibilityAnimator {
  public enum VisibilityState {
    STATE_SHOW,
    STATE_HIDDEN;

    /**
     * Builds a new array on each call, in declaration order, matching values().
     */
    public static VisibilityState[] getAllStates() {
      return new VisibilityState[]{
          STATE_SHOW, STATE_HIDDEN
      };
    }
  }

  /**
   * Shows the view at once or hides it once the fade ends, running an alpha fade lasting time
   * milliseconds.
   */
  public static void animateState(final View view,
                                  final VisibilityState state, long time) {
    float start,end;
    if (state==VisibilityState.STATE_SHOW){
      // The view is made visible before the fade so that the fade from alpha 0 can be seen.
      view.setVisibility(View.VISIBLE);
      start = 0f;
      end = 1f;
    } else if (state==VisibilityState.STATE_HIDDEN){
      start = 1f;
      end = 0f;
    } else {
      // Only a null state reaches this branch. It runs a 0-to-0 alpha animation and leaves
      // visibility unchanged.
      start = 0f;
      end = 0f;
    }

    final AlphaAnimation alphaAnimation = new AlphaAnimation(start, end);
    alphaAnimation.setDuration(time);
    // Keeps the end alpha applied after the animation finishes, until clearAnimation runs.
    alphaAnimation.setFillAfter(true);
    alphaAnimation.setAnimationListener(new Animation.AnimationListener(){

      @Override
      public void onAnimationEnd(Animation animation) {

        // Removes the kept end alpha, so a shown view stays at full opacity. For a hide, GONE is
        // set in this same callback.
        view.clearAnimation();
        if (state==VisibilityState.STATE_HIDDEN){
          view.setVisibility(View.GONE);
        }
      }

      @Override
      public void onAnimationRepeat(Animation animation) {
      }

      @Override
      public void onAnimationStart(Animation animation) {
      }
    });

    view.setAnimation(alphaAnimation);
    alphaAnimation.start();

  }
}
