package jp.co.zennolor.pstc.multiwarelibrary.jawbone;

/**
 * Body of a moves request: the page of daily items and the link to the next page.
 */
class JawboneResponse {
    private Data data;

    public Data getData() {
        return data;
    }
}
