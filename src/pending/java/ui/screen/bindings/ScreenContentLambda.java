/*
 * Lets one Function2 class stand for six composables that share a title, subtitle, content
 * callback, modifier and two int values. Four constructors take these arguments in different
 * orders but all fill the same fields. Two of them hard-code the variant, and two accept it from
 * the caller. invoke casts the Composer and changed value that Compose passes in, then forwards
 * every field in one fixed order to the target chosen by the variant.
 */
package ui.screen.bindings;

import life.league.genesis.commons.compose.component.feedback.FeedbackViewComposeKt;
import life.league.genesis.commons.compose.component.row.TooltipHeaderRowKt;
import life.league.genesis.core.alpha.component.video.GenesisVideoKt;
import life.league.healthjourney.challenges.challenge.team.landing.header.TeamLandingHeaderScreenKt;
import life.league.healthjourney.programs.component.CobrandingBannerKt;
import life.league.healthjourney.programs.library.component.StackedActionCardKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

public final class ScreenContentLambda implements Function2 {
    // Selects which composable is re-invoked.
    public final int variant;
    public final String title;
    public final String subtitle;
    public final Function0 content;
    public final Modifier modifier;
    /**
     * Forwarded unchanged after the modifier to each target, followed by changedFlags, and never
     * read here.
     */
    public final int bitmask;
    public final int changedFlags;

    /**
     * Fixes variant 5. That value has no case of its own, so it reaches the default branch and
     * calls teamLandingHeader.
     */
    public ScreenContentLambda(String title, String subtitle, Function0 content, Modifier modifier, int bitmask, int changedFlags) {
        this.variant = 5;
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
        this.modifier = modifier;
        this.bitmask = bitmask;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes variant 4, so invoke calls genesisVideo. In this overload the subtitle comes after the
     * modifier, but it is still stored in the same field.
     */
    public ScreenContentLambda(String title, Function0 content, Modifier modifier, String subtitle, int bitmask, int changedFlags) {
        this.variant = 4;
        this.title = title;
        this.content = content;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.bitmask = bitmask;
        this.changedFlags = changedFlags;
    }

    /**
     * The caller picks the variant. Only the argument order differs from the next constructor; the
     * resulting state is the same.
     */
    public ScreenContentLambda(Function0 content, String title, String subtitle, Modifier modifier, int bitmask, int changedFlags, int variant) {
        this.variant = variant;
        this.content = content;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.bitmask = bitmask;
        this.changedFlags = changedFlags;
    }

    /**
     * Same fields as the previous constructor with the modifier placed first. Values outside 0 to
     * 4 all behave like 5.
     */
    public ScreenContentLambda(Modifier modifier, String title, String subtitle, Function0 content, int bitmask, int changedFlags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
        this.bitmask = bitmask;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Cases 0 to 4 each call one named target. Variant 5, and any other unlisted value, goes
        // to teamLandingHeader. Each branch casts o and o1 itself, so a null o1 throws on unboxing
        // whichever branch runs.
        switch (variant) {
            case 0: {
                Composer composer = (Composer) o;
                int changed = (Integer) o1;
                return FeedbackViewComposeKt.feedbackViewContent(title, subtitle, content, modifier, bitmask, changedFlags, composer, changed);
            }
            case 1: {
                Composer composer = (Composer) o;
                int changed = (Integer) o1;
                return CobrandingBannerKt.cobrandingBanner(title, subtitle, content, modifier, bitmask, changedFlags, composer, changed);
            }
            case 2: {
                Composer composer = (Composer) o;
                int changed = (Integer) o1;
                return StackedActionCardKt.stackedActionCard(title, subtitle, content, modifier, bitmask, changedFlags, composer, changed);
            }
            case 3: {
                Composer composer = (Composer) o;
                int changed = (Integer) o1;
                return TooltipHeaderRowKt.tooltipHeaderRow(title, subtitle, content, modifier, bitmask, changedFlags, composer, changed);
            }
            case 4: {
                Composer composer = (Composer) o;
                int changed = (Integer) o1;
                return GenesisVideoKt.genesisVideo(title, subtitle, content, modifier, bitmask, changedFlags, composer, changed);
            }
            default: {
                Composer composer = (Composer) o;
                int changed = (Integer) o1;
                return TeamLandingHeaderScreenKt.teamLandingHeader(title, subtitle, content, modifier, bitmask, changedFlags, composer, changed);
            }
        }
    }
}
