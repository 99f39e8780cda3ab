/*
 * Holds one operation-log record as six nullable strings, built either from an AnalyticsEvent plus
 * a caller-supplied date, object and value, or from a stored OperationLogEntity. The event path
 * takes the function code, the screen key and the event type code from the event.
 */
package app.model2

import app.health.AnalyticsEvent
import jp.co.lorlenix.kenkoappli.data.entity.realm.OperationLogEntity

/**
 * オペレーションログ　Model
 */
data class OperationLogModel(
    /** 機能名 */
    val functionName: String?,
    /** 登録日時 */
    val recordingDate: String?,
    /** 画面名 */
    val screenName: String?,
    /** オブジェクト文字列 */
    val objectName: String?,
    /** イベント種類 */
    val eventType:  String?,
    /** 設定値文字列 */
    val eventValue: String?
) {
    /**
     * オペレーション種別に応じたデータモデルのオブジェクトを作成します。
     * @param operationEvent	オペレーション種別（不可nullです。）
     * @param objectName		オブジェクト文字列
     * @param eventValue		設定値文字列
     */
    constructor(
        operationEvent: AnalyticsEvent,
        recordingDate: String?,
        objectName: String?,
        eventValue: String?
    ) : this(
        functionName = operationEvent.function.code,
        recordingDate = recordingDate,
        screenName = operationEvent.screen.screenKey,
        objectName = objectName,
        eventType = operationEvent.eventType.code,
        eventValue
    )

    /**
     * Copies each entity field into the property of the same name, so a record read back from
     * storage has the same shape as one built from an event.
     */
    constructor(entity: OperationLogEntity) : this(
        functionName = entity.functionName,
        recordingDate = entity.recordingDate,
        screenName = entity.screenName,
        objectName = entity.objectName,
        eventType = entity.eventType,
        eventValue = entity.eventValue
    )
}
