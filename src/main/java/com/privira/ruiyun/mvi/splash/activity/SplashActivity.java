/*
 * Routes the user away from the launch screen. Each time the activity resumes it cancels pending
 * posts, may divert to a guide screen, and then checks the UserSession login info and the EMClient
 * login state. If both are present it posts a 10 ms jump to main, or to an official document when
 * the intent's "f" extra is "app_official_document". Otherwise it posts a 1 s jump to the login
 * screen. A local "clear_jump_delay" broadcast cancels those posts and goes straight to main. The
 * single handler created in initView is shared by onResume, the receiver and onDestroy, so it must
 * exist before they run.
 */
package com.privira.ruiyun.mvi.splash.activity;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.JvmClassMappingKt;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;

import androidx.activity.ComponentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.privira.ruiyun.application.MyApp;
import com.privira.ruiyun.databinding.ActivitySplashBinding;
import com.privira.ruiyun.mvi.base.BaseVMActivity;
import com.privira.ruiyun.mvi.main.model.GetLoginUserInfoResultParams;
import com.privira.ruiyun.mvi.splash.viewmodel.SplashViewModel;
import com.hyphenate.chat.EMClient;
import com.wuhanyixing.ruiyun.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.log.AppLog;
import app.di2.UserSession;
import app.util.PrefsStore;

import org.json.JSONObject;

public final class SplashActivity extends BaseVMActivity<ActivitySplashBinding, SplashViewModel> {

    /**
     * Builds the view-model lazily, so nothing is resolved until getViewModel is first called; the
     * owner function supplies this activity as both store owner and state registry owner.
     */
    public SplashActivity() {
        final Function0 owner = new Function0() {
            @Override
            public final Object invoke() {
                ComponentActivity activity = SplashActivity.this;
                return org.koin.androidx.viewmodel.ViewModelOwner.Companion.from(activity, activity);
            }
        };

        // Resolves SplashViewModel through a ViewModelProvider on this activity's store, using a
        // Koin factory bound to the activity's Koin scope. LazyThreadSafetyMode.NONE does no
        // locking, so the first access should come from a single thread.
        this.viewModel = LazyKt.lazy(
                LazyThreadSafetyMode.NONE,
                new Function0() {
                    @Override
                    public final Object invoke() {
                        return new ViewModelProvider(((ViewModelOwner) owner.invoke()).getStoreOwner(), GetViewModelFactoryKt.getViewModelFactory(owner, Reflection.getOrCreateKotlinClass(SplashViewModel.class), null, null, null, AndroidKoinScopeExtKt.getKoinScope(SplashActivity.this))).get(JvmClassMappingKt.getJavaClass(Reflection.getOrCreateKotlinClass(SplashViewModel.class)));
                    }
                });

    }

    public final Lazy viewModel;


    /**
     * Carries every delayed navigation posted by this screen; removeCallbacksAndMessages(null) on
     * it cancels all of them at once.
     */
    public Handler handler;
    public BroadcastReceiver receiver;

    @Override
    public void setWindowConfigure() {
    }

    @Override
    public SplashViewModel getViewModel() {
        return (SplashViewModel) viewModel.getValue();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initView(Bundle bundle) {
        this.handler = new Handler();
    }

    @Override
    public void initData() {
        // Lets another component skip the remaining delay: the receiver drops any pending login or
        // main jump and opens main immediately.
        this.receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Without this cancel, a delayed jump posted in onResume could still fire after
                // the receiver has already navigated and finished.
                handler.removeCallbacksAndMessages(null);
                ARouter.getInstance().build("/App/main").navigation();
                finish();
            }
        };

        final IntentFilter intentFilter = new IntentFilter();

        intentFilter.addAction("clear_jump_delay");

        LocalBroadcastManager.getInstance(this).registerReceiver(
                receiver,
                intentFilter
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData; the pending posts are also cleared so no
        // navigation runs against a destroyed activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        handler.removeCallbacksAndMessages(null);
    }

