/*
 * Builds one habit-talk content block from a CA191 contents item, maps its type code to
 * ContentBlockType, and fills new lists with walkthrough pages and questions.
 */
package app.model2

import app.health.ContentBlockType
import java.io.Serializable
import jp.co.lorlenix.kenkoappli.data.entity.response.CA191ResultContents

class TalkContent(
		val contentsId: String?,
		val contentsType: ContentBlockType?,
		val contentsSentence: String?,
		val waitTime: Int?,
		val columnId: String?,
		val walkthroughTitle: String?,
		val walkThroughList: MutableList<WalkThroughPage>,
		val questionList: MutableList<HabitQuestion>,
) : Serializable {
	constructor(result: CA191ResultContents) : this(
			result.contentsId, ContentBlockType.fromCode(result.contentsType), result.contentsSentence, result.waitTime, result.columnId, result.walkthroughTitle,
			arrayListOf(), arrayListOf()
	) {
		result.walkthroughList?.forEach {
			it?.let { walkThroughList.add(WalkThroughPage(it)) }
		}
		result.questionList?.forEach {
			// A question is kept only when the block has an id, because each HabitQuestion needs a
			// non-null content id; null items are dropped.
			if (result.contentsId != null && it != null) {
				questionList.add(HabitQuestion(result.contentsId, it))
			}
		}
	}
}
