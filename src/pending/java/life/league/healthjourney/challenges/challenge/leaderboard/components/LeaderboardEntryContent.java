/*
 * Holds one leaderboard entry, a modifier and two int flags, so that one of two entry composables
 * can be run later from a Composer and an int. Variant 0 runs the entry content and any other
 * value runs the entry row content. Each target gets the same four captured values in the same
 * order, followed by the composer and int.
 */
package life.league.healthjourney.challenges.challenge.leaderboard.components;

import androidx.compose.runtime.Composer;

import life.league.healthjourney.challenges.challenge.usecase.models.LeaderboardEntryUiModel;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class LeaderboardEntryContent
implements Function2 {
    public final int variant;
    public final LeaderboardEntryUiModel entry;
    public final Modifier modifier;
    public final int changed;
    public final int defaultFlags;

    /**
     * The last argument, n3, becomes the variant, while n feeds changed and n2 feeds defaultFlags.
     * Swapping any two of these ints in a call still compiles but sends values to the wrong slots.
     */
    public LeaderboardEntryContent(LeaderboardEntryUiModel leaderboardEntryUiModel, Modifier modifier2, int n, int n2, int n3) {
        this.variant = n3;
        this.entry = leaderboardEntryUiModel;
        this.modifier = modifier2;
        this.changed = n;
        this.defaultFlags = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer)object;
                int intValue = (Integer)object2;
                return LeaderboardViewKt.leaderboardEntryContent(this.entry, this.modifier, this.changed, this.defaultFlags, composer, intValue);
            }
            default: {
                Composer composer = (Composer)object;
                int intValue = (Integer)object2;
                return LeaderboardViewKt.leaderboardEntryRowContent(this.entry, this.modifier, this.changed, this.defaultFlags, composer, intValue);
            }
        }
    }
}
