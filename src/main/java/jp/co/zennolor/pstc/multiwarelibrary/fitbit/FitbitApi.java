package jp.co.zennolor.pstc.multiwarelibrary.fitbit;

import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

import java.util.HashMap;

import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;

/**
 * FitbitのAPI。
 *
 */
interface FitbitApi {

    /**
     * 歩数データ取得(指定日)。
     * @param date 日付
     * @return API call request (A call to be executed).
     */
    @retrofit2.http.GET("/1/user/-/activities/steps/date/{date}/1d.json")
    retrofit2.Call<FitbitResponse> getDailySteps(@Path("date") String date);

    /**
     * 認証トークン取得。
     *
     * @param authToken 認証ヘッダ
     * @param data リクエストパラメータ
     * @return API call request (A call to be executed).
     */
    @retrofit2.http.FormUrlEncoded
    @POST("/oauth2/token")
    retrofit2.Call<OauthAccessTokenResponse> requestAccessToken(
            @Header("Authorization") String authToken,
            @retrofit2.http.FieldMap HashMap<String,String> data
    );

    /**
     * 認証トークン更新処理。
     *
     * @param authToken 認証トークン
     * @param grantType 認証認可の方法
     * @param refreshToken リフレッシュトークン
     * @return API call (A call to be executed).
     */
    @retrofit2.http.FormUrlEncoded
    @POST("/oauth2/token")
    retrofit2.Call<OauthAccessTokenResponse> refreshAccessToken(
            @Header("Authorization") String authToken,
            @retrofit2.http.Field("grant_type") String grantType,
            @retrofit2.http.Field("refresh_token") String refreshToken
    );

    /**
     * 歩数データ取得(一日毎の歩数)。
     *
     * @param start 対象期間の開始日時
     * @param end 対象期間の終了日時
     * @return API call request (A call to be executed).
     */
    @retrofit2.http.GET("/1/user/-/activities/steps/date/{start}/{end}.json")
    retrofit2.Call<FitbitResponse> getStepsRange(@Path("start") String start,
            @Path("end") String end);
}
