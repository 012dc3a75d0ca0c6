package life.league.albertahealth.environment

/**
 * The build flavour the app runs as. Only PROD talks to the production services; the others use the
 * non-production ones.
 */
enum class BuildFlavor(val id: String) {
    DEV("dev"),
    QA("qa"),
    PROD("prod");

    fun isNonProd(): Boolean = this != PROD

    companion object {
        /**
         * Maps a flavour name back to its value; an unknown or missing name gives PROD.
         */
        fun fromId(id: String?): BuildFlavor = entries.firstOrNull { it.id.equals(id, ignoreCase = true) } ?: PROD
    }
}
