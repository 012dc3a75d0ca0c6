/*
 * Captures two values and an int flag, then forwards them with the three call-time arguments to
 * one of three composable functions picked by classId. The three-argument constructor fixes
 * classId at 2, while the four-argument one lets the caller choose. $primary and $secondary are
 * stored as Object and cast on invoke to the types the selected function needs.
 */
package life.league.genesis.commons.compose.modifier;

import androidx.compose.runtime.Composer;

import java.util.List;

import life.league.genesis.core.component.input.select.GenesisSelectInputKt;
import life.league.genesis.core.component.input.select.params.GenesisSelectGroup;
import life.league.healthjourney.experience.presentation.activities.home.presentation.v2.state.HealthActivities;
import life.league.healthjourney.experience.presentation.history.view.ActivitiesHistoryScreenKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Modifier;

// Shared composable lambda; classId selects which composable the call is forwarded to.
public final class ScreenContentLambda implements Function3 {
    public final int classId;
    public final int $flags;
    public final Object $primary;
    public final Object $secondary;

    /**
     * classId 2 has no case of its own, so it reaches the default branch and calls
     * renderHistoryBodyContent with these two Function1 values.
     */
    public ScreenContentLambda(int flags, Function1 primary, Function1 secondary) {
        this.classId = 2;
        this.$flags = flags;
        this.$primary = primary;
        this.$secondary = secondary;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // A mismatch between classId and the stored values fails at the casts. For example,
        // classId 0 needs Function0 values in $primary and $secondary, and classId 1 needs a
        // GenesisSelectGroup and a List.
        switch (this.classId) {
            case 0:
                return TextFieldKeyboardSupportKt.textFieldKeyboardSupportComposed(
                        (kotlin.jvm.functions.Function0) this.$primary,
                        (kotlin.jvm.functions.Function0) this.$secondary,
                        this.$flags,
                        (Modifier) p0,
                        (Composer) p1,
                        (Integer) p2);
            case 1:
                return GenesisSelectInputKt.groupDividerItem(
                        (GenesisSelectGroup) this.$primary,
                        (List) this.$secondary,
                        this.$flags,
                        (k0.b) p0,
                        (Composer) p1,
                        (Integer) p2);
            default:
                return ActivitiesHistoryScreenKt.renderHistoryBodyContent(
                        this.$flags,
                        (Function1) this.$primary,
                        (Function1) this.$secondary,
                        (HealthActivities) p0,
                        (Composer) p1,
                        (Integer) p2);
        }
    }

    /**
     * Any classId other than 0 or 1 takes the default branch, like the value 2 set by the other
     * constructor.
     */
    public ScreenContentLambda(Object primary, Object secondary, int flags, int classId) {
        this.classId = classId;
        this.$primary = primary;
        this.$secondary = secondary;
        this.$flags = flags;
    }
}
