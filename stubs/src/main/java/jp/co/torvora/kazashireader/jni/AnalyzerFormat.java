// Stand-in for the OCR engine's reading modes (the engine is a native library that is not available
// here): the mode number handed to the engine.
package jp.co.torvora.kazashireader.jni;

public enum AnalyzerFormat {
    ANALYZER_FORMAT_50001(50001),
    ANALYZER_FORMAT_50002(50002);

    private final int value;

    AnalyzerFormat(int value) {
        this.value = value;
    }

    public int getInt() {
        return value;
    }
}
