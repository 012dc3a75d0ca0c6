package life.league.core.internal.environment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.tooling.preview.Preview
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import life.league.core.internal.configuration.coreInternalComponentViewModel
import life.league.core.internal.util.ImmutableList
import life.league.core.model.Environment
import life.league.genesis.core.theme.extension.setGenesisContent

/**
 * Hosts the Compose environment picker, built from the navigation arguments and backed by the
 * shared EnvironmentViewModel.
 */
internal class EnvironmentSwitcherFragment : Fragment() {
    val args: EnvironmentSwitcherFragmentArgs by navArgs()
    private val environmentViewModel: EnvironmentViewModel by coreInternalComponentViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // -1 when the chosen environment is not among the offered ones
        val startingIndex = args.environments.indexOfFirst { it.name == args.chosenEnvironment.name }
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                // Collected as state, so the content recomposes whenever the view model's
                // environment state changes.
                val environmentState by environmentViewModel.environmentState.collectAsState()
                // Names keep the order of args.environments, so a row index maps back to the same
                // Environment in updateEnvironmentStateByIndex and matches startingIndex.
                val environments = ImmutableList(args.environments.map { it.friendlyName })
                EnvironmentSwitcherContent(
                    environments,
                    environmentState,
                    { environment ->
                        environmentViewModel.updateEnvironment(environment)
                        // The new environment is handed to the view model before the toast and
                        // restart are issued.
                        Toast.makeText(context, "Restarting application to apply these changes.", Toast.LENGTH_LONG).show()
                        context.restartApplication()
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
 * Design-time preview only: default Environment, placeholder names and callbacks that do nothing.
 */
@Preview(showBackground = true)
@Composable
private fun composeSwitcherContent() {
    CoreGenesisTheme {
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
