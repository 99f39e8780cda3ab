/*
 * Downloads the text of one named blob from a storage container and passes it to a message view.
 * Errors go through the base class's notifyError. getContentsText launches on the hosting
 * activity's lifecycle scope, gets a container from getContainer, and downloads on the IO
 * dispatcher.
 */
package app.usecase

import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.microsoft.azure.storage.CloudStorageAccount
import com.microsoft.azure.storage.blob.CloudBlobClient
import com.microsoft.azure.storage.blob.CloudBlobContainer
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AzureStorageUseCase(context: Context, callback: MessageView) : BaseUseCase(context, callback) {

    companion object {
        private val TAG = AzureStorageUseCase::class.java.name
    }

    private val callback: MessageView = callback

    /**
     * Builds a new client and container reference on every call, using a connection string
     * formatted from resource strings.
     */
    private fun getContainer(): CloudBlobContainer {
        val accountName: String = "YOUR_STORAGE_ACCOUNT_NAME"
        val accountKey: String = "YOUR_STORAGE_ACCOUNT_KEY"
        val connectionString = String.format(context.getString(R.string.api_blob_account), accountName, accountKey)
        val account: CloudBlobClient = CloudStorageAccount.parse(connectionString).createCloudBlobClient()
        val containerName: String = context.getString(R.string.api_blob_container)
        return account.getContainerReference(containerName)
    }

    fun getContentsText(blobName: String) {
        // The context must be a BaseActivity, and this cast runs before the try block.
        val activity = context as BaseActivity
        activity.lifecycleScope.launch {
            try {
                val container = getContainer()
                val block = container.getBlockBlobReference(blobName)
                // The blob is decoded as UTF-8, and the null arguments leave access condition,
                // request options and operation context at their defaults.
                val text = withContext(Dispatchers.IO) { block.downloadText("UTF-8", null, null, null) }
                callback.showMessage(text)
            } catch (t: Throwable) {
                notifyError(callback, t)
            }
        }
    }
}
