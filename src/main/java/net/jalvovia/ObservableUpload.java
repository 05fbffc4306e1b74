/*
 * Runs one HTTP request as an Observable that reports upload progress and then the parsed result.
 * On subscription, the request's progress callback forwards each partial Progress to the observer,
 * while a complete Progress is only copied into a result object. execute2 then performs the
 * blocking call and converts the response, and that result object is emitted, followed by
 * onComplete. The current Call is kept in a volatile field so that disposing the emitter can
 * cancel it from any thread. SafeEmitter drops signals after disposal, and SerializedEmitter
 * queues signals from several threads so the observer sees them one at a time.
 */
package net.jalvovia;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.annotations.Nullable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Cancellable;
import io.reactivex.rxjava3.internal.disposables.CancellableDisposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.util.AtomicThrowable;
import io.reactivex.rxjava3.operators.SimpleQueue;
import io.reactivex.rxjava3.operators.SpscLinkedArrayQueue;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import app.http.error.ResponseErrorException;
import app.log3.CrashReporter;
import okhttp3.Call;
import okhttp3.Response;
import net.params.ProgressRequestParams;
import net.params.RequestParams;
import net.sydalor.ResponseConverter;
import net.calnovan.NetLogger;
import transfer.Progress;

/**
 * 一个支持上传进度的HTTP请求
 */
public final class ObservableUpload<T> extends Observable<Progress<T>> {

    public final RequestParams request;
    public final ResponseConverter<T> parser;

    /**
     * Written by execute2 before the blocking execute, so a dispose on another thread can find and
     * cancel the in-flight call; it is null until the first execute2.
     */
    public volatile Call call;

    public ObservableUpload(@NonNull RequestParams request, @NonNull ResponseConverter<T> parser) {
        this.request = request;
        this.parser = parser;
    }


    /**
     * Cancels only a non-null call that is not yet cancelled, so a repeated dispose does nothing
     * more to the call.
     */
    @SuppressWarnings("WeakerAccess")
    public final void cancelCall(@Nullable Call requestCall) {
        if (requestCall != null && !requestCall.isCanceled()) {
            requestCall.cancel();
        }
    }

    /**
     * Blocks the calling thread until the response arrives, so subscribeActual runs the whole
     * request on whatever thread subscribes; returns whatever the converter returns, possibly
     * null.
     */
    @Nullable
    public final T execute2(@NonNull RequestParams builder) throws Exception {
        T result = null;
        final Call httpCall = HttpSender.newCall(builder);
        call = httpCall;
        // If execute throws, no response exists and the exception propagates unchanged; the
        // finally below only covers conversion.
        final Response response = httpCall.execute();
        try {
            result = parser.convert(response);
        } catch (ResponseErrorException e) {
            CrashReporter.reportWarning("ObservableUpload", " onParse HttpStatusCodeException " + e.toString());
            throw e;
        } catch (IOException ioe) {
            CrashReporter.reportWarning("ObservableUpload", " onParse IOException " + ioe.toString());
            throw ioe;
        } finally {
            if (response != null) {
                response.close();
            }
        }
        return result;
    }


    @Override
    public void subscribeActual(@NonNull Observer<? super Progress<T>> upstream) {

        if (upstream == null) return;
        // Overrides dispose so that disposing the subscription also cancels the HTTP call held in
        // the call field; the call is cancelled before the emitter is marked disposed.
        final SafeEmitter<Progress<T>> emitter = new SafeEmitter<Progress<T>>(upstream) {
            @Override
            public void dispose() {
                cancelCall(call);
                super.dispose();
            }
            public static final long serialVersionUID = 5221495131764343733L;
        };

        // onSubscribe comes before any work, so the observer can dispose, and thereby cancel,
        // while the request is still in flight.
        upstream.onSubscribe(emitter);

        try {
            final Progress<T> result = new Progress<>();
            ((ProgressRequestParams) request).setProgressCallback((progress, curSize, totalSize) -> {
                final Progress<T> cache = new Progress<>(progress, curSize, totalSize);
                // A complete update is not emitted on its own; its values are copied into result,
                // so the single final emission carries both the full progress and the parsed body.
                // Example: updates of 40 and 80 of 100 bytes are emitted as they arrive, while 100
                // of 100 only fills result.
                if (cache.isComplete()) {
                    result.copyFrom(cache);
                } else {
                    emitter.onNext(cache);
                }
            });
            // Runs synchronously, so progress callbacks fire during this call, before the result
            // is emitted.
            result.setResult(execute2(request));
            emitter.onNext(result);
            emitter.onComplete();
        } catch (Throwable t) {
            NetLogger.logError(request.getUrl(), t);
            Exceptions.throwIfFatal(t);
            emitter.onError(t);
        }
    }

