// Stand-in for the OCR engine's analysis result (the engine itself is a native library that is not
// available here): a fixed table of recognised items, filled by the engine stand-in.
package jp.co.torvora.kazashireader.analyzeocrcore.data;

public class KzshAnalysisInfo {
    /** Most items one frame can yield. */
    public static final int MAX_ITEMS = 64;

    private final KzshAnalysisItemInfo[] items = new KzshAnalysisItemInfo[MAX_ITEMS];
    private int totalRcgNum;

    public KzshAnalysisInfo() {
        for (int i = 0; i < items.length; i++) {
            items[i] = new KzshAnalysisItemInfo();
        }
    }

    public KzshAnalysisItemInfo[] getItems() {
        return items;
    }

    /** Number of items recognised so far; items 0 to this minus one hold them. */
    public int getTotalRcgNum() {
        return totalRcgNum;
    }

    public void setTotalRcgNum(int totalRcgNum) {
        this.totalRcgNum = totalRcgNum;
    }
}
