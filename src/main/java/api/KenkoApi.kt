/*
 * Declares the client side of the app's REST API as a Retrofit service interface, from which
 * Retrofit builds an implementation that turns each method call into an HTTP request against its
 * base URL. Each method returns an unstarted Call, so nothing goes over the network until the
 * caller executes or enqueues it. Each Call is typed to CACommonResponse, wrapping either a result
 * entity, a list of them, or Void where no result payload is read. Most methods take the
 * Authorization header value as their first argument. Login, password creation and reset,
 * one-time-token, email-check and server-time calls send no header and can run before sign-in.
 */
package api

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import jp.co.lorlenix.kenkoappli.data.entity.request.CA003Body
import jp.co.lorlenix.kenkoappli.data.entity.request.CA004Body
import jp.co.lorlenix.kenkoappli.data.entity.request.CA005Body
import jp.co.lorlenix.kenkoappli.data.entity.request.CA008Body
import jp.co.lorlenix.kenkoappli.data.entity.request.CA010Body
import jp.co.lorlenix.kenkoappli.data.entity.request.CA011Body
import jp.co.lorlenix.kenkoappli.data.entity.request.CA012Body
import jp.co.lorlenix.kenkoappli.data.entity.request.CA013Body
import jp.co.lorlenix.kenkoappli.data.entity.request.CA014Body
import jp.co.lorlenix.kenkoappli.data.entity.request.CA019Body
import jp.co.lorlenix.kenkoappli.data.entity.request.CA023Body
import jp.co.lorlenix.kenkoappli.data.entity.request.CA024Body
import jp.co.lorlenix.kenkoappli.data.entity.request.CA026Body
import jp.co.lorlenix.kenkoappli.data.entity.request.CA027Body
import jp.co.lorlenix.kenkoappli.data.entity.request.CA040Body
import jp.co.lorlenix.kenkoappli.data.entity.request.CA041Body
import jp.co.lorlenix.kenkoappli.data.entity.request.CA127Body
import jp.co.lorlenix.kenkoappli.data.entity.request.CA128Body
import jp.co.lorlenix.kenkoappli.data.entity.request.CA129Body
import jp.co.lorlenix.kenkoappli.data.entity.request.CA134Body
import jp.co.lorlenix.kenkoappli.data.entity.request.CA146Body
import jp.co.lorlenix.kenkoappli.data.entity.request.CA148Body
import jp.co.lorlenix.kenkoappli.data.entity.request.CA154Body
import jp.co.lorlenix.kenkoappli.data.entity.request.CA156Body
import jp.co.lorlenix.kenkoappli.data.entity.request.CA161Body
import jp.co.lorlenix.kenkoappli.data.entity.request.CA164Body
import jp.co.lorlenix.kenkoappli.data.entity.request.CA173Body
import jp.co.lorlenix.kenkoappli.data.entity.request.CA188Body
import jp.co.lorlenix.kenkoappli.data.entity.request.CA189Body
import jp.co.lorlenix.kenkoappli.data.entity.request.CA192Body
import jp.co.lorlenix.kenkoappli.data.entity.request.CA195Body
import jp.co.lorlenix.kenkoappli.data.entity.request.CA197Body
import jp.co.lorlenix.kenkoappli.data.entity.request.CA199Body
import jp.co.lorlenix.kenkoappli.data.entity.request.CA201Body
import jp.co.lorlenix.kenkoappli.data.entity.request.CA202Body
import jp.co.lorlenix.kenkoappli.data.entity.request.CA204Body
import jp.co.lorlenix.kenkoappli.data.entity.request.CA205Body
import jp.co.lorlenix.kenkoappli.data.entity.request.CA208Body
import jp.co.lorlenix.kenkoappli.data.entity.request.CA209Body
import jp.co.lorlenix.kenkoappli.data.entity.request.CA216Body
import jp.co.lorlenix.kenkoappli.data.entity.request.CA218Body
import jp.co.lorlenix.kenkoappli.data.entity.request.CA235Body
import jp.co.lorlenix.kenkoappli.data.entity.request.CA239Body
import jp.co.lorlenix.kenkoappli.data.entity.request.CA245Body
import jp.co.lorlenix.kenkoappli.data.entity.response.CA002Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA003Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA005Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA007Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA008Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA009Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA010Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA012Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA013Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA016Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA017Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA018Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA019Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA020Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA021Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA022Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA023Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA026Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA028Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA031Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA041Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA103Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA109Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA110Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA112Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA113Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA115Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA116Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA117Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA118Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA127Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA128Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA133Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA135Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA145Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA155Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA160Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA161Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA162Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA163Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA164Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA165Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA168Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA169Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA170Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA171Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA172Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA174Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA175Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA176Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA177Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA178Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA179Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA180Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA186Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA187Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA188Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA190Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA191Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA192Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA193Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA195Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA196Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA198Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA199Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA200Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA202Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA203Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA205Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA206Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA207Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA210Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA211Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA212Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA213Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA217Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA224Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA225Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA231Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA232Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA233Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA234Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA236Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA237Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA238Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA240Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA241Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA242Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA243Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA244Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

