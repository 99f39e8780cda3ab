/*
 * Feeds a dropdown with label items for a risk-check question. The constructor's type, and for
 * drinking amounts its subtype, choose which enum values get added once during init. getView shows
 * each item's label in the message colors and reuses rows through a ViewHolder stored in the view
 * tag.
 */
package app.riskcheck

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.analytics.AgeGroup
import app.analytics.BeerAmount
import app.analytics.DistilledSpiritsAmount
import app.analytics.DrinkingFrequency
import app.analytics.LabelProvider
import app.analytics.SakeAmount
import app.analytics.WhiskeyAmount
import app.analytics.WineAmount
import app.binding.LabelBinding

class RiskCheckPullDownAdapter(context: Context,type: Int,subtype: Int) : ArrayAdapter<LabelProvider>(context, 0) {
    init {
        addItemsForTypes(type,subtype)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuses convertView when one is given. Otherwise it inflates a label and stores a
        // ViewHolder in the tag, which the cast below relies on.
        val view = (convertView ?: LabelBinding.inflate(inflater, parent, false).run {
            root.apply { tag = ViewHolder(root) }
        }) as View

        getItem(position)?.let { item ->
            (view.tag as ViewHolder).binding.apply {
                messageText.text = item.label
                messageText.setBackgroundColor(context.resolveColor(R.color.messageBg))
                messageText.setTextColor(context.resolveColor(R.color.messageText))
            }
        }
        return view
    }

    /**
     * type 1 gives age groups, 12 gives drinking frequency, and 13 gives a drink-specific amount
     * list. Any other type leaves the adapter empty.
     */
    private fun addItemsForTypes(type: Int,subtype: Int) {
        when (type) {
            1 -> addAll(*AgeGroup.values())
            12 -> addAll(*DrinkingFrequency.values())
            // the items of this type depend on the subtype
            13 -> {
                addItemsForType(subtype)
            }
        }
    }

    /**
     * subtype 1 to 5 selects sake, distilled spirits, beer, whiskey or wine amounts. Other values
     * add nothing.
     */
    private fun addItemsForType(type: Int) {
        when (type) {
            1 -> addAll(*SakeAmount.values())
            2 ->
                addAll(*DistilledSpiritsAmount.values())
            3 -> addAll(*BeerAmount.values())
            4 -> addAll(*WhiskeyAmount.values())
            5 -> addAll(*WineAmount.values())
        }
    }

    private fun Context.resolveColor(colorId: Int): Int =
        ResourcesCompat.getColor(resources, colorId,null)

    class ViewHolder(view: View) {
        val binding = LabelBinding.bind(view)
    }

    /**
     * Assigned after the init block, which does not read it. Only getView, called later, uses it.
     */
    private val inflater = LayoutInflater.from(context)
}
