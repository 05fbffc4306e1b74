/*
 * Lets only one corporate applicant list query run at a time, using a single-slot blocking queue
 * as a token. Each request is handed to the UI provider's start. There it waits to put a token
 * into the queue, calls the login API's queryCorpApplicantList2, and takes the token back out in
 * the SDK callback after forwarding the result. A request that cannot get the token reports
 * SDKERR_UNKOWN on the main thread instead of querying.
 */
package app.contact;

import com.huawei.hwmsdk.common.SdkCallback;
import com.huawei.hwmsdk.enums.CorpApplicantStatus;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.model.param.QueryCorpApplicantListParam;
import com.huawei.hwmsdk.model.result.CorpApplicantList;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import app.conf.PrivateApiFactory;

import app.dao.holder.Injection;

import app.dao.holder.MainThreadHandler;

import app.log3.CrashReporter;

public class CorpApplicantQueue {
    public static final String TAG = "QueryCorpApplicantQueue";

    /**
     * Lazily created singleton; it is volatile so that the double-checked locking in getInstance
     * publishes a fully built instance.
     */
    public static volatile CorpApplicantQueue sInstance;

    /**
     * Capacity 1: a held token marks a query in flight, so a second request waits in offer until
     * the first query's callback polls the token out.
     */
    public final BlockingQueue<Integer> queue = new ArrayBlockingQueue<>(1);

    public static CorpApplicantQueue getInstance() {
        if (sInstance == null) {
            synchronized (CorpApplicantQueue.class) {
                if (sInstance == null) {
                    sInstance = new CorpApplicantQueue();
                }
            }
        }
        return sInstance;
    }

    public void queryCorpApplicantList(final QueryCorpApplicantListParam param,
                                       final SdkCallback<CorpApplicantList> callback) {
        Injection.getUiProvider().start(new Runnable() {
            @Override
            public void run() {
                boolean offerResult = false;
                try {
                    // Applicant queries wait up to 40 s and reject queries up to 50 s for the
                    // slot; any other status skips both branches, leaves offerResult false and
                    // fails at once.
                    if (param.getStatus() == CorpApplicantStatus.APPLY_APPLICANT) {
                        offerResult = queue.offer(0, 40, TimeUnit.SECONDS);
                    } else if (param.getStatus() == CorpApplicantStatus.APPLY_REJECT) {
                        offerResult = queue.offer(0, 50, TimeUnit.SECONDS);
                    }
                } catch (InterruptedException e) {
                    CrashReporter.reportWarning(TAG, "Thread is interruted: " + e.toString());
                }
                // Failure covers a timeout, an interrupt and an unhandled status; no token was
                // added in these cases, so nothing needs releasing.
                if (!offerResult) {
                    CrashReporter.reportWarning(TAG, " queryCorpApplicantList onFailed, BlockingQueue offer failed ");
                    MainThreadHandler.getInstance().post(() -> callback.onFailed(SDKERR.SDKERR_UNKOWN));
                    return;
                }

                PrivateApiFactory.getLoginApi().queryCorpApplicantList2(param, new SdkCallback<CorpApplicantList>() {
                    @Override
                    public void onSuccess(CorpApplicantList corpApplicantList) {
                        callback.onSuccess(corpApplicantList);
                        try {
                            queue.poll(40, TimeUnit.SECONDS);
                        } catch (InterruptedException e) {
                            CrashReporter.reportWarning(TAG, "Thread is interruted: " + e.toString());
                        }
                    }

                    @Override
                    public void onFailed(SDKERR sdkerr) {
                        callback.onFailed(sdkerr);
                        try {
                            queue.poll(40, TimeUnit.SECONDS);
                        } catch (InterruptedException e) {
                            CrashReporter.reportWarning(TAG, "Thread is interruted: " + e.toString());
                        }
                    }
                });
            }
        });
    }
}