/**
 * Paths carry no leading slash, so Retrofit resolves them relative to the base URL's path rather
 * than its host root. Query names are sent exactly as written, so the capitalised "AppModeCode"
 * must keep that casing. A null query argument is left out of the URL rather than sent empty,
 * which is what makes the nullable and null-defaulted filters optional. An IntArray query is
 * expanded into one repeated parameter per element, so the default intArrayOf(1) sends
 * notificationType=1 once. updateDiseaseRiskInputData and simulateDiseaseRisk both send a
 * CA134Body, so a change to that class alters both requests.
 */
interface KenkoApi {

    /**
     * CA002
     */
    @GET("account/own/retrieve")
    fun getOwnAccount(
        @Header("Authorization") authorization: String
    ): Call<CACommonResponse<CA002Result>>

    /**
     * CA003
     */
    @POST("account/own/update")
    fun updateOwnAccount(
        @Header("Authorization") authorization: String
        , @Body body: CA003Body
    ): Call<CACommonResponse<CA003Result>>

    /**
     * CA004
     */
    @POST("account/resign")
    fun resignAccount(
        @Header("Authorization") authorization: String
        , @Body body: CA004Body
    ): Call<CACommonResponse<Void>>

    /**
     * CA005
     */
    @POST("auth/login")
    fun login(
        @Body body: CA005Body
    ): Call<CACommonResponse<CA005Result>>

    @POST("auth/logout")
    fun logout(
        @Header("Authorization") authorization: String
    ): Call<CACommonResponse<Void>>

    /**
     * CA007
     */
    @GET("activity/daily/step/retrieve")
    fun getDailySteps(
        @Header("Authorization") authorization: String
        , @Query("recordingDateFrom") recordingDateFrom: String?
        , @Query("recordingDateTo") recordingDateTo: String?
    ): Call<CACommonResponse<CA007Result>>

    /**
     * CA008
     */
    @POST("activity/info/create")
    fun createActivityInfo(
        @Header("Authorization") authorization: String
        , @Body body: CA008Body
    ): Call<CACommonResponse<CA008Result>>

    /**
     * CA009
     */
    @GET("activity/last-sync/retrieve")
    fun getLastSync(
        @Header("Authorization") authorization: String
    ): Call<CACommonResponse<CA009Result>>

    /**
     * CA010
     */
    @POST("auth/password/create")
    fun createPassword(
        @Body body: CA010Body
    ): Call<CACommonResponse<CA010Result>>

    /**
     * CA011
     */
    @POST("auth/password/onetime-token/create")
    fun createOnetimeToken(
        @Body body: CA011Body
    ): Call<CACommonResponse<Void>>

    /**
     * CA012
     */
    @POST("auth/password/onetime-token/check")
    fun checkOnetimeToken(
        @Body body: CA012Body
    ): Call<CACommonResponse<CA012Result>>

    /**
     * CA013
     */
    @POST("auth/password/reset")
    fun resetPassword(
        @Body body: CA013Body
    ): Call<CACommonResponse<CA013Result>>

    /**
     * CA014
     */
    @POST("auth/password/update")
    fun updatePassword(
        @Header("Authorization") authorization: String
        , @Body body: CA014Body
    ): Call<CACommonResponse<Void>>

    /**
     * CA016
     */
    @GET("notification/list/retrieve")
    fun getNotificationList(
        @Header("Authorization") authorization: String
        , @Query("notificationType") notificationType: IntArray = intArrayOf(1)
        , @Query("baseNotificationId") baseNotificationId: Long? = null
        , @Query("fetchCount") fetchCount: Int? = null
        , @Query("AppModeCode") appModeCode: String? = null
    ): Call<CACommonResponse<CA016Result>>

    /**
     * CA017
     */
    @GET("notification/detail/retrieve")
    fun getNotificationDetail(
        @Header("Authorization") authorization: String
        , @Query("notificationId") notificationId: Long? = null
    ): Call<CACommonResponse<CA017Result>>

