/*
 * Handles taps on the participant screen's navigation menu by routing them through an AspectJ
 * around advice before the click logic runs. The static initializer builds one static join-point
 * description. Each onClick wraps its arguments and a fresh join point in a MenuClickClosure and
 * hands it to AspectManager. onClickBody holds the dispatch: the share and add-participant ids go
 * to the activity's presenter, and any other id is offered to ConfUI's result listener.
 */
package com.huawei.velsaren.presentation.view.activity;

import android.view.View;

import org.aspectj.runtime.internal.Conversions;

import org.aspectj.runtime.reflect.Factory;

import com.huawei.hwmsdk.NativeSDK;

import app.log3.CrashReporter;

import app.dialog2.ConfUI;

import closure.MenuClickClosure;

import app.confinfo.ConfSummary;

import source.ResultListener;

import org.aspectj.lang.JoinPoint;

import aspect.AspectManager;

import menu.MenuItem;

import app.navigation2.NavigationMenuItem.ClickListener;

public class MenuClickHandler implements ClickListener {
    /**
     * Built once in the static initializer. onClick passes it to Factory.makeJP, so it must be set
     * before the first click arrives.
     */
    public static JoinPoint.StaticPart staticPart;

    public final WebinarParticipantActivity activity;

    static {
        preClinit();
    }

    // Click body that the aspect's around advice runs through the closure
    public static final void onClickBody(MenuClickHandler handler, View anchor, int id, JoinPoint joinPoint) {
        // The activity's destroyInternal sets the presenter to null, so clicks that arrive after
        // destroy are dropped here instead of failing.
        if (handler.activity.mWebinarParticipantPresenter == null) {
            return;
        }

        if (id == WebinarParticipantActivity.DOWNLOAD_LINK_SHARE_MENU_ID) {
            handler.activity.mWebinarParticipantPresenter.onShareClick(anchor);
        } else if (id == WebinarParticipantActivity.ADD_PARTICIPANT_MENU_ID) {
            handler.activity.mWebinarParticipantPresenter.showShareInvite();
        } else {
            ConfSummary currentSummary = ConfSummary.fromMeetingInfo(NativeSDK.getConfStateApi().getMeetingInfo());
            ResultListener listener = ConfUI.getResultListener();
            // Other menu ids go to the result listener only when the anchor's tag is a MenuItem.
            // The notice below is logged for every such id, handled or not.
            if (listener != null && anchor.getTag() != null && anchor.getTag() instanceof MenuItem) {
                listener.handleItem((MenuItem) anchor.getTag(), currentSummary);
            }
            CrashReporter.reportNotice(WebinarParticipantActivity.TAG, "onMenuItemClick unknown menu id: " + id);
        }
    }

    public MenuClickHandler(WebinarParticipantActivity activity) {
        this.activity = activity;
    }

    public static void preClinit() {
        Factory factory = new Factory("WebinarParticipantActivity.java", MenuClickHandler.class);
        staticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.huawei.velsaren.presentation.view.activity.WebinarParticipantActivity$1",
                        "android.view.View:int", "view:menuId", "", "void"), 93);
    }

    @Override
    public void onClick(View anchor, int id) {
        try {
            // The id is boxed with Conversions.intObject because join-point and closure arguments
            // are Objects. The closure receives its arguments in array order: handler, anchor,
            // boxed id, join point.
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, anchor, Conversions.intObject(id));
            AspectManager aspectManager = AspectManager.aspectOf();
            Object[] closureArgs = {this, anchor, Conversions.intObject(id), joinPoint};
            aspectManager.aroundOnClick(new MenuClickClosure(closureArgs).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Rethrows any Throwable, checked or unchecked, without wrapping it. The cast to T is erased
     * at run time, so it never fails itself. The RuntimeException return type only exists so the
     * caller can write "throw sneakyThrow(...)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
