/*
 * Builds a signed request for the dark-theme app list and returns the ApiService Observable for
 * it. fetchDarkThemeWhiteList gathers the device OAID, the model and the given version id. It
 * signs them with a key obtained from native code and passes the same three values plus the
 * signature to the API.
 */
package com.meizu.flyme.sdkstage.http;

import android.content.Context;

import com.meizu.flyme.sdkstage.data.model.DarkThemeWhiteList;

import io.reactivex.Observable;

import f2.OaidHelper;

import setup.SetupGuideChecker;

import java.util.HashMap;
import java.util.Map;

import api.ApiService;

import app.util.DebugLog;
import app.util.ParamSigner;

public class DarkModeFetch {

    private ApiService api;

    public DarkModeFetch(ApiService api) {
        this.api = api;
    }


    public Observable<DarkThemeWhiteList> fetchDarkThemeWhiteList(Context context, long systemVariantVersionId) {
        // The map is used only for signing; the API call receives the same three values as
        // separate arguments, so both must change together.
        Map<String, String> querys = new HashMap<>();
        String model = SetupGuideChecker.getModel();
        String oaid = OaidHelper.getOaid(context);
        querys.put("oaid", oaid);
        querys.put("mdl", model);
        querys.put("t", String.valueOf(systemVariantVersionId));

        // Signing has two steps: signParams combines the map with the native key, then signString
        // combines that result with the OAID. If anything throws, or signParams returns null, sign
        // stays empty and the request is still made.
        String sign = "";
        try {
            String accessKey = darkModeKey();
            String paramsStr = ParamSigner.signParams(querys, accessKey);
            if (paramsStr != null) sign = ParamSigner.signString(oaid, paramsStr);
        } catch (Exception e) {
            DebugLog.warn("DarkModeFetch", e.getMessage());
        }

        DebugLog.debug("HttpClient", "请求参数: t:" + systemVariantVersionId);
        DebugLog.debug("DarkModeFetch", "oaid:" + oaid);
        DebugLog.debug("DarkModeFetch", "model:" + model);
        DebugLog.debug("DarkModeFetch", "sign:" + sign);
        return api.getDarkThemeWhiteList(model, oaid, String.valueOf(systemVariantVersionId), sign);

    }


    private static native String darkModeKey();

}
