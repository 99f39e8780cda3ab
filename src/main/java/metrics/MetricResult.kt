package metrics

import health.metadata.PackageName

/**
 * The value returned by an aggregated request for the duration of an [AggregateWindow].
 *
 * @see AggregateWindow.result
 */
class MetricResult(
  private val longValues: Map<String, Long>,
  private val doubleValues: Map<String, Double>,
  val dataOrigins: Set<PackageName>,
) {
  /** Return a metric's value for this [AggregateWindow]. */
  fun <T> getValue(metric: Metric<out T>): T? =
    when (metric.converter) {
      is Metric.Converter.LongConverter -> longValues[metric.outputName]
      is Metric.Converter.DoubleConverter -> doubleValues[metric.outputName]
    }?.let(metric.converter as Metric.Converter<Number, T>)
}
