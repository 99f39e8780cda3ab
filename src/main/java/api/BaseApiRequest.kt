/*
 * Runs synchronous Retrofit calls to the app's API and turns each reply into either a response
 * object or a CoreServerException. Subclasses call createService and pass the resulting call
 * straight to execute, which is why createService also resets the retry counter. While execute
 * runs, the call is kept in a field so cancelCall can stop it, and this instance is registered in
 * DataSourceRegistry under its tag. Every request passes through the same OkHttp client setup,
 * which adds identifying headers and logs headers with the Authorization value masked.
 */
package api

import android.content.Context
import app.analytics.AppLogger
import app.analytics.AppUtil
import app.analytics.DateCache
import app.analytics.NetworkUtil
import app.analytics.DateUtil.parseDate
import app.config.AppConfig
import app.health.ApiResultCode
import app.health.ApiResultStatus
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse
import retrofit2.Call
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import util.logging.EventLogger
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * 外部APIリクエスト用のベースクラス
 *
 * @param <T> the type parameter
 */
abstract class BaseApiRequest<T : CACommonResponse<*>>
/**
 * Constructor.
 */
protected constructor(private val context: Context, private val tag: String) {

    /**
     * 通信処理
     * Call object
     */
    private var call: Call<T>? = null

    /**
     * 再試行回数
     */
    private var retryCount: Int = 0

    /**
     * Get device id string.
     *
     * @return the string
     */
    /**
     * デバイスIDを取得する
     * @return デバイスID
     */
    val deviceId: String
        get() {
            // SharedPreferncesからデバイスIDを取得
            val pref = SecurePreferences(context)
            // The ID is generated once and cached under this key; a stored empty string counts as
            // missing, so it is regenerated and overwritten.
            var deviceId: String? = pref.getString("HEALTHY_DEVICE_ID")
            if (deviceId == null || deviceId.isEmpty()) {
                // 未取得の場合はデバイスIDを生成
                deviceId = AppUtil.getDeviceId(context)
                // デバイスIDを保存する
                pref.putString("HEALTHY_DEVICE_ID", deviceId)
            }
            return deviceId
        }

    /**
     * データソースをキャンセルする
     */
    fun cancelCall() {
        // The call field is set only inside execute, so cancelling before execute has started does
        // nothing.
        if (call != null && !call!!.isCanceled) {
            call!!.cancel()
        }
    }

    /**
     * Executes 同期リクエスト
     */
    @Throws(CoreServerException::class, IOException::class)
    protected fun execute(call: Call<T>): T {
        // インターネット未接続ならリクエストを実行しない

        if (!NetworkUtil.isNetworkConnected(context)) {
            // エラーコードを持つCoreServerExceptionをthrowする
            throw CoreServerException(ApiResultCode.OFFLINE, null)
        }

        // The call is stored so cancelCall can stop it from another thread while call.execute()
        // below is blocked.
        this.call = call
        // Registration happens inside try, so the finally block always unregisters it, even when
        // an exception is thrown.
        try {
            // データソースを登録
            DataSourceRegistry.register(this, tag)

            // 同期リクエストを実行
            val httpResponse = call.execute()
            // The raw HTTP status is mapped to an ApiResultCode before the branch, because both
            // branches use it.
            val responseCode = httpResponse.code()
            val resultCode = ApiResultCode.fromCode(responseCode)
            if (httpResponse.isSuccessful) {
                // サーバーからのレスポンスヘッダーの中から日付を取得してレスポンスのServerDateに設定する
                val headers = httpResponse.headers().toMultimap()
                var serverDate: Date? = null
                // OkHttp's toMultimap lowercases header names, so a header sent as ServerDate is
                // found under this key; only its first value is parsed.
                if (headers.containsKey("serverdate")) {
                    val serverDateList = headers["serverdate"]
                    serverDate = if (serverDateList != null && !serverDateList.isEmpty()) {
                        parseDate(serverDateList[0])
                    } else {
                        null
                    }
                }

                val planResponse = httpResponse.body()
                // A successful HTTP response with no body throws NullPointerException here, which
                // the catch block rethrows unless the call was cancelled.
                val apiResultStatus = planResponse!!.apiStatus

                // A missing server date is an error only when the API status is SUCCESS; other
                // statuses pass through with serverDate possibly null.
                if (apiResultStatus == ApiResultStatus.SUCCESS) {
                    // レスポンスヘッダにServerDateがなければエラーとして対応
                    if (serverDate == null) {
                        // サーバー日付取得時のエラーを持つCoreServerExceptionをthrowする
                        throw CoreServerException(ApiResultCode.NO_SERVER_DATE, planResponse)
                    } else {
                        // 正常にレスポンスデータが取得できた場合はサーバ日付をキャッシュする
                        DateCache.cachedDate = serverDate
                    }
                }
                // The date is copied onto the response even when it is null, so callers must
                // handle a null serverDate for non-success statuses.
                planResponse.serverDate = serverDate

                // ロックアウトの場合の対応
                if (resultCode == ApiResultCode.SUCCESS && apiResultStatus == ApiResultStatus.LOCK_OUT) {
                    // 正常終了確認と判定ステータス取得後、ロックアウトの場合はCoreServerExceptionをthrowする
                    throw CoreServerException(resultCode, planResponse)
                }
                // A response reaches this point for HTTP success with any API status except
                // LOCK_OUT.
                return planResponse
            } else {
                // ステータスコードが正常以外の場合、CoreServerExceptionをthrowする。
                when (resultCode) {
                    // Only these three codes carry the parsed error body in the exception; for
                    // every other code the response is null.
                    ApiResultCode.QUOTA_EXCEEDED, ApiResultCode.TOO_MANY_REQUESTS, ApiResultCode.SERVICE_UNAVAILABLE -> {
                        // クォータ超過、リクエストが多すぎる、サービス利用不可のエラー時はレスポンスの内容をExceptionに設定
                        val errorResponse = parseBody(httpResponse)
                        throw CoreServerException(resultCode, errorResponse)
                    }

                    else ->
                        // その他のエラー時は固有の情報を持たない内容をExceptionに設定
                        throw CoreServerException(resultCode, null)
                }
            }
        } catch (e: Exception) {
            // After cancellation, whatever exception the aborted call raised is swallowed and null
            // is returned, so callers see null rather than an error.
            if (call.isCanceled) {
                return null as T
            } else if (e is SocketTimeoutException) {
                // 再試行回数の上限を超えていなければ再試行する
                if (++retryCount <= 0) {
                    // A Retrofit Call can be executed only once, so any second attempt needs a
                    // clone.
                    val retryCall = call.clone()
                    execute(retryCall)
                } else {
                    throw e
                }
                return null as T
            } else {
                // 受けた例外はそのまま例外処理に回す。
                throw e
            }
        } finally {
            // データソースを登録解除する
            DataSourceRegistry.unregister(this, tag)
        }
    }

    /**
     * Creates the API service(Retrofit).
     *
     * @return the KenkoApi
     */
    protected fun createService(): KenkoApi {
        // Each subclass request method calls createService before execute, so this resets the
        // retry count per request.
        retryCount = 0

        // Gsonインスタンス作成
        val gsonBuilder = GsonBuilder()
        // 緩めに設定
        gsonBuilder.setLenient()

        // Gsonコンバータを作成
        val converter = GsonConverterFactory
                .create(gsonBuilder.create())
        // A new client and Retrofit instance are built on every createService call; nothing is
        // shared between requests.
        val client = createHttpClient()
        // Retrofitインスタンスを作成
        val retrofit = Retrofit.Builder()
                .baseUrl(AppConfig.baseUrl)
                .addConverterFactory(converter)
                .client(client)
                .build()

        return retrofit.create(KenkoApi::class.java)
    }

    /**
     * OkHttpの設定
     *
     * @return the  OkHttpClient
     */
    private fun createHttpClient(): OkHttpClient {
        // The interceptor runs for every request. It reads deviceId each time, which may generate
        // and store the ID on first use.
        val headerInterceptor = Interceptor { chain ->
            val request = chain.request()
            val method = request.method
            val requestBody = request.body

            // addHeader appends rather than replaces, and method(method, requestBody) keeps the
            // original method and body unchanged.
            val newRequest = request.newBuilder()
                    .addHeader("AppVersion", "1.17.0")
                    .addHeader("DeviceId", deviceId)
                    .addHeader("CompanyCode", AppConfig.companyCode.code)
                    .addHeader("Accept", "application/json")
                    .method(method, requestBody)
                    .build()

            chain.proceed(newRequest)
        }

        // Each log line goes through maskAuthorization before reaching both the event log and the
        // verbose log.
        val httpLoggingInterceptor = HttpLoggingInterceptor { message ->
            // 認証キーのヘッダー値は伏せて出力する
            val logMessage = maskAuthorization(message)

            // イベントログに出力
            EventLogger.logEvent(logMessage, context)

            // 詳細ログに出力
            AppLogger.logVerbose("OkHttp", logMessage)
        }
        // HEADERS logs the request and response lines plus their headers, but not the bodies.
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.HEADERS

        // OkHttpクライアントのインスタンス作成
        return OkHttpClient.Builder()
                .addInterceptor(headerInterceptor)
                .addInterceptor(httpLoggingInterceptor)
                .connectTimeout(60000L, TimeUnit.MILLISECONDS)
                .readTimeout(60000L, TimeUnit.MILLISECONDS)
                .writeTimeout(60000L, TimeUnit.MILLISECONDS)
                .build()
    }

    companion object {
        /**
         * ログタグ
         */
        private val logTag = BaseApiRequest::class.java.simpleName

        /**
         * ログ出力用に認証ヘッダーの値を伏せる。
         *
         * @param message ログメッセージ
         * @return 出力用のログメッセージ
         */
        private fun maskAuthorization(message: String): String {
            // The whole line is replaced, so no part of the key is written; for example,
            // "authorization: abc" also becomes the masked line because the match ignores case.
            return if (message.startsWith("Authorization:", ignoreCase = true)) {
                "Authorization: ██"
            } else {
                message
            }
        }

        /**
         * Parse error body json string.
         *
         * @param response the response
         * @return the parsed error response
         */
        private fun parseBody(response: Response<*>?): CACommonResponse<*>? {
            // Returns null for a null response, a null error body, or any parse failure, so
            // callers cannot tell these cases apart.
            if (response == null) {
                return null
            }

            try {
                // Responseのエラーボディからjsonをstringとしてパースする
                return response.errorBody().use { body ->
                    if (body == null) {
                        null
                    } else {
                        Gson().fromJson(body.string(), CACommonResponse::class.java)
                    }
                }
            } catch (e: Exception) {
                // パースに失敗する場合（jsonが存在しないなど）nullを返す
                return null
            }

        }
    }
}
