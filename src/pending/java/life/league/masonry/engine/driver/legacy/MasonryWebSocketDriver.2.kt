package life.league.masonry.engine.driver.legacy

import life.league.core.extension.ifNullOrEmpty
import life.league.core.util.Log
import life.league.masonry.legacy.data.models.ConfigWidget
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

/**
 * An inclusive end index, so generateRandomId keeps RANDOM_ID_LENGTH + 1 characters.
 */
private val RANDOM_ID_LENGTH = 7

internal fun error(errorMessage: String): Result<Nothing> {
    Log.e(TAG, errorMessage)
    return Result.failure(Exception(errorMessage))
}

/**
 * Returns "" when there is no "get_widget_data" action, no "api_params" parameter, or an empty
 * value.
 */
internal fun getWidgetParams(configWidget: ConfigWidget): String {
    val params: String? = configWidget.actionsData
        .firstOrNull { it.linkUrl == "get_widget_data" }
        ?.params?.firstOrNull { it.key == "api_params" }?.value

    return params.ifNullOrEmpty("")
}

/**
 * A null, empty or whitespace-only module key falls back to the "default" namespace.
 */
internal fun getNamespaceFromModuleKey(moduleKey: String?): String {
    return if (moduleKey.isNullOrBlank()) "default" else moduleKey
}

/**
 * Any outcome that is not a Success maps to null, so a failure and a missing response look the
 * same to the caller.
 */
internal fun <T> Outcome<T>.getOrNull(): T? =
    if (this is Success) response else null

/**
 * The range 0..7 keeps 8 characters. A UUID string is 36 characters long, and its first 8 are hex
 * digits before the first hyphen.
 */
private fun generateRandomId(): String {
    return java.util.UUID.randomUUID().toString().substring(0..RANDOM_ID_LENGTH)
}

private const val TAG = "MasonryWebSocketDriver"
