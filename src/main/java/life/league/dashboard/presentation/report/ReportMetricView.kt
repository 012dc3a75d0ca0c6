/*
 * Builds a screen for reporting a health metric, driven by a Store of ReportMetricState and
 * ReportMetricActions. ReportMetricView creates the store, keeps its state across recreation
 * through a Parcelable saver, and seeds it once with the effective date and either a supplied
 * config or a load request. ReportMetricViewContent then picks a loading, error or loaded view
 * from that state. The loaded view renders the config's badge, heading, description, optional date
 * picker and one typed input per value field. Edits become dispatched actions, and a
 * NavigateBackWithReportedDate action passes the date upward before leaving.
 */
package life.league.dashboard.presentation.report

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Parcelable
import android.view.WindowManager
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import java.util.Date
import life.league.core.state.SideEffect
import life.league.core.state.Store
import life.league.dashboard.R
import life.league.dashboard.dashboardComponent
import life.league.dashboard.domain.model.FieldType
import life.league.dashboard.domain.model.MetricInputConfig
import life.league.dashboard.domain.model.ValueField
import life.league.dashboard.presentation.lifecycleobserver.SetSoftInputModeLifecycleObserver
import life.league.dashboard.presentation.report.state.ReportMetricActions
import life.league.dashboard.presentation.report.state.ReportMetricState
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.commons.compose.component.widget.ErrorStateView
import life.league.genesis.commons.compose.component.widget.attrPainterResource
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.QuarterHorizontalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.ThreeVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * Shows a label above a date-time picker and passes each picked date, possibly null, straight to
 * onEffectiveDateTimeChange; the picker is disabled when isReportedDateReadOnly is true.
 */
@Composable
fun EffectiveDateTimePickerView(
    onEffectiveDateTimeChange: (Date?) -> Unit,
    effectiveDateTime: Date?,
    isReportedDateReadOnly: Boolean
) {
    Column(modifier = Modifier) {
        GenesisText(
            text = stringResource(R.string.dashboard_report_metric_date_time_picker_label),
            modifier = Modifier.testTag("DATE_TIME_PICKER_LABEL"),
            style = GenesisTextStyle.X_SMALL_SUBTLE
        )
        QuarterVerticalSpacer()
        DateAndTimePickerView(
            date = effectiveDateTime,
            enabled = !isReportedDateReadOnly,
            onDateTimeChange = { date -> onEffectiveDateTimeChange(date) },
            modifier = Modifier.testTag("DATE_TIME_PICKER_VIEW")
        )
        OneVerticalSpacer()
    }
}

/**
 * Its retry button calls whatever is passed as onConfirmClick; ReportMetricViewContent passes its
 * retry callback here, so retrying dispatches Retry rather than Confirm.
 */
@Composable
private fun ReportMetricErrorView(onConfirmClick: () -> Unit, onNavigateBack: () -> Unit) {
    ErrorStateView(
        errorTitle = stringResource(R.string.dashboard_report_metric_error_message),
        image = attrPainterResource(R.attr.errorIconDrawable),
        retryButtonText = stringResource(R.string.dashboard_error_try_again),
        onRetry = onConfirmClick,
        onNavigationClick = onNavigateBack
    )
}

/**
 * Wraps the body in a Scaffold with a titleless back bar and a bottom-right confirm button; the
 * store's state alone decides whether the button is enabled or shows progress.
 */
@Composable
fun ReportMetricLoadedView(
    currentState: ReportMetricState,
    onMetricChange: (ValueField, String) -> Unit,
    onEffectiveDateTimeChange: (Date?) -> Unit,
    onConfirmClick: () -> Unit,
    onNavigateBack: () -> Unit,
    hideKeyboard: () -> Unit,
) {
    Scaffold(
        modifier = Modifier
            .testTag("REPORT_METRIC_LOADED_VIEW")
            .fillMaxSize()
            .statusBarsPadding(),
        topBar = {
            GenesisTopAppBar(
                title = {},
                modifier = Modifier.fillMaxWidth(),
                onNavigationClick = onNavigateBack,
                elevation = GenesisTheme.spacing.none
            )
        },
        bottomBar = {
            Row(
                modifier = Modifier
                    .navigationBarsPadding()
                    .fillMaxWidth()
                    .padding(GenesisTheme.spacing.one),
                horizontalArrangement = Arrangement.End
            ) {
                // The click hides the keyboard before confirming; the body gets onConfirmClick
                // without this wrapper, so inputs that confirm directly do not pass through this
                // step.
                GenesisButton(
                    label = "",
                    style = GenesisButtonStyle.PRIMARY,
                    modifier = Modifier
                        .size(56.dp)
                        .testTag("REPORT_METRIC_CONFIRM_BUTTON"),
                    iconRes = R.drawable.league_genesis_core_ic_checkmark,
                    enabled = currentState.isConfirmButtonEnabled,
                    loading = currentState.isConfirmButtonLoading,
                    iconOnly = true,
                    onClick = {
                        hideKeyboard.invoke()
                        onConfirmClick.invoke()
                    }
                )
            }
        },
        content = { padding ->
            ReportMetricViewBody(
                state = currentState,
                onMetricChange = onMetricChange,
                onEffectiveDateTimeChange = onEffectiveDateTimeChange,
                onConfirmClick = onConfirmClick,
                modifier = Modifier.padding(padding)
            )
        }
    )
}

