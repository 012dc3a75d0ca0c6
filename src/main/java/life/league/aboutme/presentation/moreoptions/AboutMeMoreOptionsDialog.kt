/*
 * Shows the About Me more-options menu as a bottom sheet whose content is drawn in Compose. The
 * sheet builds its store from this fragment's nav controller and hands the screen a callback that
 * closes the dialog.
 */
package life.league.aboutme.presentation.moreoptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import life.league.aboutme.R
import life.league.core.extension.findNavControllerSafely
import life.league.genesis.core.theme.GenesisTheme

class AboutMeMoreOptionsDialog : BottomSheetDialogFragment() {
  override fun getTheme() = R.style.Genesis_Dialog_BottomSheetTheme

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return ComposeView(requireContext()).apply {
      setContent {
        GenesisTheme(selector = { Color.Transparent }) {
          // findNavControllerSafely may yield null; the navigation side effects then log an error
          // instead of navigating.
          val store = rememberAboutMeMoreOptionsStore(this@AboutMeMoreOptionsDialog.findNavControllerSafely())
          MoreOptionsDialogScreen(store, { dismiss() })
        }
      }
    }
  }
}
