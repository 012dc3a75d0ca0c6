/*
 * Shows a Compose carousel of health programs inside a classic Android View, driven by plain
 * setters. Each setter writes into its own MutableStateFlow, and Content collects those flows so
 * any later call recomposes the carousel without rebuilding the view. Programs, challenges and the
 * click callbacks are merged into one props object, while the title and padding are collected on
 * their own.
 */
package life.league.healthjourney.programs

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import life.league.genesis.commons.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.commons.widget.model.SpacingAttrRes
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.challenges.challenge.repository.models.Challenge
import life.league.healthjourney.programs.models.HealthProgram

class EpoxyHealthProgramsCarousel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttrs) {

    /**
     * Until the setters are called, the title is empty and the carousel has no horizontal offset.
     */
    private val titleFlow = MutableStateFlow("")
    private val horizontalPaddingFlow = MutableStateFlow(0.dp)

    private val programsFlow = MutableStateFlow<List<HealthProgram>>(listOf())
    private val challengesFlow = MutableStateFlow<List<Challenge>>(listOf())
    /**
     * The click flows start with do-nothing lambdas, but the setters may replace them with null.
     */
    private val onProgramClickFlow = MutableStateFlow<((Int, HealthProgram) -> Unit)?> { _, _ -> }
    private val onChallengeClickFlow = MutableStateFlow<((Int, Challenge) -> Unit)?> { _, _ -> }
    private val onViewAllClickFlow = MutableStateFlow<(() -> Unit)?> { }

    /**
     * combine waits for one value from each of the five flows; because every source is a StateFlow
     * with an initial value, it emits at once, and after that it emits again on any setter change.
     */
    private val stateFlow: Flow<HealthProgramCarouselProps?> = combine(
        programsFlow, onProgramClickFlow, onViewAllClickFlow, challengesFlow, onChallengeClickFlow
    ) { programs, onProgramClick, onViewAllClick, challenges, onChallengeClick ->
        HealthProgramCarouselProps(
            onProgramClick = onProgramClick,
            onViewAllClick = onViewAllClick,
            programs = programs,
            onChallengeClick = onChallengeClick,
            challenges = challenges
        )
    }

    @Composable
    override fun Content() {
        GenesisTheme {
            // collectAsState starts at null, so the carousel is skipped until combine's first
            // props arrive.
            val props = stateFlow.collectAsState(null).value
            val horizontalPadding = horizontalPaddingFlow.collectAsState().value
            val title = titleFlow.collectAsState().value
            if (props != null) {
                HealthProgramsCarousel(
                    title = title,
                    healthPrograms = props.programs,
                    onProgramClick = props.onProgramClick ?: { _: Int, _: HealthProgram -> },
                    onCtaClick = props.onViewAllClick ?: {},
                    ctaText = stringResource(id = R.string.healthjourney_view_all_programs),
                    modifier = Modifier.fillMaxWidth(),
                    horizontalOffset = horizontalPadding
                )
            }
        }
    }

    fun setChallenges(sections: List<Challenge>) {
        challengesFlow.value = sections
    }

    /**
     *  Used to set the padding at the start and end of the carousel.
     *  Default is [R.attr.spacing_one_and_half]
     */
    @JvmOverloads
    fun setHorizontalPaddingAttr(@AttrRes spacingAttr : Int = R.attr.spacing_one_and_half) {
        // The attribute gives a size in pixels, but the carousel expects dp.
        val padding = context.getDimensionPixelSizeFromAttr(spacingAttr)
        // Dividing by density turns pixels into dp; for example, 24 px at density 2.0 becomes
        // 12.dp.
        horizontalPaddingFlow.value = (padding / context.resources.displayMetrics.density).dp
    }

    @JvmOverloads
    fun setMarginRes(
        spacingAttrRes: SpacingAttrRes = SpacingAttrRes()
    ) {
        // The cast fails if layoutParams is null or is not margin-aware, so call this only after
        // the view has such params.
        val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(
            spacingAttrRes.resolveLeftSpacing(context),
            spacingAttrRes.resolveTopSpacing(context),
            spacingAttrRes.resolveRightSpacing(context),
            spacingAttrRes.resolveBottomSpacing(context)
        )
        // Assigning the params back is what makes the view request a new layout with the new
        // margins.
        this.layoutParams = layoutParams
    }

    fun setOnChallengeClick(lambda: ((programId: Int, challenge: Challenge) -> Unit)?) {
        onChallengeClickFlow.value = lambda
    }

    fun setOnProgramClick(lambda: ((index: Int, program: HealthProgram) -> Unit)?) {
        onProgramClickFlow.value = lambda
    }

    fun setOnViewAllClick(callback: (() -> Unit)?) {
        onViewAllClickFlow.value = callback

    }

    fun setPrograms(sections: List<HealthProgram>) {
        programsFlow.value = sections
    }

    fun setTitle(title: String) {
        titleFlow.value = title
    }
}
