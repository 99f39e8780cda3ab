/*
 * Turns a CA165Result into a per-service lookup of disabled-service messages, and answers for a
 * ScreenTransition whether its services can be reached and which message to show. The init block
 * fills an EnumMap once at construction, and both query methods only read it afterwards. A service
 * counts as disabled only when its key is present in the map, whatever the message text is.
 */
package app.model2

import android.text.TextUtils
import app.health.ScreenTransition
import app.health.ServiceType
import java.util.EnumMap
import jp.co.lorlenix.kenkoappli.data.entity.response.CA165Result

/**
 * サービス無効メッセージ情報クラス
 * @param ca165Result CA165レスポンス情報
 */
class DisabledMessageMap(ca165Result: CA165Result) {
    /**
     * Holds an entry only for services whose flag in the response was false; the value is that
     * service's message from the response, stored as is.
     */
    private val disabledMessages = EnumMap<ServiceType, String>(ServiceType::class.java)

    companion object {

        /**
         * 優先順位判定処理
         * @param o1 サービスタイプ
         * @param o2 サービスタイプ
         */
        private fun compareByOrder(o1: ServiceType, o2: ServiceType): Int {

            // Orders by ascending code: codes 3 and 7 give -4, so the service with code 3 comes
            // first and its message wins in getDisabledMessage.
            return o1.code - o2.code
        }
    }

    /** サービスタイプによる優先順位ルール */
    private val comparator = Comparator { t1: ServiceType, t2: ServiceType ->
        // コード値の小さい順で優先
        compareByOrder(t1, t2)
    }

    /**
     * Checks eleven response flags in turn; each false flag adds its service with the matching
     * message, so enabled services never get a key. Flags ending in Availability and in
     * Accessibility are treated the same way.
     */
    init {
        // レスポンスから各画面の「サービスアビリティ・無効時メッセージ」を生成
        // ①サービスアビリティが無効の場合
        if (!ca165Result.calorieCheckAccessibility) {
            val message = ca165Result.calorieCheckDisabledMessage
            disabledMessages[ServiceType.CALORIE_CHECK] =
                message
        }
        // ②サービスアビリティが無効の場合
        if (!ca165Result.couponAccessibility) {
            val message = ca165Result.couponDisabledMessage
            disabledMessages[ServiceType.COUPON] =
                message
        }
        // ③サービスアビリティが無効の場合
        if (!ca165Result.medicalCheckupAccessibility) {
            val message = ca165Result.medicalCheckupDisabledMessage
            disabledMessages[ServiceType.MEDICAL_CHECKUP] =
                message
        }
        // ④サービスアビリティが無効の場合
        if (!ca165Result.medicineNotebookAccessibility) {
            val message = ca165Result.medicineNotebookDisabledMessage
            disabledMessages[ServiceType.MEDICINE_NOTEBOOK] =
                message
        }
        // ⑤サービスアビリティが無効の場合
        if (!ca165Result.stdUserRegistrationAvailability) {
            val message = ca165Result.stdUserRegistrationDisabledMessage
            disabledMessages[ServiceType.STD_USER_REGISTRATION] =
                message
        }
        // ⑥サービスアビリティが無効の場合
        if (!ca165Result.prmUserRegistrationAvailability) {
            val message = ca165Result.prmUserRegistrationDisabledMessage
            disabledMessages[ServiceType.PRM_USER_REGISTRATION] =
                message
        }
        // ⑦サービスアビリティが無効の場合
        if (!ca165Result.stdAccountUpdateAvailability) {
            val message = ca165Result.stdAccountUpdateDisabledMessage
            disabledMessages[ServiceType.STD_ACCOUNT_UPDATE] =
                message
        }
        // ⑧サービスアビリティが無効の場合
        if (!ca165Result.prmAccountUpdateAvailability) {
            val message = ca165Result.prmAccountUpdateDisabledMessage
            disabledMessages[ServiceType.PRM_ACCOUNT_UPDATE] =
                message
        }
        // ⑨サービスアビリティが無効の場合
        if (!ca165Result.oikenAccessibility) {
            val message = ca165Result.oikenDisabledMessage
            disabledMessages[ServiceType.OIKEN] = message
        }
        // ⑩サービスアビリティが無効の場合
        if (!ca165Result.webgymAccessibility) {
            val message = ca165Result.webgymDisabledMessage
            disabledMessages[ServiceType.WEBGYM] = message
        }
        // ⑪サービスアビリティが無効の場合
        if (!ca165Result.bodygramAccessibility) {
            val message = ca165Result.bodygramDisabledMessage
            disabledMessages[ServiceType.BODYGRAM] =
                message
        }
    }

    /**
     * 遷移先に対応したサービスタイプから、無効メッセージを返却します。
     *
     * 無効なサービスが複数存在する場合、優先順位の高いサービスのメッセージのみを返却します。
     *
     * 無効なサービスが無い場合、NULLを返却します。
     *
     * @param transition 画面遷移先
     * @return メッセージ
     */
    fun getDisabledMessage(transition: ScreenTransition): String? {
        val serviceTypes = transition.getServiceTypes()
        // Sorts the list returned by getServiceTypes in place, so the lowest code is looked up
        // first.
        serviceTypes.sortWith(comparator)
        for (serviceType in serviceTypes) {
            val message = disabledMessages[serviceType]
            // Null or empty messages are skipped, so a disabled service without text lets a later
            // service's message be returned, and null comes back when none has text.
            if (!TextUtils.isEmpty(message)) {
                return message
            }
        }
        return null
    }

    /**
     * 遷移先に対応したサービスタイプから、アクセス可能を返却します。
     *
     * 対応したサービスタイプが一つでも無効ならば、アクセス不可とします。
     *
     * @param transition 画面遷移先
     * @return アクセス可能ならtrue
     */
    fun isAccessible(transition: ScreenTransition): Boolean {
        val serviceTypes = transition.getServiceTypes()
        for (serviceType in serviceTypes) {
            // Unlike getDisabledMessage, this checks only whether the key is present, so a
            // disabled service with an empty or null message still makes the screen inaccessible;
            // an empty service list gives true.
            if (disabledMessages.containsKey(serviceType)) {
                return false
            }
        }
        return true
    }
}
