/*
 * Holds constant tag strings for the loading spinner and the generic error composable.
 */
package life.league.carecore

object CareCoreTestTags {
    const val LOADING_SPINNER = "LoadingSpinner"
    const val GENERIC_ERROR_COMPOSABLE = "GenericErrorComposable"
}
