// Stand-in for the OCR engine's native library behind KzshAnalyzer (libKzshAnalyzer and the
// libraries it loads are Android-only). A Robolectric shadow: use it with
// @Config(shadows = ShadowKzshAnalyzer.class, instrumentedPackages = "jp.co.torvora.kazashireader.jni").
// The "image" a preview frame carries is read as UTF-8 text, one "name value" (or "name:value") line
// per item printed on the sheet; names are those the format file (assets/formats) lists.
package hoststub.ocr;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import jp.co.torvora.kazashireader.analyzeocrcore.data.KzshAnalysisInfo;
import jp.co.torvora.kazashireader.analyzeocrcore.data.KzshAnalysisItemInfo;
import jp.co.torvora.kazashireader.jni.KzshAnalyzer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = KzshAnalyzer.class, isInAndroidSdk = false)
public class ShadowKzshAnalyzer {
    private static int state = KzshAnalyzer.KZSH_ANLZR_STATE_IDLE;
    private static final List<String> itemNames = new ArrayList<>();

    @Implementation
    protected static void __staticInitializer__() {
        // The native libraries are not loaded.
    }

    /** Forgets the engine state between tests. */
    public static void reset() {
        state = KzshAnalyzer.KZSH_ANLZR_STATE_IDLE;
        itemNames.clear();
    }

    @Implementation
    protected static int InitKzshReader(String path, String pguid, KzshAnalysisInfo info, int isUpsideDownFlgDevice) {
        itemNames.clear();
        try {
            for (String line : Files.readAllLines(Paths.get(path), StandardCharsets.UTF_8)) {
                if (!line.trim().isEmpty() && !line.startsWith("#")) {
                    itemNames.add(line.trim());
                }
            }
        } catch (IOException e) {
            return -1;
        }
        if (itemNames.isEmpty()) {
            return -2;
        }
        info.setTotalRcgNum(0);
        state = KzshAnalyzer.KZSH_ANLZR_STATE_PAUSE;
        return 0;
    }

    @Implementation
    protected static int StartKzshAnalyze() {
        if (itemNames.isEmpty()) {
            return -1;
        }
        state = KzshAnalyzer.KZSH_ANLZR_STATE_EXEC;
        return 0;
    }

    @Implementation
    protected static int PauseKzshAnalyze() {
        if (state == KzshAnalyzer.KZSH_ANLZR_STATE_EXEC) {
            state = KzshAnalyzer.KZSH_ANLZR_STATE_PAUSE;
        }
        return 0;
    }

    @Implementation
    protected static int FinalKzshReader() {
        state = KzshAnalyzer.KZSH_ANLZR_STATE_IDLE;
        return 0;
    }

    @Implementation
    protected static int GetKzshEngineState() {
        return state;
    }

    @Implementation
    protected static int GetGroupNum() {
        return 0;
    }

    @Implementation
    protected static int SetGroupNum(int groupNumber, KzshAnalysisInfo info) {
        return 0;
    }

    /**
     * Reads the frame's lines; each line whose name the format lists and that is not read yet is
     * added to info. Returns how many items were added (at most 10), 100 once every listed item is
     * read, -1 when the engine is not running.
     */
    @Implementation
    protected static int execKzshReader(int mode, byte[] fullData, int clipWidth, int clipHeight,
            int areaLeft, int areaTop, int areaRight, int areaBottom, KzshAnalysisInfo info) {
        if (state != KzshAnalyzer.KZSH_ANLZR_STATE_EXEC || fullData == null) {
            return -1;
        }
        int added = 0;
        for (String line : new String(fullData, StandardCharsets.UTF_8).split("\n")) {
            String text = line.trim();
            for (String name : itemNames) {
                if (!text.startsWith(name) || isRead(info, name)) {
                    continue;
                }
                String value = text.substring(name.length()).replaceFirst("^[\\s:：]+", "").trim();
                if (value.isEmpty() || info.getTotalRcgNum() >= KzshAnalysisInfo.MAX_ITEMS) {
                    continue;
                }
                KzshAnalysisItemInfo item = info.getItems()[info.getTotalRcgNum()];
                item.setItemNameLarge(name);
                item.getValueInfo1().setValue(value);
                info.setTotalRcgNum(info.getTotalRcgNum() + 1);
                added++;
            }
        }
        if (info.getTotalRcgNum() >= itemNames.size()) {
            return 100;
        }
        return Math.min(added, 10);
    }

    @Implementation
    protected static int reAnlyzItem(int itemno) {
        return 0;
    }

    private static boolean isRead(KzshAnalysisInfo info, String name) {
        for (int i = 0; i < info.getTotalRcgNum(); i++) {
            if (name.equals(info.getItems()[i].getItemNameLarge())) {
                return true;
            }
        }
        return false;
    }
}
