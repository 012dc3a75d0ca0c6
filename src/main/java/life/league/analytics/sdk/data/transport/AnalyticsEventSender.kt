package life.league.analytics.sdk.data.transport

import life.league.analytics.sdk.data.caching.QueuedEvent

/**
 * Implementations throw rather than return a status, so callers must catch failures.
 */
public interface AnalyticsEventSender {

  /**
   * Sends multiple analytics events as a whole batch via REST API.
   * @param events Events to be sent
   * @throws AnalyticsTransportException
   */
  public suspend fun sendBatch(events: List<QueuedEvent>)
}
