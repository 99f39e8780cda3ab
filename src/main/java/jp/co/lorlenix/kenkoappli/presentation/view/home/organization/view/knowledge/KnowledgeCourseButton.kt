/*
 * Card button for one set-menu course. Its integer level, read from XML at construction, picks the
 * label text, the left icon, the badge visibility and a default calorie tier through the companion
 * lookup maps. The calorie icon and label are set from a CalorieTier by setCalorieConsumption.
 * Both the level setter and the public setRecommendedSetCode call it, so a later
 * setRecommendedSetCode call replaces the tier that the level chose. The views exist only after
 * both bindings are inflated, so level must not be assigned before them.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.knowledge

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.binding.CardContainerBinding
import databinding.CourseContentBinding
import app.health.CalorieTier
import jp.co.lorlenix.kenkoappli.R

/**
 * ナレッジ：セットメニューボタン
 *
 * @property baseBinding ベースビューバインディング
 * @property contentBinding コンテンツ用ビューバインディング
 * @property level セットメニューの種類
 * @constructor インスタンスを生成する
 * @param context コンテキスト
 * @param attrs コンポーネントに設定された属性
 */
class KnowledgeCourseButton(context: Context, attrs: AttributeSet?) : KnowledgeButtonBase(context, attrs) {

    /**
     * Inflated and attached to this view first, because contentBinding below inflates into its
     * cardView; these two declarations must keep this order.
     */
    override val baseBinding: CardContainerBinding =
        CardContainerBinding.inflate(LayoutInflater.from(context), this, true)

    private val contentBinding: CourseContentBinding =
        CourseContentBinding.inflate(LayoutInflater.from(context), baseBinding.cardView, true)

    /**
     * The initializer writes the backing field directly, so the setter's view updates do not run
     * until applyAttributes assigns level.
     */
    private var level: Int = 0
        set(value) {
            // ラベルに表示するテキストの設定
            contentBinding.levelLabel.text = LABEL_BY_LEVEL[value]?.let { context.getString(it) }

            // ラベル左のアイコンの設定
            LAYOUT_BY_LEVEL[value]?.let { contentBinding.levelIcon.setImageResource(it) }
            // Only level 0 shows the badge. Levels 0 and 1 use CALORY_50K, 2 uses CALORY_100K and
            // 3 uses CALORY_200K. Any other value sets the label text to null and keeps the
            // previous icon, badge and calorie display, yet is still stored.
            when (value) {
                0 -> {
                    contentBinding.badge.visibility = View.VISIBLE
                    setCalorieConsumption(CalorieTier.CALORY_50K)
                }
                1 -> {
                    contentBinding.badge.visibility = View.GONE
                    setCalorieConsumption(CalorieTier.CALORY_50K)
                }
                2 -> {
                    contentBinding.badge.visibility = View.GONE
                    setCalorieConsumption(CalorieTier.CALORY_100K)
                }
                3 -> {
                    contentBinding.badge.visibility = View.GONE
                    setCalorieConsumption(CalorieTier.CALORY_200K)
                }
            }

            field = value
        }

    /**
     * Kotlin runs initializers and init blocks in declaration order, so this comes after both
     * bindings exist, which the level setter needs.
     */
    init {
        applyAttributes(context, attrs)
    }

    /**
     * XMLからセットされた値を適用
     *
     * @param context コンテキスト
     * @param attrs 属性
     * @return なし
     */
    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        // 属性が無い場合も現在の種類で表示を反映する
        var value = level
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.KnowledgeCourseButton)
            // Index 0 is the first attribute of the KnowledgeCourseButton styleable; when that
            // attribute is absent the default 0 is used, so the button shows the level-0 course.
            value = typedArray.getInt(0, 0)
            typedArray.recycle()
        }
        // Assigning through the setter, even with the unchanged value 0, is what fills the label,
        // icon, badge and calorie views.
        level = value
    }

    /**
     * 摂取カロリーの設定
     * @param target ナレッジ用セットコード
     * @return なし
     */
    private fun setCalorieConsumption(target: CalorieTier) {
        // アイコンの設定
        ICON_BY_CALORIE[target]?.let { contentBinding.calorieIcon.setImageResource(it) }

        // テキストの設定
        LABEL_BY_CALORIE[target]?.let { contentBinding.calorieLabel.setText(it) }
    }

    /**
     * 推奨セット
     * @param setCode ナレッジ用セットコード
     * @return なし
     */
    fun setRecommendedSetCode(setCode: CalorieTier) {
        // For example, CALORY_100K shows the 100 mark icon and the 100k text whatever the level
        // is; the stored level is not changed.
        setCalorieConsumption(setCode)
    }

    /**
     * セットメニューの種類とレイアウトのマスタ
     */
    companion object {
        private val LAYOUT_BY_LEVEL = mapOf(
            0 to R.drawable.iconallalignment_top,   // おすすめ
            1 to R.drawable.icon50_100_150_light,   // ライト
            2 to R.drawable.icondesignated_course,  // スタンダード
            3 to R.drawable.icon200_ten            // パワー
        )
        private val LABEL_BY_LEVEL = mapOf(
            0 to R.string.iKnowledge_SetMenuLabelDesignated,    // おすすめ
            1 to R.string.iKnowledge_SetMenuLabelLight,         // ライト
            2 to R.string.iKnowledge_SetMenuLabelStandard,      // スタンダード
            3 to R.string.iKnowledge_SetMenuLabelPower          // パワー
        )
        private val ICON_BY_CALORIE = mapOf(
            CalorieTier.CALORY_50K to R.drawable.icon_50mark,
            CalorieTier.CALORY_100K to R.drawable.icon_100mark,
            CalorieTier.CALORY_200K to R.drawable.icon_200mark
        )

        private val LABEL_BY_CALORIE = mapOf(
            CalorieTier.CALORY_50K to R.string.iKnowledge_KnowledgeSetMenu_buttonText_50k,
            CalorieTier.CALORY_100K to R.string.iKnowledge_KnowledgeSetMenu_buttonText_100k,
            CalorieTier.CALORY_200K to R.string.iKnowledge_KnowledgeSetMenu_buttonText_200k
        )
    }
}
