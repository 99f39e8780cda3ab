package model

/**
 * The mail address and secret question with its answer that CA130Body's constructor sends.
 */
data class SubContentBinding(
    val email: String,
    val secretQuestionCode: String,
    val secretQuestionAnswer: String
)
