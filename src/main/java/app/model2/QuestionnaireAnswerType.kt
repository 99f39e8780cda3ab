package app.model2

/** 目標設定アンケート回答: the goal questionnaire names DeviceRegistrationInfo under this name. */
typealias QuestionnaireAnswerType = DeviceRegistrationInfo
