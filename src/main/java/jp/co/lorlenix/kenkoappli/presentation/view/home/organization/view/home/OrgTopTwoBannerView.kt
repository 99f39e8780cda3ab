/*
 * Shows up to two promotional banners side by side, chosen from the option services an OrgTopModel
 * offers. updateBanners collects the health challenge and event services, hides both slots, then
 * reveals the start slot for the health challenge and the end slot for the event. When both are
 * present, narrower images replace the full-width ones. The whole view stays gone until a model
 * with at least one of these services arrives, and the host attaches a tap callback to each slot
 * separately.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.binding.ImagePairBinding
import app.health.ScreenCode
import jp.co.lorlenix.kenkoappli.R
import app.model2.OptionalServiceModel
import app.model2.OrgTopModel

class OrgTopTwoBannerView constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    private val binding: ImagePairBinding

    init {
        // Attaches the inflated pair directly to this layout. Both slots and the view itself start
        // hidden until updateBanners runs.
        binding = ImagePairBinding.inflate(LayoutInflater.from(context), this, true)

        hideBanners()

        visibility = View.GONE
    }

    private fun hideBanners() {
        binding.imageStart.visibility = View.GONE
        binding.imageEnd.visibility = View.GONE
    }

    /**
     * The list holds the health challenge first and then the event, skipping any service the model
     * lacks, so it has zero, one or two entries.
     */
    private fun buildBannerList(model: OrgTopModel): List<OptionalServiceModel> {
        val bannerList: MutableList<OptionalServiceModel> = mutableListOf()

        val healthChallenge = model.findOptionService(ScreenCode.HEALTH_CHALLENGE);

        if (healthChallenge != null) {
            bannerList.add(healthChallenge)
        }

        val qolismEvent = model.findOptionService(ScreenCode.QOLISM_EVENT_PAGE)

        if (qolismEvent != null) {
            bannerList.add(qolismEvent)
        }

        return bannerList
    }

    fun updateBanners(model: OrgTopModel?) {
        if (model == null) {
            visibility = View.GONE
            return
        }

        val bannerList = buildBannerList(model)

        // Both slots are reset first, so a banner dropped from the model since the last update
        // disappears.
        hideBanners()

        if (bannerList.isEmpty()) {

            visibility = View.GONE

        } else {

            visibility = View.VISIBLE
        }

        // With both banners present, the narrower two-column images are used
        for (banner in bannerList) {

            // Each slot is tied to a service, not to a list position. For example, an event alone
            // still fills imageEnd, with imageStart left gone.
            when (banner.optionService) {
                ScreenCode.QOLISM_EVENT_PAGE -> {
                    binding.imageEnd.setImageResource(
                        when {
                            bannerList.size >= 2 -> R.drawable.banner_qolism_event_2
                            else -> R.drawable.banner_qolism_event
                        }
                    )

                    binding.imageEnd.visibility = View.VISIBLE
                }

                ScreenCode.HEALTH_CHALLENGE -> {
                    binding.imageStart.setImageResource(
                        when {
                            bannerList.size >= 2 -> R.drawable.banner_top_healthchallenge_2
                            else -> R.drawable.banner_top_healthchallenge
                        }
                    )

                    binding.imageStart.visibility = View.VISIBLE
                }

                else -> {}
            }
        }
    }

    /**
     * Listeners are not touched by updateBanners, so they can be set once. A hidden slot is GONE
     * and receives no taps.
     */
    fun setBannerOneOnClickListener(callBack: () -> Unit) {
        binding.imageStart.setOnClickListener {
            callBack.invoke()
        }
    }

    fun setBannerTwoOnClickListener(callBack: () -> Unit) {
        binding.imageEnd.setOnClickListener {
            callBack.invoke()
        }
    }

    companion object {
        private val TAG = OrgTopTwoBannerView::class.java.simpleName
    }
}
