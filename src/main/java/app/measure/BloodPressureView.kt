package app.measure

import app.healthsync.BaseView
import jp.co.zennolor.pstc.multiwarelibrary.Result

/** 血圧の記録方法を選ぶ画面の受け口 */
interface BloodPressureView : BaseView {
    /** 機器の認証が済んだ。選んだ記録方法を登録する */
    fun onDataReady()

    /** 選んだ記録方法の登録（CA027）が済んだ */
    fun onRecordSaved()

    /** 機器の認証が失敗した */
    fun onError(status: Result.Status)
}