    /**
     * CA018
     */
    @GET("notification/popup/retrieve")
    fun getPopupNotifications(
        @Header("Authorization") authorization: String
        , @Query("notificationType") notificationType: String?
        , @Query("AppModeCode") appModeCode: String? = null
    ): Call<CACommonResponse<List<CA018Result>>>

    /**
     * CA019
     */
    @POST("coupon/apply")
    fun applyCoupon(
        @Header("Authorization") authorization: String
        , @Body body: CA019Body
    ): Call<CACommonResponse<CA019Result>>

    /**
     * CA020
     */
    @GET("coupon/list/retrieve")
    fun getCouponList(
        @Header("Authorization") authorization: String
        , @Query("baseCouponId") baseCouponId: Long? = null
        , @Query("fetchCount") fetchCount: Int
        , @Query("campaignId") campaignId: Long
    ): Call<CACommonResponse<List<CA020Result>>>

    /**
     * CA021
     */
    @GET("coupon/detail/retrieve")
    fun getCouponDetail(
        @Header("Authorization") authorization: String
        , @Query("couponId") couponId: Long
    ): Call<CACommonResponse<CA021Result>>

    /**
     * CA022
     */
    @GET("coupon/my-list/retrieve")
    fun getMyCouponList(
        @Header("Authorization") authorization: String
        , @Query("baseMyCouponId") baseMyCouponId: Long? = null
        , @Query("fetchCount") fetchCount: Int
    ): Call<CACommonResponse<List<CA022Result>>>

    /**
     * CA023
     */
    @POST("coupon/use")
    fun useCoupon(
        @Header("Authorization") authorization: String
        , @Body body: CA023Body
    ): Call<CACommonResponse<CA023Result>>

    /**
     * CA024
     */
    @POST("device/push-notification-token/update")
    fun updatePushNotificationToken(
        @Header("Authorization") authorization: String
        , @Body body: CA024Body
    ): Call<CACommonResponse<Void>>

    /**
     * CA026
     */
    @POST("auth/password/check")
    fun checkPassword(
        @Header("Authorization") authorization: String
        , @Body body: CA026Body
    ): Call<CACommonResponse<CA026Result>>

    /**
     * CA027
     */
    @POST("activity/tracking-device/create")
    fun createTrackingDevice(
        @Header("Authorization") authorization: String
        , @Body body: CA027Body
    ): Call<CACommonResponse<Void>>

    /**
     * CA028
     */
    @GET("home/retrieve")
    fun getHome(
        @Header("Authorization") authorization: String
    ): Call<CACommonResponse<CA028Result>>

    /**
     * CA031
     */
    @GET("activity/activity-report/retrieve")
    fun getActivityReport(
        @Header("Authorization") authorization: String
        , @Query("recordingDate") recordingDate: String?
        , @Query("AppModeCode") appModeCode: String
        , @Query("notificationId") notificationId: Long?
    ): Call<CACommonResponse<List<CA031Result>>>

    /**
     * CA040
     */
    @POST("logging/operation/create")
    fun createOperationLog(
        @Header("Authorization") authorization: String
        , @Body body: List<CA040Body>
    ): Call<CACommonResponse<Void>>

    /**
     * CA041
     */
    @POST("account/invitation/create")
    fun createAccountInvitation(
        @Header("Authorization") authorization: String
        , @Body body: CA041Body
    ): Call<CACommonResponse<CA041Result>>

    /**
     * CA103
     */
    @GET("apptop/monthly-history/retrieve")
    fun getMonthlyHistory(
        @Header("Authorization") authorization: String
        , @Query("startDate") startDate: String?
        , @Query("endDate") endDate: String?
    ): Call<CACommonResponse<List<CA103Result>>>

    /**
     * CA109
     */
    @GET("advice/medical-checkup/previous-checkup-date/retrieve")
    fun getPreviousCheckupDate(
        @Header("Authorization") authorization: String
    ): Call<CACommonResponse<CA109Result>>

    /**
     * CA110
     */
    @GET("advice/medical-checkup/result/retrieve")
    fun getMedicalAlraRexAdvice(
        @Header("Authorization") authorization: String
    ): Call<CACommonResponse<CA110Result>>

