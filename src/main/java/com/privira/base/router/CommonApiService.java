/*
 * ARouter IProvider contract through which base code reaches app-wide services: network and login
 * state, messaging, file upload and download, tokens, dialogs and meeting info. Results return
 * through SimpleCallback, BaseCallback, or Kotlin FunctionN lambdas that return Unit. The nested
 * CommonApiServiceDefaults reproduces the Kotlin default argument of clearAllData.
 */
package com.privira.base.router;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.LiveData;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.privira.base.model.BaseCallback;
import com.privira.base.model.FeedbackEvaluateParam;
import com.privira.base.model.MeetingInCall;
import com.privira.base.model.MeetingSimpleInfo;
import com.privira.base.model.MessageSendExt;
import com.privira.base.model.SelectObjectResult;
import com.privira.base.model.SimpleCallback;

import kotlin.Unit;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public interface CommonApiService extends IProvider {
    boolean isNetworkAvailable();
    void clearLocalCache();
    boolean isLoggedIn();
    void fetchData(String url, SimpleCallback callback);
    boolean isVip();
    boolean isInitialized();
    void sendMessage(List<String> targets, String jsonContent, String type) ;
    String getSelectedObjectsJson(String type);
    String queryLocalValue(String key);
    /**
     * Callers of sendSelectedObjects, sendJsonMessage, sendNotice and openActivity must catch or
     * declare JSONException. The wildcard here lets callers pass a list of any SelectObjectResult
     * subtype.
     */
    void sendSelectedObjects(String target, List<? extends SelectObjectResult> data) throws JSONException;
    void selectObjects(Activity activity, List<? extends SelectObjectResult> data, int requestCode);
    void sendJsonMessage(String json) throws JSONException;
    /**
     * The callback takes three strings and returns kotlin.Unit, so a Java lambda for it must end
     * with return Unit.INSTANCE.
     */
    void handleResult(String json, Function3<? super String, ? super String, ? super String, Unit> callback);
    void sendNotice(String title) throws JSONException;
    void openActivity(Activity activity, String json, int requestCode) throws JSONException;
    /**
     * transport is a boxed Integer and so may be null; the bridge below passes null through unless
     * bit 0 of the mask is set.
     */
    void clearAllData(Integer transport);

    /** The form its Kotlin callers use with transport left out: 0, as CommonApiServiceDefaults gives. */
    default void clearAllData() {
        clearAllData(0);
    }
    LiveData<String> getLiveStatus(String groupId);
    int getUnreadCount(String groupId);
    void requestToken(String url, Function1<? super String, Unit> callback);
    String getTokenFor(String url);
    void showFeedback(Context activity, String url, Function1<? super FeedbackEvaluateParam, Unit> callback);
    void openPage(String url);
    boolean isAdmin();
    String getVersion();
    boolean hasPermission();
    void logout();
    boolean isSupported(String feature);
    void requestAuth(String scope, Function1<? super String, Unit> callback);
    void refreshSession();
    /**
     * Counts arrive as a HashMap from string key to Integer through BaseCallback, whose handlers
     * default to no-ops.
     */
    void queryCounts(List<String> paramList, BaseCallback<HashMap<String, Integer>> callback);
    void downloadFile(Uri uri, SimpleCallback resultMsg);
    void uploadFile(Uri imageUri, SimpleCallback callback) ;
    void uploadFileToPath(Uri bitmap, String path, SimpleCallback directCallback);
    void showDialog(Context activity, String title, Function2<? super Boolean, ? super String, Unit> callback);
    void cancelRequest(String url);
    void sendMessages(String textContent, List<String> desList, String extras, List<MessageSendExt> needExtTarget, Function0<Unit> endCallback);
    /**
     * Success and failure are separate lambdas rather than one callback object; the error lambda
     * receives a String.
     */
    void fetchMeetingInfo(Context activity, String id, Function1<? super MeetingSimpleInfo, Unit> callback, Function1<? super String, Unit> errorCallback);
    void notifyMeetingInCall(MeetingInCall topInfo);
    void loadMeetingInfo(String meetingId, Function1<? super MeetingSimpleInfo, Unit> success);


    /**
     * 默认参数的静态实现
     */
    public final class CommonApiServiceDefaults {
         /**
          * Bridge for the Kotlin default argument. If bit 0 of mask is set, transport is replaced by
          * 0; otherwise it passes through unchanged, null included. For example, mask = 1 calls
          * clearAllData(0). Any non-null marker throws UnsupportedOperationException.
          */
         public static void clearAllData(CommonApiService service, Integer transport, int mask, Object marker) {
            // A non-null marker means a super call, which this bridge cannot route, so it throws
            // instead of delegating.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: clearAllData");
            } else {
                // With mask 0 or 2, bit 0 is clear, so transport 5 passes through as
                // clearAllData(5).
                service.clearAllData((mask & 1) != 0 ? Integer.valueOf(0) : transport);
            }

        }
    }
}
