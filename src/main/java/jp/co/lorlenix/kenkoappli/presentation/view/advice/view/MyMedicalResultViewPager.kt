package jp.co.lorlenix.kenkoappli.presentation.view.advice.view

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * Pager of the medical result tab (one page per checkup year pair); swipes and the year buttons
 * both move it.
 */
class MyMedicalResultViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs)