    /**
     * CA112
     */
    @GET("advice/bmi-simulation/retrieve")
    fun getBmiSimulation(
        @Header("Authorization") authorization: String
        , @Query("height") height: Float
        , @Query("weight") weight: Float
    ): Call<CACommonResponse<CA112Result>>

    /**
     * CA113
     */
    @GET("advice/medical-checkup/advice/retrieve")
    fun getMedicalCheckupAdvice(
        @Header("Authorization") authorization: String
    ): Call<CACommonResponse<List<CA113Result>>>

    /**
     * CA115
     */
    @GET("advice/health-type/retrieve")
    fun getHealthTypeAdvice(
        @Header("Authorization") authorization: String
        , @Query("healthType") healthType: String
    ): Call<CACommonResponse<List<CA115Result>>>

    /**
     * CA116
     */
    @GET("common/time/retrieve")
    fun getServerTime(): Call<CACommonResponse<CA116Result>>

    /**
     * CA117
     */
    @GET("coupon/winning-ticket/retrieve")
    fun getWinningTickets(
        @Header("Authorization") authorization: String
    ): Call<CACommonResponse<List<CA117Result>>>

    /**
     * CA118
     */
    @GET("common/password-validity/check")
    fun checkPasswordValidity(
        @Header("Authorization") authorization: String
    ): Call<CACommonResponse<CA118Result>>

    /**
     * CA127
     */
    @POST("setting/url/check")
    fun checkUrl(
        @Header("Authorization") authorization: String
        , @Body body: CA127Body
    ): Call<CACommonResponse<CA127Result>>

    /**
     * CA128
     */
    @POST("setting/email/update")
    fun updateEmailSetting(
        @Header("Authorization") authorization: String
        , @Body body: CA128Body
    ): Call<CACommonResponse<CA128Result>>

    /**
     * CA133
     */
    @GET("disease-risk-check/input-data/retrieve")
    fun getDiseaseRiskInputData(
        @Header("Authorization") authorization: String
        , @Query("medicalCheckupUsageFlag") medicalCheckupUsageFlag: Boolean
        , @Query("lastDiseaseRiskCheckUsageFlag") lastDiseaseRiskCheckUsageFlag: Boolean
    ): Call<CACommonResponse<CA133Result>>

    /**
     * CA165
     */
    @GET("common/closed-service/check")
    fun checkClosedService(
        @Header("Authorization") authorization: String
    ): Call<CACommonResponse<CA165Result>>

    /**
     * CA134
     */
    @POST("disease-risk-check/input-data/update")
    fun updateDiseaseRiskInputData(
        @Header("Authorization") authorization: String
        , @Body body: CA134Body
    ): Call<CACommonResponse<Void>>

    /**
     * CA174
     */
    @GET("point/used-history/retrieve")
    fun getPointUsedHistory(
        @Header("Authorization") authorization: String
        , @Query("AppModeCode") appModeCode: String
    ): Call<CACommonResponse<CA174Result>>

    /**
     * CA135
     */
    @POST("disease-risk-check/simulate")
    fun simulateDiseaseRisk(
        @Header("Authorization") authorization: String
        , @Body body: CA134Body
    ): Call<CACommonResponse<CA135Result>>

    /**
     * CA145
     */
    @GET("setting/initial-registration-progress/retrieve")
    fun getRegistrationProgress(
        @Header("Authorization") authorization: String
    ): Call<CACommonResponse<CA145Result>>

    /**
     * CA146
     */
    @POST("setting/initial-registration-progress/create")
    fun createRegistrationProgress(
        @Header("Authorization") authorization: String
        , @Body body: CA146Body
    ): Call<CACommonResponse<Void>>

    /**
     * CA148
     */
    @POST("notification/popup-status/update")
    fun updatePopupStatus(
        @Header("Authorization") authorization: String
        , @Body body: CA148Body
    ): Call<CACommonResponse<Void>>

    /**
     * CA154
     */
    @POST("common/content-status/update")
    fun updateContentStatus(
        @Header("Authorization") authorization: String
        , @Body body: CA154Body
    ): Call<CACommonResponse<Void>>

    /**
     * CA155
     */
    @GET("disease-risk-check/check-date/retrieve")
    fun getDiseaseRiskCheckDate(
        @Header("Authorization") authorization: String
    ): Call<CACommonResponse<CA155Result>>

    /**
     * CA156
     */
    @POST("coupon/my-list/exchange")
    fun exchangeCoupon(
        @Header("Authorization") authorization: String
        , @Body body: CA156Body
    ): Call<CACommonResponse<Void>>

