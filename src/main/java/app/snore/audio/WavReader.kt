/*
 * Reads the sample data of a WAV file as 16-bit values. readPcm opens the file, and
 * skipToDataChunk scans for the "data" chunk id and reads its size. That many bytes are then read
 * and paired into little-endian shorts. An absent file, or a missing id, throws.
 */
package app.snore.audio

import java.io.File
import java.io.FileInputStream

class WavReader {

    companion object {

        /**
         * Masks each byte to 0..255 before shifting so sign extension can't spill into higher
         * bytes; e.g. bytes 0x10,0,0,0 give 16.
         */
        private fun readLittleEndianInt(bytes:ByteArray):Int {
            if (bytes.size < 4) return -1
            return (bytes[0].toInt() and 0x00FF) or
                    ((bytes[1].toInt() and 0x00FF) shl 8) or
                    ((bytes[2].toInt() and 0x00FF) shl 16) or
                    ((bytes[3].toInt() and 0x00FF) shl 24)
        }

        /**
         * The high byte keeps its sign and the low byte is masked; e.g. 0xFF,0xFF gives -256 + 255
         * = -1. An odd trailing byte is ignored.
         */
        private fun bytesToShorts(bytes:ByteArray):ShortArray {
            val length = bytes.size/2
            return ShortArray(length).apply {
                for(i in 0 until length) {
                    val high = bytes[2*i+1].toInt() shl 8
                    val low = bytes[2*i].toInt() and 0x00FF
                    this[i] = (high+low).toShort()
                }
            }
        }

        // Scans the stream byte by byte for the "data" chunk id and returns the stream position with the chunk size
        private fun skipToDataChunk(stream:FileInputStream):Pair<Long,Int> {
            val buffer = ByteArray(1)
            // Sliding window of the last four bytes read; adding a fifth drops the oldest.
            val window = ArrayList<Byte>()
            var read = stream.read(buffer)
            // Caps the scan at roughly 300 bytes after the window first fills; past that the loop
            // ends and the method throws.
            var reverts = 300

            while (read == 1) {
                window.add(buffer[0])
                when {
                    (window.size > 4) -> window.removeAt(0)
                    (window.size < 4) -> {
                        read = stream.read(buffer)
                        continue
                    }
                }
                if (String(window.toByteArray(), 0, 4, Charsets.UTF_8) == "data") {
                    val sizeBytes = ByteArray(4)
                    stream.read(sizeBytes)
                    val size = readLittleEndianInt(sizeBytes)
                    // The channel position here is just past the size field, so the next read
                    // starts at the first sample byte.
                    return stream.channel.position() to size
                }
                read = stream.read(buffer)
                if (reverts-- < 0) break
            }

            throw Exception("failed to skip because identifier 'data' wasn't found")
        }

        fun readPcm(filePath: String): ShortArray {
            val wavFile = File(filePath)
            if(wavFile.exists()&&wavFile.isFile) {
                val buffer = wavFile.inputStream()
                buffer.use {
                    val (position,dataSize) = skipToDataChunk(buffer)
                    return if(dataSize>0) {
                        val data = ByteArray(dataSize)
                        buffer.read(data)
                        buffer.close()
                        bytesToShorts(data)
                    }else shortArrayOf()
                }
            }else throw Exception("failed to read pcm data of wav file because $filePath isn't exist")
        }
    }

}
