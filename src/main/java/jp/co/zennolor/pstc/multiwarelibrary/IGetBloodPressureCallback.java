package jp.co.zennolor.pstc.multiwarelibrary;

/**
 * A callback definition of get blood pressure.
 */
public interface IGetBloodPressureCallback {
    /**
     * BloodPressureInfoManager passes a ResultBloodPressure here for unsupported sources.
     */
    void callback(ResultBloodPressure bloodPressureData);
}
