/*
 * Sets up XGPush with resource credentials, enables the vendor channels, and registers the device.
 * A successful registration binds the logged-in user id as a push account and forwards any vendor
 * token to EMPushHelper. All work goes through the static, stateless PushHelper, and the
 * registration callback calls back into that same helper. A separate lazily built PushManager
 * singleton is created at most once by its factory.
 */
package app.push;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import android.content.Context;
import android.text.TextUtils;

import com.heytap.msp.push.HeytapPushManager;
import com.privira.ruiyun.mvi.main.model.GetLoginUserInfoResultParams;
import com.hyphenate.push.EMPushHelper;
import com.hyphenate.push.EMPushType;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;
import com.wuhanyixing.ruiyun.R;

import java.util.List;
import java.util.Objects;


import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import pushsetup.PushSetup;

import kotlin.jvm.functions.Function0;

import app.di2.UserSession;

import app.util.PrefsStore;
import app.util.ProductConfig;

import kotlin.jvm.internal.Lambda;

/**
 * 负责处理推送的管理类
 */
public final class PushManager {

    // 调试模式下不开启厂商通道推送
    public static final boolean debugEnabled = false;

    /**
     * Shared, stateless entry point used both by outside callers and by the callbacks below.
     */
    public static final PushHelper helper = new PushHelper();

