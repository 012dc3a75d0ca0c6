package life.league.healthneedspages.contract

import kotlin.text.Regex as PathPattern
import life.league.core.navigation.DeepLink

sealed class HealthNeedsPagesPaths(path: PathPattern) : DeepLink(path) {

    object HealthNeedsPage :
        HealthNeedsPagesPaths(PathPattern("^(/app)?/member/health-need/([^/]+)/([^/^?]+)(/([0-9]+))?\$")) {
        /**
         * For example, ("a", "b", 3) gives "/app/member/health-need/a/b/3".
         */
        override val construct: (categorySlug: String, needSlug: String, healthNeedsSize: Int) -> String =
            { categorySlug, needSlug, healthNeedsSize ->
                "/app/member/health-need/$categorySlug/$needSlug/$healthNeedsSize"
            }
    }

    object CareCollectionsPage :
        HealthNeedsPagesPaths(PathPattern("^(/app)?/member/care-collections/([^/]+)")) {
        override val construct: (collectionIdentifier: String) -> String =
            { id ->
                "/app/member/care-collections/$id"
            }
    }
}
