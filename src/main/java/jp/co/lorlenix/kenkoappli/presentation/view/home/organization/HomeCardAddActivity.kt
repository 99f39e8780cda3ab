/*
 * Shows the organization's cards in a grid and lets the user choose which ones the home tab
 * displays. The adapter reports whether the selection is valid through the selection listener,
 * which enables or disables the confirm button. Confirming sends the adapter's selected items to
 * the presenter, and the screen closes only when the presenter calls onPointsLoaded back. The back
 * press and the back button close the screen at once with a modal-down transition, without
 * submitting anything.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.health.TransitionAnimation
import app.binding.GridScreenBinding
import home.HomeCardAdapter
import home.SelectionListener
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import app.ui.HomeCallback
import app.ui.HomeInfoPresenter
import app.ui.MainPresenter
import app.model2.CardDisplayInfoModel
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.home.OrganizationTopFragment

class HomeCardAddActivity : BaseActivity(), HomeCallback {

    companion object {
        private val TAG = HomeCardAddActivity::class.java.simpleName

        fun createIntent(context: Context): Intent {
            return Intent(context, HomeCardAddActivity::class.java)
        }
    }

    private lateinit var presenter: HomeInfoPresenter
    private lateinit var binding: GridScreenBinding

    // 選択変更を受け取るリスナ
    private val selectionListener = object : SelectionListener {
        // Fires on each selection change, so the confirm button always follows whether the current
        // selection is acceptable.
        override fun onSelectionChanged(isValid: Boolean) {
            binding.gradationButton.setButtonEnabled(isValid)
        }
    }

    private lateinit var adapter: HomeCardAdapter

    /**
     * Called back after updateCardDisplayInfo, so confirming closes the screen only once the presenter
     * reports back.
     */
    override fun onPointsLoaded() {
        closeScreen()
    }

    override fun onBackPressed() {
        closeScreen()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = GridScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initViews()

        binding
            .backButton
            .setOnClickListener(this::onCloseClicked)
    }

    private fun initViews() {
        // Created first, before the confirm listener is attached, because submitSelection depends
        // on it.
        presenter = HomeInfoPresenter(this, this)
        val orgCard = MainPresenter.getOrganizationInfo()

        adapter = HomeCardAdapter()
        // With no organization info, null is passed straight through as the card list; else every card, as the home tab orders them.
        adapter.setCards(orgCard?.let { OrganizationTopFragment.orderCards(it.cardDisplayInfos).map { (c, shown) -> CardDisplayInfoModel(c, shown) } })
        adapter.setSelectionListener(selectionListener)

        binding.itemGrid.adapter = adapter

        // The starting state is read from the adapter directly rather than waiting for the first
        // selection change.
        binding
            .gradationButton
            .setButtonEnabled(adapter.isSelectionValid())

        binding
            .gradationButton
            .setListener { onConfirmClicked(it) }
    }

    private fun closeScreen() {
        // The modal-down transition is applied right after finishing, so it animates this screen's
        // exit.
        finish()
        applyTransition(TransitionAnimation.MODAL_DOWN)
    }

    private fun onConfirmClicked(view: View) {
        submitSelection()
    }

    private fun onCloseClicked(view: View) {
        closeScreen()
    }

    private fun submitSelection() {
        // The screen stays open after this call until the presenter reports back through
        // onPointsLoaded.
        val models = adapter.getSelectedItems()
        presenter.updateCardDisplayInfo(models)
    }

}
