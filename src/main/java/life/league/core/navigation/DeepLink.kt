package life.league.core.navigation

/**
 * Ties a path pattern to the function that builds a link matching it (taking what the link needs).
 */
abstract class DeepLink(val path: Regex) {
    abstract val construct: Function<String>
}