    public final boolean showGuideIfNeeded() {
        // The guide is shown only when the app version equals the guide version and it has not been shown yet
        final boolean isNeedShowGuide = Intrinsics.areEqual("3.15.2", "2.1.0") && !Intrinsics.areEqual(PrefsStore.INSTANCE.getString("key_guide_show_version"), "2.1.0");

        // When the guide opens, the splash finishes and returns true so onResume stops before it
        // posts any login or main jump.
        if (isNeedShowGuide) {
            ARouter.getInstance().build("/App/splash_guide").navigation();
            finish();
            return true;
        }
        return false;
    }

    public final void jumpAfterDelay() {
        long elapsedRealtime = MyApp.Companion.getStartTime();

        // Logs the milliseconds between the application's recorded start time and this jump.
        AppLog.e(" total time: ---------- jump ----" + (System.currentTimeMillis() - elapsedRealtime));

        // Defers routing by 10 ms on the shared handler, so a later onResume or the broadcast
        // receiver can still cancel it.
        handler.postDelayed(() -> navigateFromIntent(), 10L);
    }

    public final void openOfficialDocument() {
        try {
            final Bundle extras = getIntent().getExtras();
            final String alertContent = extras != null ? extras.getString("e") : null;
            // A missing "e" extra is parsed as an empty string, which makes the JSONObject
            // constructor throw; that exception, like a missing key below, lands in the catch and
            // falls back to main.
            final JSONObject originObj = new JSONObject(alertContent == null ? "" : alertContent);

            // Stays -1 when the template code matches neither XOG00001 (type 1) nor XOG00002 (type
            // 2); the value is still passed to the document screen.
            int type = -1;

            if (Intrinsics.areEqual(originObj.getString("em_template_code"), "XOG00001"))
                type = 1;
            else if (Intrinsics.areEqual(originObj.getString("em_template_code"), "XOG00002"))
                type = 2;

            // The "EPush" extra supplies the msg_id, which is marked read in the conversation
            // whose id is the "f" extra, before the document screen opens.
            JSONObject epushObj = new JSONObject(getIntent().getStringExtra("EPush"));
            String mockId = epushObj.getString("msg_id");

            EMClient.getInstance().chatManager()
                    .getConversation(getIntent().getExtras() != null ? getIntent().getExtras().getString("f") : null)
                    .markMessageAsRead(mockId);

            final JSONObject contentObj = new JSONObject(originObj.getString("em_notice_board"));

            ARouter.getInstance().build("/App/officail_document_content")
                    .withInt("official_document_content_type", type)
                    .withString("official_document_content_title", originObj.getString("em_alert_title"))
                    .withString("official_document_content_id", contentObj.optString("id"))
                    .navigation();
        } catch (Exception e) {
            // Any parse or lookup failure sends the user to main instead, so the user is never
            // left on the splash screen.
            e.printStackTrace();
            ARouter.getInstance().build("/App/main").navigation();
        } finally {
            // Runs on both the success and failure paths, so the splash closes whichever screen
            // was opened.
            finish();
        }
    }

    private void navigateFromIntent() {
        final Bundle extras = getIntent().getExtras();

        // Only the exact "f" value "app_official_document" opens a document; a missing bundle or
        // any other value goes to main.
        if (Intrinsics.areEqual((extras != null) ? extras.getString("f") : null, "app_official_document")) {
            openOfficialDocument();
        } else {
            ARouter.getInstance().build("/App/main").navigation();
            finish();
        }
    }

    private void navigateToLogin() {
        ARouter.getInstance().build("/App/account_login").navigation();
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears jumps posted by an earlier resume, so returning to this screen never leaves two
        // navigations queued.
        handler.removeCallbacksAndMessages(null);
        if (showGuideIfNeeded())
            return;

        GetLoginUserInfoResultParams loginUserInfo = UserSession.INSTANCE.getLoginUserInfo();
        AppLog.e("SplashActvity onResume user:" + (loginUserInfo != null ? loginUserInfo.getId() : null));
        // Both the stored app login and the EMClient session must be present; if either is
        // missing, the user goes to login after a 1000 ms delay.
        if (
                UserSession.INSTANCE.getLoginUserInfo() != null &&
                        EMClient.getInstance().isLoggedIn()
        ) {
            jumpAfterDelay();
        } else {
            handler.postDelayed(() -> navigateToLogin(), 1000L);
        }
    }
}