    /**
     * CA160
     */
    @GET("column/list/retrieve")
    fun getColumnList(
        @Header("Authorization") authorization: String
        , @Query("largeCategoryId") largeCategoryId: Int? = 0
        , @Query("middleCategoryId") middleCategoryId: String?
        , @Query("usedCalorie") usedCalorie: String?
        , @Query("startPageNo") startPageNo: Int?
        , @Query("fetchCount") fetchCount: Int?
    ): Call<CACommonResponse<CA160Result>>

    /**
     * CA161
     */
    @POST("column/bookmark")
    fun bookmarkColumn(
        @Header("Authorization") authorization: String
        , @Body body: CA161Body
    ): Call<CACommonResponse<CA161Result>>

    /**
     * CA162
     */
    @GET("column/detail/retrieve")
    fun getColumnDetail(
        @Header("Authorization") authorization: String
        , @Query("contentId") contentId: String
    ): Call<CACommonResponse<CA162Result>>

    /**
     * CA163
     */
    @GET("exercise/record/retrieve")
    fun getExerciseRecords(
        @Header("Authorization") authorization: String
        , @Query("exerciseRecordDateFrom") exerciseRecordDateFrom: String
        , @Query("exerciseRecordDateTo") exerciseRecordDateTo: String
    ): Call<CACommonResponse<CA163Result>>

    /**
     * CA164
     */
    @POST("exercise/record/update")
    fun updateExerciseRecord(
        @Header("Authorization") authorization: String
        , @Body body: CA164Body
    ): Call<CACommonResponse<CA164Result>>

    /**
     * CA168
     */
    @GET("convenience-recipe/list/retrieve")
    fun getConvenienceRecipes(
        @Header("Authorization") authorization: String
        , @Query("brand") brand: String?
        , @Query("recommendedCondition") recommendedCondition: String?
        , @Query("startPageNo") startPageNo: Int
        , @Query("fetchCount") fetchCount: Int
    ): Call<CACommonResponse<List<CA168Result>>>

    /**
     * CA169
     */
    @GET("convenience-recipe/detail/retrieve")
    fun getConvenienceRecipeDetail(
        @Header("Authorization") authorization: String,
        @Query("contentId") contentId: String
    ): Call<CACommonResponse<List<CA169Result>>>

    /**
     * CA170
     */
    @GET("healthy-recipe/list/retrieve")
    fun getHealthyRecipes(
        @Header("Authorization") authorization: String
        , @Query("dishName") dishName: String
        , @Query("dishType") dishType: String
        , @Query("feeling") feeling: String
        , @Query("sortType") sortType: String
        , @Query("fetchCount") fetchCount: Int
        , @Query("offset") offset: Int
    ): Call<CACommonResponse<CA170Result>>

    /**
     * CA171
     */
    @GET("healthy-recipe/detail/retrieve")
    fun getHealthyRecipeDetail(
        @Header("Authorization") authorization: String,
        @Query("recipeId") recipeId: Int
    ): Call<CACommonResponse<CA171Result>>

    /**
     * CA172
     */
    @GET("healthy-recipe/bookmark/list/retrieve")
    fun getBookmarkedRecipes(
        @Header("Authorization") authorization: String
        , @Query("fetchCount") fetchCount: Int
        , @Query("offset") offset: Int
    ): Call<CACommonResponse<CA172Result>>

    /**
     * CA173
     */
    @POST("healthy-recipe/bookmark")
    fun bookmarkRecipe(
        @Header("Authorization") authorization: String
        , @Body body: CA173Body
    ): Call<CACommonResponse<Void>>

    /**
     * CA175
     */
    @GET("organization-top/retrieve")
    fun getOrganizationTop(
        @Header("Authorization") authorization: String
    ): Call<CACommonResponse<CA175Result>>

    /**
     * CA177
     */
    @GET("common/organization-validity/check")
    fun checkOrganizationValidity(
        @Header("Authorization") authorization: String
    ): Call<CACommonResponse<CA177Result>>

    /**
     * CA179
     */
    @GET("stretch-video/retrieve")
    fun getStretchVideo(
        @Header("Authorization") authorization: String
        , @Query("calorie") calorie: String?
        , @Query("areaConcern") areaConcern: String?
        , @Query("byPurpose") byPurpose: String?
    ): Call<CACommonResponse<CA179Result>>

