package life.league.albertahealth.environment

/**
 * The build flavour the app runs as. A PROD build talks to the production services.
 */
enum class BuildFlavor(val id: String) {
    PROD("prod");

    fun isNonProd(): Boolean = this != PROD
}
