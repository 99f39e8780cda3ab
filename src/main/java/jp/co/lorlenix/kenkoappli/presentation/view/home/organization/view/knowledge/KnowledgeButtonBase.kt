/*
 * Abstract FrameLayout base for the knowledge buttons; each subclass must supply the
 * CardContainerBinding that serves as its card frame.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.knowledge

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.binding.CardContainerBinding

/**
 * ナレッジ用ボタンの基底クラス
 *
 */
abstract class KnowledgeButtonBase protected constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    protected abstract val baseBinding: CardContainerBinding
}
