/*
 * Drives the checkup-sheet reader through init, start, per-frame analysis, item reset and
 * shutdown, with ShadowKzshAnalyzer answering for KzshAnalyzer. One KzshAnalysisInfo is passed to
 * init and to every frame, and the reader fills it as items are recognized. Each frame returns how
 * many new items it added.
 */
package jp.co.torvora.kazashireader.jni

import hoststub.ocr.ShadowKzshAnalyzer
import jp.co.torvora.kazashireader.analyzeocrcore.data.KzshAnalysisInfo
import jp.co.torvora.kazashireader.io.AnalyzeFormatFiles
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/**
 * Checkup-sheet OCR, its reading step as OcrActivity drives it: the format files are copied from the assets,
 * the reader starts on them, and each preview frame adds the items it shows until all are read.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowKzshAnalyzer::class], instrumentedPackages = ["jp.co.torvora.kazashireader.jni"])
class CheckupSheetReadingTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * The shadow holds the reader's state between calls, so it is reset after each test and the
     * next one starts from a fresh reader.
     */
    @After
    fun reset() = ShadowKzshAnalyzer.reset()

    private fun formatPath(): String {
        // The format files must be on disk before InitKzshAnalyzer opens one. The first asset name
        // under formats picks the file inside the copy's output directory.
        AnalyzeFormatFiles.copy(context, context.filesDir.absolutePath)
        val name = context.assets.list("formats")!![0]
        return AnalyzeFormatFiles.getFormatsOutDirPath(context) + File.separator + name
    }

    /**
     * Feeds one frame whose bytes are the given text. The remaining numbers match the 640x480 size
     * given to InitKzshAnalyzer.
     */
    private fun frame(info: KzshAnalysisInfo, text: String) = KzshAnalyzer.execKzshAnalyzer(
        AnalyzerFormat.ANALYZER_FORMAT_50001, text.toByteArray(), 640, 480, 0, 0, 640, 480, info)

    @Test
    fun framesAddTheItemsTheyShow() {
        val info = KzshAnalysisInfo()
        assertEquals(0, KzshAnalyzer.InitKzshAnalyzer(context, formatPath(), info, 640, 480, ""))
        assertEquals(0, KzshAnalyzer.StartKzshAnalyzer())
        assertEquals(KzshAnalyzer.KZSH_ANLZR_STATE_EXEC, KzshAnalyzer.GetKzshAnalyzerState())

        // Three lines give 2 because two of them are recognized. The next frame repeats BMI, which
        // is already read, so it adds 0 and totalRcgNum stays 2.
        assertEquals(2, frame(info, "BMI 23.5\n収縮期血圧：128\n備考 なし"))
        assertEquals(0, frame(info, "BMI 99.9"))
        assertEquals(2, info.totalRcgNum)
        assertEquals("収縮期血圧", info.items[1].itemNameLarge)
        assertEquals("128", info.items[1].valueInfo1.value)
        assertEquals("23.5", info.items[0].valueInfo1.value)

        // reAnalyzerItem empties item 0's value, while the item itself stays at index 0.
        KzshAnalyzer.reAnalyzerItem(0, info)
        assertEquals("", info.items[0].valueInfo1.value)

        // Pausing and then finalizing brings the state back to IDLE.
        KzshAnalyzer.PauseKzshAnalyzer()
        KzshAnalyzer.FinalKzshAnalyzer()
        assertEquals(KzshAnalyzer.KZSH_ANLZR_STATE_IDLE, KzshAnalyzer.GetKzshAnalyzerState())
    }

    @Test
    fun aReaderWithoutFormatsDoesNotStart() {
        val info = KzshAnalysisInfo()
        // A format path that does not exist makes init return -1, and a frame after that failed
        // init also returns -1.
        assertEquals(-1, KzshAnalyzer.InitKzshAnalyzer(context, "/no/such/format.txt", info, 640, 480, ""))
        assertEquals(-1, frame(info, "BMI 23.5"))
    }
}
