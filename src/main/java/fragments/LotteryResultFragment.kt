/*
 * Shows the lottery outcome from its argument Bundle, which FACTORY fills. onCreateView reads the
 * win flag and the points back to pick the result string and decide whether the points line
 * appears.
 */
package fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import jp.co.lorlenix.kenkoappli.R

/**
 * The outcome of the weekly lottery: won or not, and the points earned.
 */
class LotteryResultFragment : Fragment() {

    fun interface Factory {
        fun create(isWon: Boolean?, earnedPoints: Int?): LotteryResultFragment
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_lottery_result, container, false)
        val args = arguments
        // Only an explicit win counts; missing data shows the loss.
        val isWon = args?.getBoolean(KEY_WON) == true
        view.findViewById<TextView>(R.id.lotteryResultText).setText(
            if (isWon) R.string.lottery_result_win else R.string.lottery_result_lose
        )
        val pointText = view.findViewById<TextView>(R.id.lotteryPointText)
        // Points show only for a win with a stored value. create(true, 50) shows them, while
        // create(true, null) and create(false, 50) both hide the line.
        if (isWon && args?.containsKey(KEY_POINTS) == true) {
            pointText.text = getString(R.string.lottery_result_points, args.getInt(KEY_POINTS))
            pointText.visibility = View.VISIBLE
        } else {
            pointText.visibility = View.GONE
        }
        return view
    }

    companion object {
        private const val KEY_WON = "isWon"
        private const val KEY_POINTS = "earnedPoints"

        @JvmField
        val FACTORY = Factory { isWon, earnedPoints ->
            LotteryResultFragment().apply {
                arguments = Bundle().apply {
                    // A null isWon is stored as false.
                    putBoolean(KEY_WON, isWon == true)
                    // A null count leaves the key out rather than storing 0, which the containsKey
                    // check above relies on.
                    earnedPoints?.let { putInt(KEY_POINTS, it) }
                }
            }
        }
    }
}
