package metrics

import java.time.Duration

/** Definition of an aggregated metric. */
class Metric<T>(
  converter: Converter<*, out T>,
  /** Type of data to fetch for this metric. */
  val dataTypeName: String,
  /** Type / subtype of the aggregation to apply for this metric. */
  val aggregationType: AggregationType,
  /** The value field to apply the [aggregationType] on; not relevant for [AggregationType.COUNT]. */
  val fieldName: String?,
) {

  /** Convert a raw aggregated number into a measurement unit. */
  sealed interface Converter<T, R> : (T) -> R {
    /**
     * Which subtype a converter is decides whether MetricResult looks the value up among the Long
     * or the Double results.
     */
    fun interface LongConverter<R> : Converter<Long, R>

    fun interface DoubleConverter<R> : Converter<Double, R>
  }

  /** switch the variance of the metric converter to a T output-typed Converter */
  @Suppress("UNCHECKED_CAST") val converter = converter as Converter<*, T>

  /** Type of aggregation to apply to a value field, or just the data type's count. */
  enum class AggregationType(val label: String) {
    DURATION("duration"),
    AVERAGE("avg"),
    MINIMUM("min"),
    MAXIMUM("max"),
    TOTAL("total"),
    COUNT("count"),
  }

  /**
   * Lookup key for the result maps, e.g. "Steps" with COUNT gives "Steps_count"; "Weight" with
   * field "mass" and MAXIMUM gives "Weight_mass_max".
   */
  val outputName: String
    get() =
      aggregationType.label.let { agg ->
        fieldName?.let { "${dataTypeName}_${it}_${agg}" } ?: "${dataTypeName}_${agg}"
      }

  companion object {
    /**
     * No field name, so the key is just the data type plus "_count".
     */
    fun count(dataTypeName: String): Metric<Long> =
      Metric(
        converter = Converter.LongConverter { it },
        dataTypeName = dataTypeName,
        aggregationType = AggregationType.COUNT,
        fieldName = null,
      )

    fun ofDouble(
      dataTypeName: String,
      aggregationType: AggregationType,
      fieldName: String,
    ): Metric<Double> =
      Metric(
        converter = Converter.DoubleConverter { it },
        dataTypeName = dataTypeName,
        aggregationType = aggregationType,
        fieldName = fieldName,
      )

    /**
     * mapper runs only on a value that is present; a missing value stays null.
     */
    fun <R> ofMappedDouble(
      dataTypeName: String,
      aggregationType: AggregationType,
      fieldName: String,
      mapper: (Double) -> R,
    ): Metric<R> =
      Metric(
        converter = Converter.DoubleConverter(mapper),
        dataTypeName = dataTypeName,
        aggregationType = aggregationType,
        fieldName = fieldName,
      )

    /**
     * The raw Long is taken as milliseconds, so 90000 becomes a Duration of 90 seconds; no field,
     * so the key ends in "_duration".
     */
    fun duration(dataTypeName: String): Metric<Duration> =
      Metric(
        converter = Converter.LongConverter(Duration::ofMillis),
        dataTypeName = dataTypeName,
        aggregationType = AggregationType.DURATION,
        fieldName = null,
      )

    /** Aggregate duration data. */
    fun durationOf(
      dataTypeName: String,
      aggregationType: AggregationType,
      fieldName: String,
    ): Metric<Duration> =
      Metric(
        converter = Converter.LongConverter(Duration::ofMillis),
        dataTypeName = dataTypeName,
        aggregationType = aggregationType,
        fieldName = fieldName,
      )

    fun ofLong(
      dataTypeName: String,
      aggregationType: AggregationType,
      fieldName: String,
    ): Metric<Long> =
      Metric(
        converter = Converter.LongConverter { it },
        dataTypeName = dataTypeName,
        aggregationType = aggregationType,
        fieldName = fieldName,
      )
  }
}
