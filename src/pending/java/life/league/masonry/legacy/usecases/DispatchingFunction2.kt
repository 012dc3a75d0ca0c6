/*
 * Packs two-argument lambdas into one class that carries two captured values alongside the kind
 * that selects the branch. Most kinds treat p1 and p2 as a Compose Composer and its changed-bits
 * Int, and forward the captured pair to a composable renderer. Other kinds dispatch a widget
 * dismissal, measure with a policy, scroll by a delta or handle a radio selection. Captured values
 * and arguments are cast inside each branch, so a mismatched kind fails only when invoked. Kinds
 * above 16, and negative kinds, all fall through to the campaign item details view.
 */
package life.league.masonry.legacy.usecases

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import kotlin.jvm.internal.Ref
import life.league.core.state.Store
import life.league.healthjourney.experience.domain.models.Campaign
import life.league.healthjourney.experience.presentation.components.healthactivitycard.content.HealthActivityCardEyebrowContentKt
import life.league.healthjourney.experience.presentation.components.healthactivitycard.content.HealthActivityCardHeadlineContentKt
import life.league.healthjourney.experience.presentation.programsandchallenges.landing.ProgramsAndChallengesProgressCardKt
import life.league.healthjourney.experience.presentation.progresstab.view.HealthActivitiesCustomMasonryWidgetsKt
import life.league.healthjourney.experience.presentation.progresstab.view.HealthCampaignsCustomMasonryWidgetsKt
import life.league.healthjourney.experience.presentation.campaigns.models.CampaignItemUiModel
import life.league.healthjourney.experience.domain.models.ProgramsAndChallengesBadge
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityCardPriority
import life.league.healthjourney.rewardsprogram.presentation.progress.components.ActivityItemKt
import life.league.healthjourney.rewardsprogram.presentation.progress.components.GroupSectionStatusMessageKt
import life.league.healthjourney.rewardsprogram.presentation.progress.model.ActivityUIModel
import life.league.healthjourney.rewardsprogram.presentation.progress.model.GroupSectionUIModel
import life.league.healthjourney.rewardsprogram.presentation.program.components.RewardsProgramHeaderKt
import life.league.healthjourney.rewardsprogram.presentation.program.model.RewardsProgramHeaderUIModel
import life.league.masonry.contract.data.MasonryWidgetAction
import life.league.masonry.engine.node.checkboxgroup.CheckboxGroupDispatchingFunction1
import life.league.masonry.legacy.store.WidgetList
import life.league.genesis.core.component.input.radio.group.`ComposableSingletons$GenesisRadioGroupKt`
import life.league.genesis.core.component.input.radio.group.params.GenesisRadioOption