/**
 * Hosts the store for one metricConfigId and turns user input into actions; navigation and
 * keyboard hiding are left to the caller.
 */
@Suppress("CyclomaticComplexMethod", "LongMethod")
@Composable
fun ReportMetricView(
    metricConfigId: String,
    metricInputConfig: MetricInputConfig?,
    effectiveDateTime: Date?,
    setReportedDate: (Date?) -> Unit,
    navigateBack: () -> Unit,
    hideKeyboard: () -> Unit,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current
) {
    val context = LocalContext.current

    // Registers an observer that sets SOFT_INPUT_ADJUST_RESIZE, removing it on disposal or when
    // lifecycleOwner changes; if the context is not an Activity, the observer receives null.
    DisposableEffect(lifecycleOwner) {
        val observer = SetSoftInputModeLifecycleObserver(
            context as? Activity,
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
    val coroutineScope = rememberCoroutineScope()

    // Only NavigateBackWithReportedDate is handled here: the reported date is handed to
    // setReportedDate before navigateBack, so the caller has the value when the screen closes.
    // Every other action is ignored.
    val viewSideEffects = SideEffect<ReportMetricState, ReportMetricActions> { _, _, action ->
        when (action) {
            is ReportMetricActions.NavigateBackWithReportedDate -> {
                setReportedDate(action.reportedDate)
                navigateBack.invoke()
            }

            else -> Unit
        }
    }

    // The saver stores only the current state value, which must therefore be a ReportMetricState
    // that is also Parcelable for the cast in restore. On restore, a new store is built from that
    // state, using this composition's coroutine scope and side effects; on first creation,
    // restoredState is null.
    val store = rememberSaveable(
        saver = Saver<Store<ReportMetricState, ReportMetricActions>, Parcelable>(
            save = { it.state.value },
            restore = {
                dashboardComponent.presentationModule.provideReportMetricStore(
                    coroutineScope = coroutineScope,
                    restoredState = it as ReportMetricState,
                    metricConfigId = metricConfigId,
                    viewSideEffects = viewSideEffects
                )
            }
        ),
        init = {
            dashboardComponent.presentationModule.provideReportMetricStore(
                coroutineScope = coroutineScope,
                restoredState = null,
                metricConfigId = metricConfigId,
                viewSideEffects = viewSideEffects
            )
        }
    )
    // Recomposes the screen on each state emission from the store.
    val currentState by store.state.collectAsState()

    // The constant key makes this run once each time the composable enters composition, not when
    // the arguments change. The effective date is dispatched first, then a supplied config is set
    // directly, or, when none is given, LoadConfig asks the store to fetch one.
    LaunchedEffect(key1 = "REPORT_METRIC_LOAD_CONFIG") {
        store.dispatch(ReportMetricActions.SetEffectiveDateTime(effectiveDateTime))
        if (metricInputConfig != null) {
            store.dispatch(ReportMetricActions.SetConfig(metricInputConfig))
        } else {
            store.dispatch(ReportMetricActions.LoadConfig)
        }
    }

    // Each callback maps to one action; confirming hides the keyboard before dispatching Confirm.
    ReportMetricViewContent(
        currentState = currentState,
        onMetricChange = { valueField, componentId ->
            store.dispatch(ReportMetricActions.SetMetricValue(valueField, componentId))
        },
        onEffectiveDateTimeChange = { date ->
            store.dispatch(ReportMetricActions.SetEffectiveDateTime(date))
        },
        onConfirmClick = {
            hideKeyboard.invoke()
            store.dispatch(ReportMetricActions.Confirm)
        },
        onNavigateBack = navigateBack,
        onRetryClick = { store.dispatch(ReportMetricActions.Retry) },
        hideKeyboard = hideKeyboard
    )
}

/**
 * Lays out the loaded form in a horizontally padded, vertically scrolling column, reading every
 * text and field from state.metricInputConfig.
 */
@SuppressLint("RestrictedApi")
@Composable
private fun ReportMetricViewBody(
    state: ReportMetricState,
    onMetricChange: (ValueField, String) -> Unit,
    onEffectiveDateTimeChange: (Date?) -> Unit,
    onConfirmClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = GenesisTheme.spacing.three)
            .verticalScroll(rememberScrollState())
    ) {
        ThreeVerticalSpacer()
        Surface(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            shape = GenesisTheme.shapes.small,
            color = GenesisTheme.colors.surface.backgroundSecondary
        ) {
            GenesisText(
                text = state.metricInputConfig.badge,
                modifier = Modifier.padding(
                    horizontal = GenesisTheme.spacing.half,
                    vertical = GenesisTheme.spacing.quarter
                ),
                textStyle = GenesisTheme.typography.overline
            )
        }
        OneVerticalSpacer()
        GenesisText(
            text = state.metricInputConfig.heading,
            modifier = Modifier.fillMaxWidth(),
            textStyle = GenesisTheme.typography.headingTwo,
            textAlign = TextAlign.Center
        )
        // An empty description drops both the text and its spacer.
        if (state.metricInputConfig.description.isNotEmpty()) {
            OneVerticalSpacer()
            GenesisText(
                text = state.metricInputConfig.description,
                modifier = Modifier.fillMaxWidth(),
                style = GenesisTextStyle.BASE,
                textAlign = TextAlign.Center
            )
        }
        ThreeVerticalSpacer()
        // The reported date is read-only when no health metric input has a non-null metricId. For
        // example, metricIds [null, null] make it read-only, while [null, "a"] keep it editable;
        // an empty input list also makes it read-only, because none is true for an empty list.
        if (state.metricInputConfig.showEffectiveDateTimePicker) {
            EffectiveDateTimePickerView(
                onEffectiveDateTimeChange = onEffectiveDateTimeChange,
                effectiveDateTime = state.effectiveDateTime,
                isReportedDateReadOnly = state.metricInputConfig.healthMetricInputs.map { it.metricId }
                    .none { it != null }
            )
            // Repeats the icon-and-text layout of ValidationErrorView but without its leading half
            // spacer, and adds a spacer after the row.
            state.effectiveDateTimeValidationError?.let {
                Row {
                    GenesisIcon(
                        resId = R.drawable.ic_dashboard_validation_error,
                        contentDescription = it,
                        modifier = Modifier.align(Alignment.CenterVertically),
                        color = GenesisTheme.colors.onSurface.textCritical
                    )
                    QuarterHorizontalSpacer()
                    GenesisText(
                        text = it,
                        style = GenesisTextStyle.X_SMALL,
                        textStyle = TextStyle(color = GenesisTheme.colors.onSurface.textCritical)
                    )
                }
                OneVerticalSpacer()
            }
        }

        // Walks every value field of every input in order. Only the final field of the final input
        // gets shouldRequestFocus; for two inputs where the second has three fields, that is only
        // the pair of indices (1, 2).
        state.metricInputConfig.healthMetricInputs.forEachIndexed { metricInputIndex, it ->
            it.valueFields.forEachIndexed { valueFieldIndex, valueField ->
                val shouldRequestFocus =
                    metricInputIndex == state.metricInputConfig.healthMetricInputs.size - 1 &&
                        valueFieldIndex == it.valueFields.size - 1

                // Boolean fields skip this label because the checkbox view receives fieldLabel
                // itself; a blank label is also skipped.
                if (valueField.fieldLabel.isNotBlank() && valueField.fieldType !== FieldType.BOOLEAN) {
                    GenesisText(
                        text = valueField.fieldLabel,
                        style = GenesisTextStyle.X_SMALL_SUBTLE
                    )
                    HalfVerticalSpacer()
                }

                // The validation error is found in state.newValue by the same two indices; if
                // newValue has no entry at either index, getOrNull yields null and no error is
                // shown.
                ViewFieldInputView(
                    shouldRequestFocus,
                    valueField,
                    it.metricComponentId,
                    state.newValue.getOrNull(
                        metricInputIndex
                    )?.valueFields?.getOrNull(valueFieldIndex)?.validationError,
                    onConfirmClick,
                    onMetricChange
                )

                // The hint appears only when non-null, separated from the input by a half spacer.
                if (valueField.hint != null) {
                    HalfVerticalSpacer()
                    GenesisText(
                        text = valueField.hint,
                        style = GenesisTextStyle.X_SMALL_SUBTLE
                    )
                }

                OneVerticalSpacer()
            }
        }
        // The information banner comes after all fields, so it scrolls with the form.
        ReportMetricInformationBanner(
            banner = state.metricInputConfig.informationBanner
        )
    }
}

