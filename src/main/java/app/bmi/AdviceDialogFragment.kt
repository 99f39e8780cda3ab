/*
 * Shows a detail dialog for one health-advice entry and a list of other entries, and moves between
 * two panels by animation. The factory stores two serializable lists under fixed keys.
 * onViewCreated reads them back and uses the first entry of the first list for the icon, unit
 * label and title, and passes the second list to HealthTypeOthersAdapter. showAnimator and
 * hideAnimator both target frame and report to this fragment. onAnimationEnd then sets scroll and
 * body visibility, depending on which animator finished.
 */
package app.bmi

import android.animation.Animator
import android.animation.AnimatorInflater
import android.app.Activity
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import advice.pager.HealthTypeOthersAdapter
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import app.binding.AdviceDetailBinding
import app.checkup.category.HealthTables
import app.compat.getSerializableCompat
import app.model2.AdviceHealthTypeModel
import jp.co.lorlenix.kenkoappli.R

/**
 * 健康アドバイス詳細ダイアログを表示します。
 */
class AdviceDialogFragment : CommonDialogFragment(), Animator.AnimatorListener {

    companion object {
        /**
         * アドバイス詳細ダイアログの生成クラス
         */
        @JvmField
        val factory = Factory()
    }

    /**
     * アドバイス詳細ダイアログを生成します。
     */
    class Factory {
        /**
         * アドバイス詳細ダイアログを生成します。
         */
        fun newInstance(
            adviceHealthTypeList: ArrayList<AdviceHealthTypeModel>?,
            adviceHealthTypeAllList: ArrayList<AdviceHealthTypeModel>?
        ) : DialogFragment {
            // Type 5 makes this an AdviceDialogFragment; setArguments is then called again with a bundle
            // holding both lists.
            return CommonDialogFragment.factory.create(5).apply {
                // The lists go in exactly as given, and either may be null.
                this.arguments = (Bundle(2).apply {
                    this.putSerializable("advice_health_type", adviceHealthTypeList)
                    this.putSerializable("advice_health_type_all", adviceHealthTypeAllList)
                })
            }
        }
    }

    /**
     * アドバイス詳細画面のレイアウトバインディングです。
     */
    private lateinit var binding: AdviceDetailBinding

    /**
     * 詳細表示アニメーションです。
     */
    private var showAnimator: Animator? = null

    /**
     * サブ表示アニメーションです。
     */
    private var hideAnimator: Animator? = null

    /**
     * サブ表示のアニメーションを開始します。
     */
    private fun startHideAnimator() {
        // Both animators stay null until onViewCreated loads them, so a tap before then does
        // nothing.
        hideAnimator?.start()
    }

    /**
     * 本画面終了 のイベント通知です。
     * @param v クリックイベントの発生ビュー
     */
    private fun onCloseClick(
        @Suppress("UNUSED_PARAMETER")
        v: View
    ) {
        requestClose()
    }

    /**
     * サブ表示非表示 のイベント通知です。
     * @param v クリックイベントの発生ビュー
     */
    private fun onHideClick(
        @Suppress("UNUSED_PARAMETER")
        v: View
    ) {
        startHideAnimator()
    }

    /**
     * サブ表示表示 のイベント通知です。
     * @param v クリックイベントの発生ビュー
     */
    private fun onShowClick(
        @Suppress("UNUSED_PARAMETER")
        v: View
    ) {
        startShowAnimator()
    }

    /**
     * サブ表示のアニメーション開始処理です。
     */
    private fun startShowAnimator() {
        showAnimator?.start()
    }

    /**
     * Only onAnimationEnd acts. The start, repeat and cancel callbacks are left empty.
     */
    override fun onAnimationRepeat(animation: Animator) {
    }

    /**
     * Both animators share this listener, so an identity check tells them apart. When show ends,
     * scroll becomes visible and body is hidden, and when hide ends, the reverse. Any other
     * animator is ignored.
     */
    override fun onAnimationEnd(animation: Animator) {
        if (animation === showAnimator) {
            binding.scroll.visibility = View.VISIBLE
            binding.body.visibility = View.INVISIBLE
        } else if (animation === hideAnimator) {
            binding.scroll.visibility = View.INVISIBLE
            binding.body.visibility = View.VISIBLE
        }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) : View {
        // inflate(inflater) is given no container, so the root gets no layout params from a
        // parent.
        this.binding = AdviceDetailBinding.inflate(inflater)
        // The header runs requestClose, the same path as a back press. The footer starts
        // hideAnimator and the section button starts showAnimator.
        this.binding.header.includedLayout.setOnClickListener {
            this.onCloseClick(it)
        }
        this.binding.footer.setOnClickListener {
            this.onHideClick(it)
        }
        this.binding.section.button.setOnClickListener {
            this.onShowClick(it)
        }
        return this.binding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // requireActivity throws IllegalStateException when the fragment is not attached.
        val activity = requireActivity() as Activity
        val argument = arguments
        // The list is read as a raw ArrayList, and filterIsInstance keeps only
        // AdviceHealthTypeModel elements, so elements of any other type are dropped without error.
        val adviceList = argument?.getSerializableCompat(
            "advice_health_type",
            ArrayList::class.java
        )?.filterIsInstance(AdviceHealthTypeModel::class.java)
        val adviceAllList = argument?.getSerializableCompat(
            "advice_health_type_all",
            ArrayList::class.java
        )?.filterIsInstance(AdviceHealthTypeModel::class.java)
        // getOrNull(0) gives null for an empty or absent list. In that case the icon and
        // description are not set, and the title is set to null.
        val adviceHealthType = adviceList?.getOrNull(0)

        // 表示アニメーション
        showAnimator = AnimatorInflater.loadAnimator(activity, R.animator.advice_dialog_show).apply {
            // This fragment listens to both animators, and both animate the same frame view.
            this.addListener(this@AdviceDialogFragment)
            this.setTarget(binding.frame)
        }
        // 非表示アニメーション
        hideAnimator = AnimatorInflater.loadAnimator(activity, R.animator.advice_dialog_hide).apply {
            this.addListener(this@AdviceDialogFragment)
            this.setTarget(binding.frame)
        }

        // The icon is set only when both the entry and its healthType are non-null.
        adviceHealthType?.let {
            it.healthType?.let { type ->
                binding.image.setBackground(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        HealthTables.adviceIconResId(type)
                    )
                )
            }
        }
        // The check reads whatever background the image has, so it also starts an
        // AnimationDrawable that the layout set when no entry was found.
        if (binding.image.background is AnimationDrawable) {
            val frameAnimation: AnimationDrawable = binding.image.background as AnimationDrawable
            frameAnimation.start()
        }

        adviceHealthType?.let {
            it.healthType?.let { type ->
                binding.description.text = HealthTables.unitLabel(type)
            }
        }
        binding.title.text = adviceHealthType?.healthTypeExplanation
        // With no second list the adapter is null, the list is given a null adapter, and
        // notifyDataSetChanged is skipped.
        val adapter = adviceAllList?.let {
            HealthTypeOthersAdapter(activity, 0, it)
        }
        binding.list.adapter = adapter
        adapter?.notifyDataSetChanged()
    }

    override fun onCloseRequested() {
        // Closing takes two steps. While scroll is visible, dismiss() runs. Otherwise showAnimator
        // starts, its end makes scroll visible, and the next close request reaches dismiss().
        if (binding.scroll.visibility == View.VISIBLE) {
            dismiss()
        } else {
            showAnimator?.start()
        }
    }
}