// Two-argument function whose body is chosen by kind
class DispatchingFunction2(val kind: Int, val capturedA: Any?, val capturedB: Any?) : (Any?, Any?) -> Any? {
    /**
     * Casts to function types and to List<String> are unchecked at runtime, so a wrong element or
     * parameter type surfaces later, where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        // The captured pair must be the store and the widget-list state; the caller supplies the
        // String and the action.
        0 -> MasonryListUseCase.dispatchDismissWidget(capturedA as Store, capturedB as State<WidgetList?>, p1 as String, p2 as MasonryWidgetAction)
        1 -> {
            val factory = capturedA as m0.x_2
            val item = capturedB as m0.w_2
            val composer = p1 as j1.s
            val changed = p2 as Int
            // The second argument is false only when the low two bits of changed equal 2, for
            // example changed = 6 gives 6 and 3 = 2. The first argument is the lowest bit of
            // changed.
            if (composer.Q(changed and 1, (changed and 3) != 2)) {
                val provider = factory.b.invoke() as m0.y_2
                // item.c holds the last index found for key and is rewritten on a successful
                // lookup, so the usual case avoids a search.
                var index = item.c
                val key = item.a
                // Look the key up again when the cached index no longer points at it
                if (index >= provider.a() || provider.b(index) != key) {
                    // A result of -1 leaves the cached index unchanged and skips rendering below.
                    index = provider.d(key)
                    if (index != -1) {
                        item.c = index
                    }
                }
                // Both paths call Z with their own constant before the shared p(false) call, so
                // the call sequence has the same shape whether or not the key was found.
                if (index != -1) {
                    composer.Z(-1664741271)
                    m0.l.g(provider, factory.a, index, item.a, composer, 0)
                } else {
                    composer.Z(-1668376610)
                }
                composer.p(false)
                // A new effect capturing item is built only when item changed or N() returned
                // Composer.Empty; otherwise the value from N() is reused.
                val itemChanged = composer.h(item)
                var effect = composer.N()
                if (itemChanged || effect === Composer.Empty) {
                    effect = CheckboxGroupDispatchingFunction1(8, item)
                    composer.k0(effect)
                }
                j1.t_2.e(key, effect as (Any?) -> Any?, composer)
            } else {
                composer.T()
            }
            Unit
        }
        2 -> {
            val factory = capturedA as m0.x_2
            val measurePolicy = capturedB as m0.c0_2
            val constraints = p2 as x3.a_2
            measurePolicy.a(m0.d0_2(factory, p1 as x2.w1_2), constraints.a)
        }
        3 -> {
            val content = capturedA as r1.d_2
            val scope = capturedB as m0.w0_2
            val composer = p1 as j1.s
            val changed = p2 as Int
            if (composer.Q(changed and 1, (changed and 3) != 2)) {
                content.invoke(scope, composer, 0)
            } else {
                composer.T()
            }
            Unit
        }
        4 -> {
            val previousValue = capturedA as Ref.FloatRef
            val scroller = capturedB as k0.t_2
            // Scroll by the change since the last value and keep what was consumed
            val delta = p1 as Float - previousValue.element
            val consumed = scroller.b.a(delta)
            // previousValue ends up holding the total consumed so far. For example, with previous
            // 10 and p1 = 25, delta is 15; if 12 is consumed, the stored value becomes 22, so the
            // next call also carries the unconsumed 3.
            previousValue.element += consumed
            Unit
        }
        // Kinds 5 to 10 and 15 upward pass the captured pair plus p1 and p2 straight to a
        // renderer, so capturedA and capturedB must match that renderer's first two parameter
        // types.
        5 -> RewardsProgramHeaderKt.renderStatus(capturedA as RewardsProgramHeaderUIModel.Status, capturedB as String, p1 as Composer, p2 as Int)
        6 -> ActivityItemKt.renderIconText(capturedA as ActivityUIModel.IconTextUIModel, capturedB as ActivityUIModel.Status, p1 as Composer, p2 as Int)
        7 -> ActivityItemKt.renderStatusText(capturedA as String, capturedB as ActivityUIModel.Status, p1 as Composer, p2 as Int)
        8 -> GroupSectionStatusMessageKt.renderStatusMessage(capturedA as () -> Unit, capturedB as GroupSectionUIModel.StatusMessageUIModel, p1 as Composer, p2 as Int)
        9 -> HealthActivityCardEyebrowContentKt.renderEyebrowLabel(capturedA as Campaign.Type, capturedB as String, p1 as Composer, p2 as Int)
        10 -> HealthActivityCardHeadlineContentKt.renderTaglineText(capturedA as HealthActivityCardPriority, capturedB as String, p1 as Composer, p2 as Int)
        11 -> {
            w0.j_2.a(capturedA as u0.g_2, capturedB as u0.c_2, p1 as Composer, j1.t_2.J(1))
            Unit
        }
        12 -> {
            val menuSource = capturedA as y0.d_2
            val target = capturedB as u0.g_2
            val composer = p1 as j1.s
            val changed = p2 as Int
            if (composer.Q(changed and 1, (changed and 3) != 2)) {
                // The state is rebuilt only when menuSource changed or nothing was stored yet. Its
                // value is read on every pass and cast to u0.c_2.
                val sourceChanged = composer.f(menuSource)
                var dataState = composer.N()
                if (sourceChanged || dataState === Composer.Empty) {
                    dataState = j1.t_2.u(
                        a3.s(
                            0, menuSource, y0.d_2::class.java, "data",
                            "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, 6
                        )
                    )
                    composer.k0(dataState)
                }
                w0.j_2.a(target, (dataState as State<*>).value as u0.c_2, composer, 0)
            } else {
                composer.T()
            }
            Unit
        }
        13 -> {
            (capturedA as w0.o_2).a(capturedB as Drawable, p1 as Composer, j1.t_2.J(49))
            Unit
        }
        14 -> `ComposableSingletons$GenesisRadioGroupKt`.onOptionSelected(capturedA as Context, capturedB as List<String>, p1 as Int, p2 as GenesisRadioOption)
        15 -> ProgramsAndChallengesProgressCardKt.campaignBadgeImage(capturedA as ProgramsAndChallengesBadge, capturedB as Int, p1 as Composer, p2 as Int)
        16 -> HealthActivitiesCustomMasonryWidgetsKt.healthActivitiesCarousel(capturedA as List<*>, capturedB as (Any?) -> Unit, p1 as Composer, p2 as Int)
        else -> HealthCampaignsCustomMasonryWidgetsKt.invokeCampaignItemDetailsView(capturedA as CampaignItemUiModel, capturedB as (Any?) -> Unit, p1 as Composer, p2 as Int)
    }

    /**
     * Takes the captured values first and ignores its third argument, so DispatchingFunction2(a,
     * b, 0, 5) behaves like DispatchingFunction2(5, a, b).
     */
    constructor(capturedA: Any?, capturedB: Any?, ignored: Int, kind: Int) : this(kind, capturedA, capturedB)
}
