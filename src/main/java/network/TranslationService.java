/*
 * Declares a Retrofit GET on the relative path translate, sending the text, source and target
 * languages, app id, salt and sign as query parameters, and emitting the parsed Translation as an
 * Observable.
 */
package network;

import com.meizu.flyme.sdkstage.data.model.Translation;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The translate service; sign is hash(appid + q + salt + key).
 */
public interface TranslationService {

    @GET("translate")
    Observable<Translation> translate(@Query("q") String q, @Query("from") String from, @Query("to") String to,
                                      @Query("appid") String appid, @Query("salt") String salt,
                                      @Query("sign") String sign);
}
