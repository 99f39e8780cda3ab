/*
 * Shows one row per entry of the view model's point list, each row pairing a point type's title
 * with its point count. onCreateViewHolder inflates the item layout into a PointViewHolder.
 * onBindViewHolder finds the title resource for the entry's type in a map that the companion
 * initializer fills once, then formats the count with the point_score string.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news.view

import android.content.Context
import android.util.Pair
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.health.PointType
import app.model2.OrgPointReportListViewModel
import java.util.EnumMap
import jp.co.lorlenix.kenkoappli.R

/**
 * ポイント取得結果一覧のRecyclerView用Adapter。
 */
class NewsPointAdapter(
    private val mContext: Context,
    private val mModel: OrgPointReportListViewModel
) : RecyclerView.Adapter<PointViewHolder>() {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): PointViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.layout_point_item, viewGroup, false)
        return PointViewHolder(view)
    }

    override fun onBindViewHolder(holder: PointViewHolder, position: Int) {
        val titleView = holder.titleView
        val valueView = holder.valueView

        // A null list, or a position past its end, returns before any text is set, so the holder's
        // views keep whatever text they already had.
        val pointList: List<Pair<PointType, Int>> = mModel.pointList ?: return
        if (pointList.size <= position) return
        val point = pointList[position]
        // Every point type that can appear in the list must have an entry in pointTitleIds, or the
        // !! throws.
        val pointTitle = mContext.getText(pointTitleIds[point.first]!!)
        titleView.text = pointTitle

        // point_score is used as a format pattern whose single argument is the entry's Int count.
        val format: String = mContext.getText(R.string.point_score).toString()
        valueView.text = String.format(format, point.second)
    }

    /**
     * The count comes straight from pointList, so pointList must be non-null whenever RecyclerView
     * asks for the item count.
     */
    override fun getItemCount(): Int = mModel.pointList!!.size

    companion object {
        /** クラス名。 */
        private val TAG: String = NewsPointAdapter::class.java.name
        /** ポイント種別とタイトルリソースIDの対応マップ。 */
        private val pointTitleIds: MutableMap<PointType, Int> = EnumMap(PointType::class.java)

        /** 静的イニシャライザ — ポイント種別タイトルリソースIDを登録する。 */
        init {
            // The seven types registered below are the only ones with titles; EnumMap keeps them
            // in PointType declaration order.
            pointTitleIds[PointType.FIRST_POINT] = R.string.all_point_first

            pointTitleIds[PointType.WALK_POINT] = R.string.all_point_walk
            pointTitleIds[PointType.WEIGHT_POINT] = R.string.all_point_weight

            pointTitleIds[PointType.ADVICE_POINT] = R.string.all_point_advice
            pointTitleIds[PointType.RISK_POINT] = R.string.all_point_risk
            pointTitleIds[PointType.CAL_POINT] = R.string.all_point_cal
            pointTitleIds[PointType.STRETCH_POINT] = R.string.all_point_stretch
        }
    }
}
