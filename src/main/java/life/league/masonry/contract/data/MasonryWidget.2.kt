package life.league.masonry.contract.data

// Sentinel drawable resource id used to signal an error.
const val DRAWABLE_RES_ERROR = -1
