package jp.co.zennolor.pstc.multiwarelibrary.fitbit;

import java.util.List;

/**
 * The intraday part of the step API response: one entry a minute, in time order.
 */
class ActivitiesStepsIntraday {
    private List<Dataset> dataset;

    public List<Dataset> getDataset() {
        return dataset;
    }
}
