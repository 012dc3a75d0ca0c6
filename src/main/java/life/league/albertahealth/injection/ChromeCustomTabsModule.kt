/*
 * Returns a new ChromeCustomTabsManager on every call; the function takes no inputs.
 */
package life.league.albertahealth.injection

import life.league.albertahealth.features.util.ChromeCustomTabsManager

object ChromeCustomTabsModule {

    fun provideChromeCustomTabsManager(): ChromeCustomTabsManager = ChromeCustomTabsManager()
}
