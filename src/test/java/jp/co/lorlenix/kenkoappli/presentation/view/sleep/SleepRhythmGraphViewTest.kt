/*
 * Renders SleepRhythmGraphView into a 1000 by 400 bitmap with native graphics and checks where the
 * stage line falls. The input is a two-hour span given as 60 stages, first 30 WAKE then 30 DEEP.
 * The line's early part must be drawn more than 150 pixels above its late part. lineY finds the
 * topmost opaque, non-white pixel in a column.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.sleep

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View.MeasureSpec
import app.health.SleepStage
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.util.Calendar

/** The rhythm graph puts each two-minute sleep stage on its stage's row, in time order. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SleepRhythmGraphViewTest {

    @Test
    fun wakeIsDrawnOnTheTopRowAndDeepSleepOnTheBottomRowAfterIt() {
        val start = Calendar.getInstance().apply { set(2024, Calendar.MAY, 1, 23, 0, 0) }
        // 120 minutes over 60 entries gives two minutes per entry.
        val end = (start.clone() as Calendar).apply { add(Calendar.MINUTE, 120) }
        // 60 entries of two minutes: the first hour awake, the second in deep sleep
        val stages = Array(60) { if (it < 30) SleepStage.WAKE else SleepStage.DEEP }
        val view = SleepRhythmGraphView(RuntimeEnvironment.getApplication(), null)
        view.setSleepData(start.time, end.time, stages)
        view.measure(
            MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY)
        )
        // Measure, then layout, then draw: the view needs its size before it can draw into the
        // canvas.
        view.layout(0, 0, 1000, 400)
        val bitmap = Bitmap.createBitmap(1000, 400, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))

        // The stage line is the only coloured stroke: axes and labels are white.
        fun lineY(x: Int): Int? = (0 until 400).firstOrNull { y ->
            val c = bitmap.getPixel(x, y)
            // A pixel counts as line when alpha is above 200 and at least one channel is 230 or
            // below, so near-white is excluded.
            Color.alpha(c) > 200 && !(Color.red(c) > 230 && Color.green(c) > 230 && Color.blue(c) > 230)
        }
        // These are the columns holding any line pixel; requiring more than 100 means the line
        // spans a real width.
        val columns = (0 until 1000).filter { lineY(it) != null }
        assertTrue("no stage line drawn", columns.size > 100)
        // One sample sits a fifth of the way into the drawn columns, in the wake hour, and the
        // other four-fifths in, in the deep hour; with 800 drawn columns these are indices 160 and
        // 640.
        val first = lineY(columns[columns.size / 5])!!
        val last = lineY(columns[columns.size * 4 / 5])!!
        // Screen y grows downward, so the deep row sitting lower means last exceeds first.
        assertTrue("wake row $first should lie well above the deep row $last", last - first > 150)
    }
}