/**
 * Loading is checked before hasError, so when both are true the progress bar is shown; the form
 * appears only when neither is set.
 */
@Composable
fun ReportMetricViewContent(
    currentState: ReportMetricState,
    onMetricChange: (ValueField, String) -> Unit,
    onEffectiveDateTimeChange: (Date?) -> Unit,
    onConfirmClick: () -> Unit,
    onNavigateBack: () -> Unit,
    onRetryClick: () -> Unit,
    hideKeyboard: () -> Unit,
) {
    when {
        currentState.isLoading ->
            GenesisCenteredIntermittentProgressBar(modifier = Modifier.testTag("REPORT_METRIC_LOADING_VIEW"))

        currentState.hasError -> ReportMetricErrorView(onRetryClick, onNavigateBack)

        else -> ReportMetricLoadedView(
            currentState,
            onMetricChange,
            onEffectiveDateTimeChange,
            onConfirmClick,
            onNavigateBack,
            hideKeyboard
        )
    }
}

/**
 * Shows a critical-coloured icon and message in a row; the message also serves as the icon's
 * content description.
 */
@Composable
private fun ValidationErrorView(validationError: String) {
    HalfVerticalSpacer()
    Row {
        GenesisIcon(
            resId = R.drawable.ic_dashboard_validation_error,
            contentDescription = validationError,
            modifier = Modifier.align(Alignment.CenterVertically),
            color = GenesisTheme.colors.onSurface.textCritical
        )
        QuarterHorizontalSpacer()
        GenesisText(
            text = validationError,
            style = GenesisTextStyle.X_SMALL,
            textStyle = TextStyle(color = GenesisTheme.colors.onSurface.textCritical)
        )
    }
}

