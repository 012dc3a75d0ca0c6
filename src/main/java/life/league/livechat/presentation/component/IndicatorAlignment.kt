/*
 * Two-value enum naming the side an indicator sits on.
 */
package life.league.livechat.presentation.component

enum class IndicatorAlignment { LEFT, RIGHT }
