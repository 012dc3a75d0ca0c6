/*
 * Renders a progress screen of active challenges and programs from an observable State of
 * HealthProgramsSections. Failed draws nothing; Loading and Uninitialized show the header, a
 * centred spinner and the trailing content. Loaded builds one lazy list in this order: header,
 * challenges, programs, spacer, an enrollment or limit banner, then the trailing content. Each
 * section is a LazyListScope extension that appends items. healthProgramsProgressList draws the
 * rows for both challenges and programs, and only the click target differs between them. Every
 * navigation call goes through the nullable NavController, so with a null controller the clicks
 * only send their analytics events.
 */
package life.league.healthjourney.programs.progress

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import life.league.core.analytics.AnalyticsTracker
import life.league.core.navigation.navigateSafely
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.genesis.commons.compose.component.row.ProgressRow
import life.league.genesis.commons.compose.component.widget.GenesisEmptySectionView
import life.league.genesis.core.FourVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.HealthJourneyNavGraphDirections
import life.league.healthjourney.R
import life.league.healthjourney.challenges.navigation.navigateToChallenge
import life.league.healthjourney.programs.analytics.trackActiveProgramDetails
import life.league.healthjourney.programs.analytics.trackProgramLimitBannerClick
import life.league.healthjourney.programs.analytics.trackProgressBannerPromptClick
import life.league.healthjourney.programs.analytics.viewHealthJourneyProgressActivePrograms
import life.league.healthjourney.programs.models.HealthProgram
import life.league.healthjourney.programs.models.HealthProgramsSection
import life.league.healthjourney.programs.models.HealthProgramsSections
import life.league.healthjourney.programs.models.ext.getProgressCaption
import life.league.healthjourney.programs.models.ext.generateProgressBars
import androidx.navigation.NavController

/**
 * The isEnabled flag reaches programsSection as isAchievementsEnabled, where it only decides what
 * an empty programs section shows. The isJourneyManager flag is passed to both banners. The
 * headerContent and itemContent slots are drawn in every state except Failed.
 */
@Composable
fun ProgressScreen(
    programsAndChallenges: State<HealthProgramsSections>,
    navController: NavController?,
    analyticsTracker: AnalyticsTracker,
    isEnabled: Boolean = false,
    isJourneyManager: Boolean = false,
    headerContent: @Composable () -> Unit = {},
    itemContent: @Composable (NavController?) -> Unit = {},
) {
    // Failed returns before emitting anything, so the header and the trailing content are missing
    // as well, not only the list.
    when (programsAndChallenges) {
        is Failed -> return
        is Loading -> {
            Column(
                modifier = Modifier.fillMaxSize()
            ) {
                headerContent()
                // Weight 1f makes the spinner box take all the height left after the header and
                // the trailing content, which pushes itemContent to the bottom of the screen.
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator()
                }
                itemContent(navController)
            }
        }
        is Uninitialized -> {
            // Uninitialized renders exactly like Loading, so nothing is drawn differently before
            // the first load starts.
            Column(
                modifier = Modifier.fillMaxSize()
            ) {
                headerContent()
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator()
                }
                itemContent(navController)
            }
        }
        is Loaded -> {
            // The navigation bar insets become content padding so that the last item can scroll
            // clear of the system navigation bar instead of sitting under it.
            LazyColumn(
                contentPadding = WindowInsets.navigationBars.asPaddingValues(),
            ) {
                item {
                    headerContent()
                }
                // Reads the loaded sections through the State's invoke operator. This only happens
                // inside the Loaded branch.
                val sections = programsAndChallenges()
                // This runs in the LazyColumn content builder, not inside an item. It fires
                // whenever that builder runs again, and scrolling through items does not trigger
                // it.
                analyticsTracker.viewHealthJourneyProgressActivePrograms(sections)
                // The challenges section may be null, while the programs section is always
                // present. That is why only challengesSection accepts a nullable section.
                challengesSection(
                    section = sections.activeChallenges,
                    navController = navController,
                    analyticsTracker = analyticsTracker
                )
                programsSection(
                    section = sections.activePrograms,
                    navController = navController,
                    analyticsTracker = analyticsTracker,
                    isAchievementsEnabled = isEnabled
                )
                item {
                    TwoVerticalSpacer()
                }
                enrollmentAndLimitSection(
                    allSections = sections,
                    navController = navController,
                    isJourneyManager = isJourneyManager,
                    analyticsTracker = analyticsTracker
                )
                item {
                    itemContent(navController)
                }
            }
        }
    }
}



/**
 * Adds nothing when the section is null or has no programs. Otherwise it reuses the shared
 * progress list, but overrides the click so that a row opens the challenge by its id instead of
 * program details.
 */
private fun LazyListScope.challengesSection(
    section: HealthProgramsSection?,
    navController: NavController?,
    analyticsTracker: AnalyticsTracker
) {
    if (section != null) {
        if (section.programs.isNotEmpty()) {
            healthProgramsProgressList(
                section = section,
                navController = navController,
                analyticsTracker = analyticsTracker
            ) { challenge ->
                navController?.navigateToChallenge(challenge.id)
            }
        }
    }
}

/**
 * A non-empty section gets the shared list with the default click, which opens program details. An
 * empty section gets either an empty-state card or just a four-unit spacer, depending on
 * isAchievementsEnabled.
 */
