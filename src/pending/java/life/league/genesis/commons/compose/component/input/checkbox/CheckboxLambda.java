/*
 * Packs up to five untyped values, two booleans and two ints into a two-argument function over a
 * Composer and an Integer, then replays them into one of five composable calls chosen by mode.
 * Specialised constructors fix modes 1, 2 and 3 and put each argument in the slot its case reads.
 * The general constructor leaves the mode and the slot types to the caller. In every case the two
 * ints are passed last, just before the Composer and Integer given to invoke.
 */
package life.league.genesis.commons.compose.component.input.checkbox;

import g0.l;

import life.league.core.analytics.AnalyticsTracker;
import life.league.core.observable.State;
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxInputTimeComponentKt;
import life.league.healthjourney.challenges.challenge.team.settings.TeamSettingsBottomSheetScreenKt;
import life.league.healthjourney.programs.details.HealthProgramScreenKt;
import life.league.healthjourney.programs.models.HealthProgramDetails;
import life.league.healthjourney.programs.progress.HealthProgramsProgressInfoScreenKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import s8.v_2;

import androidx.compose.ui.Modifier;

public final class CheckboxLambda implements Function2 {
    // Selects the composable function that invoke() calls.
    public final int mode;
    /**
     * The slots hold different types per mode. For example, first is a Modifier in modes 0 to 3
     * but a State in the default case.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * The two booleans are passed next to each other in most cases. Mode 1 is the exception: it
     * passes enabled as the fifth argument and checked as the seventh, with a String between them.
     */
    public final boolean enabled;
    public final boolean checked;
    public final Object fourth;
    public final Object fifth;
    public final int intA;
    public final int intB;

    /**
     * This general constructor is the only way to get modes 0 and 4, because no specialised
     * constructor sets them. Slot contents are cast only when invoke runs.
     */
    public CheckboxLambda(Object obj, Object obj2, Object obj3, boolean z, boolean z4, Object obj4, Object obj5, int i, int i4, int i5) {
        this.mode = i5;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.enabled = z;
        this.checked = z4;
        this.fourth = obj4;
        this.fifth = obj5;
        this.intA = i;
        this.intB = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any value other than 0 to 3 falls to the progress-screen call in the default branch.
        switch (this.mode) {
            case 0:
                return GenesisCheckboxKt.invokeGenesisTriStateCheckbox((Modifier) this.first, (j3.a_2) this.second, (kotlin.jvm.functions.Function0) this.third, this.enabled, this.checked, (l) this.fourth, (CheckboxColors) this.fifth, this.intA, this.intB, (androidx.compose.runtime.Composer) obj, (Integer) obj2);

            case 1:
                return ActivityToolboxInputTimeComponentKt.showInputTimeComponent((String) this.second, (String) this.third, (Function1) this.fourth, (Modifier) this.first, this.enabled, (String) this.fifth, this.checked, this.intA, this.intB, (androidx.compose.runtime.Composer) obj, (Integer) obj2);

            case 2:
                return TeamSettingsBottomSheetScreenKt.renderTeamSettingsBottomSheetFlags(this.enabled, this.checked, (kotlin.jvm.functions.Function0) this.third, (kotlin.jvm.functions.Function0) this.second, (kotlin.jvm.functions.Function0) this.fourth, (kotlin.jvm.functions.Function0) this.fifth, (Modifier) this.first, this.intA, this.intB, (androidx.compose.runtime.Composer) obj, (Integer) obj2);

            case 3:
                return HealthProgramScreenKt.programColumnUi((HealthProgramDetails) this.second, (AnalyticsTracker) this.third, this.enabled, this.checked, (Function2) this.fourth, (Function1) this.fifth, (Modifier) this.first, this.intA, this.intB, (androidx.compose.runtime.Composer) obj, (Integer) obj2);

            default:
                return HealthProgramsProgressInfoScreenKt.progressScreenWithChanged((State) this.first, (v_2) this.second, (AnalyticsTracker) this.third, this.enabled, this.checked, (Function2) this.fourth, (Function3) this.fifth, this.intA, this.intB, (androidx.compose.runtime.Composer) obj, (Integer) obj2);
        }
    }

    /**
     * Mode 1 takes the Modifier as its fourth parameter but stores it in first. invoke puts it
     * back in fourth position, after the two strings and the callback.
     */
    public CheckboxLambda(String str, String str2, Function1 function1, Modifier modifier2, boolean z, String str3, boolean z4, int i, int i4) {
        this.mode = 1;
        this.first = modifier2;
        this.second = str;
        this.third = str2;
        this.fourth = function1;
        this.enabled = z;
        this.fifth = str3;
        this.checked = z4;
        this.intA = i;
        this.intB = i4;
    }

    /**
     * Mode 3 keeps its arguments in order, except the Modifier. It is stored in first, and invoke
     * passes it seventh, after the two callbacks, matching the constructor's order.
     */
    public CheckboxLambda(HealthProgramDetails healthProgramDetails, AnalyticsTracker analyticsTracker, boolean z, boolean z4, Function2 function2, Function1 function1, Modifier modifier2, int i, int i4) {
        this.mode = 3;
        this.second = healthProgramDetails;
        this.third = analyticsTracker;
        this.enabled = z;
        this.checked = z4;
        this.fourth = function2;
        this.fifth = function1;
        this.first = modifier2;
        this.intA = i;
        this.intB = i4;
    }

    /**
     * Mode 2 stores its first lambda in third and its second lambda in second. invoke reads third
     * before second, which restores the caller's order.
     */
    public CheckboxLambda(boolean z, boolean z4, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 function03, kotlin.jvm.functions.Function0 function04, Modifier modifier2, int i, int i4) {
        this.mode = 2;
        this.enabled = z;
        this.checked = z4;
        this.third = function0;
        this.second = function02;
        this.fourth = function03;
        this.fifth = function04;
        this.first = modifier2;
        this.intA = i;
        this.intB = i4;
    }
}
