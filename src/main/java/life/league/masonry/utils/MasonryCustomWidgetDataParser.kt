/*
 * Turns a custom widget's attributes JSON into an instance of a given class through the shared
 * Moshi adapter.
 */
package life.league.masonry.utils

import life.league.core.json.MoshiJsonAdapter
import life.league.masonry.configuration.masonryLegacyComponent

class MasonryCustomWidgetDataParser<T> : MasonryJsonParser<T> {
    /**
     * Fetched on the first parse, not at construction.
     */
    private val moshiAdapter: MoshiJsonAdapter by lazy { masonryLegacyComponent.jsonAdapter }

    override fun parse(dataClass: Class<T>, attributesJson: String): T {
        return moshiAdapter.fromStandardJson(dataClass, attributesJson)
    }
}
