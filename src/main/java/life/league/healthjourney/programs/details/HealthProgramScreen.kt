/*
 * Renders the program details screen from the view models' observable state and drives what
 * happens after an enrollment check. HealthProgramScreen reads LiveData and StateFlow values,
 * reacts to their changes in LaunchedEffect blocks, and draws a top bar above the content, a
 * progress bar, or nothing on failure. Once the view model reports whether devices receive the
 * program's data, the program is added at once or after a device connection; a slow add shows the
 * delight dialog, and a finished add opens the first-goal content and reloads. Two hasAlreadyShown
 * flags on the view model limit each dialog to one showing per add.
 */
package life.league.healthjourney.programs.details

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import life.league.core.navigation.navigateSafely
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.commons.compose.component.banner.BasicIconBanner
import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.commons.widget.dialog.BottomSheetDialog
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.healthjourney.R
import life.league.healthjourney.activities.legacy.ui.detail.dialog.delight.DelightViewModel
import life.league.healthjourney.programs.models.HealthProgramDetails
import life.league.healthjourney.programs.models.Modal

/**
 * Compared with program.status by exact, case-sensitive string match.
 */
private const val STATUS_ACTIVE = "active"
private const val STATUS_UNAVAILABLE = "unavailable"

/**
 * The program details screen: the program loaded by [viewModel], the actions its status allows,
 * and the flows that follow an enrollment (device checks, the delight wait dialog, the first-goal
 * content). The clicks go to the fragment's callbacks; loading flags come in as plain values so a
 * change recomposes the buttons.
 */
