/*
 * Renders a settings screen where each data type in a group gets a segmented selector for its
 * measurement unit. UnitsSettingsScreen collects UnitSettingsState from the StateFlow and fires
 * FetchConfig once. It then shows either a progress bar or the content, and composes three dialogs
 * whose visibility comes from that state. Every user action is sent as a UnitSettingsActions
 * through dispatch, and the result comes back as a new state. The only navigation calls in this
 * code are popBackStack inside dialog callbacks; back taps on the content are turned into
 * HandleBackTap instead of leaving directly.
 */
package life.league.dashboard.presentation.settings.component

import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import kotlinx.coroutines.flow.StateFlow
import life.league.dashboard.Dashboard
import life.league.dashboard.R
import life.league.dashboard.data.model.DashboardDrawables
import life.league.dashboard.presentation.settings.ConfirmationAlertDialog
import life.league.dashboard.presentation.settings.component.state.ErrorDialogInfo
import life.league.dashboard.presentation.settings.component.state.UnitSettingsActions
import life.league.dashboard.presentation.settings.component.state.UnitSettingsState
import life.league.devicescontract.model.getDeviceDataTypeDisplayName
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.commons.compose.component.banner.BasicIconBanner
import life.league.genesis.commons.compose.component.button.GenesisSegmentedButton
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.core.HalfHorizontalSpacer
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import java.util.Locale

