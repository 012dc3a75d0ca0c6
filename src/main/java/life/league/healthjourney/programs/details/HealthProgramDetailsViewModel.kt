package life.league.healthjourney.programs.details

/**
 * This is a compile-time constant, so callers inline the value. Changing it means recompiling
 * those callers.
 */
const val VIEW_ALL_CHALLENGES_PATH = "all-challenges"
