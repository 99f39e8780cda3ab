package jp.co.zennolor.pstc.multiwarelibrary.fitbit;

import f8.i_2;
import f8.o_2;
import f8.s_2;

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
    @f8.f_2("/1/user/-/activities/steps/date/{date}/1d.json")
    retrofit2.Call<FitbitResponse> getDailySteps(@s_2("date") String date);

    /**
     * 認証トークン取得。
     *
     * @param authToken 認証ヘッダ
     * @param data リクエストパラメータ
     * @return API call request (A call to be executed).
     */
    @f8.e_2
    @o_2("/oauth2/token")
    retrofit2.Call<OauthAccessTokenResponse> requestAccessToken(
            @i_2("Authorization") String authToken,
            @f8.d_2 HashMap<String,String> data
    );

    /**
     * 認証トークン更新処理。
     *
     * @param authToken 認証トークン
     * @param grantType 認証認可の方法
     * @param refreshToken リフレッシュトークン
     * @return API call (A call to be executed).
     */
    @f8.e_2
    @o_2("/oauth2/token")
    retrofit2.Call<OauthAccessTokenResponse> refreshAccessToken(
            @i_2("Authorization") String authToken,
            @f8.c_2("grant_type") String grantType,
            @f8.c_2("refresh_token") String refreshToken
    );

    /**
     * 歩数データ取得(一日毎の歩数)。
     *
     * @param start 対象期間の開始日時
     * @param end 対象期間の終了日時
     * @return API call request (A call to be executed).
     */
    @f8.f_2("/1/user/-/activities/steps/date/{start}/{end}.json")
    retrofit2.Call<FitbitResponse> getStepsRange(@s_2("start") String start,
            @s_2("end") String end);
}
