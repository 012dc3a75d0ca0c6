package life.league.masonry.contract.data

/**
 * Variant payload data for the ImageFooterWidget tile.
 */
public data class MasonryImageFooterData(
  val imageUrl: String = "",
  val contentDescription: String = "",
  val imageHeight: String = "",
  val imageAlign: String = "",
) : MasonryWidgetData
