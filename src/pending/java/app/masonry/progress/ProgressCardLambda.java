/*
 * Holds a progress value, a content object and change flags. When invoked with a Composer and an
 * Integer of flags, it passes them to one of two card composables chosen by variant.
 */
package app.masonry.progress;

import life.league.healthjourney.experience.domain.models.ProgramsAndChallengesContent;
import life.league.healthjourney.experience.presentation.programsandchallenges.landing.ProgramsAndChallengesProgressCardKt;
import life.league.masonry.legacy.ui.widget.ProgressRingCardKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ProgressCardLambda implements Function2 {
    // Selects which composable this lambda calls again.
    public final int variant;
    public final float progress;
    public final Object content;
    public final int changedFlags;

    public ProgressCardLambda(float progress, Object content, int changedFlags, int variant) {
        this.variant = variant;
        this.progress = progress;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override // ol.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Only variant 0 reaches the ring card. Every other value, such as 1 or 7, falls to the
        // campaign progress body, so content must match the branch the variant picks.
        switch (this.variant) {
            case 0:
                // A content that is not a String throws ClassCastException here at invoke time,
                // since the constructor checks nothing.
                String text = (String) this.content;
                Composer composer = (Composer) composerArg;
                return ProgressRingCardKt.progressRingRecomposition(this.progress, text, this.changedFlags, composer, ((Integer) flagsArg).intValue());
            default:
                return ProgramsAndChallengesProgressCardKt.campaignProgressBodyRecomposition(this.progress, (ProgramsAndChallengesContent) this.content, this.changedFlags, (Composer) composerArg, ((Integer) flagsArg).intValue());
        }
    }
}
