/*
 * Shows an editable form for switching the app between environments: a dropdown of environment
 * names, text fields for the selected environment's endpoints and auth settings, and a confirm
 * button. The fragment reads the offered and current environments from its navigation arguments
 * and renders EnvironmentSwitcherContent. Its callbacks are wired to the view model: picking a
 * dropdown entry or typing in a field asks the view model to change its state, and the new value
 * flows back in and recomposes the form. Confirming hands the edited Environment to the view
 * model, shows a toast and then relaunches the current activity.
 */
package life.league.core.internal.environment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import life.league.core.R
import life.league.core.extension.getActivity
import life.league.core.internal.configuration.coreInternalComponentViewModel
import life.league.core.internal.util.ImmutableList
import life.league.core.model.Environment
import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.commons.compose.component.divider.HorizontalDivider
import life.league.genesis.commons.compose.component.input.GenesisDropDown
import life.league.genesis.commons.compose.component.input.GenesisTextField
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Hosts the switcher in a ComposeView; its only fields are the arguments delegate and the view
 * model delegate.
 */
internal class EnvironmentSwitcherFragment : Fragment() {
    /**
     * Resolved lazily from the fragment's arguments the first time it is read, so it must not be
     * touched before arguments are set; a missing or null entry makes fromBundle throw.
     */
    val args: EnvironmentSwitcherFragmentArgs by navArgs()
    private val environmentViewModel: EnvironmentViewModel by coreInternalComponentViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // -1 when the chosen environment is not among the offered ones
        val startingIndex = args.environments.indexOfFirst { it.name == args.chosenEnvironment.name }
        // startingIndex is computed once per view creation and passed unchanged to every
        // recomposition; for example, with environments [a, b, c] and chosen b it is 1.
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                // Collecting the view model's state here means each update it makes, whether from
                // the dropdown or a field, recomposes the form with the new Environment.
                val environmentState by environmentViewModel.environmentState.collectAsState()
                // Display names keep the order of args.environments, so an index from the dropdown
                // points at the same entry when it is passed back with the full array below.
                val environments = ImmutableList(args.environments.map { it.friendlyName })
                EnvironmentSwitcherContent(
                    environments,
                    environmentState,
                    { environment ->
                        environmentViewModel.updateEnvironment(environment)
                        // The view model update is called before the restart. The toast uses the
                        // ComposeView's context.
                        Toast.makeText(context, "Restarting application to apply these changes.", Toast.LENGTH_LONG).show()
                        restartApplication(context)
                    },
                    environmentViewModel::updateEnvironmentValueByKey,
                    { index -> environmentViewModel.updateEnvironmentStateByIndex(index, args.environments) },
                    selectedIndex = startingIndex
                )
            }
        }
    }
}

/**
 * Preview with four placeholder names and a default Environment; every callback is a no-op, so
 * interactions change nothing.
 */
@Preview(showBackground = true)
@Composable
private fun composeSwitcherContent() {
    GenesisTheme {
        val environment = Environment()
        val previewEnvironmentList = ImmutableList(listOf("staging", "test2", "test3", "test4"))
        EnvironmentSwitcherContent(
            previewEnvironmentList,
            environment,
            { },
            { _, _ -> },
            { }
        )
    }
}

@Composable
internal fun EnvironmentSwitcherContent(
    environmentNames: ImmutableList<String>,
    editedEnvironment: Environment,
    onConfirmClicked: (Environment) -> Unit,
    onUpdateEnvironmentValueByKey: (key: String, value: String) -> Unit,
    onUpdateEnvironmentStateByIndex: (index: Int) -> Unit,
    modifier: Modifier = Modifier,
    selectedIndex: Int = 0,
) {
    // imePadding shrinks the surface when the keyboard opens, so the weighted form above the
    // button gets less height and scrolls instead of being covered.
    Surface(modifier = modifier.fillMaxSize().imePadding()) {
        Column(modifier = Modifier.fillMaxSize()) {
            // Scrollable form area takes the remaining height above the confirm button
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(GenesisTheme.spacing.two),
            ) {
                // The dropdown reports only an index; turning it into an Environment is left to
                // the onUpdateEnvironmentStateByIndex callback.
                LabelAndDropDown(
                    label = stringResource(id = R.string.core_environment),
                    items = environmentNames.items,
                    onItemSelected = { index -> onUpdateEnvironmentStateByIndex(index) },
                    selectedIndex = selectedIndex,
                )
                InputArea(
                    editedEnvironment = editedEnvironment,
                    onUpdateEnvironmentValueByKey = onUpdateEnvironmentValueByKey,
                )
            }
            Column(modifier = Modifier.fillMaxWidth()) {
                HorizontalDivider()
                // onClick sends the editedEnvironment of the latest composition, which is the
                // value the fields are currently built from.
                GenesisButton(
                    text = stringResource(id = R.string.core_confirm),
                    style = ButtonStyle.Danger,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(GenesisTheme.spacing.two),
                    onClick = { onConfirmClicked(editedEnvironment) },
                )
            }
        }
    }
}

