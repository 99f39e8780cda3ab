/*
 * Writes a mono 16-bit PCM WAV file incrementally. create() replaces the file, writes a 44-byte
 * header and keeps a RandomAccessFile open. Each write() appends samples at the end, then rewrites
 * the RIFF size at offset 4 and the data size at offset 40 from the file's length. Calling write()
 * before create() or after close() does nothing.
 */
package app.snore.audio

import java.io.File
import java.io.IOException
import java.io.RandomAccessFile

class WavWriter(

    private val fileName:String,

    private val sampleRate:Int

) {

    companion object {

        // "RIFF"
        private val riffTag = byteArrayOf(82, 73, 70, 70)
        // "WAVE"
        private val waveTag = byteArrayOf(87, 65, 86, 69)
        // "fmt "
        private val fmtTag = byteArrayOf(102, 109, 116, 32)
        // "data"
        private val dataTag = byteArrayOf(100, 97, 116, 97)
        // audio format 1 = PCM
        private val pcmFormat = byteArrayOf(1, 0)

    }

    private var output:RandomAccessFile? = null

    private var file:File? = null

    private var dataSize:Int = 0

    /**
     * 36 is the 44-byte header minus the 8 bytes of "RIFF" and its size field, i.e. the RIFF size
     * of a file with no samples.
     */
    private var riffSize:Int = 36

    /**
     * Mono at 2 bytes per sample; e.g. 16000 Hz gives 32000 bytes per second.
     */
    private val byteRate:Int = sampleRate*2

    private fun intToBytes(n:Int):ByteArray {
        return byteArrayOf(
                (n and 0xFF).toByte(),
                (n shr 8 and 0xFF).toByte(),
                (n shr 16 and 0xFF).toByte(),
                (n shr 24 and 0xFF).toByte(),
        )
    }

    private fun shortToBytes(s:Short):ByteArray {
        return byteArrayOf(
                s.toByte(),
                (s.toInt() shr 8).toByte()
        )
    }

    private fun shortsToBytes(s:ShortArray):ByteArray {
        val length = s.size
        val result = ByteArray(2*length)
        for(i in s.indices) {
            result[2*i] = s[i].toByte()
            result[2*i+1] = (s[i].toInt() shr 8).toByte()
        }
        return result
    }

    @Throws(IOException::class)
    private fun updateDataSize() {
        val file = requireNotNull(file)
        // Everything past the 44-byte header counts as samples; e.g. a 1044-byte file gives 1000.
        dataSize = (file.length() - 44).toInt()
        val sizeBytes = intToBytes(dataSize)
        output?.seek(40)
        output?.write(sizeBytes)
    }

    @Throws(IOException::class)
    private fun updateRiffSize() {
        val file = requireNotNull(file)
        // The first 8 bytes are excluded; e.g. a 1044-byte file gives 1036.
        riffSize = (file.length() - 8).toInt()
        val sizeBytes = intToBytes(riffSize)
        output?.seek(4)
        output?.write(sizeBytes)
    }

    @Throws(IOException::class)
    fun write(shortData:ShortArray) {
        val output = output ?: return
        // The seek is needed because the previous call's size updates left the file pointer at
        // byte 44, not at the end.
        output.seek(output.length())
        output.write(shortsToBytes(shortData))
        updateRiffSize()
        updateDataSize()
    }

    /** Closes the file that create() opened; later writes do nothing until create() runs again. */
    @Throws(IOException::class)
    fun close() {
        output?.close()
        output = null
    }

    @Throws(IOException::class)
    fun create() {
        // Closing first releases any earlier handle, and deleting the file keeps old samples from
        // surviving.
        close()
        val file = File(fileName)
        if(file.exists()) file.delete()
        file.createNewFile()
        this.file = file
        val riffFile = RandomAccessFile(file,"rw")
        riffFile.seek(0)
        riffFile.write(riffTag)
        riffFile.write(intToBytes(riffSize))
        riffFile.write(waveTag)
        riffFile.write(fmtTag)
        riffFile.write(intToBytes(16))
        riffFile.write(pcmFormat)
        val chanel = 1
        riffFile.write(shortToBytes(chanel.toShort()))
        riffFile.write(intToBytes(sampleRate))
        riffFile.write(intToBytes(byteRate))
        // Block align is channels times 2 bytes, followed by 16 bits per sample.
        riffFile.write(shortToBytes((chanel*2).toShort()))
        riffFile.write(shortToBytes(16))
        riffFile.write(dataTag)
        riffFile.write(intToBytes(dataSize))
        output = riffFile
    }

}
