/*
 * Wraps the cause of a failed batch send under a fixed message.
 */
package life.league.analytics.sdk.data.transport

internal class AnalyticsTransportException(private val throwable: Throwable) : Exception("Sending Analytics events via REST failed", throwable)
