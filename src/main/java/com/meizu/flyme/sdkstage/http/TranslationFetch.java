/*
 * Requests a translation of text with both languages sent as "auto". The signature is
 * AndroidVersionHelper.hash over the app key, text, millisecond timestamp and private key, joined
 * in that order. Only the app key, timestamp and signature are sent alongside the text; the
 * private key is not.
 */
package com.meizu.flyme.sdkstage.http;

import com.meizu.flyme.sdkstage.data.model.Translation;

import io.reactivex.Observable;

import network.TranslationService;

import app.util.AndroidVersionHelper;
import app.util.DebugLog;

public class TranslationFetch {

    private TranslationService api;

    public TranslationFetch(TranslationService api) {
        this.api = api;
    }

    public Observable<Translation> fetchTranslation(String text) {
        DebugLog.debug("TranslationFetcher", "text src:" + text);
        // Read once so the hashed timestamp and the sent one match.
        long timestamp = System.currentTimeMillis();
        String from = "auto";
        String to = "auto";
        String appKey = translationAppId();
        String privateKey = translationKey();
        StringBuffer buffer = new StringBuffer();
        // Order and formatting matter; for example app key "k", text "hi", timestamp 1000 and key
        // "p" hash the string "khi1000p".
        String md5str = buffer.append(appKey).append(text).append(timestamp).append(privateKey).toString();
        String sign = AndroidVersionHelper.hash(md5str);

        DebugLog.debug("HttpClient", "请求参数: text:" + text);
        DebugLog.debug("HttpClient", "请求参数: timestmap:" + timestamp);
        DebugLog.debug("HttpClient", "请求参数: sign:" + sign);

        return api.translate(text, from, to, appKey, String.valueOf(timestamp), sign);
    }


    private static native String translationAppId();

    private static native String translationKey();
}
