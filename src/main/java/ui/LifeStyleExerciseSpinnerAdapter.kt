/*
 * Fills a spinner with every ActivityLevel value and shows each one as the string resource it
 * carries. The same layout and the same text are used in both the closed spinner and its dropdown.
 * Rows are inflated once and then reused, keeping their TextView in a ViewHolder stored in the
 * view's tag.
 */
package ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import app.health.ActivityLevel
import jp.co.lorlenix.kenkoappli.R

/**
 * 生活習慣スピナーに表示する内容を作成するアダプター
 */
class LifeStyleExerciseSpinnerAdapter: ArrayAdapter<ActivityLevel> {

    private val inflater: LayoutInflater

    /** コンストラクタ */
    constructor(context: Context) : super(context, 0) {
        this.inflater = LayoutInflater.from(context)
        // The values are added in enum declaration order, so a spinner position matches the
        // value's ordinal.
        this.addAll(*ActivityLevel.values())
    }

    /** ドロップダウンに表示する内容を作成する */
    override fun getDropDownView(pos: Int, convertView: View?, parent: ViewGroup): View {
        // A new row gets a ViewHolder attached here, which keeps the cast below valid. A recycled
        // convertView is expected to carry one from this adapter already.
        val view : View = convertView ?: this.inflater.inflate(R.layout.inflate_spinner_lifestyle, parent, false).apply {
            tag = ViewHolder(this)
        }

        getItem(pos)?.also {
            val holder = view.tag as ViewHolder
            holder.textView.setText(it.resourceId)
        }

        return view
    }

    /** スピナー本体に表示する内容を作成する */
    override fun getView(pos: Int, convertView: View?, parent: ViewGroup): View {
        // Builds rows the same way as the dropdown, so the selected item looks like its dropdown
        // entry.
        val view : View = convertView ?: this.inflater.inflate(R.layout.inflate_spinner_lifestyle, parent, false).apply {
            tag = ViewHolder(this)
        }

        getItem(pos)?.also {
            val holder = view.tag as ViewHolder
            holder.textView.setText(it.resourceId)
        }

        return view
    }

    /** リスト要素の View を持つ ViewHolder */
    class ViewHolder(view: View) {

        /** テキストを表示する View */
        var textView: TextView = view.findViewById(R.id.text_view)
    }
}
