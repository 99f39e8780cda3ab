/*
 * Pager adapter with one RecipeListFragment page per dish category. Each page's title comes from
 * the dishes string array at the same index. setSearchParams only stores the dish name and
 * feelings, and getItem copies them into the page's arguments each time it builds a page. Because
 * getItemPosition returns POSITION_NONE, a data-set change rebuilds the pages so they pick up the
 * stored params.
 */
package app.recipe.search

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.R
import app.recipe.SearchPresenter
import app.recipe.list.RecipeListFragment

class DishPagerAdapter(fm: FragmentManager, context: Context) : FragmentStatePagerAdapter(fm) {

    /**
     * Titles and categories are paired by index, so a length mismatch throws at construction; for
     * example, 5 titles against 6 categories fail here.
     */
    private val dishTitles = context.resources.getStringArray(R.array.dishes).also {
        if (it.size != SearchPresenter.CATEGORIES.size) {
            throw RuntimeException("Dish title array length error")
        }
    }

    private var dishName: String? = null

    private var feelings: ArrayList<RecipeSearchKibunItem>? = null

    /**
     * The category is taken from the same index i whose title getPageTitle shows.
     */
    override fun getItem(i: Int): Fragment {
        val args = Bundle().apply {
            putString("dishType", SearchPresenter.CATEGORIES[i])
            putString("dishName", dishName)
            putParcelableArrayList("feeling", feelings)
        }
        return RecipeListFragment().apply {
            arguments = args
        }
    }

    // Pages are always recreated when the data set changes.
    override fun getItemPosition(itemObject: Any): Int = POSITION_NONE

    /**
     * Pages that already exist keep their old arguments until they are recreated.
     */
    fun setSearchParams(dishName: String?, feelings: ArrayList<RecipeSearchKibunItem>?) {
        this.dishName = dishName
        this.feelings = feelings
    }

    override fun getCount(): Int = dishTitles.size

    override fun getPageTitle(i: Int): CharSequence? = dishTitles[i]
}
