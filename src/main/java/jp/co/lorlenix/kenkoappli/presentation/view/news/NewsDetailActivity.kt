/*
 * Shows a single news item in a web view and a recycler view, both supplied through a
 * NavBarListBinding. The base class reads those views through the getters below and loads the
 * model passed in the intent by calling updateContent. The back arrow and the back button both
 * close the screen.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.NavBarListBinding
import app.model2.NewsDetailModel
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView

class NewsDetailActivity : AbstractNewsDetailActivity() {

    private lateinit var binding: NavBarListBinding

    override fun onBackPressed() {
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = NavBarListBinding.inflate(layoutInflater)
        val rootView: LinearLayout = binding.root
        setContentView(rootView)

        binding.navBar.setOnLeftLabelClickListener { finish() }
        binding.navBar.setLeftImage(R.drawable.ic_arrow_back_white_24dp)

        // Registers this activity for the web view's callbacks before any content is loaded.
        binding.newsDetailWebView.setCallback(this)

        // Called only after setContentView, because the base class reaches the views through the
        // binding-backed getters.
        updateContent()
    }

    override fun getContentRecyclerView(): RecyclerView = binding.newsDetailRecyclerView

    override fun getWebView(): HealthyWebView = binding.newsDetailWebView

    /**
     * This screen always treats the content as non-premium.
     */
    override fun isPremium(): Boolean = false

    companion object NewsDetailLauncher {
        private val TAG = NewsDetailActivity::class.java.simpleName

        fun createIntent(activity: Activity, newsDetailModel: NewsDetailModel): Intent {
            val intent = Intent(activity, NewsDetailActivity::class.java)
            // The model travels as an intent extra under the key the base class reads back.
            intent.putExtra(newsDetailKey, newsDetailModel)
            return intent
        }
    }
}
