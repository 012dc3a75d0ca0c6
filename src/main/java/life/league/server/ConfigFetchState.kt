/*
 * Stages of a configuration fetch, from not started to loaded or failed.
 */
package life.league.server

enum class ConfigFetchState {
  NOT_STARTED,
  FETCHING,
  LOADED_LIVE,
  LOADED_STALE,
  FAILED,
}
