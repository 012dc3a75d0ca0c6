/*
 * Holds a list, an int and a one-argument callback and, when Compose invokes it, forwards them
 * with the composer and change flags to one of seven list-rendering functions selected by kind.
 * Every branch passes the same values in the order items, flags, callback, so kind alone decides
 * which screen renders.
 */
package life.league.carecollections.presentation.landingpage;

import java.util.List;

import life.league.carecollections.presentation.landingpage.component.SimpleCardComponentKt;
import life.league.carehome.presentation.chatproviders.ChatProvidersScreenKt;
import life.league.core.internal.osslicenses.LicensesScreenKt;
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxInputDateComponentKt;
import life.league.healthjourney.experience.presentation.landing.view.JourneyExperienceLandingViewKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable lambda shared by several screens; kind selects which content function is invoked.
public final class LandingPageComponentLambda implements Function2 {
    public final Function1 callback;
    /**
     * Handed unchanged to the chosen function as its int argument, between items and callback.
     */
    public final int flags;
    public final List items;
    public final int kind;

    /**
     * Fixes kind at 6, which no case matches, so invoke reaches the default branch and builds the
     * journey tabs.
     */
    public LandingPageComponentLambda(int flags, List items, Function1 callback) {
        this.kind = 6;
        this.items = items;
        this.flags = flags;
        this.callback = callback;
    }

    /**
     * Caller-chosen kind; 0 through 5 map to their own cases, and any other value, 6 included,
     * falls to the tabs default.
     */
    public LandingPageComponentLambda(List items, Function1 callback, int flags, int kind) {
        this.kind = kind;
        this.items = items;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        // The composer and change flags are cast once before the switch, so every branch gets the
        // same pair; a non-Integer second argument fails here whatever the kind.
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
        int intValue = ((Integer) rawChanged).intValue();
        switch (kind) {
            case 0: {
                List items = this.items;
                Function1 callback = this.callback;
                return CareCollectionLandPageScreenKt.invokeCareCollectionLoaded(items, this.flags, callback, composer, intValue);
            }
            case 1: {
                List items = this.items;
                Function1 callback = this.callback;
                return SimpleCardComponentKt.simpleCardCarouselItem(items, this.flags, callback, composer, intValue);
            }
            case 2: {
                List items = this.items;
                Function1 callback = this.callback;
                return ChatProvidersScreenKt.updateChatProvidersList(items, this.flags, callback, composer, intValue);
            }
            case 3: {
                List items = this.items;
                Function1 callback = this.callback;
                return LicensesScreenKt.licensesScreen(items, this.flags, callback, composer, intValue);
            }
            // Kinds 3 and 4 both call into the licenses screen code, one for the screen and one
            // for the libraries list.
            case 4: {
                List items = this.items;
                Function1 callback = this.callback;
                return LicensesScreenKt.librariesList(items, this.flags, callback, composer, intValue);
            }
            case 5: {
                List items = this.items;
                Function1 callback = this.callback;
                return ActivityToolboxInputDateComponentKt.composeDateOptionSection(items, this.flags, callback, composer, intValue);
            }
            default: {
                List items = this.items;
                Function1 callback = this.callback;
                return JourneyExperienceLandingViewKt.buildTabs(items, this.flags, callback, composer, intValue);
            }
        }
    }
}
