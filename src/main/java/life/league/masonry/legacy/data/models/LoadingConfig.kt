/*
 * Holds which loader to show; omitting type gives LoaderType.None.
 */
package life.league.masonry.legacy.data.models

data class LoadingConfig(
    val type: LoaderType = LoaderType.None,
)
