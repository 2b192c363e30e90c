package api;

import com.meizu.flyme.sdkstage.data.model.DarkThemeWhiteList;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The cloud config service: the signed dark-theme white list for a device model.
 */
public interface ApiService {

    /**
     * All four values go as query parameters, and Retrofit leaves a parameter out of the URL when
     * its value is null.
     */
    @GET("darktheme/whitelist")
    Observable<DarkThemeWhiteList> getDarkThemeWhiteList(@Query("mdl") String model, @Query("oaid") String oaid,
                                                         @Query("t") String t, @Query("sign") String sign);
}
