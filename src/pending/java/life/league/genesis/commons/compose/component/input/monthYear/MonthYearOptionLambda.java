/*
 * Packs the arguments for one composable call into a Function2 whose invoke takes a Composer and
 * an Integer and returns that call's result. The dedicated constructors fix modes 0, 2 and 3, and
 * the general constructor takes the mode as its last parameter. invoke switches on mode and casts
 * option and secondary back to the types the matching constructor stored, so a mismatch shows up
 * as a ClassCastException only when invoke runs. All fields are final and set once.
 */
package life.league.genesis.commons.compose.component.input.monthYear;

import life.league.health.profile.dimensions.HealthProfileComposeComponentsKt;
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputMultiSelectComponent;
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxInputMultiSelectComponentKt;
import life.league.livechat.presentation.component.LiveChatSendMessageButtonKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

/**
 * Holds the arguments for one of five composable calls. option and secondary hold different types
 * depending on mode.
 */
public final class MonthYearOptionLambda implements Function2 {
    // Selects the composable function that invoke() calls.
    public final int mode;
    public final int count;
    public final Object option;
    public final boolean enabled;
    public final boolean flag;
    public final Object secondary;
    /**
     * Passed as the last argument before the Composer in every mode.
     */
    public final int size;

    /**
     * General form with an explicit mode, used for modes 1 and 4.
     */
    public MonthYearOptionLambda(Object obj, boolean z, boolean z4, Object obj2, int i, int i4, int i5) {
        // Nothing checks this value. With 0, 2 or 3, invoke applies that mode's casts, so mode 0
        // would need option to be a String and secondary a Function0.
        this.mode = i5;
        this.option = obj;
        this.enabled = z;
        this.flag = z4;
        this.secondary = obj2;
        this.count = i;
        this.size = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // In this mode flag is passed after secondary, matching the mode 0 constructor. In
                // modes 1 and 4 it comes before secondary.
                return GenesisMonthYearPickerKt.cellOptionContent((String) this.option, this.enabled, (kotlin.jvm.functions.Function0) this.secondary, this.flag, this.count, this.size, (androidx.compose.runtime.Composer) obj, (Integer) obj2);

            case 1:
                // Mode 1 needs option to be a Function1 and secondary a Modifier, the reverse of
                // the defaults in mode 4.
                return HealthProfileComposeComponentsKt.recomposeWellnessStationBanner((Function1) this.option, this.enabled, this.flag, (Modifier) this.secondary, this.count, this.size, (androidx.compose.runtime.Composer) obj, (Integer) obj2);

            case 2:
                // secondary is read before option here, so the Function0 is the second argument
                // and the Function1 the third, the same order as the mode 2 constructor's
                // parameters.
                return HealthProfileComposeComponentsKt.recomposeTopAppBar(this.enabled, (kotlin.jvm.functions.Function0) this.secondary, (Function1) this.option, this.flag, this.count, this.size, (androidx.compose.runtime.Composer) obj, (Integer) obj2);

            case 3:
                // count is the first argument only in mode 3.
                return ActivityToolboxInputMultiSelectComponentKt.freeTextItemContent(this.count, (InputMultiSelectComponent.AnswerOption) this.option, this.enabled, this.flag, (Function1) this.secondary, this.size, (androidx.compose.runtime.Composer) obj, (Integer) obj2);

            // Reached for mode 4 and any unlisted value.
            default:
                return LiveChatSendMessageButtonKt.invokeLiveChatSendMessageButton((Modifier) this.option, this.enabled, this.flag, (kotlin.jvm.functions.Function0) this.secondary, this.count, this.size, (androidx.compose.runtime.Composer) obj, (Integer) obj2);
        }
    }

    public MonthYearOptionLambda(String str, boolean z, kotlin.jvm.functions.Function0 function0, boolean z4, int i, int i4) {
        // Fields are filled in the same order as cellOptionContent takes its arguments, so
        // secondary precedes flag.
        this.mode = 0;
        this.option = str;
        this.enabled = z;
        this.secondary = function0;
        this.flag = z4;
        this.count = i;
        this.size = i4;
    }

    public MonthYearOptionLambda(boolean z, kotlin.jvm.functions.Function0 function0, Function1 function1, boolean z4, int i, int i4) {
        this.mode = 2;
        this.enabled = z;
        // Here secondary holds the Function0 and option the Function1, which the mode 2 branch
        // depends on.
        this.secondary = function0;
        this.option = function1;
        this.flag = z4;
        this.count = i;
        this.size = i4;
    }

    public MonthYearOptionLambda(int i, InputMultiSelectComponent.AnswerOption answerOption, boolean z, boolean z4, Function1 function1, int i4) {
        // The parameter order equals freeTextItemContent's argument order, so no reordering
        // happens in invoke.
        this.mode = 3;
        this.count = i;
        this.option = answerOption;
        this.enabled = z;
        this.flag = z4;
        this.secondary = function1;
        this.size = i4;
    }
}
