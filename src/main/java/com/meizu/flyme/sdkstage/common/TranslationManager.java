/*
 * Lazily created singleton that sends text to a translation web service through TranslationFetch
 * and reports every outcome on the default EventBus. translate runs the request on the io
 * scheduler and delivers it on the main thread. It then posts either a TranslationIdentify
 * carrying the result or a TranslationErrorIdentify carrying a local error state. The caller's
 * type value travels with each event, so subscribers can match replies to requests.
 */
package com.meizu.flyme.sdkstage.common;

import com.meizu.flyme.sdkstage.data.model.Translation;
import com.meizu.flyme.sdkstage.data.model.TranslationError;
import com.meizu.flyme.sdkstage.data.model.TranslationErrorIdentify;
import com.meizu.flyme.sdkstage.data.model.TranslationIdentify;
import com.meizu.flyme.sdkstage.http.TranslationFetch;

import io.reactivex.android.schedulers.AndroidSchedulers;
import app.util.DebugLog;
import io.reactivex.disposables.Disposable;
import org.greenrobot.eventbus.EventBus;
import network.ServiceFactory;
import network.TranslationService;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;

public final class TranslationManager {

    /**
     * volatile so the double-checked creation in getInstance publishes a fully built object to
     * other threads.
     */
    private static volatile TranslationManager instance;
    private TranslationService api;
    private TranslationFetch fetch;

    /**
     * The service and fetcher are built once, against a fixed base address, and reused for every
     * request.
     */
    private TranslationManager() {
        api = ServiceFactory.getInstance().create(TranslationService.class, "https://translation.example");
        fetch = new TranslationFetch(api);
    }

    /**
     * The outer check avoids locking once the instance exists; the inner check stops two threads
     * that both saw null from each creating one.
     */
    public static TranslationManager getInstance() {
        if (instance == null) {
            synchronized (TranslationManager.class) {
                if (instance == null) {
                    instance = new TranslationManager();
                }
            }
        }
        return instance;
    }

    private void postError(int errorCode, int type) {
        TranslationError error = new TranslationError(errorCode);
        EventBus.getDefault().post(new TranslationErrorIdentify(error, type));
    }

    private void postResult(Translation translation, int type) {
        EventBus.getDefault().post(new TranslationIdentify(translation, type));
    }

    /**
     * The Disposable from onSubscribe is not kept, so each request runs until it completes or
     * fails. Each request produces exactly one posted event, either from onNext or from onError.
     */
    public void translate(String text, final int type) {
        fetch.fetchTranslation(text)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Translation>() {
                    @Override
                    public void onComplete() {
                        DebugLog.debug("Translation", "onComplete");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Translation t) {
                        DebugLog.debug("Translation", "onNext：" + t.toString());
                        // Success needs both code 52000 and a non-null result. Known service codes
                        // map to their local errors; everything else, including transport errors,
                        // is a request error.
                        if (t.getError_code() == 52000 && t.getTrans_result() != null) {
                            postResult(t, type);
                        } else {
                            // For example, code 54009 posts STATE_LANGUAGE_NOT_SUPPORT. Code 52000
                            // with a null result falls through to STATE_REQUEST_ERROR.
                            if (t.getError_code() == 54009) {
                                postError(TranslationError.STATE_LANGUAGE_NOT_SUPPORT, type);
                            } else if (t.getError_code() == 52002) {
                                postError(TranslationError.STATE_SERVER_ERROR, type);
                            } else if (t.getError_code() == 59002) {
                                postError(TranslationError.STATE_STR_LIMIT_TIP, type);
                            } else if (t.getError_code() == 20003) {
                                postError(TranslationError.STATE_STR_SECURE_TIP, type);
                            } else {
                                postError(TranslationError.STATE_REQUEST_ERROR, type);
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        DebugLog.debug("Translation", "onError:" + e.getMessage());
                        postError(TranslationError.STATE_REQUEST_ERROR, type);
                    }
                });
    }
}
