package life.league.livechat.contract

/**
 * Controls how clarification options are interpreted for user response:
 * - [SINGLE]: User can select exactly one option to respond
 * - [MULTI]: User can select one or more options to respond.
 */
enum class ClarificationSelectionType {
    /**
     * Reordering these constants changes their ordinal and compareTo results.
     */
    SINGLE,
    MULTI
}
