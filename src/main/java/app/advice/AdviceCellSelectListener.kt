/*
 * Receives a tapped advice cell's screen position and advice text.
 */
package app.advice

interface AdviceCellSelectListener {
    fun onCellSelected(x: Int, y: Int, advice: String?)
}
