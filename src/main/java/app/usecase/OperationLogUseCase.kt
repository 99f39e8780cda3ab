/*
 * Uploads operation logs through the Ca040 request and stores the ones that fail in Realm so they
 * can be retried later. logOperation and syncPendingLogs both submit work to one shared
 * single-thread executor, so uploads run one at a time in submission order. syncPendingLogs reads
 * and deletes the stored logs in one Realm session before uploading them. If that upload fails,
 * the same batch is written back.
 */
package app.usecase

import android.content.Context
import api.Ca040Request
import api.OperationLogRepository
import app.analytics.AppLogger
import app.analytics.DateUtil
import app.health.AnalyticsEvent
import app.model2.OperationLogModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.realm.Realm
import jp.co.lorlenix.kenkoappli.data.entity.realm.OperationLogEntity
import jp.co.lorlenix.kenkoappli.data.entity.request.CA040Body
import java.util.Date
import java.util.LinkedList
import java.util.concurrent.Executors

class OperationLogUseCase(context: Context): BaseUseCase(context, TAG) {
	private fun getOperationTimestamp(): String {
		// Falls back to the device clock when DateUtil returns null.
		val currentDate = DateUtil.currentDate() ?: Date()
		return DateUtil.formatIsoTimestamp(currentDate)
	}

	fun syncPendingLogs() {
			// Without a token nothing is read, so the stored logs remain for a later call.
			if (!hasAuthorization()) {
				AppLogger.logVerbose(TAG, "No Auth Token")
				return
			}

			executor.submit {
				val pendingLogs = loadPendingLogs()
				if (!pendingLogs.isNullOrEmpty()) {
					uploadLogs(pendingLogs)
				}
			}
		}

		fun logOperation(operationEvent: AnalyticsEvent, screenName: String?, objectName: String?) {
			executor.submit {
				val operationAt = getOperationTimestamp()
				val operationLog = OperationLogModel(operationEvent, operationAt, screenName, objectName)
				// A single log is wrapped in a list so it goes through the same batch upload and
				// save-on-failure path.
				val operationLogs: MutableList<OperationLogModel> = LinkedList()
				operationLogs.add(operationLog)
				uploadLogs(operationLogs)
			}
	}

	private fun loadPendingLogs() = Realm.getDefaultInstance().use {
		val operationLogRepository = OperationLogRepository()
		val entities = operationLogRepository.findOperationLogs(it)
		// Returns null when there is nothing stored; the caller's isNullOrEmpty check then skips
		// the upload.
		if (entities.isNullOrEmpty()) return@use null

		val models: MutableList<OperationLogModel> = LinkedList()
		for (entity in entities) {
			models.add(OperationLogModel(entity))
		}
		// The deletion comes after the entities are copied into models, so the data survives in
		// memory and is saved again if the upload fails.
		it.beginTransaction()
		operationLogRepository.deleteOperationLogs(it)
		it.commitTransaction()
		return@use models
	}

	private fun uploadLogs(list: List<OperationLogModel>) {
		// If reading the authorization throws, the whole batch is stored locally without sending.
		val authHeader = try {
			bearerAuthorization
		} catch (ex: Exception) {
			saveLogsLocally(list)
			return
		}

		try {
			val requestBodies: MutableList<CA040Body> = LinkedList()
			for (model in list) {
				requestBodies.add(CA040Body(model))
			}
			val ca040Req = Ca040Request(context, tag)
			// A response that is not a success also stores the whole batch, the same as a thrown
			// exception.
			if (!isSuccess(ca040Req.submitCa040(authHeader, requestBodies))) {
				saveLogsLocally(list)
			}
		} catch (ex: Exception) {
			saveLogsLocally(list)
			FirebaseCrashlytics.getInstance().recordException(ex)
		}
	}

	private fun saveLogsLocally(logs: Iterable<OperationLogModel>) {
			val entities: MutableList<OperationLogEntity> = LinkedList()
			for (model in logs) {
				entities.add(OperationLogEntity(model))
		}
		OperationLogRepository().saveOperationLogs(entities)
	}

	companion object {
		private val TAG = OperationLogUseCase::class.java.name

	/**
	 * Held in the companion object, so every instance shares this one worker thread.
	 */
	private val executor = Executors.newSingleThreadExecutor()
	}
}
