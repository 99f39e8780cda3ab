/*
 * Fills a list with one row per AdviceHealthTypeModel, showing an icon and a title looked up from
 * the model's healthType plus its explanation text. getView inflates a RelativeItemBinding only
 * when no recycled view is passed in. It caches the three child views in a ViewHolder stored as
 * the view's tag, so a recycled row is refilled without new lookups. Counting and item access both
 * read the private items list, which is the same list handed to ArrayAdapter.
 */
package advice.pager

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.binding.RelativeItemBinding
import app.checkup.category.HealthTables
import app.model2.AdviceHealthTypeModel

/**
 * その他アドバイス画面用ヘルスタイプアダプタ
 */
class HealthTypeOthersAdapter(context: Context, resource: Int, adviceHealthTypeModels: List<AdviceHealthTypeModel>) : ArrayAdapter<AdviceHealthTypeModel>(context, resource, adviceHealthTypeModels) {

    /** 表示データ（必ずこのアダプタ内で使用すること） */
    private val items: List<AdviceHealthTypeModel> = adviceHealthTypeModels

    /**
     * The count comes from items, and getItem below indexes the same list, so position must stay
     * below items.size.
     */
    override fun getCount() : Int = items.size

    override fun getItem(position: Int) : AdviceHealthTypeModel = items[position]

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // viewの再利用
        val view: View
        val holder: ViewHolder
        if (convertView == null) {
            // 新規作成
            val binding = RelativeItemBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            view = binding.container
            holder = ViewHolder(binding)
            view.setTag(holder)
        } else {
            // convertViewのviewとviewHolderをそのまま再利用
            view = convertView
            // A recycled view here always has a ViewHolder tag, because every view this method
            // creates has one set at creation.
            holder = convertView.tag as ViewHolder
        }

        // 表示データ取得
        val model = getItem(position)
        // リソースからのセット
        holder.icon.background = ContextCompat.getDrawable(context, HealthTables.adviceIconResId(model.healthType))
        (holder.icon.background as? AnimationDrawable)?.start()
        // The title is a string resource chosen by healthType, while the note text on the next
        // step comes directly from the model.
        holder.titleTextView.setText(HealthTables.adviceTitleResId(model.healthType))
        // モデルからのセット
        holder.noteTextView.text = model.healthTypeExplanation

        return view
    }

    /**
     * ViewHolderクラス
     */
    class ViewHolder(binding: RelativeItemBinding) {
        /**
         * These fields hold the binding's views once, so getView does not look them up again for
         * each row.
         */
        val icon: ImageView = binding.imgMedIcon
        val titleTextView: TextView = binding.txtMedTypeTitle
        val noteTextView: TextView = binding.txtMedTypeDetail
    }

}
