package ui.view

import android.view.View
import android.view.ViewGroup
import androidx.core.view.allViews
import androidx.core.view.children

/**
 * このビューと全子孫ビューのリスナーなどを破棄する
 */
fun View.disposeAllViews() {
    // allViews includes this view itself. Reading tagHolderOf attaches an empty holder to any view
    // that lacks one.
    allViews.forEach { child ->
        with(child.tagHolderOf) {
            disposeAll()
        }
    }
}

/**
 * 直下の子ビューのリスナーなどを破棄する
 */
fun ViewGroup.disposeChildren() {
    // Reaches only direct children, not this group or deeper descendants.
    children.forEach { child ->
        with(child.tagHolderOf) {
            disposeAll()
        }
    }
}


private val disposeTagKey = R.id.dispose_tag


/**
 * Holder of dispose tags; created and stored on the view when missing.
 */
private val View.tagHolderOf: ViewDisposables
    get() = getTag(disposeTagKey) as ViewDisposables? ?: ViewDisposables().also { holder ->
        setTag(disposeTagKey, holder)
    }


private val flagKey = R.id.flag


/**
 * Stores a boolean flag as a tag on this [View].
 *
 * @param flag A boolean value for the key.
 */
fun View.setFlag(flag: Boolean) = setTag(flagKey, flag)