/**
 * Composes the content with UnitSettingsState.INITIAL and a no-op dispatch, so taps do nothing.
 * Drawables still come from the default Dashboard.component.drawables argument.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun UnitsSettingViewPreview(theme: GDSTheme) {
    GenesisTheme(theme) {
        UnitsSettingsScreenContent(
            dispatch = {},
            currentState = UnitSettingsState.INITIAL
        )
    }
}

@Composable
fun UnitsSettingsScreen(
    dispatch: (UnitSettingsActions) -> Unit,
    state: StateFlow<UnitSettingsState>,
    onBack: NavController?
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so
    // updates emitted while stopped are not seen until the screen resumes.
    val uiState: UnitSettingsState by state.collectAsStateWithLifecycle()

    // The constant key makes this run once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect("UNIT_SETTINGS_FETCH_CONFIG") {
        dispatch(UnitSettingsActions.FetchConfig)
    }

    // If isLoading is false and groups is empty, nothing but the dialogs is composed. BackHandler
    // lives inside the content, so in the loading and empty cases back presses are not routed to
    // HandleBackTap.
    if (uiState.isLoading) {
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(GenesisTheme.spacing.four)
        )
        GenesisCenteredIntermittentProgressBar(modifier = Modifier.testTag("UNIT_SETTINGS_LOADING"))
    } else if(uiState.groups.isNotEmpty()) {
        UnitsSettingsScreenContent(dispatch = dispatch, currentState = uiState)
    }

    // The dialogs sit outside the if/else, so they can show over the loading view or an empty
    // screen.
    SuccessDialog(visible = uiState.showSuccessDialog, onBack = onBack, dispatch = dispatch)
    UnsavedChangesDialog(visible = uiState.showUnSavedChangesDialog, onBack = onBack, dispatch = dispatch)
    ErrorDialog(info = uiState.errorDialogInfo, onBack = onBack, dispatch = dispatch)
}

@Composable
fun UnitsSettingsScreenContent(
    dispatch: (UnitSettingsActions) -> Unit,
    currentState: UnitSettingsState,
    drawables: DashboardDrawables = Dashboard.component.drawables
) {
    // The system back handler and the app bar navigation icon share this one path. Whether the
    // screen closes is left to the state, for example by raising the unsaved-changes dialog.
    fun onBack() = dispatch(UnitSettingsActions.HandleBackTap)

    // While this content is composed, every system back press is taken here and never reaches the
    // default back behaviour.
    BackHandler(enabled = true, onBack = ::onBack)

    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .testTag("UNIT_SETTINGS_SCREEN")
    ) {
        GenesisTopAppBar(
            title = {
                GenesisText(text = stringResource(id = R.string.dashboard_units_settings_title))
            },
            onNavigationClick = { onBack() },
            actions = { UnitSettingsAppBarContent(currentState, dispatch) }
        )

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
        ) {
            OneVerticalSpacer()
            BasicIconBanner(
                title = stringResource(id = R.string.dashboard_units_setting_banner_title),
                body = {
                    GenesisText(text = stringResource(id = R.string.dashboard_units_setting_banner_description))
                },
                icon = {
                    GenesisIcon(drawables.info, null, color = Color.Unspecified)
                }
            )
            OneAndHalfVerticalSpacer()
            Column {
                // Each entry yields a group, which gives the header icon and name, and its list of
                // units. Each unit gets its own header and selector.
                currentState.groups.forEach { (group, units) ->
                    GroupHeader(group.iconRes, group.nameRes)
                    OneAndHalfVerticalSpacer()
                    units.forEach { unit ->
                        UnitHeader(unit.unitType.getDeviceDataTypeDisplayName())
                        HalfVerticalSpacer()
                        // Remembering keeps the same lambda across recompositions until dispatch,
                        // unit or group changes. SelectUnit carries the group, the unitType and
                        // the tapped index.
                        val onChange = remember(dispatch, unit, group) {
                            { selected: Int ->
                                dispatch(UnitSettingsActions.SelectUnit(group, unit.unitType, selected))
                            }
                        }
                        GenesisSegmentedButton(
                            items = unit.options,
                            selectedIndex = unit.options.indexOf(unit.selectedUnit),
                            onItemSelection = onChange,
                            modifier = Modifier.testTag("UNIT_SETTINGS_UNIT_SELECTOR")
                        )
                        TwoVerticalSpacer()
                    }
                }
            }
        }
    }
}

@Composable
private fun UnitSettingsAppBarContent(
    state: UnitSettingsState,
    dispatch: (UnitSettingsActions) -> Unit
) {
    // The Save action exists only while canSave is true and is disabled while isLoading is true;
    // otherwise the app bar shows no actions.
    return if (state.canSave) {
        Button(
            onClick = remember(dispatch) { { dispatch(UnitSettingsActions.Save) } },
            modifier = Modifier
                .padding(end = GenesisTheme.spacing.one)
                .testTag("UNIT_SETTINGS_SAVE_BUTTON"),
            enabled = !state.isLoading
        ) {
            GenesisText(text = stringResource(id = R.string.dashboard_units_settings_alert_primary_cta))
        }
    } else {
        // do nothing
    }
}

@Composable
private fun UnitHeader(@StringRes textRes: Int) {
    // Locale.ROOT keeps the uppercasing the same on every device locale, so a Turkish locale, for
    // example, does not change how i is cased.
    GenesisText(
        text = stringResource(id = textRes).uppercase(Locale.ROOT),
        textStyle = GenesisTheme.typography.overline,
    )
}

@Composable
private fun GroupHeader(@DrawableRes iconRes: Int, @StringRes nameRes: Int) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The icon has a null contentDescription and is treated as decorative. The group name next
        // to it is marked as a heading for accessibility navigation.
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier.size(35.dp)
        )
        HalfHorizontalSpacer()
        GenesisText(
            text = stringResource(id = nameRes),
            textStyle = GenesisTheme.typography.headingThree,
            modifier = Modifier.semantics { heading() },
        )
    }
}

@Composable
private fun SuccessDialog(visible: Boolean, onBack: NavController?, dispatch: (UnitSettingsActions) -> Unit) {
    // Dismissing hides the dialog in state first, then leaves the screen. With a null
    // NavController it only hides. The trailing Unit makes the lambda return Unit rather than
    // popBackStack's Boolean.
    val onDismiss = remember(dispatch, onBack) {
        {
            dispatch(UnitSettingsActions.HideSuccessDialog)
            onBack?.popBackStack()
            Unit
        }
    }
    ConfirmationAlertDialog(
        showDialog = visible,
        titleResId = R.string.dashboard_units_saved_success_dialog_title,
        messageResId = R.string.dashboard_units_saved_success_dialog_description,
        contentResId = R.string.dashboard_units_saved_success_dialog_cta,
        onActionButtonClick = onDismiss,
    )
}

@Composable
private fun UnsavedChangesDialog(
    visible: Boolean,
    onBack: NavController?,
    dispatch: (UnitSettingsActions) -> Unit
) {
    // Choosing the primary option hides the dialog and then dispatches Save, so the screen stays
    // open. Any navigation afterwards depends on the success or error dialog that the resulting
    // state raises.
    val onPrimary = remember(dispatch) {
        {
            dispatch(UnitSettingsActions.HideUnsavedChangesDialog)
            dispatch(UnitSettingsActions.Save)
        }
    }
    // Choosing the secondary option hides the dialog and pops the screen without dispatching Save,
    // which leaves the pending selections unsaved.
    val onSecondary = remember(dispatch, onBack) {
        {
            dispatch(UnitSettingsActions.HideUnsavedChangesDialog)
            onBack?.popBackStack()
            Unit
        }
    }
    ConfirmationAlertDialog(
        showDialog = visible,
        titleResId = R.string.dashboard_units_settings_alert_title,
        messageResId = R.string.dashboard_units_settings_alert_description,
        contentResId = R.string.dashboard_units_settings_alert_primary_cta,
        onActionButtonClick = onPrimary,
        secondaryButtonResId = R.string.dashboard_units_settings_alert_secondary_cta,
        onSecondaryClick = onSecondary
    )
}

@Composable
private fun ErrorDialog(info: ErrorDialogInfo, onBack: NavController?, dispatch: (UnitSettingsActions) -> Unit) {
    // info is part of the remember key so the lambda reads the current dismissScreenOnClose.
    // Without it, a lambda built from an older info could pop the screen wrongly or fail to pop
    // it.
    val onDismiss = remember(dispatch, info, onBack) {
        {
            dispatch(UnitSettingsActions.HideErrorDialog)
            // The screen is only popped when the error info asks for it. Otherwise the user stays
            // on the screen after closing the dialog.
            if (info.dismissScreenOnClose) {
                onBack?.popBackStack()
            }
            Unit
        }
    }
    ConfirmationAlertDialog(
        showDialog = info.showErrorDialog,
        titleResId = R.string.dashboard_error_title,
        messageResId = R.string.dashboard_units_saved_error_dialog_description,
        contentResId = R.string.dashboard_units_saved_error_dialog_cta,
        onActionButtonClick = onDismiss,
    )
}
