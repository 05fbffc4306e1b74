/*
 * Opens the approval detail screen that matches a workflow business type through ARouter, and
 * sends confirm or return decisions for previewed documents to the server. navigate picks a route
 * path from flowBusinessType, and for types 5 and 3 also from businessSubType, then passes
 * businessKey as the "id" extra. submitConfirm builds a ConfirmOrReturnRequestParams with the
 * session token and enqueues it through the shared ApiClient. It then posts the outcome to the
 * main looper, which either runs the caller's callback or shows a toast.
 */
package approval.router;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.privira.base.api.BaseApi;
import com.privira.net.model.BaseResult;
import com.privira.ruiyun.api.ConfirmOrReturnRequestParams;

import app.error2.ApiClient;
import app.error2.ApiService;
import app.error2.ErrorHandler;
import app.toast.AppToastUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ApprovalRouter {
    /**
     * Single shared instance; the private constructor below prevents any other.
     */
    public static final ApprovalRouter INSTANCE = new ApprovalRouter();

    private ApprovalRouter() { }

    /**
     * A flowBusinessType with no matching case falls to default and opens nothing, with no
     * feedback to the caller. businessSubType may be null: the Intrinsics.areEqual checks are
     * null-safe, so a null subtype takes the last branch of case 5 or case 3.
     */
    public final void navigate(Context context, int flowBusinessType, String businessKey, String businessSubType) {
        String joinQuery;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(businessKey, "businessKey");
        switch (flowBusinessType) {
            case 1: // 请假审批
                ARouter.getInstance().build("/App/askleaver_approval")
                        .withString("id", businessKey).navigation(context);
                break;
            case 9: //考勤撤销请假
                // This route and the one for type 10 also receive
                // attendance_precess_approval=true; the other routes receive only the id.
                ARouter.getInstance().build("/App/attendance_revocation_holiday_approval").withString("id", businessKey)
                        .withBoolean("attendance_precess_approval", true)
                        .navigation(context);
                break;
            case 4: // 外出
                ARouter.getInstance().build("/App/attendance_work_out_approval")
                        .withString("id", businessKey).navigation(context);
                break;
            case 2:
                ARouter.getInstance().build("/App/attendance_approval")
                        .withString("id", businessKey).navigation(context);
                break;
            case 5: // 出差
                // Subtype "2" opens the adjustment screen, "3" the feedback screen, and anything
                // else, including null, the base travel screen.
                if (Intrinsics.areEqual(businessSubType, "2")) { // 行程安排调整审批
                    joinQuery = "/App/attendance_travel_adj_approval";
                } else if (Intrinsics.areEqual(businessSubType, "3")) { // 行程安排反馈审批
                    joinQuery = "/App/travel_feedback_approval";
                } else { // 行程安排审批
                    joinQuery = "/App/attendance_travel_approval";
                }
                ARouter.getInstance().build(joinQuery).withString("id", businessKey).navigation(context);
                break;
            case 10: // 用车凭证
                ARouter.getInstance().build("/App/take_taxi_approval")
                        .withString("id", businessKey)
                        .withBoolean("attendance_precess_approval", true)
                        .navigation(context);
                break;
            case 3: // 加班
                // Only subtype "2" selects the batch overtime screen; for example, "1" or null
                // opens ot_approval.
                if (Intrinsics.areEqual(businessSubType, "2")) {
                    joinQuery = "/App/ot_batch_approval";
                } else {
                    joinQuery = "/App/ot_approval";
                }
                ARouter.getInstance().build(joinQuery).withString("id", businessKey).navigation(context);
                break;
            default:
                break;
        }
    }

    /**
     * Confirms or returns without a remark by passing null as remark to the full overload.
     */
    public static void submitConfirm(int type, int operateType, String id, Function0<Unit> onDone) {
        submitConfirm(type, operateType, id, null, onDone);
    }

    /**
     * 公文/公告预览的确认（operateType 1）或打回（2，remark 为打回意见）。onDone runs on the main
     * thread once the office accepts it; otherwise its message is shown and nothing else happens.
     */
    public static void submitConfirm(int type, int operateType, String id, String remark, Function0<Unit> onDone) {
        // Captured by both callbacks so that onDone and every toast run on the main thread,
        // whichever thread Retrofit delivers the callback on.
        Handler main = new Handler(Looper.getMainLooper());
        ApiClient.Companion.getInstance().create(ApiService.class)
                .confirmOrReturn(new ConfirmOrReturnRequestParams(type, operateType, id, remark), BaseApi.Companion.getToken())
                .enqueue(new Callback<BaseResult<Object>>() {
                    @Override
                    public void onResponse(Call<BaseResult<Object>> call, Response<BaseResult<Object>> response) {
                        // body() is null for an unsuccessful HTTP status; the else branch below
                        // then shows response.message(), the HTTP status text, because there is no
                        // server message.
                        BaseResult<Object> result = response.body();
                        main.post(() -> {
                            if (result != null && result.getSuccess()) {
                                onDone.invoke();
                            } else {
                                AppToastUtils.show(result != null ? result.getMessage() : response.message());
                            }
                        });
                    }

                    @Override
                    public void onFailure(Call<BaseResult<Object>> call, Throwable t) {
                        // Network and conversion failures are mapped to a user message by
                        // ErrorHandler.mapError; onDone is not called.
                        main.post(() -> AppToastUtils.show(ErrorHandler.INSTANCE.mapError(t).getMsg()));
                    }
                });
    }
}
