package jp.co.zennolor.pstc.multiwarelibrary;

/**
 * A callback definition of get body composition.
 */
public interface IGetBodyCompositionCallback extends RiskCheckReadOnlyView<ResultBodyComposition> {
    /**
     * BodyCompositionInfoManager passes a ResultBodyComposition here for unsupported sources.
     */
    void callback(Object bodyCompositionData);
}
