/*
 * Binds a Date and a FormatDateContext to a composable two-argument function that calls one of two
 * footer-body renderers in ChallengeLandingFooterScreenKt. Kind 0 selects the completed-challenge
 * body and any other value selects the ended-challenge body.
 */
package life.league.healthjourney.challenges.challenge.landing.footer;

import java.util.Date;

import life.league.healthjourney.challenges.utils.FormatDateContext;

import kotlin.jvm.functions.Function2;

// Composable lambda for a footer date; kind selects the completed or the ended footer body.
public final class FooterDateContent implements Function2 {
    public final int kind;
    public final Date date;
    public final FormatDateContext formatContext;

    public FooterDateContent(Date date, FormatDateContext formatContext, int kind) {
        this.kind = kind;
        this.date = date;
        this.formatContext = formatContext;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Date date = this.date;
        FormatDateContext formatContext = this.formatContext;
        // The change flag is unboxed before the switch, so a null or non-Integer argument fails
        // whichever kind is set.
        int intValue = ((Integer) changed).intValue();
        switch (this.kind) {
            case 0:
                return ChallengeLandingFooterScreenKt.runChallengeCompletedFooterBody(date, formatContext, (androidx.compose.runtime.Composer) composer, intValue);
            default:
                return ChallengeLandingFooterScreenKt.runChallengeEndedFooterBody(date, formatContext, (androidx.compose.runtime.Composer) composer, intValue);
        }
    }
}
