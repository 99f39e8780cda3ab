/*
 * Shows the fixed list of kibun choices in a flexbox layout, plus a summary panel for the chosen
 * one. The list is filled in onViewCreated from two parallel string-array resources. When the
 * adapter reports an item through its RemoveListener, the fragment shows that item's summary and
 * passes the item to the host through KibunSelectionListener. The host keeps this list in step by
 * calling removeItem, restoreItems and clearSelection, and each of these does nothing while the
 * view is absent.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment

import app.binding.KibunListBinding
import app.recipe.search.RecipeSearchKibunAdapter
import app.recipe.search.RecipeSearchKibunItem
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import jp.co.lorlenix.kenkoappli.R

class OikenRecipeSearchKibunListFragment : Fragment() {

    interface KibunSelectionListener {
        fun onKibunSelected(item: RecipeSearchKibunItem)
    }

    private lateinit var binding: KibunListBinding
    private lateinit var kibunListAdapter: RecipeSearchKibunAdapter
    /**
     * Stored in onAttach and used to build the adapter and read resources, so onCreateView and
     * onViewCreated rely on the lifecycle calling onAttach first.
     */
    private lateinit var mContext: Context
    private var listener: KibunSelectionListener? = null

    /**
     * Fragmentに追加された時に呼び出される。
     *
     * @param context Context
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        this.mContext = context
        // The host context must implement KibunSelectionListener; otherwise attaching throws a
        // RuntimeException.
        listener = context as? KibunSelectionListener
            ?: throw RuntimeException("must implement ${KibunSelectionListener::class.java.name}")
    }

    /**
     * Viewの生成処理を行う。
     *
     * @param inflater LayoutInflater
     * @param container ViewGroup?
     * @param savedInstanceState Bundle?
     * @return View
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = KibunListBinding.inflate(inflater, container, false)

        // Taking an item out of the list counts as a selection: its summary is shown first, then
        // the host receives it through onKibunSelected.
        val adapterListener = object : RecipeSearchKibunAdapter.RemoveListener {
            override fun onRemove(item: RecipeSearchKibunItem) {
                updateSummary(item)
                listener?.onKibunSelected(item)
            }
        }
        kibunListAdapter = RecipeSearchKibunAdapter(mContext, adapterListener)

        // 気分リストのレイアウト設定を行う。
        val layoutManager = FlexboxLayoutManager(context)
        // Items flow left to right and are packed toward the start on both axes.
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.FLEX_START
        layoutManager.alignItems = AlignItems.FLEX_START

        binding.kibunList.layoutManager = layoutManager
        binding.kibunList.adapter = kibunListAdapter

        // 内容部分はいったん非表示にしておく
        binding.contentLayout.visibility = View.GONE

        return binding.root
    }

    /**
     * Fragmentが切り離される時に呼び出される。
     */
    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val kibunNames = mContext.resources.getStringArray(R.array.recipe_search_kibun_name)
        val kibunDescriptions = mContext.resources.getStringArray(
            R.array.recipe_search_kibun_description
        )

        // The two arrays are paired by index, so a length mismatch would leave a name without a
        // description or the reverse; the code fails at once instead.
        if (kibunNames.size != kibunDescriptions.size) {
            throw RuntimeException("kibun resource size error")
        }

        // Example: at index 2 the item gets order 2, the third name and the third description, so
        // order matches the position in the resources.
        val items = ArrayList<RecipeSearchKibunItem>(kibunNames.size).also { items ->
            repeat(kibunNames.size) { index ->
                items.add(RecipeSearchKibunItem().also { item ->
                    item.order = index
                    item.name = kibunNames[index]
                    item.description = kibunDescriptions[index]
                })
            }
        }
        kibunListAdapter.setItems(items)
        // The notify call makes the RecyclerView redraw with the new items.
        kibunListAdapter.notifyDataSetChanged()
    }

    /**
     * 選択内容をクリアする。
     */
    fun clearSelection() {
        // Hides the summary and has the adapter rebuild its descriptions, then redraws the whole
        // list.
        if (view != null) {
            updateSummary(null)
            kibunListAdapter.rebuildDescriptions()
            kibunListAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 選択済みの気分項目をリストに反映する。
     *
     * @param itemList ArrayList<RecipeSearchKibunItem>
     */
    fun restoreItems(itemList: ArrayList<RecipeSearchKibunItem>) {
        if (view != null) {
            // Each given item is passed to the adapter's removeItem; unlike removeItem below, no
            // notify call follows.
            itemList.forEach { item ->
                kibunListAdapter.removeItem(item)
            }
        }
    }

    /**
     * 選択中の気分の内容を表示する。
     *
     * @param item RecipeSearchKibunItem
     */
    fun updateSummary(item: RecipeSearchKibunItem?) {
        // 選択中の場合だけ、内容表示を行う。
        item?.let {
            // The format string is filled with the item's name for descriptionText, while
            // titleText gets the raw description.
            binding.contentLayout.visibility = View.VISIBLE
            val contentFormat = getString(R.string.recipe_kibun_description_format)
            binding.descriptionText.text = String.format(contentFormat, item.name)
            binding.titleText.text = item.description
        }
          // 選択されていない状態に戻す場合、説明文とタイトルをクリアする。
         ?: run {
            // A null item hides the panel and clears both texts; clearSelection relies on this
            // path.
            binding.contentLayout.visibility = View.GONE
            binding.descriptionText.text = null
            binding.titleText.text = null
        }
    }

    /**
     * Hands the item to the adapter's putItem and redraws the list; skipped while the view is
     * absent.
     */
    fun removeItem(item: RecipeSearchKibunItem) {
        if (view != null) {
            kibunListAdapter.putItem(item)
            kibunListAdapter.notifyDataSetChanged()
        }
    }
}
