package home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.CheckedTextView
import app.model2.CardDisplayInfoModel

/**
 * The home tab's record cards as a grid of check items (HomeCardAddActivity): a tap shows or hides
 * a card. The order is the one the cards came in; at least one card must stay shown.
 */
class HomeCardAdapter : BaseAdapter() {

    private val cards = mutableListOf<CardDisplayInfoModel>()
    private var listener: SelectionListener? = null

    fun setCards(cardList: List<CardDisplayInfoModel>?) {
        cards.clear()
        cardList?.let { cards.addAll(it) }
        notifyDataSetChanged()
    }

    fun setSelectionListener(listener: SelectionListener?) {
        this.listener = listener
    }

    fun isSelectionValid(): Boolean = cards.any { it.isCardDisplayed }

    /** Every card with whether it is shown, as CA197 saves them. */
    fun getSelectedItems(): List<CardDisplayInfoModel> = cards.toList()

    fun toggle(position: Int) {
        val card = cards[position]
        cards[position] = card.copy(cardDisplayFlg = !card.isCardDisplayed)
        notifyDataSetChanged()
        listener?.onSelectionChanged(isSelectionValid())
    }

    override fun getCount(): Int = cards.size

    override fun getItem(position: Int): CardDisplayInfoModel = cards[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = (convertView ?: LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_multiple_choice, parent, false)) as CheckedTextView
        val card = cards[position]
        view.setText(card.getCardKind().resourceId)
        view.isChecked = card.isCardDisplayed
        view.setOnClickListener { toggle(position) }
        return view
    }
}
