/*
 * Builds a streamed upload request on StreamParams. addFile attaches the file to the params and,
 * if that throws an IOException, reports it and keeps it in fileError. executeWithScheduler checks
 * that field first and returns an error Observable instead of contacting HttpSender; otherwise it
 * runs the same progress, filter and map steps as the other builders. fileError is never cleared,
 * so once any addFile call has failed, every later execution of this builder fails with that first
 * kept error, even if later files were added.
 */
package app.http;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.io.IOException;

import app.log3.CrashReporter;

import net.jalvovia.HttpSender;
import net.params.StreamParams;
import net.sydalor.JsonConverter;
import net.sydalor.ResponseConverter;

import transfer.Progress;

public class StreamRequest extends BaseRequest<StreamParams, StreamRequest> {
    public static final String TAG = "HWMHttpStreamParam";

    /**
     * Set when adding the file failed; the request then ends in this error instead of being sent.
     */
    private IOException fileError;

    public StreamRequest(StreamParams param) {
        super(param);
    }

    /**
     * An IOException while adding the file is reported as a warning and kept, so the request
     * fails with it when executed.
     */
    public StreamRequest addFile(String key, File file) {
        try {
            request.add(key, file);
        } catch (IOException e) {
            CrashReporter.reportWarning(TAG, " add : " + e.toString());
            fileError = e;
        }
        return this;
    }

    /**
     * Emits the response as a String with no downstream scheduler, so onProgress runs wherever
     * HttpSender emits.
     */
    public Observable<String> fetchString(Consumer<Progress<String>> onProgress) {
        return executeWithScheduler(JsonConverter.ofType(String.class), onProgress, null);
    }

    /**
     * Same as fetchString, but adds observeOn so progress and the result are delivered on
     * downstreamScheduler.
     */
    public Observable<String> fetchStringOn(Consumer<Progress<String>> onProgress, Scheduler downstreamScheduler) {
        return executeWithScheduler(JsonConverter.ofType(String.class), onProgress, downstreamScheduler);
    }

    public <T> Observable<T> executeWithScheduler(ResponseConverter<T> converter, Consumer<Progress<T>> onProgress, Scheduler downstreamScheduler) {
        // The error is returned without sending anything; subscribers receive the kept IOException
        // through onError.
        if (fileError != null) {
            return Observable.error(fileError);
        }
        Observable<Progress<T>> network = HttpSender.observeWithProgress(prepare(request), converter, scheduler);
        if (downstreamScheduler != null) {
            network = network.observeOn(downstreamScheduler);
        }
        return network.doOnNext(onProgress)
                .filter(Progress::isComplete)
                .map(Progress::getResult);
    }
}
