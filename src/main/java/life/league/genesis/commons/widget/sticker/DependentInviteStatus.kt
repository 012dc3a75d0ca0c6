/*
 * The invite states that DependentInviteStatusWidget.setStatus turns into a label, an icon and a
 * background.
 */
package life.league.genesis.commons.widget.sticker

enum class DependentInviteStatus {
    SEND,
    JOINED,
    EXPIRED,
}
