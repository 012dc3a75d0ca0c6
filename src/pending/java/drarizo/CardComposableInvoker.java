/*
 * Function2 that dispatches to one of many composable content functions, chosen by the kind fixed
 * at construction. invoke casts its first argument to the composer handle and unboxes the second
 * as an Integer. It then forwards both unchanged to the chosen function and returns that
 * function's result. The only state is the final kind field, so one instance always calls the same
 * target.
 */
package drarizo;

import life.league.genesis.core.alpha.component.accordion.ComposableSingletons$GenesisAccordionKt;
import life.league.genesis.core.alpha.component.lineitem.ComposableSingletons$GenesisListActionItemKt;
import life.league.genesis.core.component.input.hint.ComposableSingletons$GenesisInputHintKt;
import life.league.genesis.core.component.input.label.ComposableSingletons$GenesisInputLabelKt;
import life.league.healthjourney.experience.presentation.components.healthactivitycard.ComposableSingletons$HealthActivityCardV3Kt;
import life.league.healthjourney.experience.presentation.components.healthactivitycard.content.ComposableSingletons$HealthActivityCardBodyContentKt;
import life.league.healthjourney.experience.presentation.components.healthactivitycard.content.ComposableSingletons$HealthActivityCardEyebrowContentKt;
import life.league.healthjourney.experience.presentation.components.healthactivitycard.content.ComposableSingletons$HealthActivityCardHeadlineContentKt;
import life.league.healthjourney.experience.presentation.components.healthactivitycard.content.ComposableSingletons$HealthActivityCardTitleContentKt;
import life.league.rewards.core.InternalRewardsSettings;

import runtime.ComposerHandle;

import kotlin.jvm.functions.Function2;

public final class CardComposableInvoker implements Function2 {
    /**
     * Kinds 0 to 28 each map to one function; any other value, negative ones included, goes to the
     * default branch.
     */
    public final int kind;

    /**
     * There is no range check. A kind outside 0 to 28 is not an error; it simply selects the
     * default target.
     */
    public CardComposableInvoker(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int kind = this.kind;
        // p0 must be a ComposerHandle and p1 a non-null Integer. Otherwise the cast throws
        // ClassCastException or the unboxing throws NullPointerException, before any target is
        // called.
        ComposerHandle composer = (ComposerHandle) p0;
        int intValue = ((Integer) p1).intValue();
        // Cases 1 to 14 target accordion content and 16 to 20 card body content. Cases 21 to 24
        // target the card's eyebrow, headline and title pieces, 25 to 27 list action items, and 0,
        // 15 and 28 standalone functions. For example, kind 13 calls accordion4Content, while kind
        // 29 or -1 reaches the default.
        switch (kind) {
            case 0:
                return ComposableSingletons$HealthActivityCardV3Kt.invokePreview(composer, intValue);
            case 1:
                return ComposableSingletons$GenesisAccordionKt.accordion1Content(composer, intValue);
            case 2:
                return ComposableSingletons$GenesisAccordionKt.nurseAccordionContent(composer, intValue);
            case 3:
                return ComposableSingletons$GenesisAccordionKt.accordionImageContent(composer, intValue);
            case 4:
                return ComposableSingletons$GenesisAccordionKt.longHeadingAccordions(composer, intValue);
            case 5:
                return ComposableSingletons$GenesisAccordionKt.accordion1AltContent(composer, intValue);
            case 6:
                return ComposableSingletons$GenesisAccordionKt.accordion2AltContent(composer, intValue);
            case 7:
                return ComposableSingletons$GenesisAccordionKt.accordion3Text(composer, intValue);
            case 8:
                return ComposableSingletons$GenesisAccordionKt.accordion3LongContent(composer, intValue);
            case 9:
                return ComposableSingletons$GenesisAccordionKt.accordionDividerDemo(composer, intValue);
            case 10:
                return ComposableSingletons$GenesisAccordionKt.accordion2Content(composer, intValue);
            case 11:
                return ComposableSingletons$GenesisAccordionKt.accordion3Content(composer, intValue);
            case 12:
                return ComposableSingletons$GenesisAccordionKt.accordionsBasic(composer, intValue);
            case 13:
                return ComposableSingletons$GenesisAccordionKt.accordion4Content(composer, intValue);
            case 14:
                return ComposableSingletons$GenesisAccordionKt.accordion5Content(composer, intValue);
            case 15:
                return ComposableSingletons$GenesisInputHintKt.invokeGenesisInputHint(composer, intValue);
            case 16:
                return ComposableSingletons$HealthActivityCardBodyContentKt.requiredIconContent(composer, intValue);
            case 17:
                return ComposableSingletons$HealthActivityCardBodyContentKt.requiredTextContent(composer, intValue);
            case 18:
                return ComposableSingletons$HealthActivityCardBodyContentKt.rewardsProgramEligibleContent(composer, intValue);
            case 19:
                return ComposableSingletons$HealthActivityCardBodyContentKt.rewardProgramIconContent(composer, intValue);
            case 20:
                return ComposableSingletons$HealthActivityCardBodyContentKt.bodyContentPreview(composer, intValue);
            case 21:
                return ComposableSingletons$HealthActivityCardEyebrowContentKt.eyebrowContent(composer, intValue);
            case 22:
                return ComposableSingletons$HealthActivityCardHeadlineContentKt.highPriorityContent(composer, intValue);
            case 23:
                return ComposableSingletons$HealthActivityCardHeadlineContentKt.mediumPriorityContent(composer, intValue);
            case 24:
                return ComposableSingletons$HealthActivityCardTitleContentKt.titleContent(composer, intValue);
            case 25:
                return ComposableSingletons$GenesisListActionItemKt.multiLineContent(composer, intValue);
            case 26:
                return ComposableSingletons$GenesisListActionItemKt.withImageContent(composer, intValue);
            case 27:
                return ComposableSingletons$GenesisListActionItemKt.singleLineContent(composer, intValue);
            case 28:
                return ComposableSingletons$GenesisInputLabelKt.content(composer, intValue);
            // Catch-all for every kind outside 0 to 28, so invoke always reaches some target and
            // never throws for an unmatched kind.
            default:
                return InternalRewardsSettings.AchievementsColumnsLayout.fiveSpacing(composer, intValue);
        }
    }
}
