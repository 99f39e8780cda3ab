/*
 * Holds one talk message as an optional content id, its sentence and a user-authored flag; the
 * text-only constructor supplies an empty id.
 */
package app.model2

data class HabitTalkMessageModel constructor(
    private var messageContentId: String?,
    var messageSentence: String?,
    var isUserMessage: Boolean
) {
    constructor(sentence: String, isUserMessage: Boolean) : this("", sentence, isUserMessage)

    constructor(model: TalkContent, isUserMessage: Boolean) : this(
        model.contentsId,
        model.contentsSentence,
        isUserMessage
    )

    fun getSentence(): String? = messageSentence

    fun isUserMessageStatus() = isUserMessage
}