@Composable
internal fun HealthProgramScreen(
    fragmentManager: FragmentManager,
    navController: NavController?,
    achievementsEnabled: Boolean,
    viewModel: HealthProgramDetailsViewModel,
    dismissLoading: Boolean,
    isDismissSuggestion: Boolean,
    actionLoading: Boolean,
    delightViewModel: DelightViewModel,
    onDismissSuggestion: (HealthProgramDetails) -> Unit,
    onAddManually: () -> Unit,
    onEnroll: (HealthProgramDetails) -> Unit,
    onRemove: (HealthProgramDetails) -> Unit,
    onNavigateBack: () -> Unit,
    showErrorDialog: () -> Unit,
    showModal: (HealthProgramDetails, Modal) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The context is also used outside composition, for the sheet's ComposeView and the toasts.
    val context = LocalContext.current
    // null before the LiveData has a value, which the screen draws like loading.
    val state by viewModel.healthProgram.observeAsState()
    val isJourneyManager by viewModel.isJourneyManager.collectAsState()
    // The Loading, Loaded and Failed states of the add drive the delight and first-goal effects
    // below.
    val programAdded by viewModel.programAdded.observeAsState()
    val dataSupported by viewModel.dataSupported.observeAsState()
    val receivingData by viewModel.devicesIsReceivingDataPoints.observeAsState()
    val delightShouldDisplay by delightViewModel.shouldDisplay.collectAsState()
    val delightDismissed by delightViewModel.dialogDismissed.collectAsState()

    // A failed load offers the retry dialog once per failure.
    LaunchedEffect(state) {
        // Keying on state means recomposition alone does not reshow the dialog; only a new state
        // value restarts the effect.
        if (state is Failed) showErrorDialog()
    }

    // Programs whose data fields no device can send can't be tracked: say so, then clear the
    // check so a later enroll checks again.
    LaunchedEffect(dataSupported) {
        // Compared with false so that a null value, before any check, shows nothing.
        if (dataSupported == false) {
            // The sheet's content is a ComposeView built with the screen's context and shown
            // through the fragment manager under a fixed tag.
            BottomSheetDialog.Builder()
                .setContentView(
                    ComposeView(context).apply {
                        setGenesisContent {
                            GenesisText(
                                text = context.getString(R.string.healthjourney_content_unavailable),
                                modifier = Modifier.padding(GenesisTheme.spacing.oneAndHalf),
                            )
                        }
                    }
                )
                .setOnDismissListener { viewModel.clearIsDeviceSupported() }
                .show(fragmentManager, "HealthProgramDevicesUnsupported")
        }
    }

    // A device that already sends the program's data lets the program be added at once; without
    // one, the device connection runs first and adds the program when it completes.
    LaunchedEffect(receivingData) {
        // receivingData is copied to a local so the smart casts to Loaded and Failed hold.
        when (val receiving = receivingData) {
            is Loaded -> {
                viewModel.clearPermissionsCheck()
                if (receiving.data) {
                    // The delight timer starts before the add; if delightShouldDisplay turns true
                    // while programAdded is still Loading, the delight effect below opens the
                    // dialog.
                    delightViewModel.startInitialDelayTimer(DelightViewModel.initialDelayInMillis)
                    viewModel.addProgramToJourney()
                } else {
                    // Unlike the branch above, no delight timer is started here; the current
                    // devicesDataPoints value is read at this moment.
                    viewModel.connectDeviceAndAddProgramToJourney(viewModel.devicesDataPoints.value)
                }
            }
            is Failed -> {
                viewModel.clearPermissionsCheck()
                // A failed check shows its error as a short toast and adds nothing.
                Toast.makeText(context, receiving.getErrorMessage(context), Toast.LENGTH_SHORT).show()
            }
            else -> Unit
        }
    }

    // When adding takes longer than the delight delay, the delight wait dialog covers the wait.
    LaunchedEffect(delightShouldDisplay, programAdded) {
        // All three conditions must hold; the flag stops a second navigation when either key
        // changes again while the add is still loading.
        if (delightShouldDisplay && programAdded is Loading && !viewModel.hasAlreadyShownDelightDialog.value) {
            // Set before navigating, so a rerun of this effect during the navigation cannot open
            // the dialog twice.
            viewModel.hasAlreadyShownDelightDialog.value = true
            // The title from DelightViewModel and its animation id go to the dialog as navigation
            // arguments; a null navController skips the dialog while the flag stays set.
            navController?.navigateSafely(
                HealthProgramDetailsFragmentDirections.actionHealthProgramDetailsFragmentToDelightDialog(
                    DelightViewModel.getDelightDialogTitleFromList(context),
                    DelightViewModel.applicationAnimationId,
                )
            )
        }
    }

    // Once the program is added (and a shown delight dialog has gone), the first-goal content opens
    // once and the details reload with the new status.
    LaunchedEffect(programAdded, delightDismissed) {
        // Keyed on both values, so a finished add waits for the delight dialog: when Loaded
        // arrives while the dialog is up, requestToDismiss runs, and when delightDismissed then
        // turns true the effect reruns and takes the first-goal branch.
        when (val added = programAdded) {
            is Loading -> {
                // A new add resets both flags, so this add may show each dialog once.
                viewModel.hasAlreadyShownFullScreenDialog = false
                viewModel.hasAlreadyShownDelightDialog.value = false
            }
            is Loaded -> {
                if (viewModel.hasAlreadyShownDelightDialog.value && !delightDismissed) {
                    delightViewModel.requestToDismiss()
                } else if (!viewModel.hasAlreadyShownFullScreenDialog) {
                    // Set first, so a later change of delightDismissed with the same Loaded add
                    // repeats neither the navigation nor the reload.
                    viewModel.hasAlreadyShownFullScreenDialog = true
                    delightViewModel.reset()
                    // A program without contentForUsersState skips the first-goal screen but is
                    // still reloaded.
                    added.data.contentForUsersState?.let { content ->
                        navController?.navigateSafely(
                            HealthProgramDetailsFragmentDirections
                                .actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content)
                        )
                    }
                    // Reloads the details so the status and buttons match the added program.
                    viewModel.getHealthProgram()
                }
            }
            is Failed -> {
                delightViewModel.reset()
                Toast.makeText(context, added.getErrorMessage(context), Toast.LENGTH_SHORT).show()
            }
            else -> Unit
        }
    }

    // Once the removal's success sheet has closed and the screen is back in front, the details
    // reload with the new status.
    LaunchedEffect(navController) {
        // Holds the destination id of the last back stack entry seen; it lives inside the effect,
        // so it starts over at null whenever navController changes.
        var previous: Int? = null
        // The check reads previous before updating it, so the reload fires on the first entry that
        // follows the removal sheet, whatever that entry's destination.
        navController?.currentBackStackEntryFlow?.collect { entry ->
            if (previous == R.id.healthJourneyRemovalSuccessBottomSheetDialog) viewModel.getHealthProgram()
            previous = entry.destination.id
        }
    }

    Column(modifier = modifier.fillMaxSize()) {
        // The bar has an empty title and is drawn in every state, so back navigation works while
        // loading and after a failure.
        GenesisTopAppBar(
            title = { },
            onNavigationClick = onNavigateBack,
        )
        // current is a local so the Loaded smart cast holds; Failed draws nothing below the bar,
        // as the error dialog effect above handles it, and null or Loading shows the progress bar.
        when (val current = state) {
            is Loaded -> HealthProgramDetailsContent(
                program = current.data,
                achievementsEnabled = achievementsEnabled,
                isJourneyManager = isJourneyManager,
                isDismissSuggestion = isDismissSuggestion,
                actionLoading = actionLoading,
                dismissLoading = dismissLoading,
                onDismissSuggestion = onDismissSuggestion,
                onAddManually = onAddManually,
                onEnroll = onEnroll,
                onRemove = onRemove,
                showModal = showModal,
                modifier = Modifier.weight(1f),
            )
            is Failed -> Unit
            else -> GenesisCenteredIntermittentProgressBar()
        }
    }
}

/**
 * Lays out one program in a padded, scrolling column, with the actions chosen by its status; the
 * weight passed in by the screen gives it the space left under the app bar.
 */
