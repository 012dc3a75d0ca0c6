package life.league.sentry.extension

import io.sentry.SentryOptions
import io.sentry.SpanStatus
import life.league.observability.transactions.ObservabilityTransactionStatus
import life.league.sentry.event.ObservabilityContextProvider

/**
 * Sets common options for [SentryOptions]
 * - The context of [eventContextProvider] will be set to the event's contexts
 */
fun SentryOptions.setupCommonOptions(
  eventContextProvider: ObservabilityContextProvider,
): SentryOptions {

  /*add callback to add context info to crash events before sending them*/
  this.setBeforeSend { event, _ ->
    /*set the provider's context on the event*/
    val providerName = eventContextProvider.providerName()
    // The interface default name is empty. In that case the context is never attached and get() is
    // never called.
    if (providerName.isNotEmpty()) {
      event.contexts.set(
        providerName,
        eventContextProvider.get(),
      )
    }
    // Always returning the event keeps it; Sentry drops events for which beforeSend returns null.
    event
  }

  return this
}


/**
 * This when is exhaustive, so a new status value won't compile until it is mapped here.
 */
internal fun ObservabilityTransactionStatus.toSentryStatus(): SpanStatus =
  when (this) {
    ObservabilityTransactionStatus.SUCCESS -> SpanStatus.OK
    ObservabilityTransactionStatus.FAILED -> SpanStatus.UNKNOWN_ERROR
  }
