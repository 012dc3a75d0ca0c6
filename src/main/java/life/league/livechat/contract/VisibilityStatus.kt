/*
 * Lists the two visibility states, collapsed and expanded.
 */
package life.league.livechat.contract

enum class VisibilityStatus {
    Collapsed,
    Expanded
}
