/*
 * Stores one operation-log record in Realm. The secondary constructor copies six string fields
 * from an OperationLogModel, and every property keeps whatever the model held, null included. The
 * realmGet$/realmSet$ pairs read and write those same properties with no conversion, so a value
 * written through either route is seen by the other.
 */
package jp.co.lorlenix.kenkoappli.data.entity.realm

import io.realm.RealmObject
import app.model2.OperationLogModel

/**
 * 操作ログレコードEntity
 */
open class OperationLogEntity() : RealmObject() {

	/**
	 * Chains to the no-argument constructor first, which Realm requires for building objects. It
	 * then copies each field one for one, with no conversion or validation.
	 */
	constructor(model: OperationLogModel): this() {
		this.functionName = model.functionName
		this.recordingDate = model.recordingDate
		this.screenName = model.screenName
		this.objectName = model.objectName
		this.eventType = model.eventType
		this.eventValue = model.eventValue
	}

	/**
	 * All six fields are nullable strings that default to null, so an entity built without a model
	 * has every field empty until assigned.
	 */
	var functionName: String? = null
	var recordingDate: String? = null
	var screenName: String? = null
	var objectName: String? = null
	var eventType: String? = null
	var eventValue: String? = null

    // Realm のプロキシが上書きするアクセサ
    open fun `realmGet$eventType`(): String? = eventType
    open fun `realmSet$eventType`(value: String?) { eventType = value }
    open fun `realmGet$eventValue`(): String? = eventValue
    open fun `realmSet$eventValue`(value: String?) { eventValue = value }
    open fun `realmGet$functionName`(): String? = functionName
    open fun `realmSet$functionName`(value: String?) { functionName = value }
    open fun `realmGet$objectName`(): String? = objectName
    open fun `realmSet$objectName`(value: String?) { objectName = value }
    open fun `realmGet$recordingDate`(): String? = recordingDate
    open fun `realmSet$recordingDate`(value: String?) { recordingDate = value }
    open fun `realmGet$screenName`(): String? = screenName
    open fun `realmSet$screenName`(value: String?) { screenName = value }
}