    /**
     * An emitter whose AtomicReference holds the current resource Disposable. Disposal swaps in
     * the DisposableHelper sentinel, and every signal method checks it, so nothing reaches the
     * observer after dispose, onComplete or onError.
     */
    public static class SafeEmitter<T>
            extends AtomicReference<Disposable>
            implements ObservableEmitter<T>, Disposable {

        public final Observer<? super T> observer;

        public SafeEmitter(@NonNull Observer<? super T> observer) {
            this.observer = observer;
        }

        @Override
        public void onNext(@NonNull T value) {
            // Null values are dropped silently rather than reported as errors.
            if (value == null) return;
            if (!isDisposed()) {
                observer.onNext(value);
            }
        }

        @Override
        public void onComplete() {
            if (!isDisposed()) {
                try {
                    observer.onComplete();
                } finally {
                    // Disposing after the terminal call, even if the observer throws, blocks any
                    // later signal and releases the resource set through setDisposable.
                    dispose();
                }
            }
        }

        @Override
        public void onError(@NonNull Throwable e) {
            if (!tryOnError(e)) {
                RxJavaPlugins.onError(e);
            }
        }

        @Override
        public boolean tryOnError(@NonNull Throwable e) {
            if (e == null) return false;
            if (!isDisposed()) {
                try {
                    observer.onError(e);
                } finally {
                    dispose();
                }
                return true;
            }
            return false;
        }

        @Override
        @NonNull
        public ObservableEmitter<T> serialize() {
            return new SerializedEmitter<T>(this);
        }

        @Override
        public void setDisposable(Disposable d) {
            // DisposableHelper.set disposes any previously set resource, and disposes d at once if
            // this emitter is already disposed.
            DisposableHelper.set(this, d);
        }

        @Override
        public void setCancellable(Cancellable c) {
            setDisposable(new CancellableDisposable(c));
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public String toString() {
            return String.format("%s{%s}", getClass().getName(), super.toString());
        }

        public static final long serialVersionUID = -3434801548987643227L;
    }

    /**
     * Wraps an emitter so that onNext, onError and onComplete may be called from several threads.
     * The AtomicInteger counts pending work, and only the thread that raises it from 0 emits,
     * draining values that other threads queued meanwhile.
     */
    public static final class SerializedEmitter<T>
            extends AtomicInteger
            implements ObservableEmitter<T> {

        public static final long serialVersionUID = 4883307006032401862L;

        public final ObservableEmitter<T> emitter;
        public final SpscLinkedArrayQueue<T> queue;
        public final AtomicThrowable atomicThrowError;

        /**
         * Set by onComplete or by a successful tryOnError; once it is true, later onNext, onError
         * and onComplete calls are ignored.
         */
        public volatile boolean hasDone;

        public SerializedEmitter(ObservableEmitter<T> emitter) {
            this.emitter = emitter;
            atomicThrowError = new AtomicThrowable();
            queue = new SpscLinkedArrayQueue<T>(16);
        }

        @Override
        public void onNext(T value) {
            if (emitter.isDisposed() || hasDone || value == null) {
                return;
            }
            // Fast path: with no contention the value goes straight to the emitter. If another
            // thread raised the counter during emission, the decrement does not reach 0 and this
            // thread drains the queued values. Example: thread A holds count 1, B queues and
            // raises it to 2, A's decrement leaves 1, so A enters drainLoop.
            if (get() == 0 && compareAndSet(0, 1)) {
                emitter.onNext(value);
                if (decrementAndGet() == 0) {
                    return;
                }
            } else {
                SimpleQueue<T> q = queue;
                // The queue is single-producer, so offers from concurrent callers are serialized
                // by locking on it.
                synchronized (q) {
                    q.offer(value);
                }
                // Only the caller that moves the counter from 0 drains; the others leave their
                // value for the current drainer.
                if (getAndIncrement() != 0) {
                    return;
                }
            }
            drainLoop();
        }

        @Override
        public void onError(Throwable t) {
            if (!tryOnError(t)) {
                RxJavaPlugins.onError(t);
            }
        }

        @Override
        public boolean tryOnError(Throwable t) {
            if (emitter.isDisposed() || hasDone) {
                return false;
            }
            if (t == null) {
                return false;
            }
            // Only the first error is accepted. hasDone is set before draining so the drain loop
            // sees the terminal state.
            if (atomicThrowError.tryAddThrowable(t)) {
                hasDone = true;
                drain();
                return true;
            }
            return false;
        }

        @Override
        public void onComplete() {
            if (emitter.isDisposed() || hasDone) {
                return;
            }
            hasDone = true;
            drain();
        }

        @Override
        public ObservableEmitter<T> serialize() {
            return this;
        }

        @Override
        public void setDisposable(Disposable d) {
            emitter.setDisposable(d);
        }

        @Override
        public void setCancellable(Cancellable c) {
            emitter.setCancellable(c);
        }

        @Override
        public boolean isDisposed() {
            return emitter.isDisposed();
        }

        public void drain() {
            if (getAndIncrement() != 0) {
                return;
            }
            drainLoop();
        }

        public void drainLoop() {
            // missed counts the work claims this loop still owes; it starts at 1 for the claim
            // that started the loop.
            int missed = 1;
            final ObservableEmitter<T> e = emitter;
            final SpscLinkedArrayQueue<T> q = queue;
            final AtomicThrowable error = atomicThrowError;
            for (; ; ) {

                if (e.isDisposed()) {
                    q.clear();
                    return;
                }

                // An error wins over queued values: they are discarded and the error is delivered
                // once, since terminate also leaves the terminal marker.
                if (error.get() != null) {
                    q.clear();
                    e.onError(error.terminate());
                    return;
                }

                // hasDone is read before polling, so done together with an empty queue means no
                // value can still be pending; completion is therefore emitted only after every
                // queued value.
                boolean d = hasDone;
                T v = q.poll();
                boolean empty = v == null;

                if (d && empty) {
                    e.onComplete();
                    return;
                }

                if (empty) {
                    // Subtracts the claims handled. A nonzero remainder means other threads added
                    // work during this pass, so the loop runs again instead of leaving values in
                    // the queue.
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        return;
                    }
                } else {
                    e.onNext(v);
                }
            }
        }

        @Override
        public String toString() {
            return emitter.toString();
        }
    }

}
