/*
 * Routes taps on the participant page's toolbar menu to the participant presenter. onClick does
 * not run the work itself: it builds an AspectJ join point and passes the listener, view, id and
 * join point to AspectManager.aroundClick through an invoker, and handleClick holds the actual
 * branching. The share and add ids come from ParticipantActivity. Any other id is offered to the
 * ConfUI result listener.
 */
package com.huawei.velsaren.presentation.view.activity;

import android.view.View;

import org.aspectj.runtime.internal.Conversions;

import org.aspectj.runtime.reflect.Factory;

import com.huawei.hwmsdk.NativeSDK;

import app.confinfo.ConfSummary;

import app.navigation2.NavigationMenuItem;

import app.meeting3.ParticipantAShowInvoker;

import source.ResultListener;

import app.dialog2.ConfUI;

import app.log3.CrashReporter;

import aspect.AspectManager;

import org.aspectj.lang.JoinPoint;

public class MenuClickListener implements NavigationMenuItem.ClickListener {
    /**
     * Built once in the static block; every onClick passes it to Factory.makeJP, so it must be set
     * before the first click.
     */
    public static JoinPoint.StaticPart onClickStaticPart;

    /**
     * The activity whose presenter is read on each click.
     */
    public final ParticipantActivity activity;

    static {
        initJoinPoints();
    }

    // Body of onClick, run through the click aspect.
    public static final void handleClick(MenuClickListener listener, View menu, int menuId, JoinPoint joinPoint) {
        // Before setUpPresenter or after destroyInternal the presenter is null, and the click is
        // dropped without logging.
        if (ParticipantActivity.getPresenter(listener.activity) == null) {
            return;
        }
        if (menuId == ParticipantActivity.getDownloadLinkShareId()) {
            ParticipantActivity.getPresenter(listener.activity).onShareInConf();
        } else if (menuId == ParticipantActivity.getAddParticipantId()) {
            ParticipantActivity.getPresenter(listener.activity).onShareInviteClick();
        } else {
            // Any other id goes to the external result listener, if one is set, together with a
            // summary of the current meeting. This happens only when the view's tag is a
            // menu item.
            ConfSummary create = ConfSummary.fromMeetingInfo(NativeSDK.getConfStateApi().getMeetingInfo());
            ResultListener IConfCallback = ConfUI.getResultListener();
            if (IConfCallback != null && menu.getTag() != null && menu.getTag() instanceof menu.MenuItem) {
                IConfCallback.handleItem((menu.MenuItem) menu.getTag(), create);
            }
            // Logged for every id other than the two known ones, even when the result listener
            // handled the item.
            CrashReporter.reportNotice(ParticipantActivity.TAG, "onMenuItemClick unknown menu id: " + menuId);
        }
    }

    public MenuClickListener(ParticipantActivity activity) {
        this.activity = activity;
    }

    public static void initJoinPoints() {
        Factory factory;
        onClickStaticPart = (factory = new Factory("ParticipantActivity.java", MenuClickListener.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.huawei.velsaren.presentation.view.activity.ParticipantActivity$1",
                "android.view.View:int", "view:menuId", "", "void"), 96);
    }

    @Override
    public void onClick(View menu, int menuId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, menu, Conversions.intObject(menuId));
            AspectManager aspect = AspectManager.getInstance();
            Object[] args = {this, menu, Conversions.intObject(menuId), joinPoint};
            aspect.aroundClick(new ParticipantAShowInvoker(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Whatever the aspect or handler throws is rethrown unchanged. The RuntimeException
            // return type only lets the call sit in a throw statement.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked throwables from the aspect without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
