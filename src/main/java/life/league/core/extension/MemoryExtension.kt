package life.league.core.extension

/**
 * Asks the runtime to reclaim the memory left behind by a signed-out session.
 */
fun freeMemory() {
    Runtime.getRuntime().gc()
}
