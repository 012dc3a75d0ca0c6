/*
 * Packs five two-argument callbacks around one captured Function1, with kind choosing the branch.
 * Kind 0 calls the callback with the first argument and ignores the second. Kinds 1, 2 and every
 * kind above 3 pass the callback, a Composer and the unboxed Integer to a screen content function.
 * Kind 3 passes a String and a Bundle to a fragment result handler.
 */
package app.data.store;

import android.os.Bundle;

import core.UnitValue;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import life.league.albertahealth.features.findsupport.FindSupportScreenKt;
import life.league.albertahealth.features.menuitems.home.home.HomeScreenKt;
import life.league.healthjourney.experience.presentation.programsandchallenges.landing.ProgramsAndChallengesCustomMasonryWidget;
import life.league.livechat.presentation.landing.LiveChatLandingFragment;

public final class ScreenRouter implements Function2 {
    public final int kind;
    public final Function1 callback;

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Returns Unit rather than the callback's result.
                this.callback.invoke(obj);
                return UnitValue.INSTANCE;
            case 1:
                // Unboxing means the second argument must be a non-null Integer, or invoke throws.
                return FindSupportScreenKt.findSupportContent(this.callback, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return HomeScreenKt.topBarContent(this.callback, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return LiveChatLandingFragment.handleFragmentResult(this.callback, (String) obj, (Bundle) obj2);
            default:
                return ProgramsAndChallengesCustomMasonryWidget.displayWidgetContent(this.callback, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    public ScreenRouter(Function1 function1, int i) {
        this.kind = i;
        this.callback = function1;
    }
}
