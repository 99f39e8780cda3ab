/*
 * Selection adapter that lists every OrganizationType by its centred label. The closed view shows
 * the chosen item in bold with a fixed colour, while dropdown rows keep the layout's default
 * style. Both views reuse the TextView that ArrayAdapter inflates from item_organization.
 */
package ui.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.health.OrganizationType
import jp.co.lorlenix.kenkoappli.R

/**
 * 区分選択用アダプタ
 *
 * @param context コンテキスト
 */
class OrganizationTypeAdapter(context:Context)
    : ArrayAdapter<OrganizationType>(context, R.layout.item_organization) {

    init {
        // Every OrganizationType value becomes one item in declaration order, so a position equals the
        // enum ordinal.
        addAll(*OrganizationType.values())
    }


    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // This cast needs the root of item_organization to be a TextView. ArrayAdapter first fills
        // the view with the item's toString, and the next lines overwrite that text with the
        // label.
        val view = super.getDropDownView(position, convertView, parent) as TextView

        val item = getItem(position)
        view.text = item?.label ?: ""
        view.textAlignment = View.TEXT_ALIGNMENT_CENTER
        return view
    }


    /**
     * A recycled convertView may carry earlier settings, so each call sets the text, alignment,
     * typeface and colour again.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent) as TextView

        val item = getItem(position)
        view.text = item?.label ?: ""
        view.textAlignment = View.TEXT_ALIGNMENT_CENTER
        view.typeface = Typeface.DEFAULT_BOLD
        view.setTextColor(ContextCompat.getColor(context, R.color.c222222))
        return view
    }
}
