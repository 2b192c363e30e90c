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

    private static volatile TranslationManager instance;
    private TranslationService api;
    private TranslationFetch fetch;

    private TranslationManager() {
        api = ServiceFactory.getInstance().create(TranslationService.class, "https://translation.example");
        fetch = new TranslationFetch(api);
    }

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
     * The request runs on the io scheduler and its result is posted on the main thread. The type
     * value is passed through unchanged so subscribers can match a result to its request.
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
                        // map to local errors 1, 3, 4 and 5; everything else, including transport
                        // errors, maps to 2.
                        if (t.getError_code() == 52000 && t.getTrans_result() != null) {
                            postResult(t, type);
                        } else {
                            if (t.getError_code() == 54009) {
                                postError(1, type);
                            } else if (t.getError_code() == 52002) {
                                postError(3, type);
                            } else if (t.getError_code() == 59002) {
                                postError(4, type);
                            } else if (t.getError_code() == 20003) {
                                postError(5, type);
                            } else {
                                postError(2, type);
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        DebugLog.debug("Translation", "onError:" + e.getMessage());
                        postError(2, type);
                    }
                });
    }
}