@Composable
private fun HealthProgramDetailsContent(
    program: HealthProgramDetails,
    achievementsEnabled: Boolean,
    isJourneyManager: Boolean,
    isDismissSuggestion: Boolean,
    actionLoading: Boolean,
    dismissLoading: Boolean,
    onDismissSuggestion: (HealthProgramDetails) -> Unit,
    onAddManually: () -> Unit,
    onEnroll: (HealthProgramDetails) -> Unit,
    onRemove: (HealthProgramDetails) -> Unit,
    showModal: (HealthProgramDetails, Modal) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(GenesisTheme.spacing.oneAndHalf)
    ) {
        // The image keeps a 16:9 frame at full width and is cropped to fill it.
        RemoteImage(
            url = program.imageUrl,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f),
            contentScale = ContentScale.Crop,
        )
        OneVerticalSpacer()
        program.completedBadge?.let { badge ->
            GenesisText(text = badge, style = GenesisTextStyle.SMALL_EMPHASIZED)
            HalfVerticalSpacer()
        }
        // The achievement image needs both the enabled flag and a non-blank url.
        if (achievementsEnabled && program.achievementImage.isNotBlank()) {
            RemoteImage(
                url = program.achievementImage,
                contentDescription = null,
                modifier = Modifier.size(48.dp),
            )
            HalfVerticalSpacer()
        }
        GenesisHeadingText(text = program.name, style = GenesisHeadingTextStyle.LARGE)
        HalfVerticalSpacer()
        // Copied to a local so the null check below smart-casts it.
        val remainingDays = program.remainingDays
        // Only an active program with a known remainingDays shows days left; any other case,
        // including active with null remainingDays, shows the total. Example: active with 5
        // remaining uses the days-left plural for 5.
        val duration = if (program.status == STATUS_ACTIVE && remainingDays != null) {
            pluralStringResource(R.plurals.healthjourney_program_days_left, remainingDays, remainingDays)
        } else {
            pluralStringResource(R.plurals.healthjourney_program_total_days, program.totalDays, program.totalDays)
        }
        GenesisText(text = duration, style = GenesisTextStyle.SMALL_EMPHASIZED)
        if (program.availablePoints > 0) {
            GenesisText(
                text = pluralStringResource(
                    R.plurals.healthjourney_earn_points_count,
                    program.availablePoints,
                    program.availablePoints,
                ),
                style = GenesisTextStyle.SMALL,
            )
        }
        OneVerticalSpacer()
        // longDescription is used unless blank, then description; it is rendered as HTML with no
        // link click handler passed.
        GenesisParagraphText(
            htmlContent = program.longDescription.ifBlank { program.description },
            onLinkClick = null,
        )
        if (program.goals.isNotEmpty()) {
            OneVerticalSpacer()
            // Each goal becomes a banner with the same checkmark icon and half spacing below.
            program.goals.forEach { goal ->
                BasicIconBanner(
                    title = null,
                    body = goal.name,
                    modifier = Modifier.padding(bottom = GenesisTheme.spacing.half),
                    icon = ComposableSingletonsHealthProgramScreenKt.programCheckmarkIcon,
                )
            }
        }
        // The attribution appears, and is clickable, only when the program has a provider modal; a
        // click passes the program and that modal to showModal.
        program.contentProviderModal?.let { modal ->
            OneVerticalSpacer()
            Column(modifier = Modifier.clickable { showModal(program, modal) }) {
                ComposableSingletonsHealthProgramScreenKt.providerAttribution()
            }
        }
        OneVerticalSpacer()
        // Any status other than active or unavailable, including unknown values, falls to the add
        // buttons.
        when (program.status) {
            STATUS_ACTIVE -> GenesisButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.healthjourney_remove_from_journey),
                style = ButtonStyle.Secondary,
                onClick = { onRemove(program) },
            )
            STATUS_UNAVAILABLE -> GenesisText(
                text = stringResource(R.string.healthjourney_content_unavailable),
                style = GenesisTextStyle.SMALL,
            )
            else -> {
                // While actionLoading is true, this button shows its loading state and the manual
                // add button below is disabled.
                GenesisButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.healthjourney_add_to_journey),
                    isLoading = actionLoading,
                    onClick = { onEnroll(program) },
                )
                if (isJourneyManager) {
                    HalfVerticalSpacer()
                    GenesisButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.healthjourney_add_program_to_track),
                        style = ButtonStyle.Secondary,
                        enabled = !actionLoading,
                        onClick = onAddManually,
                    )
                }
            }
        }
        // The dismiss button does not depend on status and is drawn under whichever actions came
        // before it.
        if (isDismissSuggestion) {
            HalfVerticalSpacer()
            GenesisButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.healthjourney_dismiss_program_suggestion),
                style = ButtonStyle.Minimal,
                isLoading = dismissLoading,
                onClick = { onDismissSuggestion(program) },
            )
        }
    }
}
