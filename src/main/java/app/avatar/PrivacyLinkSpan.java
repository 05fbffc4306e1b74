/*
 * A clickable span on the privacy statement name that opens the privacy page through two nested
 * AspectJ around advices. onClick wraps itself in PrivacyClickProceed for
 * AspectManager.aroundOnClick. When that advice proceeds, handlePrivacyClick wraps a
 * PrivacyClickTrace for aroundOnClickInner, and proceeding there reaches openPrivacyPage. The page
 * opens only if both advices proceed.
 */
package app.avatar;

import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.hwmsdk.R;

import app.conference.util.AppUtils;
import aspect.AspectManager;
import app.router.Router;
import app.callback2.SdkFacade;
import org.aspectj.lang.JoinPoint;

/**
 * 隐私声明跳转的Span
 */

public class PrivacyLinkSpan extends ClickableSpan {

  /**
   * Built once in the static initializer; every click's join point reuses it.
   */
  public static JoinPoint.StaticPart onClickStaticPart;

  static {
    initStaticPart();
  }

  public static final void openPrivacyPage(PrivacyLinkSpan span, View view, JoinPoint joinPoint) {
    // The privacy URL, fetched with an empty argument, and the localized title are URL-encoded so
    // each survives as a single query parameter value.
    Router.openUrl("cloudlink://hwmeeting/launcher?page=Privacy&requestUrl="
      + Uri.encode(SdkFacade.getPrivacyApi().getPrivacyUrl("")) + "&pageTitle="
      + Uri.encode(AppUtils.getContext().getString(R.string.velsaren_privacy_page_privacy_title)));
  }

  // 初始化切面织入所需的 onClick 连接点静态信息
  public static void initStaticPart() {
    org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("PrivacyAndServiceHelper.java", PrivacyLinkSpan.class);
    onClickStaticPart = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "onClick", "com.huawei.velsaren.presentation.util.PrivacyAndServiceHelper$2",
      "android.view.View", "widget", "", "void"), 74);
  }

  /**
   * This is the inner step: PrivacyClickTrace ends in openPrivacyPage. closure.unlink() runs on both
   * the normal and the exception path.
   */
  public static final void handlePrivacyClick(PrivacyLinkSpan span, View view, JoinPoint joinPoint) throws Throwable {
    AspectManager aspectManager = AspectManager.aspectOf();
    // The slot order must match what PrivacyClickTrace reads back.
    Object[] args = {span, view, joinPoint};
    org.aspectj.runtime.internal.AroundClosure closure = new PrivacyClickTrace(args);
    org.aspectj.lang.ProceedingJoinPoint proceedingJoinPoint = closure.linkClosureAndJoinPoint(69648);
    try {
      aspectManager.aroundOnClickInner(proceedingJoinPoint);
      closure.unlink();
      return;
    } catch (Throwable e) {
      closure.unlink();
      throw e;
    }
  }

  @Override
  public void onClick(@NonNull View view) {
    try {
      // The join point uses this span as both this and target, with the clicked view as its only
      // argument.
      JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onClickStaticPart, this, this, view);
      AspectManager aspectManager = AspectManager.aspectOf();
      Object[] args = {this, view, joinPoint};
      org.aspectj.runtime.internal.AroundClosure closure = new PrivacyClickProceed(args);
      org.aspectj.lang.ProceedingJoinPoint proceedingJoinPoint = closure.linkClosureAndJoinPoint(69648);
      try {
        aspectManager.aroundOnClick(proceedingJoinPoint);
        closure.unlink();
        return;
      } catch (Throwable e) {
        closure.unlink();
        throw e;
      }
    } catch (Throwable thrown) {
      // onClick overrides ClickableSpan.onClick and cannot declare checked exceptions, so any
      // Throwable, checked or not, leaves through rethrowUnchecked unchanged.
      throw rethrowUnchecked(thrown);
    }
  }

  @Override
  public void updateDrawState(@NonNull TextPaint ds) {
    // Removes the default link underline; the blue color comes from the ForegroundColorSpan that
    // PrivacyAndServiceHelper sets.
    ds.setUnderlineText(false);
  }

  // 不声明受检异常地重新抛出
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // The cast is erased, so the original throwable propagates as-is; the RuntimeException return
    // type only lets callers write throw.
    throw (T) thrown;
  }

}
