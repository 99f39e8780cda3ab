/*
 * Builds one walkthrough page from a position held in its arguments, looking up the title and
 * message in two string arrays. Create it through newInstance, because onCreateView requires
 * arguments that contain the position.
 */
package app.walkthrough.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.walkthrough.model.WalkThroughMode
import jp.co.lorlenix.kenkoappli.R

/**
 * One walkthrough page: its title and text, picked by position.
 */
class WalkThroughFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_walk_through, container, false)
        val position = requireArguments().getInt(ARG_POSITION)
        val titles = resources.getStringArray(R.array.walk_through_titles)
        val messages = resources.getStringArray(R.array.walk_through_messages)
        // The position wraps with modulo: position 6 with 5 titles shows index 1, the second
        // title. An empty array throws ArithmeticException.
        view.findViewById<TextView>(R.id.walk_through_title).text = titles[position % titles.size]
        view.findViewById<TextView>(R.id.walk_through_message).text = messages[position % messages.size]
        return view
    }

    companion object {
        private const val ARG_POSITION = "position"
        private const val ARG_MODE = "mode"

        /**
         * Puts position and mode into a fresh Bundle; fragment arguments survive recreation, so
         * the page reads its position from them.
         */
        fun newInstance(position: Int, mode: WalkThroughMode): WalkThroughFragment =
            WalkThroughFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_POSITION, position)
                    putSerializable(ARG_MODE, mode)
                }
            }
    }
}
