/*
 * Pairs a chunk analysis result with the path of its saved WAV file, which is empty when the file
 * was not kept.
 */
package app.snore.audio

data class ChunkInfo(
    val chunkResult: SnoreAnalyzer.ChunkResult,
    val filePath: String
)
