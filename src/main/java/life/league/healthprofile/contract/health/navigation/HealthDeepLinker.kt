/*
 * Defines the health deep-link paths: each HealthPaths object pairs a regex that recognises an
 * incoming path with a construct lambda returning its canonical path, and some add a construct
 * overload that appends parameters. navigateToDeepLink returns false for every URL, so
 * HealthDeepLinker handles no URLs itself, while the navigator extensions use these objects to
 * build URLs.
 */
package life.league.healthprofile.contract.health.navigation

import android.content.Context
import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import life.league.core.navigation.DeepLink
import life.league.core.navigation.DeepLinker

/**
 * Const values are compile-time constants, so the HealthProfileBuilder regex and construct can use
 * them.
 */
private const val retakeAssessmentQueryName = "retake_assessment"
private const val campaignId = "campaign_id"
private const val activityId = "activity_id"

class HealthDeepLinker : DeepLinker {

    override fun navigateToDeepLink(
        context: Context,
        url: Uri,
        navController: NavController?,
        navOptions: NavOptions?
    ): Boolean {
        return false
    }

    sealed class HealthPaths(path: Regex) : DeepLink(path) {

        /**
         * Unlike the others, this pattern has no optional /app prefix and no end anchor, so any
         * path starting with /member/health matches, including /member/health-profile.
         */
        object Health : HealthPaths(Regex("^/member/health")) {
            override val construct = { "/member/health" }
        }

        object HealthProfile : HealthPaths(Regex("^(/app)?/member/health-profile$")) {
            override val construct = { "/app/member/health-profile" }
        }

        object HealthProfileBuilder :
            HealthPaths(Regex(
                "^(/app)?/member/health-profile/questions/([^/]+)?$retakeAssessmentQueryName=([^/]+)&$campaignId=([^/]+)&$activityId=([^/]+)"
            )) {
            override val construct: () -> String = { "/app/member/health-profile/questions" }

            /**
             * For example, construct("m1", true, "c1", "a1") gives
             * "/app/member/health-profile/questions/m1?retake_assessment=true&campaign_id=c1&activity_id=a1".
             * The query keys come from the file constants, so they stay in step with the regex.
             */
            fun construct(moduleId: String,
                          retakeAssessment: Boolean,
                          campaign: String,
                          activity: String): String =
                "${construct()}/$moduleId?$retakeAssessmentQueryName=$retakeAssessment&$campaignId=$campaign&$activityId=$activity"
        }

        /**
         * This pattern has no end anchor, so it accepts both the bare flow path and any suffix,
         * such as the action id that construct(Int) adds.
         */
        object HealthProfileConnectStationOrAddReading :
            HealthPaths(Regex("^(/app)?/health-station/qr-flow")) {
            override val construct: () -> String = { "/app/health-station/qr-flow" }

            /**
             * A call to construct() with no arguments resolves to the lambda property, not to this
             * overload. An id of 7 gives "/app/health-station/qr-flow/7".
             */
            fun construct(navigateToQrActionId: Int): String = "${construct()}/${navigateToQrActionId}"
        }

        /**
         * The pattern is anchored with $, so it matches only a final segment that is exactly true
         * or false, which is what construct(Boolean) produces.
         */
        object HealthProfileLearnMore :
            HealthPaths(Regex("^(/app)?/health-station/learnmore/(?:true|false)$")) {
            override val construct: () -> String = { "/app/health-station/learnmore" }

            fun construct(navigateToHealthProfileFragment: Boolean): String =
                "${construct()}/$navigateToHealthProfileFragment"
        }

        /**
         * The slug group excludes /, ^ and ?, so a category must be one segment with no query
         * string. construct("sleep") gives "/app/member/health-need/sleep".
         */
        object HealthSolutionCategory : HealthPaths(Regex("^(/app)?/member/health-need/([^/^?]+)$")) {
            override val construct: () -> String = { "/app/member/health-need" }

            fun construct(categorySlug: String): String = "${construct()}/$categorySlug"
        }

        object DigitalPharmacy : HealthPaths(Regex("^(/app)?/member/digitalpharmacy")) {
            override val construct = { "/app/member/digitalpharmacy" }
        }

        object WellnessStationInsights : HealthPaths(Regex("^(/app)?/member/health-station/insights")) {
            override val construct = { "/app/member/health-station/insights" }
        }
    }
}