/**
 * Picks the input widget from fieldType, and every change is reported as a copy of valueField with
 * the new value plus the component id. Boolean and enum fields keep a local remembered selection,
 * so the UI updates immediately. That selection is read from valueField.value only on first
 * composition; later changes to valueField.value do not reset it. Any other field type renders no
 * input.
 */
@Composable
private fun ViewFieldInputView(
    shouldRequestFocus: Boolean,
    valueField: ValueField,
    metricComponentId: String,
    validationError: String?,
    onConfirmClick: () -> Unit,
    onMetricChange: (ValueField, String) -> Unit
) {
    when (valueField.fieldType) {
        FieldType.QUANTITY -> {
            // shouldRequestFocus is passed as isLastInput, so only the last field in the form gets
            // that treatment.
            NumericInputReportMetricView(
                valueField = valueField,
                isLastInput = shouldRequestFocus,
                componentId = metricComponentId,
                onConfirmClick = onConfirmClick,
                onMetricChange = onMetricChange
            )
        }

        FieldType.DATETIME -> {
            // A value that is not a Date is shown as no date.
            DateAndTimePickerView(
                modifier = Modifier.testTag("DATE_TIME_PICKER_VIEW"),
                date = valueField.value as? Date,
                onDateTimeChange = { date ->
                    onMetricChange(
                        valueField.copy(
                            value = date
                        ),
                        metricComponentId
                    )
                }
            )
        }

        FieldType.BOOLEAN -> {
            // A value that is not a Boolean starts unchecked.
            val valueFieldState = remember { mutableStateOf(valueField.value as? Boolean ?: false) }
            CheckboxSelectionReportMetricView(
                label = valueField.fieldLabel,
                isChecked = valueFieldState.value,
                onCheckedChange = {
                    valueFieldState.value = it
                    onMetricChange(
                        valueField.copy(
                            value = it
                        ),
                        metricComponentId
                    )
                }
            )
        }

        FieldType.ENUM -> {
            // The selected option is stored as a Float; a value of any other type starts with no
            // selection.
            val valueFieldState = remember { mutableStateOf(valueField.value as? Float) }
            RadioSelectionReportMetricView(
                list = valueField.options,
                selectedValue = valueFieldState.value,
                onOptionSelected = {
                    valueFieldState.value = it
                    onMetricChange(
                        valueField.copy(
                            value = it
                        ),
                        metricComponentId
                    )
                }
            )
        }

        else -> Unit
    }
    // The error is shown under every field type, including types that render no input.
    if (validationError != null) {
        ValidationErrorView(validationError)
    }
}
