/*
 * Shows a list of talk messages in a RecyclerView, with one of two card layouts per row depending
 * on whether the message is the user's. Callers append with addItem or empty the list with
 * clearItems, and each change rebinds all rows. Each message is rendered as HTML after its
 * newlines become <br>. A reply row shows or hides its icon based on the message just above it, so
 * a row's look depends on list order.
 */
package app.renvaria

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardItemBinding
import app.binding.CardItemBinding8
import app.model2.HabitTalkMessageModel

class TalkMessageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: MutableList<HabitTalkMessageModel> = ArrayList()
    private var clickListener: View.OnClickListener? = null

    fun addItem(model: HabitTalkMessageModel) {
        items.add(model)
        notifyDataSetChanged()
    }

    fun clearItems() {
        // Swaps in a new empty list instead of clearing the old one, and the adapter then reports
        // zero rows.
        items = ArrayList()
        notifyDataSetChanged()
    }

    fun setClickListener(clickListener: View.OnClickListener?) {
        // This is only stored here; the click lambda set in onBindViewHolder reads it at click
        // time, so a listener set after binding still takes effect.
        this.clickListener = clickListener
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // ユーザー発言側 → TextHolder
        if (items[position].isUserMessage) {
            return 0
        }
        // 返答側 → ToggleHolder
        return 1
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        if (viewType == 0) {
            val textHolderView = CardItemBinding.inflate(inflater, parent, false)
            return TextHolder(textHolderView)
        } else {
            val textHolderView = CardItemBinding8.inflate(inflater, parent, false)
            return ToggleHolder(textHolderView)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val item = items[position]
        val message = item.messageSentence
        // Because holders are reused, the listener is set again on every bind, and when
        // clickListener is null a tap does nothing.
        holder.itemView.setOnClickListener { view: View -> clickListener?.onClick(view) }
        when (holder.itemViewType) {
            0 -> {
                val textHolder = holder as TextHolder
                textHolder.bind(message)
            }

            1 -> {
                val toggleHolder = holder as ToggleHolder
                toggleHolder.bind(message, position)
            }
        }
    }

    private inner class ToggleHolder(private val binding: CardItemBinding8) : RecyclerView.ViewHolder(
        binding.root
    ) {
        fun bind(message: String?, pos: Int) {
            binding.titleText.text = Html.fromHtml(replaceNewlines(message), Html.FROM_HTML_MODE_LEGACY)
            // Both views are set in every branch so a reused holder never keeps the previous row's
            // state. Example: a reply at position 3 shows the icon when item 2 has
            // isUserMessageStatus() true and shows the spacer when it is false, while the first
            // row always shows the icon.
            if (pos == 0) {
                binding.iconImage.setVisibility(View.VISIBLE)
                binding.spacer.setVisibility(View.GONE)
            } else if (!isDetailVisible(pos)) {
                binding.iconImage.setVisibility(View.GONE)
                binding.spacer.setVisibility(View.VISIBLE)
            } else {
                binding.iconImage.setVisibility(View.VISIBLE)
                binding.spacer.setVisibility(View.GONE)
            }
        }
    }

    private inner class TextHolder(private val binding: CardItemBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        fun bind(message: String?) {
            binding.textView.setText(Html.fromHtml(replaceNewlines(message), Html.FROM_HTML_MODE_LEGACY))
        }
    }

    companion object

    private fun isDetailVisible(position: Int): Boolean {
        return if (position == 0) {
            false
        } else {
            val prev = items[position - 1]

            // Decided by the status of the previous message
            prev.isUserMessageStatus()
        }
    }

    /**
     * Both the two-character backslash-n sequence and real newline characters become <br>, because
     * fromHtml treats a plain newline as whitespace. For example, a, backslash, n, b becomes
     * a<br>b, and null stays null.
     */
    private fun replaceNewlines(input: String?): String? {
        return input?.replace("\\n", "<br>")?.replace("\n", "<br>")
    }
}
