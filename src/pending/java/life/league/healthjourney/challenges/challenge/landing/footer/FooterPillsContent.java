/*
 * Binds a Date, a FormatDateContext, a Modifier and two integers to a composable two-argument
 * function. That function forwards them, with the composer and an unboxed change flag, to one of
 * four renderers. Kinds 0 and 1 call the completed and ended footer slots in
 * ChallengeLandingFooterScreenKt. Kind 2 calls the completed status pill in PillsKt, and any other
 * kind calls the ended status pill there. All four receive identical arguments, so only kind
 * differs between uses.
 */
package life.league.healthjourney.challenges.challenge.landing.footer;

import java.util.Date;

import life.league.healthjourney.challenges.components.PillsKt;
import life.league.healthjourney.challenges.utils.FormatDateContext;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

// Composable lambda for a dated footer slot or status pill, selected by kind.
public final class FooterPillsContent implements Function2 {
    /**
     * Stored change values forwarded to the renderer, separate from the change flag passed to
     * invoke under the same name.
     */
    public final int changed;
    public final int changedMask;
    public final int kind;
    public final Date date;
    public final FormatDateContext formatContext;
    public final Modifier modifier;

    public FooterPillsContent(Date date, FormatDateContext formatContext, Modifier modifier, int changed, int changedMask, int kind) {
        this.kind = kind;
        this.date = date;
        this.formatContext = formatContext;
        this.modifier = modifier;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                int intValue = ((Integer) changed).intValue();
                return ChallengeLandingFooterScreenKt.renderChallengeCompletedFooterSlot(this.date, this.formatContext, this.modifier, this.changed, this.changedMask, (androidx.compose.runtime.Composer) composer, intValue);
            case 1:
                int intValue2 = ((Integer) changed).intValue();
                return ChallengeLandingFooterScreenKt.renderChallengeEndedFooterSlot(this.date, this.formatContext, this.modifier, this.changed, this.changedMask, (androidx.compose.runtime.Composer) composer, intValue2);
            case 2:
                int intValue3 = ((Integer) changed).intValue();
                return PillsKt.invokeCompletedStatusPill(this.date, this.formatContext, this.modifier, this.changed, this.changedMask, (androidx.compose.runtime.Composer) composer, intValue3);
            // Any kind other than 0, 1 or 2, negative values included, renders the ended status
            // pill.
            default:
                int intValue4 = ((Integer) changed).intValue();
                return PillsKt.invokeEndedStatusPill(this.date, this.formatContext, this.modifier, this.changed, this.changedMask, (androidx.compose.runtime.Composer) composer, intValue4);
        }
    }
}
