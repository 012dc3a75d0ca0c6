package life.league.masonry.domain.model.properties

enum class MasonryNodeLoaderType(val loader: String) {
  X_SMALL("extraSmall"),
  SMALL("small"),
  LARGE("large"),
  HERO_BANNER("heroBanner"),
  UNKNOWN("");

  companion object {
    // Case-insensitive match on the loader key; anything unmatched maps to UNKNOWN.
    fun from(value: String?): MasonryNodeLoaderType {
      // A null value never equals any key, so null falls through to UNKNOWN.
      return values().firstOrNull { enum -> enum.loader.lowercase() == value?.lowercase() } ?: UNKNOWN
    }
  }
}
