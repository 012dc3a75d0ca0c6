package life.league.core.internal.featureflags

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import life.league.core.internal.configuration.coreInternalComponentViewModel
import life.league.genesis.core.theme.extension.setGenesisContent

class FeatureFlagDetailFragment : Fragment() {

    /**
     * The key "featureFlagId" must match the one that fromBundle and fromSavedStateHandle read
     * back.
     */
    val args: FeatureFlagDetailFragmentArgs by navArgs()

    private val viewModel: FeatureFlagDetailViewModel by coreInternalComponentViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // This fetch runs on every view creation, so coming back from the back stack reloads the
        // flag from the repository.
        viewModel.fetchFeatureFlag(args.featureFlagId)

        return ComposeView(requireContext()).apply {
            setGenesisContent {
                // Nothing is drawn until the fetch finishes. An id with no matching flag leaves
                // featureFlag null, so the screen stays empty.
                viewModel.featureFlag?.let { featureFlag ->
                    FeatureFlagDetailContent(
                        featureFlag = featureFlag,
                        isNewValueValid = viewModel.isNewValueValid,
                        onSetBooleanValue = { viewModel.setValue(it) },
                        onSetStringValue = { viewModel.setValue(it) },
                        onResetValue = { viewModel.clearOverride() },
                    )
                }
            }
        }
    }
}