private fun LazyListScope.programsSection(
    section: HealthProgramsSection,
    navController: NavController?,
    analyticsTracker: AnalyticsTracker,
    isAchievementsEnabled: Boolean
) {
    if (section.programs.isNotEmpty()) {
        healthProgramsProgressList(
            section = section,
            navController = navController,
            analyticsTracker = analyticsTracker
        )
    } else {
        // The emptiness check repeats the outer condition, so in this branch only
        // isAchievementsEnabled chooses between the card and the spacer.
        if (section.programs.isEmpty() && isAchievementsEnabled) {
            item {
                // The card receives the section header, three fixed string resources and a click
                // handler.
                GenesisEmptySectionView(
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = GenesisTheme.spacing.oneAndHalf,
                            vertical = GenesisTheme.spacing.two
                        ),
                    stringResource(id = section.headerStringRes),
                    stringResource(id = R.string.healthjourney_no_active_health_programs),
                    stringResource(id = R.string.healthjourney_add_program_to_track),
                    stringResource(id = R.string.healthjourney_view_programs),
                    {
                        // The card's button uses the same library direction as the enrollment
                        // banner.
                        navController?.navigateSafely(
                            HealthJourneyNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment()
                        )
                    }
                )
            }
        } else {
            item {
                FourVerticalSpacer()
            }
        }
    }
}

/**
 * Adds nothing when there are zero active programs. Otherwise it adds one banner item followed by
 * a four-unit spacer.
 */
private fun LazyListScope.enrollmentAndLimitSection(
    allSections: HealthProgramsSections,
    navController: NavController?,
    isJourneyManager: Boolean,
    analyticsTracker: AnalyticsTracker
) {
    if (allSections.getNumberOfActivePrograms() != 0) {
        item {
            // The value is nullable, and null counts as room left. For example, null or 3 selects
            // the enrollment banner, and only exactly 0 selects the limit banner.
            val numberOfAvailablePrograms = allSections.numberOfAvailablePrograms
            // No programs left to enroll in: show the enrollment limit banner instead
            if (numberOfAvailablePrograms == null || numberOfAvailablePrograms != 0) {
                // The banner hands back the text of the tapped call to action. That text is
                // tracked together with the active count and the limit before navigating, so the
                // event is still recorded when the controller is null.
                EnrollInProgramsBanner(
                    numberOfAvailablePrograms,
                    isJourneyManager
                ) { ctaString ->
                    analyticsTracker.trackProgressBannerPromptClick(
                        ctaString,
                        allSections.getNumberOfActivePrograms(),
                        allSections.programEnrollmentLimit
                    )
                    // Opens the same library destination as the empty programs card.
                    navController?.navigateSafely(
                        HealthJourneyNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment()
                    )
                }
            } else {
                // Shown when zero programs are available.
                ProgramLimitBanner(
                    isJourneyManager
                ) {
                    // The click is tracked before the modal check, so a tap is logged even when no
                    // dialog can open.
                    analyticsTracker.trackProgramLimitBannerClick(
                        allSections.getNumberOfActivePrograms(),
                        allSections.programEnrollmentLimit
                    )
                    // Without a programLimitModal the tap sends only the analytics event. With
                    // one, its title and description go to the dialog along with the active count
                    // and the limit.
                    allSections.programLimitModal?.let {
                        navController?.navigateSafely(
                            HealthJourneyNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(
                                it.title,
                                it.description,
                                allSections.getNumberOfActivePrograms(),
                                allSections.programEnrollmentLimit
                            )
                        )
                    }
                }
            }
        }
        // This spacer is added only together with a banner, so it disappears when there are no
        // active programs.
        item {
            FourVerticalSpacer()
        }
    }
}

/**
 * Appends a heading, a one-unit spacer, one ProgressRow per program and a two-unit spacer. The
 * default onItemClick opens program details by id. Kotlin lets this default lambda use the
 * navController parameter declared before it.
 */
private fun LazyListScope.healthProgramsProgressList(
    section: HealthProgramsSection,
    navController: NavController?,
    analyticsTracker: AnalyticsTracker,
    onItemClick: (HealthProgram) -> Unit = { program ->
        navController?.navigateSafely(
            HealthJourneyNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(
                program.id
            )
        )
    }
) {
    item {
        Text(
            text = stringResource(id = section.headerStringRes),
            modifier = Modifier
                .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
                .padding(top = GenesisTheme.spacing.oneAndHalf)
                .semantics {
                    // Marking the title as a heading lets screen readers jump between the
                    // challenges and programs sections.
                    heading()
                },
            style = GenesisTheme.typography.headingThree
        )
    }
    item {
        OneVerticalSpacer()
    }
    // No key is passed, so rows are identified by their position in the list. Each tap logs
    // trackActiveProgramDetails before calling onItemClick, so taps on challenge rows are logged
    // the same way as taps on program rows.
    items(section.programs) { healthProgram ->
        ProgressRow(
            healthProgram.generateProgressBars(),
            healthProgram.imageUrl,
            healthProgram.name,
            healthProgram.getProgressCaption(LocalContext.current),
            Modifier
                .padding(horizontal = GenesisTheme.spacing.half),
            ColorPainter(GenesisTheme.colors.surface.backgroundPrimary),
            onClick = {
                analyticsTracker.trackActiveProgramDetails(healthProgram)
                onItemClick(healthProgram)
            }
        )
    }
    // This trailing spacer separates this list from whatever section comes next.
    item {
        TwoVerticalSpacer()
    }
}
