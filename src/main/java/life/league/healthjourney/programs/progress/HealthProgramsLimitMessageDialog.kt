/*
 * Shows a bottom-sheet dialog with a title and description taken from a view model's state flow,
 * and one full-width close button. The fragment builds its view model lazily with a factory that
 * receives the analytics tracker from Programs.component. It tells the view model when the sheet
 * starts and when close is tapped, then pops the navigation back stack on close. Rendering is done
 * by ProgramLimitDialog, which takes plain strings and a callback, so the preview can show it
 * without the fragment.
 */
package life.league.healthjourney.programs.progress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.compose.runtime.collectAsState
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.findNavControllerSafely
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.ThreeVerticalSpacer
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.compose.shapes.squareBottom
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.healthjourney.R
import life.league.healthjourney.programs.Programs
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

class HealthProgramsLimitMessageDialog :
    BottomSheetDialogFragment() {

    /**
     * viewModels is lazy, so this factory lambda runs only on first access, in onStart or during
     * composition. By then analyticsTracker below has already been initialized, even though it is
     * declared later.
     */
    private val viewModel: HealthProgramsLimitDialogViewModel by viewModels {
        HealthProgramsLimitDialogViewModel.getFactory(analyticsTracker)
    }

    private val analyticsTracker: AnalyticsTracker = Programs.component.analyticsTracker

    override fun onStart() {
        super.onStart()
        // onStart runs on every start of the fragment, so onViewShown can be called more than once
        // for one dialog instance, for example after the app returns from the background.
        viewModel.onViewShown()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        // The Compose view uses the fragment's context, and its content is set through
        // setGenesisContent rather than a bare setContent.
        val view = ComposeView(requireContext())
        view.setGenesisContent {
            renderContent()
        }
        return view
    }

    @Composable
    private fun renderContent() {
        // collectAsState subscribes to the view model's state and recomposes ProgramLimitDialog
        // with the new title and description on each emission.
        val state by viewModel.state.collectAsState()
        ProgramLimitDialog(
            state.title,
            state.description,
            { closeDialog() }
        )
    }

    private fun closeDialog() {
        // The view model is told about the close before navigation runs. If
        // findNavControllerSafely returns null, popBackStack is skipped and this call does not
        // dismiss the sheet.
        viewModel.onCloseClick()
        findNavControllerSafely()?.popBackStack()
    }
}

/**
 * Stateless layout with a centered medium heading, a left-aligned caption and a 52dp full-width
 * close button whose click runs action. The column is clipped to the theme's extraLarge shape with
 * squareBottom applied.
 */
@Composable
internal fun ProgramLimitDialog(
    title: String,
    caption: String,
    action: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(GenesisTheme.shapes.extraLarge.squareBottom()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        GenesisHeadingText(
            text = title,
            style = GenesisHeadingTextStyle.MEDIUM,
            textStyle = TextStyle(textAlign = TextAlign.Center),
        )
        OneAndHalfVerticalSpacer()
        GenesisText(text = caption, textAlign = TextAlign.Left)
        ThreeVerticalSpacer()
        GenesisButton(
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp),
            text = stringResource(id = R.string.healthjourney_close),
            onClick = action
        )
    }
}

/**
 * Renders once per theme supplied by ThemePreviewProvider; the empty lambda makes the button a no-op.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview("Progress Limit Dialog")
private fun ProgramLimitDialogPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme) {
    ProgramLimitDialog("Heavy Is the Night", "Limit of 5 active Health Programs reached. Do you want to remove this program from your active Health Programs?") {}
}
