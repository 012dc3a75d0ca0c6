/*
 * Decides whether care-team chat and focus areas are shown; chat also requires
 * chatWithProfessionalEnabled.
 */
package life.league.health.extensions

import life.league.health.init.AssessmentSettings

fun AssessmentSettings.showChatWithCareTeam(): Boolean {
    return careSdkEnabled && chatWithProfessionalEnabled
}

fun AssessmentSettings.showFocusAreas(): Boolean {
    return careSdkEnabled
}
