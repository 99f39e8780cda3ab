/*
 * Maps form field keys to Japanese display labels, resolved from a key string. Every lookup
 * function in the companion, including calling the companion directly, delegates to fromKey, which
 * matches keys exactly and returns null when nothing matches.
 */
package app.health

enum class UserInfoField(val key: String, val label: String?) {
    /**
     * The only entry with a null label.
     */
    GLOBAL_ERROR("GLOBAL_ERROR", null),

    BIRTHDATE("birthDate", "生年月日"),
    CONFIRMLOGINPASSWORD("confirmLoginPassword", "確認用パスワード "),
    EMAIL("email", "メールアドレス"),
    EVENTVALUE("eventValue", "操作イベント値"),
    FIRST_KANA("firstKana", "セイ"),
    FIRST_NAME("firstName", "姓"),
    FUNCTIONNAME("functionName", "登録対象機能"),
    GENDERCODE("genderCode", "性別"),
    HEIGHT("height","身長"),
    NICKNAME("nickname", "ニックネーム"),
    LOGINPASSWORD("loginPassword", "パスワード"),
    SALESREPRESENTATIVECODE("salesRepresentativeCode", "営業担当者コード"),
    WEIGHT("weight", "体重"),
    /**
     * Its key differs from the constant name, so lookups must pass healthInsuranceEmployeeNumber.
     */
    INSURANCEEMPLOYEENUMBER("healthInsuranceEmployeeNumber", "健保番号／社員番号"),
    ORGANIZATIONMANAGECODE("organizationManageCode", "団体コード"),
    CURRENTEXERCISEHABIT("currentExerciseHabit","運動習慣"),
    CURRENTSMOKINGHABIT("currentSmokingHabit","喫煙"),
    ORGANIZATIONCAMPAIGNCODE("organizationCampaignCode", "キャンペーンコード"),
    HEALTHINSURANCESTATEDIVISION("healthInsuranceStateDivision", "健康保険組合資格区分"),
    SHAREHOLDERNUMBER("shareholderNumber","株主番号"),
    POSTALCODE("postalCode","郵便番号"),
    BENEFITONEID("benefitOneId","サンプルクラブの会員ID")

    ;

    companion object lookup {
        /**
         * Comparison is case-sensitive, so "BirthDate" matches nothing while "birthDate" gives
         * BIRTHDATE.
         */
        fun fromKey(key: String?) = values().find { it.key == key }

        fun findByCode(key: String?) = fromKey(key)

        fun find(key: String?) = fromKey(key)

        /**
         * Makes the companion callable with a key, returning the same result as fromKey.
         */
        operator fun invoke(key: String?) = fromKey(key)
    }
}
