/*
 * Builds the settings screen's model: three groups of items, each with a click handler, exposed as
 * a Flow that emits again whenever the biometric toggle changes. biometricsEnabledState is the
 * only mutable state. It is seeded from the authenticator and read by accountGroup to set the
 * switch. The switch's handler writes it, and also writes the new value back to the authenticator.
 * Navigation entries use NavigationSettingsClickHandler lambdas that receive the activity and
 * NavController when clicked. They delegate to private companion helpers, which either navigate by
 * a generated action or hand a URI to navigationRouter as a deep link.
 */
package life.league.albertahealth.features.settings.data

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import life.league.albertahealth.MainNavGraphDirections
import life.league.albertahealth.R
import life.league.albertahealth.environment.BuildFeature
import life.league.albertahealth.features.settings.SettingsFragmentDirections
import life.league.albertahealth.features.util.horizontalSlideAnimationNavOptions
import life.league.authentication.auth0.Auth0Authenticator
import life.league.core.navigation.navigateSafely
import life.league.core.navigation.NavigationRouter

/**
 * Keeps no list of its own: each emission of get() builds fresh groups and handlers, so the
 * biometric flag is the only state kept between emissions.
 */
internal class SettingItemsRepository(
    private val auth0Authenticator: Auth0Authenticator,
    private val buildFeature: BuildFeature,
    private val navigationRouter: NavigationRouter
) {

    /**
     * The initial value is read once from the authenticator, at construction. Later changes made
     * to the authenticator by other code are not observed here, while changes made through the
     * switch keep both in step.
     */
    private val biometricsEnabledState = MutableStateFlow(
        auth0Authenticator.isBiometricsAuthenticationEnabled
    )

    /**
     * Takes the biometric flag as a parameter instead of reading the state flow, so each emission
     * of get() renders the switch with exactly the value that triggered it.
     */
    private fun accountGroup(biometricsEnabled: Boolean): SettingsGroup =
        SettingsGroup(
            groupName = R.string.albertahealth_settings_group_acount,
            settingItems = buildList {
                // Like the other in-app entries, it sets no end icon; only entries that open a URI
                // through navigationRouter carry ic_external_link.
                add(
                    SimpleSettingsItem(
                        titleResId = R.string.albertahealth_settings_personal_info,
                        startIconResId = R.drawable.ic_settings_personal,
                        onClickHandler = NavigationSettingsClickHandler { activity, navController ->
                            navigateToProfile(activity, navController)
                        }
                    )
                )
                // Opens a URI read from a string resource, which is why the handler needs the
                // activity. The repository is passed explicitly because the companion helper has
                // no instance through which to reach navigationRouter.
                add(
                    SimpleSettingsItem(
                        titleResId = R.string.albertahealth_settings_alberta_health_account_settings,
                        startIconResId = R.drawable.ic_settings_gear,
                        endIconResId = R.drawable.ic_external_link,
                        onClickHandler = NavigationSettingsClickHandler { activity, navController ->
                            openAccountSettingsUrl(this@SettingItemsRepository, activity, navController)
                        }
                    )
                )
                // Follows the same deep-link path as the entry above, with a different string
                // resource for the URI.
                add(
                    SimpleSettingsItem(
                        titleResId = R.string.albertahealth_settings_verify_your_account,
                        startIconResId = R.drawable.ic_settings_verify_your_account,
                        endIconResId = R.drawable.ic_external_link,
                        onClickHandler = NavigationSettingsClickHandler { activity, navController ->
                            openVerifyAccountUrl(this@SettingItemsRepository, activity, navController)
                        }
                    )
                )
                // Goes to the notifications screen through a settings-fragment action with the
                // shared slide options.
                add(
                    SimpleSettingsItem(
                        titleResId = R.string.albertahealth_settings_notifications,
                        startIconResId = R.drawable.ic_settings_notifications,
                        onClickHandler = NavigationSettingsClickHandler { activity, navController ->
                            navigateToNotifications(activity, navController)
                        }
                    )
                )
                // Added in every case, unlike the biometric switch below, which depends on
                // buildFeature.
                add(
                    SimpleSettingsItem(
                        titleResId = R.string.albertahealth_settings_feature_flags,
                        startIconResId = R.drawable.ic_settings_gear,
                        onClickHandler = NavigationSettingsClickHandler { activity, navController ->
                            navigateToFeatureFlags(activity, navController)
                        }
                    )
                )
                // When the build feature is off the switch is left out, so the account group has
                // five items instead of six.
                if (buildFeature.biometricsEnabled) {
                    // isChecked comes from the value being mapped in get(), so after a toggle the
                    // rebuilt list shows the new state. This handler touches only the flag and the
                    // authenticator, not navigation.
                    add(
                        SwitchSettingsItem(
                            isChecked = biometricsEnabled,
                            titleResId = R.string.albertahealth_settings_unlock_with_biometrics,
                            startIconResId = R.drawable.ic_settings_biometrics,
                            captionResId = R.string.albertahealth_settings_caption_biometrics,
                            onClickHandler = {
                                // Persist the toggled value along with publishing it
                                biometricsEnabledState.update {
                                    // update retries this lambda if another writer changes the
                                    // value between its read and its compare-and-set, so the
                                    // lambda may run more than once; only the result that gets
                                    // stored counts.
                                    val newState = !it
                                    // Assigned before the flow's value changes, so collectors
                                    // reacting to the new emission find the authenticator already
                                    // updated; on a retry it is last assigned the same value that
                                    // gets stored.
                                    auth0Authenticator.isBiometricsAuthenticationEnabled =
                                        newState
                                    // The returned value is what update stores. For example, a
                                    // stored false becomes true, the authenticator is set to true,
                                    // the flow emits true, and get() rebuilds all three groups
                                    // with the switch checked.
                                    newState
                                }
                            }
                        )
                    )
                }
            }
        )

    /**
     * A group with a single item; it does not depend on the biometric flag, yet it is rebuilt on
     * every emission of get().
     */
    private fun helpCentreGroup(): SettingsGroup =
        SettingsGroup(
            groupName = R.string.albertahealth_settings_group_help_centre,
            settingItems = buildList {
                add(
                    SimpleSettingsItem(
                        titleResId = R.string.albertahealth_settings_find_support,
                        startIconResId = R.drawable.ic_support_question,
                        onClickHandler = NavigationSettingsClickHandler { activity, navController ->
                            navigateToFindSupport(activity, navController)
                        }
                    )
                )
            }
        )

    /**
     * Mixes in-app destinations with external URIs. The three entries without an end icon navigate
     * inside the app; the three with ic_external_link go through navigationRouter.
     */
    private fun aboutGroup(): SettingsGroup =
        SettingsGroup(
            groupName = R.string.albertahealth_settings_group_about,
            settingItems = buildList {
                add(
                    SimpleSettingsItem(
                        titleResId = R.string.albertahealth_settings_about_albertahealth,
                        startIconResId = R.drawable.ic_settings_about,
                        onClickHandler = NavigationSettingsClickHandler { activity, navController ->
                            navigateToAbout(activity, navController)
                        }
                    )
                )
                // Uses a global action from MainNavGraphDirections, with the argument true,
                // instead of a settings-fragment action.
                add(
                    SimpleSettingsItem(
                        titleResId = R.string.albertahealth_settings_privacy_policy,
                        startIconResId = R.drawable.ic_settings_privacy_policy,
                        onClickHandler = NavigationSettingsClickHandler { activity, navController ->
                            navigateToPrivacyPolicy(activity, navController)
                        }
                    )
                )
                // The URI for this entry is a literal inside openTermsOfServiceUrl, not a string
                // resource.
                add(
                    SimpleSettingsItem(
                        titleResId = R.string.albertahealth_settings_terms_of_service,
                        startIconResId = R.drawable.ic_settings_terms_of_service,
                        endIconResId = R.drawable.ic_external_link,
                        onClickHandler = NavigationSettingsClickHandler { activity, navController ->
                            openTermsOfServiceUrl(this@SettingItemsRepository, activity, navController)
                        }
                    )
                )
                // Also uses a literal URI, handed to navigationRouter as a deep link.
                add(
                    SimpleSettingsItem(
                        titleResId = R.string.albertahealth_settings_rate_us,
                        startIconResId = R.drawable.ic_settings_rate_us,
                        endIconResId = R.drawable.ic_external_link,
                        onClickHandler = NavigationSettingsClickHandler { activity, navController ->
                            openRateUsUrl(this@SettingItemsRepository, activity, navController)
                        }
                    )
                )
                // Reaches the in-app deletion screen through a settings-fragment action, while the
                // next entry opens a URI instead.
                add(
                    SimpleSettingsItem(
                        titleResId = R.string.albertahealth_settings_delete_your_account,
                        startIconResId = R.drawable.ic_settings_delete_account,
                        onClickHandler = NavigationSettingsClickHandler { activity, navController ->
                            navigateToAccountDeletion(activity, navController)
                        }
                    )
                )
                // Last item of the last group; its URI comes from a string resource, like the
                // account entries that open URIs.
                add(
                    SimpleSettingsItem(
                        titleResId = R.string.albertahealth_settings_close_your_account,
                        startIconResId = R.drawable.ic_settings_close_your_account,
                        endIconResId = R.drawable.ic_external_link,
                        onClickHandler = NavigationSettingsClickHandler { activity, navController ->
                            openCloseAccountUrl(this@SettingItemsRepository, activity, navController)
                        }
                    )
                )
            }
        )

    /**
     * Each value of biometricsEnabledState produces a new list of three new groups: account, help
     * centre and about, in that order. StateFlow skips a value equal to the current one, so only a
     * real toggle triggers a rebuild. A new collector first receives the list for the current
     * flag.
     */
    fun get(): Flow<List<SettingsGroup>> = biometricsEnabledState.map {
        val settingGroups = listOf(
            accountGroup(it), // Acount group
            helpCentreGroup(), // Help Centre group
            aboutGroup() // About group
        )
        settingGroups
    }

    /**
     * The helpers live in the companion, so the handler lambdas only forward their arguments.
     * Companion functions cannot reach instance members without an instance, hence the repository
     * parameter on the URI helpers.
     */
    companion object {
        /**
         * Each in-app helper follows this shape: a generated action plus
         * horizontalSlideAnimationNavOptions(), passed to navigateSafely on the NavController
         * supplied at click time.
         */
        private fun navigateToProfile(activity: FragmentActivity, navController: NavController) {
            navController.navigateSafely(
                SettingsFragmentDirections.actionSettingsFragmentToProfileFragment(),
                horizontalSlideAnimationNavOptions()
            )
        }

        /**
         * Same shape as navigateToProfile; only the generated action differs.
         */
        private fun navigateToNotifications(activity: FragmentActivity, navController: NavController) {
            navController.navigateSafely(
                SettingsFragmentDirections.actionSettingsFragmentToNotificationsFragment(),
                horizontalSlideAnimationNavOptions()
            )
        }

        /**
         * Same shape again; it targets the feature flags fragment.
         */
        private fun navigateToFeatureFlags(activity: FragmentActivity, navController: NavController) {
            navController.navigateSafely(
                SettingsFragmentDirections.actionSettingsFragmentToFeatureFlagsFragment(),
                horizontalSlideAnimationNavOptions()
            )
        }

        /**
         * Reached from the help centre group, but still uses a settings-fragment action.
         */
        private fun navigateToFindSupport(activity: FragmentActivity, navController: NavController) {
            navController.navigateSafely(
                SettingsFragmentDirections.actionSettingsFragmentToFindSupportFragment(),
                horizontalSlideAnimationNavOptions()
            )
        }

        private fun navigateToAbout(activity: FragmentActivity, navController: NavController) {
            navController.navigateSafely(
                SettingsFragmentDirections.actionSettingsFragmentToAboutFragment(),
                horizontalSlideAnimationNavOptions()
            )
        }

        /**
         * The only navigation helper that uses a global action, which carries the argument true.
         */
        private fun navigateToPrivacyPolicy(activity: FragmentActivity, navController: NavController) {
            navController.navigateSafely(
                MainNavGraphDirections.actionGlobalPrivacyPolicyFragment(true),
                horizontalSlideAnimationNavOptions()
            )
        }

        /**
         * Same shape as navigateToProfile; it targets the account deletion fragment.
         */
        private fun navigateToAccountDeletion(activity: FragmentActivity, navController: NavController) {
            navController.navigateSafely(
                SettingsFragmentDirections.actionSettingsFragmentToAccountDeletionFragment(),
                horizontalSlideAnimationNavOptions()
            )
        }

        /**
         * Resolves the string resource through the activity at click time and parses it into a
         * Uri. The repository argument supplies navigationRouter, which also receives the
         * NavController and the slide options.
         */
        private fun openAccountSettingsUrl(
            repository: SettingItemsRepository,
            activity: FragmentActivity,
            navController: NavController
        ) {
            repository.navigationRouter.navigateToDeeplink(
                Uri.parse(activity.getString(R.string.url_account_settings)),
                navController,
                horizontalSlideAnimationNavOptions()
            )
        }

        /**
         * Identical to openAccountSettingsUrl except for the string resource it reads.
         */
        private fun openVerifyAccountUrl(
            repository: SettingItemsRepository,
            activity: FragmentActivity,
            navController: NavController
        ) {
            repository.navigationRouter.navigateToDeeplink(
                Uri.parse(activity.getString(R.string.url_verify_your_account)),
                navController,
                horizontalSlideAnimationNavOptions()
            )
        }

        /**
         * Identical to openAccountSettingsUrl except for the string resource it reads.
         */
        private fun openCloseAccountUrl(
            repository: SettingItemsRepository,
            activity: FragmentActivity,
            navController: NavController
        ) {
            repository.navigationRouter.navigateToDeeplink(
                Uri.parse(activity.getString(R.string.url_close_your_account)),
                navController,
                horizontalSlideAnimationNavOptions()
            )
        }

        /**
         * The URI is a fixed literal rather than a string resource, so it does not change with
         * resource configuration.
         */
        private fun openTermsOfServiceUrl(
            repository: SettingItemsRepository,
            activity: FragmentActivity,
            navController: NavController
        ) {
            repository.navigationRouter.navigateToDeeplink(
                Uri.parse("https://health-portal.example/Pages/Terms-Conditions.aspx"),
                navController,
                horizontalSlideAnimationNavOptions()
            )
        }

        /**
         * Like the terms helper, it sends a fixed literal URI through navigationRouter as a deep
         * link.
         */
        private fun openRateUsUrl(
            repository: SettingItemsRepository,
            activity: FragmentActivity,
            navController: NavController
        ) {
            repository.navigationRouter.navigateToDeeplink(
                Uri.parse("https://feedback.example/opinio6/s?s=68037"),
                navController,
                horizontalSlideAnimationNavOptions()
            )
        }
    }
}
