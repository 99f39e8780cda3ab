/*
 * Downloads an image and decodes it into a Bitmap using its own plain OkHttp client. It does not
 * use the inherited Retrofit path, so the status checks, DataSourceRegistry registration and
 * header logging of the base class do not apply here. loadBitmap chooses a URL, either an absolute
 * http(s) address or the content endpoint with a fileName query, then calls executeRequest and
 * decodes the returned body.
 */
package api

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.config.AppConfig
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * コンテンツ画像呼び出しリクエスト.
 */
class ContentImageRequest(context: Context, tag: String) : BaseApiRequest<CACommonResponse<*>>(context, tag) {

    /**
     * OkHttp クライアント
     */
    private val client: OkHttpClient

    /**
     * サーバーURL
     */
    private val baseUrl: String

    /**
     * コンテンツ画像取得URL ※以降QUERY用のステートメント（？fileName=xx）を付与する
     */
    private val contentUrl: HttpUrl?

    /**
     * URLチェッカー .
     */
    private val urlChecker: Regex

    /**
     * BitmapFactory.Options
     */
    private val options: BitmapFactory.Options

    /**
     * カンストラクタ.
     */
    init {
        this.baseUrl = AppConfig.baseUrl
        // The path is appended directly, so the base URL must end with a slash. If the combined
        // string does not parse, contentUrl is null and withFileName fails.
        this.contentUrl = (baseUrl + "common/content-image/retrieve").toHttpUrlOrNull()

        // http(s)で始まるURLが指定された場合はそのURLから直接取得する
        this.urlChecker = Regex("^https?://.+")

        this.options = BitmapFactory.Options()
        // RGB_565 uses 2 bytes per pixel with no alpha, so a 1000×1000 image takes about 2 MB
        // instead of about 4 MB.
        options.inPreferredConfig = Bitmap.Config.RGB_565

        this.client = createClient()
    }

    /**
     * OkHttp初期化.
     *
     * @return OkHttp
     */
    private fun createClient(): OkHttpClient {

        // No read timeout is set, so OkHttp's default of 10 seconds applies.
        return OkHttpClient.Builder()
                .connectTimeout(60000L, TimeUnit.MILLISECONDS)
                .writeTimeout(60000L, TimeUnit.MILLISECONDS)
                .build()
    }

    /**
     * コンテンツURLにファイル名を付与.
     *
     * @param fileName ファイル名
     * @return ファイル名付き URL
     */
    private fun withFileName(fileName: String): HttpUrl {
        // コンテンツURLに ?fileName=yyy を付与する
        val builder = contentUrl!!.newBuilder()
        // addQueryParameter percent-encodes the name; for example, "a b.png" becomes
        // fileName=a%20b.png.
        builder.addQueryParameter("fileName", fileName)
        return builder.build()
    }

    /**
     * リクエスト実行.
     *
     * @param url parsed URL
     * @return レスポンス body
     * @throws IOException 送信失敗
     */
    @Throws(IOException::class)
    private fun executeRequest(authKey: String?, url: HttpUrl?): ResponseBody? {
        val builder = Request.Builder()
        builder.url(url!!)

        // These are the same headers the base interceptor adds, minus Accept, because this client
        // does not have that interceptor.
        builder.addHeader("AppVersion", "1.17.0")
        builder.addHeader("DeviceId", deviceId)
        builder.addHeader("CompanyCode", AppConfig.companyCode.code)

        // 認証キーがある場合のみ付与する
        if (authKey != null) {
            // Authorization is added only here; with a null authKey the request goes out
            // unauthenticated.
            builder.addHeader("Authorization", authKey)
        }

        builder.get()
        val request = builder.build()

        val response = client!!.newCall(request).execute()

        if (response.isSuccessful) {
            // The body is returned still open, and the caller must close it; loadBitmap does this
            // through use.
            return response.body
        } else {
            // On failure the response is closed first to release the connection, then an
            // IOException carries the URL and status code.
            response.close()
            throw IOException(String.format("HTTP failed [url=%s, response code=%s]", url, response.code))
        }
    }

    /**
     * 画像取得.
     *
     * @param pathName ファイル名またはURL
     * @return bitmap
     * @throws IOException 取得失敗
     */
    @Throws(IOException::class)
    fun loadBitmap(authKey: String?, pathName: String): Bitmap? {
        val url = if (urlChecker.matches(pathName)) {
            pathName.toHttpUrlOrNull() ?: throw IOException(String.format("Invalid URL [url=%s]", pathName))
        } else {
            withFileName(pathName)
        }

        val body = executeRequest(authKey, url)

        // use closes the stream. decodeStream returns null for a null stream or data that cannot
        // be decoded, so the result may be null without an exception.
        return body?.byteStream().use { stream -> BitmapFactory.decodeStream(stream, null, options) }
    }

    companion object {

        /**
         * ログタグ.
         */
        private val logTag = ContentImageRequest::class.java.simpleName
    }
}
