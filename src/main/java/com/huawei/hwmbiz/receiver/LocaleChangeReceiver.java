/*
 * Keeps one process-wide receiver for locale change broadcasts that pushes the new language tag to
 * the native conference SDK, refreshes display name language, and then tells registered
 * LocaleChangeListeners. register hands the call to an aspect as a join point before registering
 * the shared instance with the context. The static join point descriptors are built in the static
 * initializer, so they exist before register can use them.
 */
package com.huawei.hwmbiz.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import org.aspectj.runtime.reflect.Factory;

import com.huawei.hwmsdk.NativeSDK;

import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import app.util3.LanguageUtil;

import app.conference.util.DisplayNameUtil;

import app.log3.CrashReporter;

import aspect.AspectManager;

import locale.LocaleChangeListener;

import org.aspectj.lang.JoinPoint;

public class LocaleChangeReceiver extends BroadcastReceiver {
    public static final String TAG = LocaleChangeReceiver.class.getSimpleName();
    /**
     * Copy-on-write list lets listeners be added or removed while notifyLocaleChanged iterates,
     * without a ConcurrentModificationException.
     */
    public final CopyOnWriteArrayList<LocaleChangeListener> listeners;
    public static JoinPoint.StaticPart registerReceiverStaticPart;
    public static JoinPoint.StaticPart unregisterReceiverStaticPart;

    /**
     * Holder idiom: the JVM creates sInstance only on first access to InstanceHolder, and class
     * initialization makes that creation thread-safe.
     */
    public static class InstanceHolder {
        public static final LocaleChangeReceiver sInstance = new LocaleChangeReceiver();

        public static LocaleChangeReceiver getInstance() {
            return sInstance;
        }
    }

    public LocaleChangeReceiver() {
        this.listeners = new CopyOnWriteArrayList<>();
    }

    /**
     * A null context is ignored silently rather than registering anything.
     */
    public static void register(Context context) {
        if (context == null) {
            return;
        }
        IntentFilter filter = new IntentFilter("android.intent.action.LOCALE_CHANGED");
        LocaleChangeReceiver receiver = InstanceHolder.getInstance();
        // Let the registration aspect observe the call before the receiver is registered
        JoinPoint joinPoint = Factory.makeJP(registerReceiverStaticPart, null, context, receiver, filter);
        AspectManager.aspectOf().onRegisterReceiver(joinPoint);
        // Every call registers the same singleton, so the receiver and its listener list are
        // shared across callers.
        context.registerReceiver(receiver, filter);
    }

    /**
     * Null entries are skipped, and each listener gets the same Locale in list order.
     */
    public final void notifyLocaleChanged(Locale locale) {
        for (LocaleChangeListener listener : this.listeners) {
            if (listener != null) {
                listener.onLocaleChanged(locale);
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        CrashReporter.reportInfo(TAG, "receive locale change event!");
        // Native language and display name tag are refreshed before the action check, so they
        // update for any intent delivered here.
        NativeSDK.getConfMgrApi().setLocalLanguage(LanguageUtil.localeToTag(LanguageUtil.getLocale(context)));
        DisplayNameUtil.refreshLanguageTag();
        // Listeners are notified only for the locale-changed action, with the locale read again
        // from the context.
        if (intent.getAction().equals("android.intent.action.LOCALE_CHANGED")) {
            notifyLocaleChanged(LanguageUtil.getLocale(context));
        }
    }

    static {
        // Runs at class load so both static parts are set before register builds a join point from
        // them.
        initJoinPointStaticParts();
    }

    public static void initJoinPointStaticParts() {
        Factory factory = new Factory("LocaleChangeReceiver.java", LocaleChangeReceiver.class);
        registerReceiverStaticPart = factory.makeSJP("method-call", factory.makeMethodSig("401", "registerReceiver", "android.content.Context", "android.content.BroadcastReceiver:android.content.IntentFilter", "arg0:arg1", "", "android.content.Intent"), 41);
        unregisterReceiverStaticPart = factory.makeSJP("method-call", factory.makeMethodSig("401", "unregisterReceiver", "android.content.Context", "android.content.BroadcastReceiver", "arg0", "", "void"), 51);
    }
}
