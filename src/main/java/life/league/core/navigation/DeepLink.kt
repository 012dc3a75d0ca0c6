package life.league.core.navigation

/**
 * Ties a path pattern to the function that builds a link matching it.
 */
abstract class DeepLink(val path: Regex) {
    abstract val construct: () -> String
}
