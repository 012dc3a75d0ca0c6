/*
 * Defines a sealed family of exceptions, one for each rewards program section that cannot be shown
 * for lack of data, and each carries a fixed message from a private constant.
 * FETCHING_PROGRAM_FAILED is the only message constant visible outside this file.
 */
package life.league.healthjourney.rewardsprogram.presentation.exception

private const val MISSING_INFO_HEADER =
    "Failed to display Rewards Program Header due to missing information"
private const val MISSING_INFO_OVERVIEW =
    "Failed to display Rewards Program Overview Tab due to missing information"
private const val MISSING_INFO_PROGRESS =
    "Failed to display Rewards Program Progress Tab due to missing information"
private const val MISSING_INFO_PARENT =
    "Failed to display Rewards Program Parent Campaign due to missing information"
private const val MISSING_INFO_ACTIVITY_ID =
    "Failed to display activity details due to missing activity id"
const val FETCHING_PROGRAM_FAILED = "Fetching Rewards Program failed"

/**
 * Being sealed, these subclasses allow an exhaustive when. None takes arguments, so instances
 * differ only by type and message.
 */
sealed class RewardsProgramMissingDataException(message: String) : Exception(message) {
    class Header : RewardsProgramMissingDataException(MISSING_INFO_HEADER)
    class Overview : RewardsProgramMissingDataException(MISSING_INFO_OVERVIEW)
    class Progress : RewardsProgramMissingDataException(MISSING_INFO_PROGRESS)
    class Parent : RewardsProgramMissingDataException(MISSING_INFO_PARENT)
    class ActivityId : RewardsProgramMissingDataException(MISSING_INFO_ACTIVITY_ID)
}
