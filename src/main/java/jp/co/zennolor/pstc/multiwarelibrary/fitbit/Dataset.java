package jp.co.zennolor.pstc.multiwarelibrary.fitbit;

/**
 * The steps of one minute of the intraday response.
 */
class Dataset {
    private Integer value;

    public Integer getValue() {
        return value;
    }
}