    /**
     * CA180
     */
    @GET("calorie-check/url/retrieve")
    fun getCalorieCheckUrl(
        @Header("Authorization") authorization: String
        , @Query("transitionType") transitionType: String
    ): Call<CACommonResponse<CA180Result>>

    /**
     * CA186
     */
    @GET("point/point-report/retrieve")
    fun getPointReport(
        @Header("Authorization") authorization: String
        , @Query("targetDate") targetDate: String?
    ): Call<CACommonResponse<List<CA186Result>>>

    /**
     * CA187
     */
    @GET("brain-trainer-exercise/url/retrieve")
    fun getBrainTrainerUrl(
        @Header("Authorization") authorization: String
    ): Call<CACommonResponse<CA187Result>>

    /**
     * CA188
     */
    @POST("common/email-validity/check")
    fun checkEmailValidity(
        @Body body: CA188Body
    ): Call<CACommonResponse<CA188Result>>

    /**
     * CA189
     */
    @POST("setting/password-validity/check")
    fun checkPasswordValiditySetting(
        @Body body: CA189Body
    ): Call<CACommonResponse<Void>>

    /**
     * CA190
     */
    @GET("setting/organization-manage-code/check")
    fun checkOrganizationManageCode(
        @Header("Authorization") authorization: String
        , @Query("organizationManageCode") organizationManageCode: String?
    ): Call<CACommonResponse<CA190Result>>

    /**
     * CA191
     */
    @GET("setting-target/habit_advice_content/retrieve")
    fun getHabitAdviceContent(
        @Header("Authorization") authorization: String
        , @Query("category") category: String
        , @Query("entryHabitCode") entryHabitCode: String
        , @Query("adviceCode") adviceCode: String
    ): Call<CACommonResponse<CA191Result>>

    /**
     * CA192
     */
    @POST("setting-target/habit-advice-achievement-status/update")
    fun updateHabitAdviceAchievementStatus(
        @Header("Authorization") authorization: String
        , @Body body: CA192Body
    ): Call<CACommonResponse<CA192Result>>

    /**
     * CA193
     */
    @GET("setting-target/possible-weight/retrieve")
    fun getPossibleWeight(
        @Header("Authorization") authorization: String
    ): Call<CACommonResponse<CA193Result>>

    /**
     * CA195
     */
    @POST("setting-target/update")
    fun updateTarget(
        @Header("Authorization") authorization: String
        , @Body body: CA195Body
    ): Call<CACommonResponse<CA195Result>>

    /**
     * CA196
     */
    @GET("setting-target/target/retrieve")
    fun getTarget(
        @Header("Authorization") authorization: String
    ): Call<CACommonResponse<CA196Result>>

    /**
     * CA176
     */
    @GET("notification/organization/retrieve")
    fun getOrganizationNotifications(
        @Header("Authorization") authorization: String
    ): Call<CACommonResponse<CA176Result>>

    /**
     * CA197
     */
    @POST("organization-top/cardUpdate")
    fun updateOrganizationCards(
        @Header("Authorization") authorization: String
        , @Body body: List<CA197Body>
    ): Call<CACommonResponse<Void>>

    /**
     * CA198
     */
    @GET("health-record/retrieve")
    fun getHealthRecords(
        @Header("Authorization") authorization: String
        , @Query("healthRecordDateFrom") healthRecordDateFrom: String
        , @Query("healthRecordDateTo") healthRecordDateTo: String
    ): Call<CACommonResponse<CA198Result>>

    /**
     * CA199
     */
    @POST("health-record/register")
    fun registerHealthRecords(
        @Header("Authorization") authorization: String
        , @Body body: List<CA199Body>
    ): Call<CACommonResponse<CA199Result>>

    /**
     * CA200
     */
    @GET("health-record/bodygram-connection/retrieve")
    fun getBodygramConnection(
        @Header("Authorization") authorization: String
    ): Call<CACommonResponse<CA200Result>>

    /**
     * CA201
     */
    @POST("health-record/bodygram-token/retrieve")
    fun getBodygramToken(
        @Header("Authorization") authorization: String
        , @Body body: CA201Body
    ): Call<CACommonResponse<Void>>

    /**
     * CA202
     */
    @POST("health-record/waistline/measurement")
    fun recordWaistline(
        @Header("Authorization") authorization: String
        , @Body body: CA202Body
    ): Call<CACommonResponse<CA202Result>>

