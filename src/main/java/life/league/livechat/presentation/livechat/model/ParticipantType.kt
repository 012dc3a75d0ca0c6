/*
 * Distinguishes the two kinds of live chat participant: user and agent.
 */
package life.league.livechat.presentation.livechat.model

enum class ParticipantType {
    USER,
    AGENT
}
