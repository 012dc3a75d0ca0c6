/*
 * Captures a list of podium entries, a label string, a modifier and two int flags, so that one of
 * two podium composables can be run later from a Composer and an int. Variant 0 runs the podium
 * list content and any other value runs the podium ranking content. Both get the captured values
 * unchanged, with the composer and int appended last.
 */
package life.league.healthjourney.challenges.challenge.leaderboard.components;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class PodiumContent
implements Function2 {
    public final int variant;
    /**
     * The raw List is stored by reference with no element type, so both targets see whatever the
     * caller's list holds at invoke time.
     */
    public final List entries;
    public final String label;
    public final Modifier modifier;
    public final int changed;
    public final int defaultFlags;

    public PodiumContent(List list, String string2, Modifier modifier2, int n, int n2, int n3) {
        this.variant = n3;
        this.entries = list;
        this.label = string2;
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
                return PodiumKt.podiumListContent(this.entries, this.label, this.modifier, this.changed, this.defaultFlags, composer, intValue);
            }
            default: {
                Composer composer = (Composer)object;
                int intValue = (Integer)object2;
                return PodiumKt.podiumRankingContent(this.entries, this.label, this.modifier, this.changed, this.defaultFlags, composer, intValue);
            }
        }
    }
}
