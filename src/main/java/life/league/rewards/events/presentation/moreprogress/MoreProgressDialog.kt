/*
 * Shows a list of progress items in a Compose bottom sheet and sends each button action to the
 * caller through onButtonClicked. It also calls onMoreProgressDialogLoaded once, when the content
 * first composes. When the sheet is cancelled by back press or an outside tap, it reports CLOSE
 * before the default cancel handling runs. A sheet that is restored from saved state is closed at
 * once.
 */
package life.league.rewards.events.presentation.moreprogress

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment as BaseBottomSheetDialogFragment
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.rewards.events.injection.eventsComponent
import life.league.rewards.events.presentation.progress.ProgressUIModel
import life.league.rewards.events.presentation.viewmodel.DialogActions

class MoreProgressDialog(
    private val achievements: List<ProgressUIModel>,
    private val onMoreProgressDialogLoaded: () -> Unit,
    private val onButtonClicked: (DialogActions) -> Unit
) : BaseBottomSheetDialogFragment() {

    // The system recreates the sheet through this one, without the callbacks; onCreate closes it.
    constructor() : this(emptyList(), {}, {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCancel(dialog: DialogInterface) {
        // This is reported before super.onCancel so the caller hears the close first; dismiss(),
        // including the one wired to onDismiss below, does not go through onCancel, so it sends no
        // CLOSE from here.
        onButtonClicked(DialogActions.CLOSE)
        super.onCancel(dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireContext() throws unless the fragment is attached, which holds during
        // onCreateView.
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                // State is rebuilt from the constructor list on each recomposition; onDismiss
                // closes this fragment through dismiss().
                MoreProgress(
                    state = MoreProgressState(achievements = achievements),
                    onButtonClicked = onButtonClicked,
                    drawables = eventsComponent.provideRewardsDrawables(),
                    onDismiss = { dismiss() }
                )
                // This runs inside the composable content, keyed so it fires once when the
                // content enters composition rather than on each recomposition.
                LaunchedEffect(Unit) {
                    onMoreProgressDialogLoaded()
                }
            }
        }
    }
}
