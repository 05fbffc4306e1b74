/*
 * Keeps, for the current API scope, the conference IDs for which the simultaneous-interpretation
 * prompt has been confirmed. A caller asks isNotConfirmed before showing the prompt and calls
 * confirm afterwards. onClear empties the list when the scope is cleared.
 */
package app.conf.cache;

import android.text.TextUtils;

import com.huawei.hwmfoundation.hook.api.ClearableApi;

import java.util.concurrent.CopyOnWriteArrayList;

import app.util3.StringUtil;

import app.log3.CrashReporter;

import apihook.ApiFactory;

/**
 * 确认同声传译弹窗的缓存
 */
public class AiInterpretConfirmCache implements ClearableApi {
    public static final String TAG = "ConfAIInterpretCache";
    /**
     * Used as a set: confirm skips IDs already present, and only onClear removes entries.
     */
    public final CopyOnWriteArrayList<String> mConfirmedConfIds = new CopyOnWriteArrayList<>();

    /**
     * 判断当前是否有存储
     *
     * @param confId 会议id
     * @return true没有，false有
     */
    public boolean isNotConfirmed(String confId) {
        // A null or empty ID returns false, which reports it as already confirmed, so no prompt is
        // needed for it.
        if (TextUtils.isEmpty(confId)) {
            return false;
        }
        return !mConfirmedConfIds.contains(confId);
    }

    public void confirm(String confId) {
        // The log line runs before the empty check, so empty IDs are logged too.
        CrashReporter.reportInfo(TAG, " AIInterpretConfirm confId:" + StringUtil.insertSpacesEveryThree(confId));
        if (TextUtils.isEmpty(confId)) {
            return;
        }
        if (!mConfirmedConfIds.contains(confId)) {
            mConfirmedConfIds.add(confId);
        }
    }

    /**
     * The instance comes from ApiFactory's scoped lookup, so onClear can reset it with its scope.
     */
    public static synchronized AiInterpretConfirmCache getInstance() {
        return ApiFactory.getInstance().getScopedApi(AiInterpretConfirmCache.class, null);
    }

    @Override
    public void onClear() {
        mConfirmedConfIds.clear();
    }
}
