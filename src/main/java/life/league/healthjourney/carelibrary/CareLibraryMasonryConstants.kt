/*
 * Groups the string keys CareLibrary uses with Masonry. Namespace names the CareLibrary screen
 * layouts, and NodeType names the kinds of component nodes. They are plain constants that nothing
 * checks at compile time, so a misspelled value only shows up at runtime.
 */
package life.league.healthjourney.carelibrary

object CareLibraryMasonryConstants {
    object Namespace {
        const val CARE_LIBRARY_EXPLORE = "care_library_explore"
        const val CARE_LIBRARY_SEARCH = "care_library_search"
        const val CARE_LIBRARY_SEARCH_EMPTY_STATE = "care_library_search_empty_state"
        const val CARE_LIBRARY_TOPIC = "care_library_topic"
        const val CARE_LIBRARY_TOPIC_CARE_COLLECTIONS = "care_library_topic_care_collections"
        const val CARE_LIBRARY_SELF_ENROLLED_CAMPAIGNS = "care_library_self_enrolled_campaigns"
    }

    object NodeType {
        const val HERO_BANNER = "heroBanner"
        const val SEARCH_FIELD = "careLibrarySearchField"
        const val IMAGE_BANNER = "imageBanner"
        const val SECTION_HEADER = "sectionHeader"
        const val RECOMMENDED_CONTENT_CARD = "recommendedContentCard"
    }
}