    /**
     * CA203
     */
    @GET("step/user-event-info/retrieve")
    fun getStepUserEventInfo(
        @Header("Authorization") authorization: String
        , @Query("incentiveCourseId") incentiveCourseId: Int
        , @Query("rankingQueryStartIndex") rankingQueryStartIndex: Int
        , @Query("count") count: Int
    ): Call<CACommonResponse<CA203Result>>

    /**
     * CA204
     */
    @POST("step/event-user/create")
    fun createStepEventUser(
        @Header("Authorization") authorization: String
        , @Body body: CA204Body
    ): Call<CACommonResponse<Void>>

    /**
     * CA205
     */
    @POST("step/group/create")
    fun createStepGroup(
        @Header("Authorization") authorization: String
        , @Body body: CA205Body
    ): Call<CACommonResponse<CA205Result>>

    /**
     * CA206
     */
    @GET("step/group-info/retrieve")
    fun getStepGroupInfo(
        @Header("Authorization") authorization: String
        , @Query("incentiveCourseId") incentiveCourseId: Int
        , @Query("groupId") groupId: Int
    ): Call<CACommonResponse<CA206Result>>

    /**
     * CA207
     */
    @GET("step/group-search-info/retrieve")
    fun searchStepGroups(
        @Header("Authorization") authorization: String
        , @Query("incentiveCourseId") incentiveCourseId: Int
        , @Query("groupName") groupName: String?
    ): Call<CACommonResponse<List<CA207Result>>>

    /**
     * CA208
     */
    @POST("step/group-application/manage")
    fun manageGroupApplication(
        @Header("Authorization") authorization: String
        , @Body body: CA208Body
    ): Call<CACommonResponse<Void>>

    /**
     * CA209
     */
    @POST("step/group-application/approve")
    fun approveGroupApplication(
        @Header("Authorization") authorization: String
        , @Body body: CA209Body
    ): Call<CACommonResponse<Void>>

    /**
     * CA210
     */
    @GET("medical-checkup/year/retrieve")
    fun getMedicalCheckupYear(
        @Header("Authorization") authorization: String
    ): Call<CACommonResponse<CA210Result>>

    /**
     * CA211
     */
    @GET("medical-checkup/retrieve")
    fun getMedicalCheckup(
        @Header("Authorization") authorization: String
        , @Query("medicalCheckupYear") medicalCheckupYear: String
    ): Call<CACommonResponse<CA211Result>>

    /**
     * CA212
     */
    @GET("stretch-video/record/retrieve")
    fun getStretchVideoRecords(
        @Header("Authorization") authorization: String
    ): Call<CACommonResponse<List<CA212Result>>>

    /**
     * CA213
     */
    @GET("calorie-check/result/retrieve")
    fun getCalorieCheckResults(
        @Header("Authorization") authorization: String
        , @Query("calorieCheckResultStartDate") calorieCheckResultStartDate: String
        , @Query("calorieCheckResultEndDate") calorieCheckResultEndDate: String
        , @Query("recordFlag") recordFlag: Boolean
    ): Call<CACommonResponse<CA213Result>>

    /**
     * CA216
     */
    @POST("sleep/record/update")
    fun updateSleepRecord(
        @Header("Authorization") authorization: String
        , @Body body: CA216Body
    ): Call<CACommonResponse<Void>>

    /**
     * CA217
     */
    @GET("sleep/record/retrieve")
    fun getSleepRecords(
        @Header("Authorization") authorization: String
        , @Query("sleepRecordDateFrom") sleepRecordDateFrom: String
        , @Query("sleepRecordDateTo") sleepRecordDateTo: String
    ): Call<CACommonResponse<CA217Result>>

    /**
     * CA218
     */
    @POST("step/event-user/delete")
    fun deleteStepEventUser(
        @Header("Authorization") authorization: String
        , @Body body: CA218Body
    ): Call<CACommonResponse<Void>>

    /**
     * CA224
     */
    @GET("column/category-list/retrieve")
    fun getColumnCategories(
        @Header("Authorization") authorization: String
    ): Call<CACommonResponse<CA224Result>>

    /**
     * CA225
     */
    @GET("rank/retrieve")
    fun getRank(
        @Header("Authorization") authorization: String
    ): Call<CACommonResponse<CA225Result>>

