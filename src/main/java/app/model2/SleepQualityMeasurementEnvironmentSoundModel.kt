/*
 * Describes one environment sound recorded during a sleep measurement: its time of occurrence as
 * text, its volume and the file it is stored in. file is the only mutable field, and because it
 * takes part in equals and hashCode, changing it changes both.
 */
package app.model2

class SleepQualityMeasurementEnvironmentSoundModel(
    val environmentSoundOccurrenceTime: String,
    val volume: Float,
    var file: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SleepQualityMeasurementEnvironmentSoundModel) return false

        if (environmentSoundOccurrenceTime != other.environmentSoundOccurrenceTime) return false
        // compareTo treats NaN as equal to NaN and treats 0.0f as greater than -0.0f. This matches
        // Float.hashCode, which the primitive == comparison would not.
        if (volume.compareTo(other.volume) != 0) return false
        if (file != other.file) return false

        return true
    }

    override fun hashCode(): Int {
        var result = environmentSoundOccurrenceTime.hashCode()
        result = 31 * result + volume.hashCode()
        result = 31 * result + file.hashCode()
        return result
    }

    override fun toString(): String {
        return "SleepQualityMeasurementEnvironmentSoundModel(environmentSoundOccurrenceTime=$environmentSoundOccurrenceTime, volume=$volume, file=$file)"
    }


}
