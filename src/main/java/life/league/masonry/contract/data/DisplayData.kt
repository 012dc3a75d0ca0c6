package life.league.masonry.contract.data

/**
 * The data a contract widget ([MasonryWidget]) hands to the screen that displays it.
 */
interface DisplayData