/**
 * Renders the content under a given GDSTheme with an empty name list, a default Environment and
 * no-op callbacks.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
private fun EnvironmentSwitcherPreview(theme: GDSTheme) {
    GenesisTheme(theme) {
        EnvironmentSwitcherContent(
            environmentNames = ImmutableList(emptyList()),
            editedEnvironment = Environment(),
            onConfirmClicked = {},
            onUpdateEnvironmentValueByKey = { _, _ -> },
            onUpdateEnvironmentStateByIndex = { },
        )
    }
}

/**
 * Each field shows one Environment property and reports edits under a key spelled like that
 * property; for example, typing in the web endpoint field calls
 * onUpdateEnvironmentValueByKey("webEndpoint", text).
 */
@Composable
fun InputArea(
    editedEnvironment: Environment,
    onUpdateEnvironmentValueByKey: (key: String, value: String) -> Unit,
) {
    Column(
        horizontalAlignment = Alignment.Start,
    ) {
        LabelAndEditText(
            label = stringResource(id = R.string.core_auth0_domain),
            value = editedEnvironment.auth0Domain,
            onValueChange = { newValue ->
                onUpdateEnvironmentValueByKey("auth0Domain", newValue)
            },
        )
        LabelAndEditText(
            label = stringResource(id = R.string.core_auth0_clientid),
            value = editedEnvironment.auth0ClientID,
            onValueChange = { newValue ->
                onUpdateEnvironmentValueByKey("auth0ClientID", newValue)
            },
        )
        LabelAndEditText(
            label = stringResource(id = R.string.core_web_endpoint),
            value = editedEnvironment.webEndpoint,
            onValueChange = { newValue ->
                onUpdateEnvironmentValueByKey("webEndpoint", newValue)
            },
        )
        LabelAndEditText(
            label = stringResource(id = R.string.core_content_read_endpoint),
            value = editedEnvironment.contentReadEndpoint,
            onValueChange = { newValue ->
                onUpdateEnvironmentValueByKey("contentReadEndpoint", newValue)
            },
        )
        LabelAndEditText(
            label = stringResource(id = R.string.core_content_save_endpoint),
            value = editedEnvironment.contentSaveEndpoint,
            onValueChange = { newValue ->
                onUpdateEnvironmentValueByKey("contentSaveEndpoint", newValue)
            },
        )
        LabelAndEditText(
            label = stringResource(id = R.string.core_ws_endpoint),
            value = editedEnvironment.wsEndpoint,
            onValueChange = { newValue ->
                onUpdateEnvironmentValueByKey("wsEndpoint", newValue)
            },
        )
        LabelAndEditText(
            label = stringResource(id = R.string.core_x_league_mirrord_route),
            value = editedEnvironment.xLeagueMirrordRoute,
            onValueChange = { newValue ->
                onUpdateEnvironmentValueByKey("xLeagueMirrordRoute", newValue)
            },
        )
    }
}

/**
 * Emits the label, spacers and dropdown with no layout of its own, so they stack only when called
 * inside a Column, as EnvironmentSwitcherContent does.
 */
@Composable
fun LabelAndDropDown(
    label: String,
    items: List<String>,
    onItemSelected: (index: Int) -> Unit = {},
    selectedIndex: Int = 0,
) {
    Text(
        text = label,
        style = GenesisTheme.typography.headingFour,
    )
    Spacer(modifier = Modifier.height(GenesisTheme.spacing.quarter))
    GenesisDropDown(
        items = items,
        selectedIndex = selectedIndex,
        onItemClick = onItemSelected,
    )
    Spacer(modifier = Modifier.height(GenesisTheme.spacing.two))
}

/**
 * Same layout as LabelAndDropDown but with a full-width text field; each edit's text is forwarded
 * to onValueChange.
 */
@Composable
fun LabelAndEditText(
    label: String,
    value: String,
    onValueChange: (value: String) -> Unit = {},
) {
    Text(
        text = label,
        style = GenesisTheme.typography.headingFour,
    )
    Spacer(modifier = Modifier.height(GenesisTheme.spacing.quarter))
    GenesisTextField(
        value = value,
        onValueChange = { onValueChange(it) },
        modifier = Modifier.fillMaxWidth(),
    )
    Spacer(modifier = Modifier.height(GenesisTheme.spacing.two))
}

/**
 * Restarts by relaunching the current activity with the intent that started it. The intent is read
 * before finish is called. If getActivity returns null, nothing is finished or started.
 */
internal fun restartApplication(context: Context) {
    val intent = context.getActivity()?.intent
    context.getActivity()?.finish()
    if (intent != null) {
        context.startActivity(intent)
    }
}
