/*
 * Single-method interface, so a lambda can stand in for the process-stop registrar.
 */
package life.league.analytics.sdk.engine

fun interface ProcessStopFlushRegistrar {
    fun register(onProcessStop: () -> Unit)
}
