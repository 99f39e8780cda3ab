/*
 * Shows an input dialog for weight and height. Each field is given a range, then seeded from two
 * floats in the arguments. The factory builds the fragment directly with those floats.
 * onViewCreated sets up the two inputs and wires the submit view. onSubmitClick passes the current
 * values to an optional ResultCallback before it dismisses. The header and a back press close the
 * dialog without calling any callback.
 */
package app.bmi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.AdviceInputBinding

/**
 * 数値入力ダイアログを表示します。
 */
class SimulationDialogFragment : CommonDialogFragment() {

    companion object {
        /**
         * 概況シュミレーション
         */
        @JvmField
        val factory = Factory()
    }

    class Factory {

        /**
         * 概況シュミレーション生成ファクトリーメソッド
         */
        fun newInstance(
            weight: Float,
            height: Float
        ) : SimulationDialogFragment {
            // This is built directly, not through CommonDialogFragment.factory, so setArguments receives
            // only the two float entries.
            return SimulationDialogFragment().apply {
                this.arguments = (Bundle(2).apply {
                    this.putFloat("simulation_weight", weight)
                    this.putFloat("simulation_height", height)
                })
            }
        }
    }

    /**
     * レイアウトバインディングです。
     */
    private lateinit var binding: AdviceInputBinding

    /**
     * 結果通知のコールバックです。
     */
    private var resultCallback: ResultCallback? = null

    /**
     * 終了処理です。
     * @param v クリックイベントの発生ビュー
     */
    private fun onCloseClick(@Suppress("UNUSED_PARAMETER") v: View) {
        // This goes to onCloseRequested, which only dismisses.
        requestClose()
    }

    /**
     * 設定処理です。
     * @param v クリックイベントの発生ビュー
     */
    private fun onSubmitClick(@Suppress("UNUSED_PARAMETER") v: View) {
        // The values are handed over before dismiss(). With no callback set they are dropped.
        resultCallback?.onResult(
            binding.weightInput.getCurrentValue(),
            binding.heightInput.getCurrentValue()
        )
        dismiss()
    }


    /**
     * 終了処理のコールバックを設定します。
     * @param resultCallback 終了処理コールバック
     */
    fun setResultCallback(resultCallback: ResultCallback?) {
        // Passing null removes any callback set earlier.
        this.resultCallback = resultCallback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        bundle: Bundle?
    ): View {
        this.binding = AdviceInputBinding.inflate(inflater)
        this.binding.headerBinding.includedLayout.setOnClickListener {
            this.onCloseClick(it)
        }
        return this.binding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The nullable activity property is passed as it is, not through requireActivity.
        binding.weightInput.setActivity(activity)
        binding.heightInput.setActivity(activity)
        // Weight is limited to 20 to 250 and height to 100 to 250. The limits are set before the
        // values from the arguments are applied.
        binding.weightInput.setMinWeight(20)
        binding.weightInput.setMaxWeight(250)
        binding.heightInput.setMinHeight(100)
        binding.heightInput.setMaxHeight(250)
        // getFloat returns 0.0f for a missing key, and the elvis covers a null bundle, so either
        // case gives 0.0f.
        val weight = arguments?.getFloat("simulation_weight") ?: 0.0f
        val height = arguments?.getFloat("simulation_height") ?: 0.0f
        binding.weightInput.setValue(weight)
        binding.heightInput.setValue(height)
        // The submit handler is attached here, while the header close is attached in onCreateView.
        binding.detailText.setOnClickListener {
            onSubmitClick(it)
        }
    }

    /**
     * Closing this way drops the entered values, because resultCallback is not called.
     */
    override fun onCloseRequested() {
        dismiss()
    }

    /**
     * 終了処理のコールバックインターフェースです。
     */
    fun interface ResultCallback {

        /**
         * 保存された内容を通知します。
         * @param weight 体重
         * @param height 身長
         */
        fun onResult(weight: Float, height: Float)
    }
}
