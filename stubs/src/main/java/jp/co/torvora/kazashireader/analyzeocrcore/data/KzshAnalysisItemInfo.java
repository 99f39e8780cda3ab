// Stand-in for the OCR engine's per-item result (the engine is a native library that is not
// available here): the item name read on the sheet and its value.
package jp.co.torvora.kazashireader.analyzeocrcore.data;

public class KzshAnalysisItemInfo {
    private String itemNameLarge = "";
    private final ValueInfo valueInfo1 = new ValueInfo();

    public String getItemNameLarge() {
        return itemNameLarge;
    }

    public void setItemNameLarge(String itemNameLarge) {
        this.itemNameLarge = itemNameLarge == null ? "" : itemNameLarge;
    }

    public ValueInfo getValueInfo1() {
        return valueInfo1;
    }

    /** Forgets what was read for this item. */
    public void clearData() {
        itemNameLarge = "";
        valueInfo1.setValue("");
    }

    /** A value read for an item. */
    public static class ValueInfo {
        private String value = "";

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value == null ? "" : value;
        }
    }
}