    /**
     * CA231
     */
    @GET("point/qolism/shareholder/info/retrieve")
    fun getShareholderInfo(
        @Header("Authorization") authorization: String
    ): Call<CACommonResponse<CA231Result>>

    /**
     * CA232
     */
    @GET("point/qolism/shareholder/used-history/retrieve")
    fun getShareholderUsedHistory(
        @Header("Authorization") authorization: String
    ): Call<CACommonResponse<CA232Result>>

    /**
     * CA233
     */
    @GET("point/qolism/general/info/retrieve")
    fun getQolismGeneralInfo(
        @Header("Authorization") authorization: String
    ): Call<CACommonResponse<CA233Result>>

    /**
     * CA234
     */
    @GET("point/qolism/general/used-history/retrieve")
    fun getQolismGeneralUsedHistory(
        @Header("Authorization") authorization: String
    ): Call<CACommonResponse<CA234Result>>

    /**
     * CA129
     */
    @POST("setting/email-update/password/check")
    fun checkEmailUpdatePassword(
        @Header("Authorization") authorization: String
        , @Body body: CA129Body
    ): Call<CACommonResponse<Void>>

    /**
     * CA178
     */
    @GET("point/info/retrieve")
    fun getPointInfo(
        @Header("Authorization") authorization: String
    ): Call<CACommonResponse<CA178Result>>

    /**
     * CA235
     */
    @POST("sleep/quality/measurement/record/create")
    fun createSleepQualityRecord(
        @Header("Authorization") authorization: String
        , @Body body: CA235Body
    ): Call<CACommonResponse<Void>>

    /**
     * CA236
     */
    @GET("sleep/quality/measurement/record/retrieve-day")
    fun getSleepQualityDayRecord(
        @Header("Authorization") authorization: String
        , @Query("targetDate") targetDate: String?
    ): Call<CACommonResponse<CA236Result>>

    /**
     * CA237
     */
    @GET("sleep/quality/measurement/record/retrieve-period")
    fun getSleepQualityPeriodRecords(
        @Header("Authorization") authorization: String
        , @Query("date") date: String?
        , @Query("category") category: Int? = null
    ): Call<CACommonResponse<CA237Result>>

    /**
     * CA238
     */
    @GET("sleep/quality/measurement/judgment")
    fun getSleepQualityJudgment(
        @Header("Authorization") authorization: String
        , @Query("targetDate") targetDate: String?
    ): Call<CACommonResponse<CA238Result>>

    /**
     * CA239
     */
    @POST("sleep/mood/create")
    fun createSleepMood(
        @Header("Authorization") authorization: String
        , @Body body: CA239Body
    ): Call<CACommonResponse<Void>>

    /**
     * CA240
     */
    @GET("coupon/weekly-lottery-ticket/retrieve")
    fun getWeeklyLotteryTicket(
        @Header("Authorization") authorization: String
    ): Call<CACommonResponse<CA240Result>>

    /**
     * CA241
     */
    @GET("coupon/weekly/lottery-result/retrieve")
    fun getWeeklyLotteryResult(
        @Header("Authorization") authorization: String
    ): Call<CACommonResponse<CA241Result>>

    /**
     * CA243
     */
    @GET("check-in-facility/list/retrieve")
    fun getCheckInFacilityList(
        @Header("Authorization") authorization: String
        , @Query("facilityTypeId") facilityTypeId: String?
        , @Query("latitude") latitude: Double? = null
        , @Query("longitude") longitude: Double? = null
        , @Query("freeWords") freeWords: String? = null
        , @Query("fetchCount") fetchCount: Int? = null
        , @Query("startPageNo") startPageNo: Int? = null
    ): Call<CACommonResponse<CA243Result>>

    /**
     * CA244
     */
    @GET("check-in-facility/detail/retrieve")
    fun getCheckInFacilityDetail(
        @Header("Authorization") authorization: String
        , @Query("facilityId") facilityId: Long? = null
    ): Call<CACommonResponse<CA244Result>>

    /**
     * CA245
     */
    @POST("check-in-facility/check-in/create")
    fun createCheckIn(
        @Header("Authorization") authorization: String
        , @Body body: CA245Body
    ): Call<CACommonResponse<Void>>

    /**
     * CA242
     */
    @GET("check-in-facility/type/list/retrieve")
    fun getCheckInFacilityTypes(
        @Header("Authorization") authorization: String
    ): Call<CACommonResponse<CA242Result>>
}
