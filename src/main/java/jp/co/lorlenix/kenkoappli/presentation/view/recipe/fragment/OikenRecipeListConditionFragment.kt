/*
 * Runs a search-condition panel made of a free-text field and a chip list of selected items, plus
 * a search button and a clear button whose visibility follows the panel's contents. The host
 * activity must implement SearchConditionListener. It is captured in onAttach, receives item,
 * clear and search events, and is dropped in onDetach. getItems, getSearchText and setSearchText
 * check whether the binding exists and return null or do nothing before onCreateView.
 * bindKeyboardListener uses the binding, so it must run after the view is created; it sends
 * editor-submit and keyboard-hidden events to a separate SearchTextListener.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.KibunConditionBinding
import app.recipe.search.KibunChipList
import app.recipe.search.RecipeSearchKibunItem

class OikenRecipeListConditionFragment : RecipeSearchBaseFragment() {
    private lateinit var binding: KibunConditionBinding
    private var listener: SearchConditionListener? = null
    private var keyboardListener: SearchTextListener? = null

    init {
        setHasOptionsMenu(false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast followed by a throw makes a host without the interface fail at attach
        // time, instead of having its callbacks silently dropped.
        listener = context as? SearchConditionListener ?: throw RuntimeException("must implement ${SearchConditionListener::class.java.name}")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = KibunConditionBinding.inflate(inflater, container, false)
        // The clear button starts hidden, and afterTextChanged shows it only while the field holds
        // at least one character.
        binding.secondButton.visibility = View.GONE
        binding.secondButton.setOnClickListener(this::onClearClicked)

        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable) {
                binding.secondButton.visibility =
                    if (editable.length > 0) View.VISIBLE else View.GONE
            }
        })
        // Selections go straight to the host. On a removal, an empty chip list brings the label
        // back and hides the search button before the host is told.
        binding.conditionView.getAdapter().setListener(object : KibunChipList.KibunChipListener {
            override fun onItemSelected(item: RecipeSearchKibunItem) {
                listener?.onItemAdded(item)
            }

            override fun onItemRemoved(item: RecipeSearchKibunItem) {
                if (binding.conditionView.getAdapter().getCount() == 0) {
                    binding.label.visibility = View.VISIBLE
                    binding.firstButton.visibility = View.GONE
                }
                listener?.onItemRemoved(item)
            }
        })
        // A tap on the chip area itself reports RecipeSearchKibunItem.empty to the host.
        binding.conditionView.setOnClickListener(this::onDefaultItemClicked)

        binding.firstButton.visibility = View.GONE
        binding.firstButton.setOnClickListener(this::onSearchClicked)
        return binding.root
    }

    override fun onDetach() {
        listener = null
        keyboardListener = null
        super.onDetach()
    }

    private fun onClearClicked(view: View?) {
        val text = binding.editText.text
        // With an empty field, the tap does nothing and the host gets no onSearchCleared.
        if (text.isNotEmpty()) {
            binding.editText.setText(null)
            listener?.onSearchCleared()
        }
    }

    private fun onDefaultItemClicked(view: View?) {
        listener?.onItemAdded(RecipeSearchKibunItem.empty)
    }

    private fun onSearchClicked(view: View?) {
        // With no chips this does nothing. Otherwise clearItems runs first, so the panel is
        // already reset when onConditionSearchRequested reaches the host.
        if (binding.conditionView.getAdapter().getItems().isNotEmpty()) {
            clearItems()
            listener?.onConditionSearchRequested()
        }
    }

    fun addItem(item: RecipeSearchKibunItem) {
        // The item is added only while the fragment has its view; otherwise the call does nothing.
        if (view != null) {
            // INVISIBLE instead of GONE keeps the label's space in the layout while chips are
            // shown.
            binding.label.visibility = View.INVISIBLE
            binding.conditionView.getAdapter().addItem(item)
            binding.firstButton.visibility = View.VISIBLE
        }
    }

    /**
     * This has no view or binding check. Calling it before onCreateView throws
     * UninitializedPropertyAccessException for the lateinit binding.
     */
    fun clearItems() {
        binding.conditionView.getAdapter().clear()
        binding.label.visibility = View.VISIBLE
        binding.firstButton.visibility = View.GONE
    }

    fun getItems(): ArrayList<RecipeSearchKibunItem>? {
        return if (::binding.isInitialized) {
            binding.conditionView.getAdapter().getItems()
        } else {
            null
        }
    }

    fun getSearchText(): String? {
        return if (::binding.isInitialized) {
            binding.editText.text.toString()
        } else {
            null
        }
    }

    fun bindKeyboardListener(
        activityRootView: ViewGroup,
        listener: SearchTextListener
    ) {
        keyboardListener = listener
        // A single instance serves both the add and the remove in updateKeyboardListener.
        // removeOnGlobalLayoutListener needs the same object that was added.
        val keyboardLayoutListener =
            KeyboardHiddenAction(
                activityRootView
            )
        binding.editText.onFocusChangeListener = object :
            View.OnFocusChangeListener {
            override fun onFocusChange(
                v: View,
                hasFocus: Boolean
            ) =
                updateKeyboardListener(
                    activityRootView,
                    keyboardLayoutListener,
                    v,
                    hasFocus
                )
        }
        binding.editText.setOnEditorActionListener(SearchSubmitAction())
    }

    // The layout listener is only attached while the search field has focus.
    private fun updateKeyboardListener(
        activityRootView: ViewGroup,
        keyboardLayoutListener: KeyboardVisibilityListener,
        v: View,
        hasFocus: Boolean
    ) {
        if (hasFocus) {
            activityRootView.viewTreeObserver.addOnGlobalLayoutListener(keyboardLayoutListener)
        } else {
            activityRootView.viewTreeObserver.removeOnGlobalLayoutListener(keyboardLayoutListener)
        }
    }

    fun setSearchText(text: String?) {
        // Before the view exists, the text is discarded and not kept for later.
        if (::binding.isInitialized) {
            binding.editText.setText(text)
        }
    }

    // Submits the current search text from the keyboard's editor action.
    inner class SearchSubmitAction : SearchEditorActionListener() {
        override fun onEditorSearchRequested() {
            // Clearing focus first lets the focus listener detach the global layout listener
            // before the text is reported.
            binding.editText.clearFocus()
            keyboardListener?.onEditorSearch(binding.editText.text.toString())
        }
    }

    // Reports the current search text once the soft keyboard has been closed.
    inner class KeyboardHiddenAction(viewGroup: ViewGroup) : KeyboardVisibilityListener(viewGroup) {
        override fun onKeyboardHidden() {
            binding.editText.clearFocus()
            keyboardListener?.onKeyboardDismissed(binding.editText.text.toString())
        }
    }
}
