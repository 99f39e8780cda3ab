/*
 * Holds one day's sleep measurement result and lets it travel between Android components as a
 * Parcelable. Every field is nullable and defaults to null. Data enters through the secondary
 * constructor, which copies a CA236ResultMeasurement response field by field and turns stage
 * codes, snore entries and environment sound entries into model types. writeToParcel writes the
 * object in the primary constructor's declaration order, and the companion's CREATOR reads the
 * same sequence back and rebuilds the object by position. Both sides share one layout, so adding,
 * removing or reordering a field means changing writeToParcel, createFromParcel and the
 * constructor order together.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import app.health.SleepStage
import jp.co.lorlenix.kenkoappli.data.entity.response.CA236ResultEnvironmentSound
import jp.co.lorlenix.kenkoappli.data.entity.response.CA236ResultMeasurement
import jp.co.lorlenix.kenkoappli.data.entity.response.CA236ResultSnore

/**
 * 睡眠計測結果モデル
 */
data class SleepRecordByDayMeasurementModel(
    // 記録日
    val recordingDate: String? = null,
    // 繋ぎ合わせ機能使用
    val sleepCoinConnect: Boolean? = null,
    // 計測開始日時
    val recordStartTime: String? = null,
    // 計測終了日時
    val recordEndTime: String? = null,
    // 寝入時刻
    val sleepInTime: String? = null,
    // 覚醒時刻
    val wakeUpTime: String? = null,
    // 睡眠スコア
    val sleepScore: Int? = null,
    // 睡眠状態一覧
    val sleepStage: List<SleepStage?>? = null,
    // 睡眠時間
    val sleepTime: Int? = null,
    // 睡眠時間（平均値との差分）
    val sleepTimeDiff: Int? = null,
    // 睡眠効率
    val sleepEfficiency: Float? = null,
    // 睡眠効率（平均値との差分）
    val sleepEfficiencyDiff: Float? = null,
    // 中途覚醒数
    val wakeBlockCount: Int? = null,
    // 中途覚醒数（平均値との差分）
    val wakeBlockCountDiff: Int? = null,
    // 中途覚醒時間の合計
    val wakeTimeSum: Int? = null,
    // 中途覚醒時間の合計（平均値との差分）
    val wakeTimeSumDiff: Int? = null,
    // REM睡眠時間
    val remTime: Int? = null,
    // 浅睡眠時間
    val lightTime: Int? = null,
    // 深睡眠時間
    val deepTime: Int? = null,
    // 入眠時間
    val sleepInDuration: Int? = null,
    // 一度目の深睡眠時間
    val firstDeepDuration: Int? = null,
    // スコア：睡眠時間の黄金比
    val sleepScoreGolden: Int? = null,
    // スコア：覚醒時刻の安定さ
    val sleepScoreWakeUpTime: Int? = null,
    // スコア：1日の睡眠時間
    val sleepScoreSleepTime: Int? = null,
    // スコア：睡眠中の深睡眠時間
    val sleepScoreDeep: Int? = null,
    // スコア：睡眠中の覚醒時間
    val sleepScoreWake: Int? = null,
    // 中途覚醒時間の最大
    val wakeTimeCountinuous: Int? = null,
    // スヌーズ回数
    val snoozeCount: Int? = null,
    // スヌーズ回数（平均値との差分）
    val snoozeCountDiff: Int? = null,
    // 朝の目覚め
    val getWakeTime: Int? = null,
    // 朝の目覚め（平均値との差分）
    val getWakeTimeDiff: Int? = null,
    // 最高温度
    val highestTemperature: Float? = null,
    // 最低温度
    val lowestTemperature: Float? = null,
    // 最高温度時刻
    val highestTemperatureTime: String? = null,
    // 最低温度時刻
    val lowestTemperatureTime: String? = null,
    // 音圧（平均値）
    val noiseVolume: Float? = null,
    // 音圧（平均値：平均値との差分）
    val noiseVolumeDiff: Float? = null,
    // 非常に大きな音
    val fierceNoiseTimeSum: Int? = null,
    // 大きな音
    val loudNoiseTimeSum: Int? = null,
    // やや大きな音
    val lowNoiseTimeSum: Int? = null,
    // 静寂
    val quiteNoiseTimeSum: Int? = null,
    // いびき回数
    val snoreCount: Int? = null,
    // いびき回数（平均値との差分）
    val snoreCountDiff: Int? = null,
    // いびき時間
    val snoreTime: Int? = null,
    // いびき時間（平均値との差分）
    val snoreTimeDiff: Int? = null,
    // 環境音回数
    val environmentSoundCount: Int? = null,
    // 環境音回数（平均値との差分）
    val environmentSoundCountDiff: Int? = null,
    // 環境音時間
    val environmentSoundTime: Int? = null,
    // 環境音時間（平均値との差分）
    val environmentSoundTimeDiff: Int? = null,
    // いびき記録
    val snoreRecord: List<SnoreRecord>? = null,
    // 環境音記録
    val environmentSoundRecord: List<EnvironmentSoundRecordModel>? = null,
    // 寝返り回数
    val sleepTurnCount: Int? = null,
    // 寝返り回数（平均値との差分）
    val sleepTurnCountDiff: Int? = null,
    // 仰向け時間の合計
    val supineTimeSum: Int? = null,
    // 仰向け時間の合計（平均値との差分）
    val supineTimeSumDiff: Int? = null,
    // 真横向き時間の合計
    val sidewaysTimeSum: Int? = null,
    // 真横向き時間の合計（平均値との差分）
    val sidewaysTimeSumDiff: Int? = null,
    // うつ伏せ時間の合計
    val proneTimeSum: Int? = null,
    // うつ伏せ時間の合計（平均値との差分）
    val proneTimeSumDiff: Int? = null

) : Parcelable {

    // Builds the model from one server response entry. When measurement is null, every safe call
    // yields null, so the result equals the all-default instance. Most fields are copied as they
    // are. Three are converted: stage codes go through SleepStage.fromCode, and each snore or
    // environment sound entry is wrapped by its model's constructor. A null list on the response
    // stays null here; it does not become an empty list.
    constructor(measurement: CA236ResultMeasurement?) : this(
        // 記録日
        recordingDate = measurement?.recordingDate,
        // 繋ぎ合わせ機能使用
        sleepCoinConnect = measurement?.sleepCoinConnect,
        // 計測開始日時
        recordStartTime = measurement?.recordStartTime,
        // 計測終了日時
        recordEndTime = measurement?.recordEndTime,
        // 寝入時刻
        sleepInTime = measurement?.sleepInTime,
        // 覚醒時刻
        wakeUpTime = measurement?.wakeUpTime,
        // 睡眠スコア
        sleepScore = measurement?.sleepScore,
        // 睡眠状態一覧
        sleepStage = measurement?.sleepStage?.map { SleepStage.fromCode(it) },
        // 睡眠時間
        sleepTime = measurement?.sleepTime,
        // 睡眠時間（平均値との差分）
        sleepTimeDiff = measurement?.sleepTimeDiff,
        // 睡眠効率
        sleepEfficiency = measurement?.sleepEfficiency,
        // 睡眠効率（平均値との差分）
        sleepEfficiencyDiff = measurement?.sleepEfficiencyDiff,
        // 中途覚醒数
        wakeBlockCount = measurement?.wakeBlockCount,
        // 中途覚醒数（平均値との差分）
        wakeBlockCountDiff = measurement?.wakeBlockCountDiff,
        // 中途覚醒時間の合計
        wakeTimeSum = measurement?.wakeTimeSum,
        // 中途覚醒時間の合計（平均値との差分）
        wakeTimeSumDiff = measurement?.wakeTimeSumDiff,
        // REM睡眠時間
        remTime = measurement?.remTime,
        // 浅睡眠時間
        lightTime = measurement?.lightTime,
        // 深睡眠時間
        deepTime = measurement?.deepTime,
        // 入眠時間
        sleepInDuration = measurement?.sleepInDuration,
        // 一度目の深睡眠時間
        firstDeepDuration = measurement?.firstDeepDuration,
        // スコア：睡眠時間の黄金比
        sleepScoreGolden = measurement?.sleepScoreGolden,
        // スコア：覚醒時刻の安定さ
        sleepScoreWakeUpTime = measurement?.sleepScoreWakeUpTime,
        // スコア：1日の睡眠時間
        sleepScoreSleepTime = measurement?.sleepScoreSleepTime,
        // スコア：睡眠中の深睡眠時間
        sleepScoreDeep = measurement?.sleepScoreDeep,
        // スコア：睡眠中の覚醒時間
        sleepScoreWake = measurement?.sleepScoreWake,
        // 中途覚醒時間の最大
        wakeTimeCountinuous = measurement?.wakeTimeCountinuous,
        // スヌーズ回数
        snoozeCount = measurement?.snoozeCount,
        // スヌーズ回数（平均値との差分）
        snoozeCountDiff = measurement?.snoozeCountDiff,
        // 朝の目覚め
        getWakeTime = measurement?.getWakeTime,
        // 朝の目覚め（平均値との差分）
        getWakeTimeDiff = measurement?.getWakeTimeDiff,
        // 最高温度
        highestTemperature = measurement?.highestTemperature,
        // 最低温度
        lowestTemperature = measurement?.lowestTemperature,
        // 最高温度時刻
        highestTemperatureTime = measurement?.highestTemperatureTime,
        // 最低温度時刻
        lowestTemperatureTime = measurement?.lowestTemperatureTime,
        // 音圧（平均値）
        noiseVolume = measurement?.noiseVolume,
        // 音圧（平均値：平均値との差分）
        noiseVolumeDiff = measurement?.noiseVolumeDiff,
        // 非常に大きな音
        fierceNoiseTimeSum = measurement?.fierceNoiseTimeSum,
        // 大きな音
        loudNoiseTimeSum = measurement?.loudNoiseTimeSum,
        // やや大きな音
        lowNoiseTimeSum = measurement?.lowNoiseTimeSum,
        // 静寂
        quiteNoiseTimeSum = measurement?.quiteNoiseTimeSum,
        // いびき回数
        snoreCount = measurement?.snoreCount,
        // いびき回数（平均値との差分）
        snoreCountDiff = measurement?.snoreCountDiff,
        // いびき時間
        snoreTime = measurement?.snoreTime,
        // いびき時間（平均値との差分）
        snoreTimeDiff = measurement?.snoreTimeDiff,
        // 環境音回数
        environmentSoundCount = measurement?.environmentSoundCount,
        // 環境音回数（平均値との差分）
        environmentSoundCountDiff = measurement?.environmentSoundCountDiff,
        // 環境音時間
        environmentSoundTime = measurement?.environmentSoundTime,
        // 環境音時間（平均値との差分）
        environmentSoundTimeDiff = measurement?.environmentSoundTimeDiff,
        // いびき記録
        snoreRecord = measurement?.snoreRecord?.map { snore: CA236ResultSnore -> SnoreRecord(snore) },
        // 環境音記録
        environmentSoundRecord = measurement?.environmentSoundRecord?.map { sound: CA236ResultEnvironmentSound ->
            EnvironmentSoundRecordModel(sound)
        },
        // 寝返り回数
        sleepTurnCount = measurement?.sleepTurnCount,
        // 寝返り回数（平均値との差分）
        sleepTurnCountDiff = measurement?.sleepTurnCountDiff,
        // 仰向け時間の合計
        supineTimeSum = measurement?.supineTimeSum,
        // 仰向け時間の合計（平均値との差分）
        supineTimeSumDiff = measurement?.supineTimeSumDiff,
        // 真横向き時間の合計
        sidewaysTimeSum = measurement?.sidewaysTimeSum,
        // 真横向き時間の合計（平均値との差分）
        sidewaysTimeSumDiff = measurement?.sidewaysTimeSumDiff,
        // うつ伏せ時間の合計
        proneTimeSum = measurement?.proneTimeSum,
        // うつ伏せ時間の合計（平均値との差分）
        proneTimeSumDiff = measurement?.proneTimeSumDiff
    )

    // Returns 0, so this parcel is flagged as carrying no special contents such as file
    // descriptors. The nested snore and environment sound records are not asked for their own
    // describeContents value.
    override fun describeContents(): Int {
        return 0
    }

    // Writes every property in primary-constructor order, and createFromParcel reads them back in
    // that order. Strings go through writeString, which records null by itself. Every other
    // nullable value is preceded by an int presence flag: 0 means null and nothing follows, and 1
    // means the value follows. For example, a sleepScore of 85 writes the ints 1 and 85, while a
    // null sleepScore writes only the int 0. Lists write the flag, then the size, then each
    // element.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // recordingDate is a String, so it needs no flag: writeString encodes null, and readString
        // on the reading side returns it as null.
        out.writeString(recordingDate)
        // The Boolean is stored as an int after its flag. True writes 1 then 1, false writes 1
        // then 0, and null writes only 0.
        if (sleepCoinConnect == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (sleepCoinConnect!!) 1 else 0)
        }
        out.writeString(recordStartTime)
        out.writeString(recordEndTime)
        out.writeString(sleepInTime)
        out.writeString(wakeUpTime)
        // Every nullable Int below follows this pattern, so each present value costs two ints and
        // each null costs one.
        if (sleepScore == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(sleepScore!!)
        }
        // Each stage element gets its own flag because the element type allows null. A two-element
        // list whose second entry is null writes 1, 2, then 1 and the first stage's name, then 0.
        // Stages are stored by enum constant name, so renaming a constant stops parcels that carry
        // the old name from being read back.
        if (sleepStage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size is written before the elements so the reader knows how many entries to
            // rebuild with List(size).
            out.writeInt(sleepStage!!.size)
            sleepStage!!.forEach {
                if (it == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    // The enum constant's name is written here, and SleepStage.valueOf on the
                    // reading side turns it back into the constant.
                    out.writeString(it.name)
                }
            }
        }
        if (sleepTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(sleepTime!!)
        }
        // Each Diff field is its own flagged slot, separate from its base value. A present
        // sleepTime of 420 with a null sleepTimeDiff writes 1, 420, then 0.
        if (sleepTimeDiff == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(sleepTimeDiff!!)
        }
        // Floats use the same flag but are written with writeFloat, so the reader must pair this
        // slot with readFloat. Reading it with readInt would take the same four bytes as the wrong
        // type.
        if (sleepEfficiency == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(sleepEfficiency!!)
        }
        if (sleepEfficiencyDiff == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(sleepEfficiencyDiff!!)
        }
        // The mid-sleep waking count and total waking time are written with their Diff slots right
        // after each base value, matching the reads from wakeBlockCount to wakeTimeSumDiff.
        if (wakeBlockCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(wakeBlockCount!!)
        }
        if (wakeBlockCountDiff == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(wakeBlockCountDiff!!)
        }
        if (wakeTimeSum == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(wakeTimeSum!!)
        }
        if (wakeTimeSumDiff == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(wakeTimeSumDiff!!)
        }
        // REM, light and deep durations are written as separate flagged ints. Nothing here checks
        // that they add up to sleepTime.
        if (remTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(remTime!!)
        }
        if (lightTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(lightTime!!)
        }
        if (deepTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(deepTime!!)
        }
        if (sleepInDuration == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(sleepInDuration!!)
        }
        if (firstDeepDuration == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(firstDeepDuration!!)
        }
        // The five score components are written in the order golden ratio, wake-up time, daily
        // sleep time, deep sleep, waking. This matches the reads that start at sleepScoreGolden in
        // createFromParcel.
        if (sleepScoreGolden == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(sleepScoreGolden!!)
        }
        if (sleepScoreWakeUpTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(sleepScoreWakeUpTime!!)
        }
        if (sleepScoreSleepTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(sleepScoreSleepTime!!)
        }
        if (sleepScoreDeep == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(sleepScoreDeep!!)
        }
        if (sleepScoreWake == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(sleepScoreWake!!)
        }
        // wakeTimeCountinuous is spelled as declared and the reader uses the same name. Its slot
        // sits between the score components and the snooze counts.
        if (wakeTimeCountinuous == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(wakeTimeCountinuous!!)
        }
        if (snoozeCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(snoozeCount!!)
        }
        if (snoozeCountDiff == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(snoozeCountDiff!!)
        }
        if (getWakeTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(getWakeTime!!)
        }
        if (getWakeTimeDiff == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(getWakeTimeDiff!!)
        }
        // The highest and lowest temperatures are flagged floats and must be read back with
        // readFloat.
        if (highestTemperature == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(highestTemperature!!)
        }
        if (lowestTemperature == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(lowestTemperature!!)
        }
        // The two temperature times are strings placed after the temperature values. They follow
        // the constructor order rather than sitting with the other strings at the top, so the
        // reader reads them at this same point.
        out.writeString(highestTemperatureTime)
        out.writeString(lowestTemperatureTime)
        // Average noise volume and its Diff are floats, like the efficiency and temperature slots.
        if (noiseVolume == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(noiseVolume!!)
        }
        if (noiseVolumeDiff == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(noiseVolumeDiff!!)
        }
        // The four noise duration buckets are written from fierce down to quiet, matching the
        // reads from fierceNoiseTimeSum to quiteNoiseTimeSum.
        if (fierceNoiseTimeSum == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(fierceNoiseTimeSum!!)
        }
        if (loudNoiseTimeSum == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(loudNoiseTimeSum!!)
        }
        if (lowNoiseTimeSum == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(lowNoiseTimeSum!!)
        }
        if (quiteNoiseTimeSum == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(quiteNoiseTimeSum!!)
        }
        // Snore and environment sound counts and times are stored as their own values before the
        // record lists. They are not derived from the list sizes.
        if (snoreCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(snoreCount!!)
        }
        if (snoreCountDiff == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(snoreCountDiff!!)
        }
        if (snoreTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(snoreTime!!)
        }
        if (snoreTimeDiff == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(snoreTimeDiff!!)
        }
        if (environmentSoundCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(environmentSoundCount!!)
        }
        if (environmentSoundCountDiff == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(environmentSoundCountDiff!!)
        }
        if (environmentSoundTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(environmentSoundTime!!)
        }
        if (environmentSoundTimeDiff == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(environmentSoundTimeDiff!!)
        }
        // Snore entries have no per-element flag because the list holds non-null SnoreRecord
        // values. Each entry writes its own fields through its writeToParcel with the same flags.
        // SnoreRecord.CREATOR must consume exactly those bytes, or every field after this list is
        // read out of place.
        if (snoreRecord == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(snoreRecord!!.size)
            snoreRecord!!.forEach {
                it.writeToParcel(out, flags)
            }
        }
        // Environment sound entries use the same layout as the snore list: a flag, a size, then
        // each entry's own writeToParcel output. EnvironmentSoundRecordModel.CREATOR must read
        // back exactly what each entry wrote.
        if (environmentSoundRecord == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(environmentSoundRecord!!.size)
            environmentSoundRecord!!.forEach {
                it.writeToParcel(out, flags)
            }
        }
        // Body position counts and durations close the layout, and createFromParcel reads them
        // last.
        if (sleepTurnCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(sleepTurnCount!!)
        }
        if (sleepTurnCountDiff == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(sleepTurnCountDiff!!)
        }
        if (supineTimeSum == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(supineTimeSum!!)
        }
        if (supineTimeSumDiff == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(supineTimeSumDiff!!)
        }
        if (sidewaysTimeSum == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(sidewaysTimeSum!!)
        }
        if (sidewaysTimeSumDiff == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(sidewaysTimeSumDiff!!)
        }
        if (proneTimeSum == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(proneTimeSum!!)
        }
        // This is the last slot written, so the proneTimeSumDiff block must stay the final read in
        // createFromParcel.
        if (proneTimeSumDiff == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(proneTimeSumDiff!!)
        }
    }

    // Holds the CREATOR that Android uses to rebuild instances from a Parcel and to allocate
    // arrays of them.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SleepRecordByDayMeasurementModel> =
            object : Parcelable.Creator<SleepRecordByDayMeasurementModel> {

                // Reads the values into locals in exactly the order writeToParcel wrote them, then
                // passes them by position to the primary constructor. Every flag check treats 0 as
                // null and any other value as present, so a flag of 1 is followed by reading the
                // value.
                override fun createFromParcel(parcel: Parcel): SleepRecordByDayMeasurementModel {
                    // readString returns null where writeString was given null, so the string
                    // fields need no flag.
                    val recordingDate = parcel.readString()
                    // The stored int is turned back into a Boolean. Flag 1 then 0 gives false,
                    // flag 1 then 1 gives true, and flag 0 gives null without reading anything
                    // further.
                    val sleepCoinConnect = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt() != 0
                    }
                    val recordStartTime = parcel.readString()
                    val recordEndTime = parcel.readString()
                    val sleepInTime = parcel.readString()
                    val wakeUpTime = parcel.readString()
                    // Every nullable Int below uses this pattern: read the flag, then call readInt
                    // only when the flag is non-zero. This consumes exactly the ints that were
                    // written.
                    val sleepScore = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt()
                    }
                    // List(size) runs its lambda once per index in order, so each element's flag
                    // and name are read one after another. A flag of 1 followed by a stage name
                    // yields that constant. SleepStage.valueOf throws IllegalArgumentException
                    // when the name matches no constant. The non-null assertion holds because the
                    // writer always puts a name after flag 1.
                    val sleepStage = when (parcel.readInt()) {
                        0 -> null
                        else -> List(parcel.readInt()) {
                            when (parcel.readInt()) {
                                0 -> null
                                else -> SleepStage.valueOf(parcel.readString()!!)
                            }
                        }
                    }
                    // sleepTime and its Diff are read as two independent slots, each with its own
                    // flag.
                    val sleepTime = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt()
                    }
                    val sleepTimeDiff = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt()
                    }
                    // readFloat matches the writeFloat used for efficiency on the write side.
                    val sleepEfficiency = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readFloat()
                    }
                    val sleepEfficiencyDiff = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readFloat()
                    }
                    // The waking count and waking time slots are read in the same base-then-Diff
                    // order they were written.
                    val wakeBlockCount = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt()
                    }
                    val wakeBlockCountDiff = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt()
                    }
                    val wakeTimeSum = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt()
                    }
                    val wakeTimeSumDiff = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt()
                    }
                    // The REM, light and deep durations follow, read as flagged ints in the same
                    // order as they were written.
                    val remTime = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt()
                    }
                    val lightTime = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt()
                    }
                    val deepTime = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt()
                    }
                    val sleepInDuration = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt()
                    }
                    val firstDeepDuration = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt()
                    }
                    // The five score components are read in the same golden ratio, wake-up time,
                    // sleep time, deep, waking order as on the write side.
                    val sleepScoreGolden = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt()
                    }
                    val sleepScoreWakeUpTime = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt()
                    }
                    val sleepScoreSleepTime = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt()
                    }
                    val sleepScoreDeep = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt()
                    }
                    val sleepScoreWake = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt()
                    }
                    val wakeTimeCountinuous = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt()
                    }
                    val snoozeCount = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt()
                    }
                    val snoozeCountDiff = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt()
                    }
                    val getWakeTime = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt()
                    }
                    val getWakeTimeDiff = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt()
                    }
                    // The temperatures are flagged floats, matching writeFloat.
                    val highestTemperature = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readFloat()
                    }
                    val lowestTemperature = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readFloat()
                    }
                    // The temperature time strings are read right after the two temperature
                    // floats, matching the write order.
                    val highestTemperatureTime = parcel.readString()
                    val lowestTemperatureTime = parcel.readString()
                    // The average noise volume and its Diff are read as floats.
                    val noiseVolume = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readFloat()
                    }
                    val noiseVolumeDiff = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readFloat()
                    }
                    // The four noise buckets are read from fierce down to quiet.
                    val fierceNoiseTimeSum = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt()
                    }
                    val loudNoiseTimeSum = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt()
                    }
                    val lowNoiseTimeSum = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt()
                    }
                    val quiteNoiseTimeSum = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt()
                    }
                    // Snore and environment sound summaries are read before their record lists, as
                    // they were written.
                    val snoreCount = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt()
                    }
                    val snoreCountDiff = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt()
                    }
                    val snoreTime = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt()
                    }
                    val snoreTimeDiff = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt()
                    }
                    val environmentSoundCount = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt()
                    }
                    val environmentSoundCountDiff = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt()
                    }
                    val environmentSoundTime = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt()
                    }
                    val environmentSoundTimeDiff = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt()
                    }
                    // Each snore entry is rebuilt by SnoreRecord.CREATOR reading straight from the
                    // shared parcel, which advances its position. The entry count written earlier
                    // decides how many times it runs.
                    val snoreRecord = when (parcel.readInt()) {
                        0 -> null
                        else -> List(parcel.readInt()) {
                            SnoreRecord.CREATOR.createFromParcel(parcel)
                        }
                    }
                    // Environment sound entries are rebuilt the same way by their own CREATOR,
                    // once per stored count.
                    val environmentSoundRecord = when (parcel.readInt()) {
                        0 -> null
                        else -> List(parcel.readInt()) {
                            EnvironmentSoundRecordModel.CREATOR.createFromParcel(parcel)
                        }
                    }
                    // Body position counts and durations are read last, in the same order
                    // writeToParcel used.
                    val sleepTurnCount = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt()
                    }
                    val sleepTurnCountDiff = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt()
                    }
                    val supineTimeSum = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt()
                    }
                    val supineTimeSumDiff = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt()
                    }
                    val sidewaysTimeSum = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt()
                    }
                    val sidewaysTimeSumDiff = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt()
                    }
                    val proneTimeSum = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt()
                    }
                    // This is the final read and must match the last value writeToParcel wrote.
                    val proneTimeSumDiff = when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt()
                    }
                    // The arguments are positional, so their order must match the primary
                    // constructor's parameter list. Swapping two neighbouring parameters of the
                    // same type, such as sleepTime and sleepTimeDiff, would still compile but
                    // would silently exchange their values.
                    return SleepRecordByDayMeasurementModel(
                        recordingDate,
                        sleepCoinConnect,
                        recordStartTime,
                        recordEndTime,
                        sleepInTime,
                        wakeUpTime,
                        sleepScore,
                        sleepStage,
                        sleepTime,
                        sleepTimeDiff,
                        sleepEfficiency,
                        sleepEfficiencyDiff,
                        wakeBlockCount,
                        wakeBlockCountDiff,
                        wakeTimeSum,
                        wakeTimeSumDiff,
                        remTime,
                        lightTime,
                        deepTime,
                        sleepInDuration,
                        firstDeepDuration,
                        sleepScoreGolden,
                        sleepScoreWakeUpTime,
                        sleepScoreSleepTime,
                        sleepScoreDeep,
                        sleepScoreWake,
                        wakeTimeCountinuous,
                        snoozeCount,
                        snoozeCountDiff,
                        getWakeTime,
                        getWakeTimeDiff,
                        highestTemperature,
                        lowestTemperature,
                        highestTemperatureTime,
                        lowestTemperatureTime,
                        noiseVolume,
                        noiseVolumeDiff,
                        fierceNoiseTimeSum,
                        loudNoiseTimeSum,
                        lowNoiseTimeSum,
                        quiteNoiseTimeSum,
                        snoreCount,
                        snoreCountDiff,
                        snoreTime,
                        snoreTimeDiff,
                        environmentSoundCount,
                        environmentSoundCountDiff,
                        environmentSoundTime,
                        environmentSoundTimeDiff,
                        snoreRecord,
                        environmentSoundRecord,
                        sleepTurnCount,
                        sleepTurnCountDiff,
                        supineTimeSum,
                        supineTimeSumDiff,
                        sidewaysTimeSum,
                        sidewaysTimeSumDiff,
                        proneTimeSum,
                        proneTimeSumDiff
                    )
                }

                // Returns an array of the requested size filled with null, which the framework
                // fills when a parcel holds an array of these models.
                override fun newArray(size: Int): Array<SleepRecordByDayMeasurementModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
