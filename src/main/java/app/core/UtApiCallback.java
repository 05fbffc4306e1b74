/*
 * Reports API hook outcomes to the UtReporter given at construction. Success and failure are
 * recorded through addBizApi and logged, while cancel is only logged.
 */
package app.core;

import api.hook.ApiHookListener;

import app.error.ApiException;
import app.error.ServerException;

import app.log3.CrashReporter;

import app.util2.LabeledCode;

import injection.UtReporter;

import com.huawei.hwmfoundation.hook.model.Api;

/**
 * api打点监听
 */
public class UtApiCallback implements ApiHookListener {
    public UtReporter listener;

    public UtApiCallback(UtReporter listener) {
        this.listener = listener;
    }

    @Override
    public void onError(Api api, long timeStamp, Object reason) {
        String errorCode = "";
        String reasonStr = "";
        if (reason instanceof Integer) {
            errorCode = reason.toString();
        } else if (reason instanceof Throwable) {
            if (reason instanceof ServerException) {
                reasonStr = ((ServerException) reason).toString();
            } else if (reason instanceof ApiException) {
                reasonStr = ((ApiException) reason).toString();
            } else {
                reasonStr = reason.toString();
            }
        } else if (reason instanceof LabeledCode) {
            LabeledCode coded = (LabeledCode) reason;
            errorCode = "" + coded.getCode();
            reasonStr = coded.getLabel();
        } else {
            CrashReporter.reportEvent("UT_api", " onFailed do nothing ");
        }
        listener.addBizApi(api, errorCode, reasonStr);
        CrashReporter.reportInfo("UT_api", "name: " + api.getApiName() + " failed errorCode: " + errorCode + "erroMsg:" + reasonStr);

    }

    @Override
    public void onSuccess(Api api, long timeStamp, Object response) {
        // A success is recorded with the code "success" and an empty message, so the reporter
        // tells it apart from failures by the code.
        listener.addBizApi(api, "success", "");
        CrashReporter.reportInfo("UT_api", "name: " + api.getApiName() + " success");
    }


    @Override
    public void onCancel(Api api) {
        CrashReporter.reportInfo("UT_api", "name: " + api.getApiName() + " cancel");
    }
}
