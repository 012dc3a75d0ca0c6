/*
 * Packs many unrelated single-argument lambdas into one class, where the kind fixed at
 * construction picks the branch that invoke runs. Each branch casts the argument to the type it
 * expects, so a kind paired with the wrong argument type fails only when invoked, not when
 * constructed. Kinds 4 to 9 are character tests and kind 10 unpacks a list. Any kind above 28, or
 * any negative kind, falls through to the choice-button handler.
 */
package life.league.masonry.legacy.usecases

import android.content.Context
import el.f_2
import fx.z_2
import h3.c0_2
import k3.n0_2
import life.league.dashboard.masonry2.overviewpanel.ui.emptySemantics
import life.league.devicescontract.model.DevicesDataType
import life.league.genesis.commons.compose.component.richtext.createTextView
import life.league.genesis.commons.compose.component.text.`ComposableSingletons$ClickableLinkTextKt`
import life.league.genesis.core.component.input.checkbox.indicator.minimumTouchTargetSize
import life.league.genesis.core.component.input.checkbox.preview.`ComposableSingletons$PreviewGenesisCheckboxKt`
import life.league.genesis.core.component.input.choice.`ComposableSingletons$GenesisChoiceButtonKt`
import life.league.genesis.core.component.typography.heading.headingSemantics
import life.league.genesis.core.component.typography.heading.labelSemantics
import life.league.genesis.core.component.typography.heading.onHeadingTextLayout
import life.league.genesis.core.component.typography.heading.onTextLayout
import life.league.genesis.core.component.typography.heading.titleSemantics
import life.league.healthjourney.challenges.navigation.ChallengesNavigation
import life.league.healthjourney.experience.presentation.activities.components.uimodel.mapper.HealthActivityCardUiModelMapperKt
import life.league.healthjourney.experience.presentation.activities.components.uimodel.mapper.HealthActivityUiModelMapperKt
import life.league.networking.dns.`DnsResolverKt$toOkHttpDns$1`
import life.league.rewards.events.presentation.achievement.ignorePageChange
import life.league.rewards.events.presentation.moreprogress.`ComposableSingletons$MoreProgressKt`
import life.league.rewards.events.presentation.viewmodel.DialogActions
import oo.u_2
import androidx.compose.ui.Modifier
import java.net.InetAddress

// Single-argument function whose body is chosen by kind
class DispatchingFunction1(val kind: Int) : (Any?) -> Any? {
    /**
     * Whatever the chosen branch returns is passed back unchanged; the character-test kinds return
     * a Boolean.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> DisplayCardWidget.ignoreText(p1 as String)
        1 -> `DnsResolverKt$toOkHttpDns$1`.mapInetAddress(p1 as InetAddress)
        // The nullable cast lets a null argument through to ignorePageChange.
        2 -> ignorePageChange(p1 as Int?)
        3 -> `ComposableSingletons$MoreProgressKt`.ignoreDialogActions(p1 as DialogActions)
        // The argument must be a non-null Char, so a null or any other type throws at the cast.
        4 -> p1 as Char == '-'
        5 -> p1 as Char == '-'
        // Only the left side casts, but p1 is smart-cast to Char afterwards, so both 'T' and 't'
        // match.
        6 -> p1 as Char == 'T' || p1 == 't'
        7 -> p1 as Char == ':'
        8 -> p1 as Char == ':'
        // Matches ASCII digits only; other Unicode digit characters fall outside this range.
        9 -> p1 as Char in '0'..'9'
        10 -> {
            // Expects a list whose element 0 is an Int and element 1 is a Float; the whole list is
            // also passed on, wrapped together with the constant 1.
            val values = p1 as List<*>
            n0.b(values[0] as Int, values[1] as Float, z_2(1, values))
        }
        11 -> createTextView(p1 as Context)
        12 -> onHeadingTextLayout(p1 as n0_2)
        13 -> headingSemantics(p1 as c0_2)
        14 -> titleSemantics(p1 as c0_2)
        15 -> onTextLayout(p1 as n0_2)
        16 -> labelSemantics(p1 as c0_2)
        17 -> ChallengesNavigation.challengeLandingUri(p1 as String)
        // Yields null instead of throwing when the f_2 value is not a u_2, but a non-f_2 argument
        // still throws.
        18 -> (p1 as f_2) as? u_2
        19 -> `ComposableSingletons$ClickableLinkTextKt`.ignoreLinkClick(p1 as String)
        20 -> minimumTouchTargetSize(p1 as Modifier)
        21 -> (p1 as c0_2).f(h3.x_2.e, Unit)
        22 -> `ComposableSingletons$PreviewGenesisCheckboxKt`.onCheckedChange(p1 as Boolean)
        23 -> `ComposableSingletons$PreviewGenesisCheckboxKt`.onToggle(p1 as Boolean)
        24 -> `ComposableSingletons$PreviewGenesisCheckboxKt`.onValueChange(p1 as Boolean)
        25 -> `ComposableSingletons$PreviewGenesisCheckboxKt`.onSelectionChange(p1 as Boolean)
        // Kinds 26 and 27 take the same argument type but use different mappers, so they can give
        // different resource ids.
        26 -> HealthActivityCardUiModelMapperKt.toDisplayStringResId(p1 as DevicesDataType)
        27 -> HealthActivityUiModelMapperKt.toDisplayStringResId(p1 as DevicesDataType)
        28 -> emptySemantics(p1 as c0_2)
        else -> `ComposableSingletons$GenesisChoiceButtonKt`.onChoiceChange(p1 as Boolean)
    }
}
