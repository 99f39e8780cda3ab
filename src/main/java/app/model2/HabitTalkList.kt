/*
 * Collects the talk contents of a CA191 response into a list, turning each non-null entry into a
 * TalkContent.
 */
package app.model2

import jp.co.lorlenix.kenkoappli.data.entity.response.CA191Result

data class HabitTalkList(val talkList: ArrayList<TalkContent> = arrayListOf()) {
  constructor(result: CA191Result) : this() {
		result.contentsList?.forEach {
			it?.let { talkList.add(TalkContent(it)) }
		}
	}

  override fun toString(): String {
		return "HabitTalkContentModel(talkList=$talkList)"
	}
}