    /**
     * SYNCHRONIZED mode runs the factory at most once, even under concurrent first access.
     */
    public static final Lazy<PushManager> lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, PushManagerFactory.INSTANCE);

    private PushManager() {
    }

    public static final boolean isDebugEnabled() {
        return debugEnabled;
    }

    /**
     * Zero-argument function that the Lazy calls to build the instance; super(0) passes its arity.
     */
    public static final class PushManagerFactory extends Lambda<PushManager> implements Function0<PushManager> {
        public static final PushManagerFactory INSTANCE = new PushManagerFactory();

        public PushManagerFactory() {
            super(0);
        }

        @Override
           public final PushManager invoke() {
               return new PushManager();
           }
    }

    public static final class PushHelper {

        private PushHelper() {
                super();
            }

        public final void initPush(Context context) {
            XGPushConfig.enableDebug(context, false);
            String accessId = context.getString( R.string.tpns_accessId );
            // parseLong throws NumberFormatException if the tpns_accessId resource is not a plain
            // decimal number.
            long realLongAccessId = Long.parseLong(accessId);
            String realAccessKey = context.getString(R.string.tpns_accessKey);
            // UAT credentials replace the resource values only when IS_CAN_SWITCH_ENV is "1" and
            // the StringsKt.equals check of the stored evn_key against "uat_evn" passes.
            if (Objects.equals(ProductConfig.getMetaValue("IS_CAN_SWITCH_ENV" ), "1") && StringsKt.equals( PrefsStore.INSTANCE.getString( "evn_key" ), "uat_evn", false)) {
                realAccessKey = "YOUR_UAT_TPNS_ACCESS_KEY";
                realLongAccessId = 0L;

            }
            XGPushConfig.setAccessId( context, realLongAccessId );
            XGPushConfig.setAccessKey( context, realAccessKey );
            PushSetup.INSTANCE.init(context);

            //开启厂商通道推送
            if (!PushManager.isDebugEnabled()) {
                //配置OPPO、小米appId,appKey
                XGPushConfig.setOppoPushAppId(context, "YOUR_OPPO_APP_ID");
                // debugEnabled is the constant false, so this vendor block runs on every initPush
                // call.
                XGPushConfig.setOppoPushAppKey(context, "YOUR_OPPO_APP_KEY");
                XGPushConfig.setMiPushAppId(context, "YOUR_MI_APP_ID");
                XGPushConfig.setMiPushAppKey(context, "YOUR_MI_APP_KEY");


                XGPushConfig.enablePullUpOtherApp(context, true);
                //配置是否需要使用其他推送通道。
                XGPushConfig.enableOtherPush(context, true);
                //Oppo手机需要单独申请推送权限
                if (HeytapPushManager.isSupportPush(context)) {
                    // The notification permission request is made only on devices where
                    // HeytapPushManager reports push support.
                    HeytapPushManager.requestNotificationPermission();
                }
                final Context finalContext = context;
                // The callback keeps the context so it can bind the account and forward tokens
                // once registration reports back.
                XGPushManager.registerPush(context, new PushRegisterCallback(finalContext));
            }
        }

        public final void dispatchOtherPushToken(Context context) {
            String otherPushToken = XGPushConfig.getOtherPushToken( context );
            String otherPushType = XGPushConfig.getOtherPushType( context );
            StringBuilder logText = (new StringBuilder()).append( "otherPushType："
                    ).append( otherPushType ).append( ",otherPushToken：").append( otherPushToken );

            // Nothing is forwarded when there is no vendor token, and a null type also forwards
            // nothing.
            if (otherPushToken == null || otherPushToken.length() == 0) {
                return;
            } else
                if (otherPushType != null) {
                    // Each case's hash constant only narrows the choice; the equals check decides,
                    // and any other type falls to the empty default without forwarding.
                    switch (otherPushType.hashCode()) {
                    case -1206476313:
                        if (otherPushType.equals( "huawei" )) {
                            EMPushHelper.getInstance()
                                    .onReceiveToken( EMPushType.HMSPUSH, otherPushToken );
                        }
                        break;
                    case -759499589:
                        if (otherPushType.equals( "xiaomi" )) {
                            EMPushHelper.getInstance()
                                    .onReceiveToken( EMPushType.MIPUSH, otherPushToken );
                        }
                        break;
                    case 99462250:
                        if (otherPushType.equals( "honor" )) {
                            EMPushHelper.getInstance()
                                    .onReceiveToken( EMPushType.HONORPUSH, otherPushToken );
                        }
                            break;
                    default:
                    }
                }
        }

        public final void bindAccount(Context context, String userId) {
            // A null or empty user id binds nothing.
            if (!TextUtils.isEmpty(userId)) {
                // Binds exactly one account of type UNKNOWN whose value is the user id.
                List<XGPushManager.AccountInfo> accounts = CollectionsKt.listOf( new XGPushManager.AccountInfo( XGPushManager.AccountType.UNKNOWN.getValue(),
                    userId ) );

                XGPushManager.upsertAccounts( context, accounts,
                        new AccountBindCallback(userId));
            }
        }

        public final void unbindAccount(Context context) {
            // The callback ignores both outcomes, so the caller learns nothing about the result.
            XGPushManager.clearAccounts(context, new AccountClearCallback());
        }

        public final String getToken(Context context) {
            return XGPushConfig.getToken(context);
        }

        public final void prepare(Context context) {
        }

        public final boolean isDebugEnabled() {
                return PushManager.isDebugEnabled();
            }
    }

    public static final class PushRegisterCallback implements XGIOperateCallback {
        public final Context context;

        @Override
        public void onSuccess(Object data, int flag) {
            // The user id comes from the current session, not from the registration data.
            GetLoginUserInfoResultParams loginUserInfo = UserSession.INSTANCE.getLoginUserInfo();
            String userId;
            if (loginUserInfo != null) {
                userId = loginUserInfo.getId();
            } else {
                userId = null;
            }
            // Without a logged-in user nothing happens, so on success vendor tokens are forwarded
            // only after an account bind has been requested.
            if (userId != null && userId.length() != 0) {
                PushHelper pushHelper = PushManager.helper;
                pushHelper.bindAccount(this.context, userId);
                pushHelper.dispatchOtherPushToken(this.context);
            }

        }

        @Override
        public void onFail(Object data, int errCode, String msg) {
            new StringBuilder().append("注册失败，错误码：").append(errCode)
                    .append(",错误信息：").append(msg);
            PushHelper pushHelper = PushManager.helper;
            // On failure the vendor token is still forwarded, but no account is bound.
            pushHelper.dispatchOtherPushToken(this.context);
        }

        public PushRegisterCallback(Context context) {
            this.context = context;
        }
    }

    public static final class AccountBindCallback implements XGIOperateCallback {
        public final String accountId;

        public AccountBindCallback(String userId) {
            this.accountId = userId;
        }

        @Override
        public void onSuccess(Object data, int flag) {
            new StringBuilder().append("注册成功，用户id:").append(accountId);
        }

        @Override
        public void onFail(Object data, int errCode, String msg) {
        }
    }

    public static final class AccountClearCallback implements XGIOperateCallback {
        @Override
        public void onSuccess(Object data, int flag) {
        }

        @Override
        public void onFail(Object data, int errCode, String msg) {
        }
    }

}
