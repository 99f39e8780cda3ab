/*
 * Has one result method, which receives the loaded UserProfileModel.
 */
package app.usecase

import app.model2.UserProfileModel

/**
 * プロフィール取得（ProfileRetrievalUseCase）の結果を受け取るコールバック。
 */
interface DataResultListener : BaseView {
    fun onDataResult(model: UserProfileModel)
}
