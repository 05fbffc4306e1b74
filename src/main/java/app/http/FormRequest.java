/*
 * Builds a multipart form request: files and the multi-form flag are set on the MultipartParams,
 * and execution goes through HttpSender.observeWithProgress using the same progress, filter and
 * map steps as BaseRequest. When a file fails to attach, the failure is only reported as a
 * warning, and the request still proceeds without that file.
 */
package app.http;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.io.IOException;

import app.log3.CrashReporter;

import net.jalvovia.HttpSender;
import net.params.MultipartParams;
import net.sydalor.JsonConverter;
import net.sydalor.ResponseConverter;

import transfer.Progress;

public class FormRequest extends BaseRequest<MultipartParams, FormRequest> {
    public static final String TAG = "HWMHttpFormParam";

    public FormRequest(MultipartParams param) {
        super(param);
    }

    public FormRequest addFile(String key, File file) {
        try {
            request.add(key, file);
        } catch (IOException e) {
            // Only logs the IOException; the builder is returned as if the file had been added.
            CrashReporter.reportWarning(TAG, " add : " + e.toString());
        }
        return this;
    }

    public FormRequest enableMultiForm() {
        request.setMultiForm();
        return this;
    }

    public Observable<String> fetchFormString(Consumer<Progress<String>> onProgress) {
        return executeWithScheduler(JsonConverter.ofType(String.class), onProgress, null);
    }

    public <T> Observable<T> executeWithScheduler(ResponseConverter<T> converter, Consumer<Progress<T>> onProgress, Scheduler downstreamScheduler) {
        // Hands the builder's scheduler to observeWithProgress instead of applying subscribeOn.
        Observable<Progress<T>> network = HttpSender.observeWithProgress(prepare(request), converter, scheduler);
        if (downstreamScheduler != null) {
            network = network.observeOn(downstreamScheduler);
        }
        return network.doOnNext(onProgress)
                .filter(Progress::isComplete)
                .map(Progress::getResult);
    }
}
