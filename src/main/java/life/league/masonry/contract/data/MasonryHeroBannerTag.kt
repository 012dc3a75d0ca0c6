/*
 * Holds a tag's label, styling and icon values as plain strings.
 */
package life.league.masonry.contract.data

/**
 * Every property defaults to null, so callers may omit any of them.
 */
public data class MasonryHeroBannerTag(
  public val label: String? = null,
  public val size: String? = null,
  public val emphasis: String? = null,
  public val category: String? = null,
  public val icon: String? = null,
  public val iconSource: String? = null,
  public val iconTint: String? = null,
  public val iconAltText: String? = null,
)
