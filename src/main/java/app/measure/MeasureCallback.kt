package app.measure

import app.healthsync.BaseView
import jp.co.zennolor.pstc.multiwarelibrary.Result

/** 体重・体組成の記録方法を選ぶ画面の受け口 */
interface MeasureCallback : BaseView {
    /** 選んだ記録方法の登録（CA027）が済んだ */
    fun onCancel()

    /** 機器の認証が失敗した */
    fun onStatus(status: Result.Status)

    /** 機器の認証が済んだ。選んだ記録方法を登録する */
    fun onFinished()
}
