/*
 * Lists message cards by four-digit code; a card with a deep link target names the screen it
 * opens, while a null target gives that card no link from this enum. fromCode turns a code string
 * back into its card.
 */
package app.health

import deeplink.DeepLinkTarget

/**
 * deeplink is null for 0001, 0002 and 0013 through 0017, so any use of it must handle null.
 */
enum class MessageCard(val code: String, val deeplink: DeepLinkTarget?) {
    ID0001(code = "0001", deeplink = null),
    ID0002(code = "0002", deeplink = null),
    ID0003(code = "0003", deeplink = DeepLinkTarget.DEEPLINK_APP_MESS_CARD_MEAL_DETAIL),
    ID0004(code = "0004", deeplink = DeepLinkTarget.DEEPLINK_APP_MESS_CONVENIENCE_RECIPE_SEARCH),
    ID0005(code = "0005", deeplink = DeepLinkTarget.DEEPLINK_APP_MESS_STRETCH),
    ID0006(code = "0006", deeplink = DeepLinkTarget.DEEPLINK_APP_MESS_OIKEN_RECIPE_SEARCH),
    ID0007(code = "0007", deeplink = DeepLinkTarget.DEEPLINK_APP_MESS_DEAL_WITH_STRESS),
    ID0008(code = "0008", deeplink = DeepLinkTarget.DEEPLINK_APP_MESS_CARD_WEIGHT_RECORD_NEW),
    ID0009(code = "0009", deeplink = DeepLinkTarget.DEEPLINK_APP_MESS_CARD_EXERCISE_RECORD_NEW),
    ID0010(code = "0010", deeplink = DeepLinkTarget.DEEPLINK_APP_MESS_CARD_SLEEP_RECORD_NEW),
    ID0011(code = "0011", deeplink = DeepLinkTarget.DEEPLINK_APP_MESS_CARD_BLOODPRESSURE_RECORD_NEW),
    ID0012(code = "0012", deeplink = DeepLinkTarget.DEEPLINK_APP_MESS_CARD_BODYTEMP_RECORD_NEW),
    ID0013(code = "0013", deeplink = null),
    ID0014(code = "0014", deeplink = null),
    ID0015(code = "0015", deeplink = null),
    ID0016(code = "0016", deeplink = null),
    ID0017(code = "0017", deeplink = null) ;

    companion object {
        /**
         * Compares whole strings, so leading zeros matter: "3" returns null while "0003" returns
         * ID0003; null input also returns null.
         */
        infix fun fromCode(code: String?): MessageCard? {
            for (card in entries) {
                if (card.code == code) {
                    return card
                }
            }
            return null
        }
    }
}
