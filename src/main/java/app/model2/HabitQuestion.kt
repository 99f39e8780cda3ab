/*
 * Holds one habit-talk question together with the id of the content block that owns it.
 */
package app.model2

import jp.co.lorlenix.kenkoappli.data.entity.response.CA191ResultQuestion

data class HabitQuestion(
		val contentId: String,
		val questionCode: String?,
		val questionSentence: String?,
		val afterSentence: String?,
) {
	/**
	 * Copies the code, sentence and after-sentence from a response question; the owning id is
	 * passed in by the caller.
	 */
	constructor(contentId: String, result: CA191ResultQuestion) : this(
			contentId,
			result.questionCode,
			result.questionSentence,
			result.afterSentence,
	)

	override fun toString(): String {
		return "HabitQuestionModel(contentId=$contentId, questionCode=$questionCode, questionSentence=$questionSentence, afterSentence=$afterSentence)"
	}
}
