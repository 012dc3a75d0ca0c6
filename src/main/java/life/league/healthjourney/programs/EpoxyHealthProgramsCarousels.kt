/*
 * Hosts the health programs carousels as a Compose view that Epoxy can place in a list. Epoxy
 * hands click callbacks to the `@ModelProp` setters, and each setter writes into one of three
 * state flows. `combine` merges the latest values of those flows into a `CarouselsProps`.
 * `Content` collects that props object and passes it to `HealthProgramsCarousels`, together with a
 * view model scoped to the view tree's `ViewModelStoreOwner`.
 */
package life.league.healthjourney.programs

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import life.league.genesis.commons.widget.model.SpacingAttrRes
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.programs.models.HealthProgram

/**
 * Epoxy generates a model for this view, which fills the parent's width and wraps its content's
 * height.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class EpoxyHealthProgramsCarousels : AbstractComposeView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Starts as a no-op rather than null, so the flow holds a value from the start; a setter may
     * later store null.
     */
    private val onProgramClickFlow = MutableStateFlow<((
        programPosition: Int,
        healthProgram: HealthProgram,
        programType: String
    ) -> Unit)?> { _, _, _ -> }
    private val onChallengeClickFlow = MutableStateFlow<((challengeName: String) -> Unit)?> { }
    private val onViewAllClickFlow = MutableStateFlow<(() -> Unit)?> { }

    // Callbacks cleared to null fall back to no-ops
    private val stateFlow = combine(
        onProgramClickFlow,
        onChallengeClickFlow,
        onViewAllClickFlow
    ) { onProgramCallback, onChallengesCallback, onViewAllCallback ->
        CarouselsProps(
            onProgramCallback ?: { _, _, _ -> },
            onChallengesCallback ?: { },
            onViewAllCallback ?: { }
        )
    }

    /**
     * Each assignment to a flow makes `combine` emit a new `CarouselsProps`, which recomposes
     * `Content` with the new callback.
     */
    @ModelProp
    fun setOnProgramClick(callback: ((programPosition: Int, healthProgram: HealthProgram, programType: String) -> Unit)?) {
        onProgramClickFlow.value = callback
    }

    @ModelProp
    fun setOnChallengeClick(callback: ((challengeName: String) -> Unit)?) {
        onChallengeClickFlow.value = callback
    }

    @ModelProp
    fun setOnViewAllClick(callback: (() -> Unit)?) {
        onViewAllClickFlow.value = callback
    }

    @JvmOverloads
    @ModelProp(ModelProp.Option.DoNotHash)
    fun setMarginRes(
        spacingAttrRes: SpacingAttrRes = SpacingAttrRes()
    ) {
        // The cast throws if `layoutParams` is null or is not `MarginLayoutParams`, so the view
        // must already have margin-capable layout params when Epoxy binds this prop.
        val params = layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(
            spacingAttrRes.resolveLeftSpacing(context),
            spacingAttrRes.resolveTopSpacing(context),
            spacingAttrRes.resolveRightSpacing(context),
            spacingAttrRes.resolveBottomSpacing(context)
        )
        // Assigning `layoutParams` back makes the view request a new layout, so the changed
        // margins take effect.
        layoutParams = params
    }

    @Composable
    override fun Content() {
        // `remember` does this lookup once per composition rather than on every recomposition;
        // `checkNotNull` throws `IllegalStateException` when no owner is found in the view tree.
        val viewModelStoreOwner = remember {
            checkNotNull(findViewTreeViewModelStoreOwner()) { "Failed to retrieve ViewModelStoreOwner" }
        }
        // The view model is keyed by its class within this owner, so views sharing the same owner
        // get the same instance.
        val programCarouselViewModel = viewModel<HealthProgramsCarouselViewModel>(
            viewModelStoreOwner = viewModelStoreOwner,
            factory = Programs.component.presentationModule.viewModelFactory
        )
        GenesisTheme {
            // With `initial = null`, the first frame draws nothing until `combine` emits its first
            // props.
            val props = stateFlow.collectAsState(initial = null).value
            if (props != null) {
                HealthProgramsCarousels(
                    onChallengeClick = props.onChallengeClick,
                    onProgramClick = props.onProgramClick,
                    onCtaClick = props.onCtaClick,
                    ctaText = stringResource(id = R.string.healthjourney_view_all_programs),
                    viewModel = programCarouselViewModel,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }

    /**
     * Holds the non-null forms of the three callbacks that the composable receives.
     */
    data class CarouselsProps(
        val onProgramClick: (
            programPosition: Int,
            healthProgram: HealthProgram,
            programType: String
        ) -> Unit,
        val onChallengeClick: (challengeName: String) -> Unit,
        val onCtaClick: () -> Unit
    )
}
