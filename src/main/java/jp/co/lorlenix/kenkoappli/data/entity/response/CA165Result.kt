package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * メニュー制御情報取得結果
 */
data class CA165Result(
        /**
         * カロリーチェック利用可否
         */
        @Expose
        @SerializedName("calorieCheckAccessibility")
        val calorieCheckAccessibility: Boolean = false,

        /**
         * 利用不可時メッセージ
         */
        @Expose
        @SerializedName("calorieCheckDisabledMessage")
        val calorieCheckDisabledMessage: String? = null,

        /**
         * クーポン利用可否
         */
        @Expose
        @SerializedName("couponAccessibility")
        val couponAccessibility: Boolean = false,

        /**
         * 利用不可時メッセージ
         */
        @Expose
        @SerializedName("couponDisabledMessage")
        val couponDisabledMessage: String? = null,

        /**
         * 健診利用可否
         */
        @Expose
        @SerializedName("medicalCheckupAccessibility")
        val medicalCheckupAccessibility: Boolean = false,

        /**
         * 利用不可時メッセージ
         */
        @Expose
        @SerializedName("medicalCheckupDisabledMessage")
        val medicalCheckupDisabledMessage: String? = null,

        /**
         * お薬手帳利用可否
         */
        @Expose
        @SerializedName("medicineNotebookAccessibility")
        val medicineNotebookAccessibility: Boolean = false,

        /**
         * 利用不可時メッセージ
         */
        @Expose
        @SerializedName("medicineNotebookDisabledMessage")
        val medicineNotebookDisabledMessage: String? = null,

        /**
         * ユーザ登録（std）可否
         */
        @Expose
        @SerializedName("stdUserRegistrationAvailability")
        val stdUserRegistrationAvailability: Boolean = false,

        /**
         * 利用不可時メッセージ
         */
        @Expose
        @SerializedName("stdUserRegistrationDisabledMessage")
        val stdUserRegistrationDisabledMessage: String? = null,

        /**
         * ユーザ登録（prm）可否
         */
        @Expose
        @SerializedName("prmUserRegistrationAvailability")
        val prmUserRegistrationAvailability: Boolean = false,

        /**
         * 利用不可時メッセージ
         */
        @Expose
        @SerializedName("prmUserRegistrationDisabledMessage")
        val prmUserRegistrationDisabledMessage: String? = null,

        /**
         * アカウント更新（std）可否
         */
        @Expose
        @SerializedName("stdAccountUpdateAvailability")
        val stdAccountUpdateAvailability: Boolean = false,

        /**
         * 利用不可時メッセージ
         */
        @Expose
        @SerializedName("stdAccountUpdateDisabledMessage")
        val stdAccountUpdateDisabledMessage: String? = null,

        /**
         * アカウント更新（prm）可否
         */
        @Expose
        @SerializedName("prmAccountUpdateAvailability")
        val prmAccountUpdateAvailability: Boolean = false,

        /**
         * 利用不可時メッセージ
         */
        @Expose
        @SerializedName("prmAccountUpdateDisabledMessage")
        val prmAccountUpdateDisabledMessage: String? = null,

        /**
         * oiken 利用可否
         */
        @Expose
        @SerializedName("oikenAccessibility")
        val oikenAccessibility: Boolean = false,

        /**
         * 利用不可時メッセージ
         */
        @Expose
        @SerializedName("oikenDisabledMessage")
        val oikenDisabledMessage: String? = null,

        /**
         * Web GYM 利用可否
         */
        @Expose
        @SerializedName("webgymAccessibility")
        val webgymAccessibility: Boolean = false,

        /**
         * 利用不可時メッセージ
         */
        @Expose
        @SerializedName("webgymDisabledMessage")
        val webgymDisabledMessage: String? = null,

        /**
         * Bodygram 利用可否
         */
        @Expose
        @SerializedName("bodygramAccessibility")
        val bodygramAccessibility: Boolean = false,

        /**
         * 利用不可時メッセージ
         */
        @Expose
        @SerializedName("bodygramDisabledMessage")
        val bodygramDisabledMessage: String? = null
)
