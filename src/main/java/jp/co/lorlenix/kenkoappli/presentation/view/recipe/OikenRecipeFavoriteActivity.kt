/*
 * Shows the recipe favorites screen from the recipe header layout and wires the header's back
 * button to close it with a push-right transition.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.binding.RecipeHeaderBinding
import app.health.TransitionAnimation
import app.profile.BaseViewAccessor
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeHeaderView

/**
 * レシピお気に入り画面 Activityクラス
 */
class OikenRecipeFavoriteActivity : BaseViewAccessor() {

    private lateinit var binding: RecipeHeaderBinding

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, OikenRecipeFavoriteActivity::class.java)
        }
    }

    /**
     * 閉じる
     */
    fun closeScreen() {
        finish()
    }

    /**
     * Runs the push-right animation after super.finish, so closing through the header back button
     * slides the screen out to the right.
     */
    override fun finish() {
        super.finish()
        applyTransition(TransitionAnimation.PUSH_RIGHT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RecipeHeaderBinding.inflate(layoutInflater)
        // The header view takes a listener object through its own interface rather than a plain
        // view click listener.
        binding.recipeHeader.setOnBackButtonClickListener(object : OikenRecipeHeaderView.OnBackButtonClickListener {
            override fun onClick(view: View) {
                closeScreen()
            }
        })

        setContentView(binding.root)
    }
}
