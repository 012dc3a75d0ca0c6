package life.league.server

/**
 * A data class representing a configuration and its associated value.
 *
 * @param T the type of the configuration value.
 * @property value the actual value of the configuration.
 */
data class SDKConfigValue<T>(val value: T)
