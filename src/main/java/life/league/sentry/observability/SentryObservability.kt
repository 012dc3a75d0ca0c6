/*
 * Joins the logger and tracer contracts into one type for the Sentry-backed implementation.
 */
package life.league.sentry.observability

import life.league.observability.logger.ObservabilityLogger
import life.league.observability.tracer.ObservabilityTracerService

interface SentryObservability : ObservabilityLogger, ObservabilityTracerService
