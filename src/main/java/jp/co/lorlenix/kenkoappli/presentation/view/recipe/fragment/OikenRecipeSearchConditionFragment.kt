/*
 * Manages the recipe search condition bar, which has a free-text field with a clear button and a
 * row of chips for the selected kibun items with a search button. Chip changes and button presses
 * go to the attached host through SearchConditionListener. Keyboard dismissal and the IME search
 * action report the typed text through SearchTextListener. The binding is made in onCreateView.
 * showSelectedItem does nothing before that point, while resetSelection, isSelectionEmpty and
 * setupListeners read the binding with no check. The getters and setSearchText check isInitialized
 * instead.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment

import app.binding.OikenRecipeSearchConditionBinding
import app.recipe.search.KibunChipList
import app.recipe.search.RecipeSearchKibunItem
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class OikenRecipeSearchConditionFragment : RecipeSearchBaseFragment() {

    private lateinit var binding: OikenRecipeSearchConditionBinding
    /**
     * Set from the host context in onAttach and nulled in onDetach, so the safe calls drop events
     * that arrive after detach.
     */
    private var conditionListener: SearchConditionListener? = null
    /**
     * Only set by setupListeners; until the host calls it, keyboard and IME search events reach no
     * one.
     */
    private var searchTextListener: SearchTextListener? = null

    /**
     * コンストラクタ。
     */
    init {
        // The fragment adds no options menu items.
        setHasOptionsMenu(false)
    }

    /**
     * Fragmentに追加された時に呼び出される。
     *
     * @param context Context
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host context must implement SearchConditionListener; attaching to any other host
        // fails at once with a RuntimeException naming the interface.
        conditionListener = context as? SearchConditionListener
            ?: throw RuntimeException("must implement ${SearchConditionListener::class.java.name}")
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
        // The binding is stored in the field right away, so the isInitialized checks in the
        // getters turn true from here on.
        val binding =
            OikenRecipeSearchConditionBinding.inflate(inflater, container, false)
                .also { binding ->
                    this.binding = binding
                }

        // The clear button starts hidden and is then shown only while the field holds text.
        binding.secondButton.visibility = View.GONE

        binding.secondButton.setOnClickListener {
            // Setting null empties the field, which runs afterTextChanged below and hides this
            // button again before the host hears onSearchCleared.
            binding.editText.setText(null)
            conditionListener?.onSearchCleared()
        }

        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                // Example: typing one character makes the length 1 and shows the clear button;
                // deleting it back to empty hides the button.
                if (editable.isNotEmpty()) {
                    binding.secondButton.visibility = View.VISIBLE
                } else {
                    binding.secondButton.visibility = View.GONE
                }
            }
        })

        binding.conditionView.getAdapter().setListener(object : KibunChipList.KibunChipListener {
            override fun onItemSelected(item: RecipeSearchKibunItem) {
                conditionListener?.onItemAdded(item)
            }

            override fun onItemRemoved(item: RecipeSearchKibunItem) {
                // When this removal leaves zero chips, the placeholder title comes back and the
                // search button hides, matching resetSelection; the host hears about the removal
                // in either case.
                if (binding.conditionView.getAdapter().getCount() == 0) {
                    binding.titleText.visibility = View.VISIBLE
                    binding.firstButton.visibility = View.GONE
                }
                conditionListener?.onItemRemoved(item)
            }
        })
        // The search button stays hidden until showSelectedItem adds a first chip.
        binding.firstButton.visibility = View.GONE
        binding.firstButton.setOnClickListener {
            // The chips are cleared before onConditionSearchRequested runs.
            resetSelection()
            conditionListener?.onConditionSearchRequested()
        }

        return binding.root
    }

    /**
     * Fragmentが切り離される時の処理を行う。
     */
    override fun onDetach() {
        conditionListener = null
        searchTextListener = null

        super.onDetach()
    }

    /**
     * 気分の選択を追加する。
     *
     * @param item 気分選択項目
     */
    fun showSelectedItem(item: RecipeSearchKibunItem) {
        // Ignored while the view does not exist. The title is made INVISIBLE rather than GONE, so
        // it keeps its space in the layout while chips are shown.
        if (view != null) {
            binding.titleText.visibility = View.INVISIBLE
            binding.conditionView.getAdapter().addItem(item)
            binding.firstButton.visibility = View.VISIBLE
        }
    }

    /**
     * 気分の選択を全クリアする。
     */
    fun resetSelection() {
        // Restores the empty state: no chips, title visible, search button hidden. onCreateView
        // must have run, since the binding is read without a check.
        binding.conditionView.getAdapter().clear()
        binding.titleText.visibility = View.VISIBLE
        binding.firstButton.visibility = View.GONE
    }

    /**
     * Null before onCreateView; otherwise whatever list the chip adapter returns.
     */
    fun getSelectedItems(): ArrayList<RecipeSearchKibunItem>? =
        if (this::binding.isInitialized) {
            binding.conditionView.getAdapter().getItems()
        } else {
            null
        }

    /**
     * Null before onCreateView; after that, an empty field gives an empty string rather than null.
     */
    fun getSearchText(): String? =
        if (this::binding.isInitialized) {
            binding.editText.text.toString()
        } else {
            null
        }

    /*
     * 選択項目があるか。
     *
     * @return true:なし
     */
    fun isSelectionEmpty() = binding.conditionView.getAdapter().getCount() == 0
    /*
     * ソフトキーボードの表示状態を監視するリスナーを登録する。
     * ユーザーの操作状態をイベントで拾うためのリスナー登録も行う。
     */
    fun setupListeners(
        activityRootView: ViewGroup,
        listener: SearchTextListener
    ) {
        // Must be called after onCreateView. The layout listener is added to the root when the
        // field gains focus and removed when it loses focus, so keyboard tracking runs only while
        // the field is focused.
        searchTextListener = listener
        val keyboardLayoutListener = KeyboardDismissHandler(activityRootView)
        binding.editText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                activityRootView.viewTreeObserver.addOnGlobalLayoutListener(
                    keyboardLayoutListener
                )
            } else {
                activityRootView.viewTreeObserver.removeOnGlobalLayoutListener(
                    keyboardLayoutListener
                )
            }
        }
        binding.editText.setOnEditorActionListener(SearchEditorActionHandler())
    }

    fun setSearchText(searchText: String?) {
        if (this::binding.isInitialized) {
            binding.editText.setText(searchText)
        }
    }

    /**
     * ソフトキーボード表示状態監視のため、ViewTreeObserverリスナー。
     *
     * @param rootView ViewGroup
     */
    inner class KeyboardDismissHandler(rootView: ViewGroup)
        : KeyboardVisibilityListener(rootView) {

        override fun onKeyboardHidden() {
            // Clearing focus also fires the focus listener set in setupListeners, which removes
            // this handler from the layout observer.
            binding.editText.clearFocus()

            searchTextListener?.onKeyboardDismissed(binding.editText.text.toString())
        }
    }

    /**
     * ソフトキーボードのリターンキー押下監視のリスナー。
     */
    inner class SearchEditorActionHandler
        : SearchEditorActionListener() {

        override fun onEditorSearchRequested() {
            // Clearing focus here also detaches the keyboard handler; the base class hides the
            // soft keyboard after this returns.
            binding.editText.clearFocus()
            searchTextListener?.onEditorSearch(binding.editText.text.toString())
        }
    }
}
