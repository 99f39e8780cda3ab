/*
 * Loads bitmaps by URL for an ImageCallback, using a byte-bounded LRU cache and merging concurrent
 * requests for one URL into a single download. While a URL is in flight it has an entry in
 * pendingRequests; later callers only join that set, and when the download ends every wrapper is
 * notified and the entry is removed. Cache hits are posted to the main looper rather than
 * delivered inside the call.
 */
package app.usecase

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.util.LruCache
import api.ContentImageRequest
import app.analytics.AppLogger
import com.google.firebase.crashlytics.FirebaseCrashlytics
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.lifecycleScope

class ImageUseCase constructor(context: Context, callback: ImageCallback) : BaseUseCase(context, callback) {

    private val callback: ImageCallback = callback

    private val mainHandler = Handler(Looper.getMainLooper())

    // LRUキャッシュ
    private val bitmapCache = BitmapCache()

    // ★ 進行中のリクエストを保持（URL -> Set<Callback>）
    private val pendingRequests = HashMap<String, MutableSet<CallbackWrapper>>()

    fun loadImageAsync(id: Any?, url: String?) {
        if (url.isNullOrEmpty()) return

        // A new wrapper is made per call, and the wrapper has no equals override, so two calls
        // with the same id are both kept and both notified.
        val wrapper = CallbackWrapper(callback, id)

        // 1. キャッシュ確認
        val cached = bitmapCache.get(url)
        // Recycled bitmaps count as misses; the remove below drops such an entry and does nothing
        // on a plain miss.
        if (cached != null && !cached.isRecycled) {
            mainHandler.post { wrapper.notifySuccess(cached) }
            return
        }
        bitmapCache.remove(url)

        // 2. 同じURLが既にリクエスト中なら、リストに追加するだけにする（通信しない）
        if (pendingRequests.containsKey(url)) {
            pendingRequests[url]?.add(wrapper)
            return
        }

        // 3. 新規リクエストを作成
        val wrappers = HashSet<CallbackWrapper>()
        wrappers.add(wrapper)
        // Registered before launching, so any call for this URL joins this set instead of starting
        // a second download until the entry is removed.
        pendingRequests[url] = wrappers

        // 4. 通信実行
        val activity = context as BaseActivity
        activity.lifecycleScope.launch {
            try {
                val bitmap = withContext(Dispatchers.IO) {
                    val getInfoRequest = ContentImageRequest(context, tag)
                    getInfoRequest.loadBitmap(bearerAuthorization, url)
                }

                // キャッシュ保存
                bitmapCache.put(url, bitmap)

                // 5. 待っていた全員に通知
                for (w in wrappers) {
                    // The cache is filled before notifying, so a callback that asks for the same
                    // URL again gets a cache hit.
                    w.notifySuccess(bitmap)
                }

                // 完了したらリストから削除
                pendingRequests.remove(url)

            } catch (e: CancellationException) {
                // On cancellation the waiters are dropped without any callback, and rethrowing
                // keeps the coroutine cancelled.
                pendingRequests.remove(url)
                throw e
            } catch (e: Throwable) {
                handleError(e, wrappers, url)
            }
        }
    }

    /**
     * Only clears the cache entry; a download already in flight still puts its result back.
     */
    fun evictImage(url: String) {
        bitmapCache.remove(url)
    }

    private fun handleError(e: Throwable, wrappers: MutableSet<CallbackWrapper>, url: String) {
        // ★ ログ出力処理
        AppLogger.logError(TAG, e.toString(), e)
        FirebaseCrashlytics.getInstance().recordException(e)

        // 失敗も全員に通知
        for (w in wrappers) {
            w.notifyFailure()
        }
        pendingRequests.remove(url)
    }

    // バイト数で上限を管理するキャッシュ（10MB）
    private class BitmapCache : LruCache<String, Bitmap>(10 * 1024 * 1024) {
        /**
         * Counts each entry by bytes against the 10,485,760-byte limit. A 1000×1000 ARGB_8888
         * bitmap is 4,000,000 bytes, so two fit and a third evicts the least recently used one.
         */
        override fun sizeOf(key: String, value: Bitmap): Int {
            return value.byteCount
        }
    }

    companion object {
        private val TAG: String = ImageUseCase::class.java.name
    }

    // 全ての表示Viewに対するコールバックを保持するラッパー
    private class CallbackWrapper(
        private val callback: ImageCallback,
        private val id: Any?
    ) {
        fun notifySuccess(bitmap: Bitmap?) {
            callback.onImageLoaded(id, bitmap)
        }

        fun notifyFailure() {
            callback.onImageFailed(id)
        }
    }
}
