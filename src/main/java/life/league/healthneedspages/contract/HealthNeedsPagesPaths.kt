/*
 * Defines deep-link route patterns for two member pages. Each object pairs a regex for matching
 * incoming paths with builders that produce outgoing paths under the same base path.
 */
package life.league.healthneedspages.contract

import kotlin.text.Regex
import life.league.core.navigation.DeepLink

sealed class HealthNeedsPagesPaths(path: Regex) : DeepLink(path) {

    object HealthNeedsPage :
        HealthNeedsPagesPaths(Regex("^(/app)?/member/health-need/([^/]+)/([^/^?]+)(/([0-9]+))?\$")) {
        override val construct: () -> String = { "/app/member/health-need" }

        fun construct(categorySlug: String, needSlug: String, healthNeedsSize: Int): String =
            "${construct()}/$categorySlug/$needSlug/$healthNeedsSize"
    }

    object CareCollectionsPage :
        HealthNeedsPagesPaths(Regex("^(/app)?/member/care-collections/([^/]+)")) {
        override val construct: () -> String = { "/app/member/care-collections" }

        fun construct(collectionIdentifier: String): String = "${construct()}/$collectionIdentifier"
    }
}
