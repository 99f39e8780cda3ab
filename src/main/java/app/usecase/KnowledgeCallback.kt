/*
 * Receives loaded stretch video info and record lists, plus BaseView's callbacks.
 */
package app.usecase

import app.model2.StretchVideoInfo
import app.model2.StretchVideoRecordModel

interface KnowledgeCallback: BaseView {
    fun onInfoLoaded(info: StretchVideoInfo)
    fun onRecordLoaded(info: List<StretchVideoRecordModel>)
}
