/*
 * Stores the arguments of one of seven screen or component composable calls so they can be
 * replayed later through Function2, with kind choosing the target. Four untyped slots hold the
 * call-specific arguments and three ints hold the shared flags. Invoke casts the slots to the
 * types the chosen target expects, then adds the Composer and int it receives. Because the slot
 * types depend on kind, an object filled for one kind but given another can fail with
 * ClassCastException. Three constructors fill the same fields in different argument orders, and
 * only the last fixes kind itself.
 */
package compose.screens;

import androidx.compose.runtime.Composer;
import app.data.store.StateValue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

import life.league.core.observable.State;
import life.league.genesis.commons.compose.component.graph.components.XAxisKt;
import life.league.genesis.core.alpha.component.segmentedcontrol.GenesisSegmentedControlKt;
import life.league.genesis.core.alpha.component.segmentedcontrol.params.GenesisSegmentedControlItemColors;
import life.league.healthjourney.challenges.challenge.avatar.ChallengeChooseAvatarScreenKt;
import life.league.healthjourney.challenges.challenge.list.ViewAllChallengesScreenKt;
import life.league.healthjourney.challenges.components.ChallengeAvatarImage;
import life.league.healthjourney.experience.presentation.history.view.ActivitiesHistoryScreenKt;
import life.league.healthjourney.programs.group.HealthProgramsGroupScreenKt;
import life.league.healthjourney.rewardsprogram.presentation.overview.components.RewardsProgramRichTextSectionKt;

import androidx.compose.ui.Modifier;

// Re-invokes one of several screen composables with its captured arguments; kind selects which one.
public final class ScreenContentLambda implements Function2 {
    /**
     * Values 0 to 5 select named targets. Any other value falls to the segmented control entry.
     */
    public final int kind;
    /**
     * Its position in the call differs by target. It comes first for kinds 1 to 3 and the default,
     * but after the four slots for kinds 0, 4 and 5.
     */
    public final int changed;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changed1;
    public final int defaultFlags;

    public ScreenContentLambda(int changed, Object first, Object second, Object third, Object fourth, int changed1, int defaultFlags, int kind) {
        this.kind = kind;
        this.changed = changed;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) o;
                // The int argument is unboxed in every branch, so a null second argument throws
                // NullPointerException before the target is reached.
                int i = (Integer) o1;
                return XAxisKt.recomposeXAxis((List) first, (String) second, (StateValue) third,
                        (StateValue) fourth, changed, changed1, defaultFlags, composer, i);
            }
            case 1: {
                Composer composer = (Composer) o;
                int i = (Integer) o1;
                // Only this kind casts first to Integer. In the other branches the first slot
                // holds a list, a function or a modifier.
                return ChallengeChooseAvatarScreenKt.callAvatarLambda(changed, (Integer) first,
                        (ChallengeAvatarImage) second, (Function2) third,
                        (Modifier) fourth, changed1, defaultFlags, composer, i);
            }
            case 2: {
                Composer composer = (Composer) o;
                int i = (Integer) o1;
                return ViewAllChallengesScreenKt.tabRowWithArgs(changed, (List) first,
                        (Function1) second, (Modifier) third,
                        (List) fourth, changed1, defaultFlags, composer, i);
            }
            case 3: {
                Composer composer = (Composer) o;
                int i = (Integer) o1;
                return ActivitiesHistoryScreenKt.renderActivitiesHistoryBody(changed, (List) first,
                        (Function1) second, (Function1) third,
                        (Modifier) fourth, changed1, defaultFlags, composer, i);
            }
            case 4: {
                Composer composer = (Composer) o;
                int i = (Integer) o1;
                return HealthProgramsGroupScreenKt.invokeGroupScreenLambda((Function0) first,
                        (Function1) second, (State) third,
                        (Modifier) fourth, changed, changed1, defaultFlags, composer, i);
            }
            case 5: {
                Composer composer = (Composer) o;
                int i = (Integer) o1;
                // The target takes the text before the modifier, so second is passed ahead of
                // first here.
                return RewardsProgramRichTextSectionKt.invokeCompactRichText((String) second, (Modifier) first,
                        (Integer) third, (Function0) fourth, changed, changed1, defaultFlags, composer, i);
            }
            default: {
                Composer composer = (Composer) o;
                int i = (Integer) o1;
                return GenesisSegmentedControlKt.genesisSegmentedControlEntry(changed,
                        (List) first,
                        (Modifier) second, (Function1) third, (GenesisSegmentedControlItemColors) fourth,
                        changed1, defaultFlags, composer, i);
            }
        }
    }

    /**
     * Fills the same fields as the first constructor but takes the four slots before changed. The
     * caller must pass a matching kind, since nothing ties the slot types to it.
     */
    public ScreenContentLambda(Object first, Object second, Object third, Object fourth, int changed, int changed1, int defaultFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    // Rich text section call; the text is kept in "second" and the modifier in "first".
    public ScreenContentLambda(String second, Modifier first, Integer third, Function0 fourth, int changed, int changed1, int defaultFlags) {
        // Kind is fixed to 5, so objects built here always take the rich text branch in invoke.
        this.kind = 5;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }
}
