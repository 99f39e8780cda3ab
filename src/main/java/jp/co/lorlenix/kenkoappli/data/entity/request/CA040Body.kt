package jp.co.lorlenix.kenkoappli.data.entity.request

import app.model2.OperationLogModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * 操作ログ
 * @property functionName  機能名
 * @property recordingDate 履歴日時
 * @property screenName    画面名
 * @property objectName    オブジェクト名
 * @property eventType     イベント種別
 * @property eventValue    イベント値
 */
data class CA040Body(

    @field:Expose
    @field:SerializedName("functionName")
    val functionName: String?,

    @field:Expose
    @field:SerializedName("recordingDate")
    val recordingDate: String?,

    @field:Expose
    @field:SerializedName("screenName")
    val screenName: String?,

    @field:Expose
    @field:SerializedName("objectName")
    val objectName: String?,

    @field:Expose
    @field:SerializedName("eventType")
    val eventType: String?,

    @field:Expose
    @field:SerializedName("eventValue")
    val eventValue: String?
) {
    /**
     * コンストラクタ
     * モデルの値をセットする
     *
     * @param model 操作ログの情報がセットされたモデル
     */
    constructor(model: OperationLogModel) :
        this(
            functionName = model.functionName,
            recordingDate = model.recordingDate,
            screenName = model.screenName,
            objectName = model.objectName,
            eventType = model.eventType,
            eventValue = model.eventValue
        )
}
