package fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import jp.co.lorlenix.kenkoappli.R

/**
 * The draw button of the weekly lottery, shown above the animation. Tapping it hands over to the
 * listener, which removes this fragment and ends the animation below.
 */
class LotteryFragment : Fragment() {

    interface Listener {
        fun dismissAnimation()
    }

    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_lottery, container, false)
        view.findViewById<Button>(R.id.lotteryDrawButton).setOnClickListener { listener?.dismissAnimation() }
        return view
    }

    companion object {
        fun newInstance(): LotteryFragment = LotteryFragment()
    }
}
