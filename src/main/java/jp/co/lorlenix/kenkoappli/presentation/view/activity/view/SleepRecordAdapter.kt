package jp.co.lorlenix.kenkoappli.presentation.view.activity.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.SleepRecordItemBinding
import app.health.EditMode
import app.health.TransitionAnimation
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.activity.RecordSleepTrackingActivity
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import app.model2.SleepItemModel
import torvotec.TorvoTecCache
import torvotec.TorvoTecCacheKey
import torvotec.ScreenId
import app.analytics.DateUtil

/**
 * 入力済みの睡眠時の記録内容を表示する要素
 */
class SleepRecordAdapter(private val items : List<SleepItemModel>) : RecyclerView.Adapter<SleepRecordAdapter.SleepRecordViewHolder>() {
  // ViewBinding
  private lateinit var binding: SleepRecordItemBinding

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SleepRecordViewHolder {
    // Create a new view, which defines the UI of the list item
    binding = SleepRecordItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    val view = binding.root
    return SleepRecordViewHolder(view)
  }

  override fun onBindViewHolder(holder: SleepRecordViewHolder, position: Int) {
    // Replace the contents of the view with that element
    holder.bind(items[position], position)
  }

  override fun getItemCount() = items.size

  /**
   * Inner class of the adapter; bind uses the binding of its own row view.
   */
  inner class SleepRecordViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * 要素項目クリック時に呼ばれるリスナー
     * @param item 対象アイテム
     * @param view イベントをセットするview
     */
    private fun onItemClicked(item: SleepItemModel, view: View) {
      // キャッシュ更新
      TorvoTecCache.also {
        // 編集モード=編集を保持
        it.put(TorvoTecCacheKey.INPUT_MODE, EditMode.EDIT)
        // 遷移元画面Id = Q083_090を保持
        it.put(TorvoTecCacheKey.CALLER, ScreenId.Q083_090)
      }
      // 睡眠記録（タイムライン）画面を開く
      val intent = RecordSleepTrackingActivity.createIntentWithDates(view.context,
        DateUtil.toCalendarOrNull(item.sleepRecordStartDateTime ),
        DateUtil.toCalendarOrNull(item.sleepRecordEndDateTime)
      )
      // The cache is filled before this call so the opened screen finds edit mode and the caller
      // screen id. The transition applies only when the context is a BaseActivity; otherwise the
      // default animation plays.
      view.context.startActivity(intent)
      (view.context as? BaseActivity)?.applyTransition(TransitionAnimation.PUSH_LEFT)
    }

    /**
     * データの紐づけ処理
     * @param item 対象アイテム
     * @param position 位置
     */
    fun bind(item: SleepItemModel, position: Int) {
      val binding = SleepRecordItemBinding.bind(itemView)
      val indexSuffix = itemView.context.resources.getString(R.string.health_sleep_14_parameter_index)
      // position + 1 so the first row reads 1. The string resource must take one integer argument.
      binding.indexText.text = String.format(indexSuffix, position + 1)
      binding.startText.text = DateUtil.formatTime(item.sleepRecordStartDateTime)
      binding.endText.text = DateUtil.formatTime(item.sleepRecordEndDateTime)
      // クリックイベントのセット
      binding.container.setOnClickListener {
        // The listener is set again on every bind, so a recycled row opens the item it currently
        // shows.
        onItemClicked(item, it)
      }
    }

  }
}
