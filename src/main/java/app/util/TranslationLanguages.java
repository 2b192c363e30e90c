/*
 * Static lookup tables for translation languages, filled in the static initializer when the class
 * is first used. One table maps a language code to the string resource holding that language's
 * display name. A separate set lists the codes treated as supported. The map has 38 entries but
 * the set holds only zh and en, so a code can have a display name without being in the supported
 * set.
 */
package app.util;

import com.meizu.flyme.sdkstage.R;

import java.util.HashMap;
import java.util.HashSet;

public class TranslationLanguages {

    /**
     * Keys are exact, case-sensitive strings, and not all of them are two-letter codes (zh-Hant,
     * heb, yue). get returns null for any other key, so callers must check the result before
     * unboxing it to int.
     */
    public static HashMap<String, Integer> languageNameResIds = new HashMap<String, Integer>();

    /**
     * Every code in this set also appears as a key in languageNameResIds.
     */
    public static HashSet<String> supportedLanguageCodes = new HashSet<String>();

    static {

        languageNameResIds.put("zh", R.string.translation_baidu_language_zh);
        languageNameResIds.put("en", R.string.translation_baidu_language_en);
        // The lookup key is the code callers pass, which can differ from the resource name's
        // suffix: fr maps to ..._fra, es to ..._spa and ja to ..._jp.
        languageNameResIds.put("fr", R.string.translation_baidu_language_fra);
        languageNameResIds.put("pt", R.string.translation_baidu_language_pt);
        languageNameResIds.put("es", R.string.translation_baidu_language_spa);
        languageNameResIds.put("ja", R.string.translation_baidu_language_jp);
        languageNameResIds.put("tr", R.string.translation_baidu_language_tr);
        languageNameResIds.put("ru", R.string.translation_baidu_language_ru);
        languageNameResIds.put("ar", R.string.translation_baidu_language_ara);
        languageNameResIds.put("ko", R.string.translation_baidu_language_kor);
        languageNameResIds.put("th", R.string.translation_baidu_language_th);
        languageNameResIds.put("it", R.string.translation_baidu_language_it);
        languageNameResIds.put("de", R.string.translation_baidu_language_de);
        languageNameResIds.put("vi", R.string.translation_baidu_language_vi);
        languageNameResIds.put("ms", R.string.translation_baidu_language_ms);
        languageNameResIds.put("id", R.string.translation_baidu_language_id);
        languageNameResIds.put("tl", R.string.translation_baidu_language_tl);
        languageNameResIds.put("hi", R.string.translation_baidu_language_hi);
        // The script-tagged key zh-Hant is separate from zh and resolves to its own resource.
        languageNameResIds.put("zh-Hant", R.string.translation_baidu_language_cht);
        languageNameResIds.put("pl", R.string.translation_baidu_language_pl);
        languageNameResIds.put("cs", R.string.translation_baidu_language_cs);
        languageNameResIds.put("nl", R.string.translation_baidu_language_nl);
        languageNameResIds.put("km", R.string.translation_baidu_language_km);
        languageNameResIds.put("my", R.string.translation_baidu_language_my);
        languageNameResIds.put("fa", R.string.translation_baidu_language_fa);
        languageNameResIds.put("gu", R.string.translation_baidu_language_gu);
        languageNameResIds.put("ur", R.string.translation_baidu_language_ur);
        languageNameResIds.put("te", R.string.translation_baidu_language_te);
        languageNameResIds.put("mr", R.string.translation_baidu_language_mr);
        languageNameResIds.put("heb", R.string.translation_baidu_language_heb);
        languageNameResIds.put("bn", R.string.translation_baidu_language_bn);
        languageNameResIds.put("ta", R.string.translation_baidu_language_ta);
        languageNameResIds.put("uk", R.string.translation_baidu_language_uk);
        languageNameResIds.put("bo", R.string.translation_baidu_language_bo);
        languageNameResIds.put("kk", R.string.translation_baidu_language_kk);
        languageNameResIds.put("mn", R.string.translation_baidu_language_mn);
        languageNameResIds.put("ug", R.string.translation_baidu_language_ug);
        languageNameResIds.put("yue", R.string.translation_baidu_language_yue);

        supportedLanguageCodes.add("zh");
        supportedLanguageCodes.add("en");
    }
}
