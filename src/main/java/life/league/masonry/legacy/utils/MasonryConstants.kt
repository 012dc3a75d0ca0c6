/*
 * Declares internal string keys, deprecated widget type names, a module tag and a backend version
 * number as compile-time constants.
 */
package life.league.masonry.legacy.utils

internal const val MASONRY_MODULE_TAG = "masonry-core"
internal const val GET_WIDGET_DATA_ACTIONS_KEY = "get_widget_data"
internal const val DEPRECATED_CUSTOM_WIDGET_TYPE = "custom_component"
internal const val DEPRECATED_WELCOME_BANNER_TYPE = "welcome_banner"
internal const val API_PARAMS_REMOTE_KEY = "api_params"
internal const val DYNAMIC_WIDGETS_BE_VERSION = 2
