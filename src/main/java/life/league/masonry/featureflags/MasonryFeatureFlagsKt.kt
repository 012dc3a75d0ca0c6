package life.league.masonry.featureflags

/**
 * The default value for the config type feature flag.
 * This is the string used when the feature flag has not been overridden.
 *
 */
private const val EMPTY_CONFIG_TYPE = ""
