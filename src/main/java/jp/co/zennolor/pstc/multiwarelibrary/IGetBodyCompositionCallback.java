package jp.co.zennolor.pstc.multiwarelibrary;

/**
 * A callback definition of get body composition.
 */
public interface IGetBodyCompositionCallback {
    /**
     * BodyCompositionInfoManager passes a ResultBodyComposition here for unsupported sources.
     */
    void callback(ResultBodyComposition bodyCompositionData);
}
