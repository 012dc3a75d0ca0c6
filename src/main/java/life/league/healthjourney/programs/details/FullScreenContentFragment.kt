/*
 * Shows a full-screen message built from a navigation argument: a server-loaded image with a
 * centred title and description, followed by an OK button that leaves the screen. The fragment
 * reads its FullScreenContent from the generated nav args and renders it in a ComposeView themed
 * through setGenesisContent. Tapping the button pops the navigation back stack through
 * popBackStackOrFinish, passing the activity so that helper can finish it.
 */
package life.league.healthjourney.programs.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.popBackStackOrFinish
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.commons.compose.component.widget.GenesisEmptyStateContentServerImageWidget
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.healthjourney.R

class FullScreenContentFragment : Fragment() {

    /**
     * Parsed lazily from the fragment's arguments on first access. Parsing throws if the content
     * entry is missing or null, so this screen must always be opened with content.
     */
    private val args: FullScreenContentFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setGenesisContent {
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                // weight(1f) gives the widget all the height the button does not use, which pushes
                // the button to the bottom of the column. The image is fixed at 180dp and scaled
                // with Fit, so it fits inside that box without cropping.
                GenesisEmptyStateContentServerImageWidget(
                    title = args.content.title,
                    description = args.content.description,
                    imageId = args.content.imageId,
                    modifier = Modifier.weight(1f).fillMaxWidth(),
                    imageModifier = Modifier.size(180.dp),
                    titleTextAlign = TextAlign.Center,
                    descriptionTextAlign = TextAlign.Center,
                    contentScale = ContentScale.Fit,
                )

                // Inside ComposeView.apply, this refers to the view, so the fragment is named
                // explicitly. findNavControllerSafely can return null, and in that case the safe
                // call makes a tap do nothing.
                GenesisButton(
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth(),
                    text = stringResource(id = R.string.healthjourney_ok),
                    onClick = {
                        this@FullScreenContentFragment.findNavControllerSafely()
                            ?.popBackStackOrFinish(requireActivity())
                    }
                )
            }
        }
    }
}
