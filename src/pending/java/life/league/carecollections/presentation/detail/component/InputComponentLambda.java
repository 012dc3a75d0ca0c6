/*
 * Packs up to ten values for one of three composable screens and replays them when Compose invokes
 * the lambda. Each constructor fixes kind and stores its arguments into shared generic fields, so
 * the same field holds different types depending on kind, and invoke casts them back according to
 * kind. The constructor used therefore decides the branch taken, and a field holding an unexpected
 * type fails with ClassCastException at the cast in invoke.
 */
package life.league.carecollections.presentation.detail.component;

import java.util.List;

import life.league.carecollections.presentation.detail.model.RecommendedSolutionUiModel;
import life.league.health.profile.assessment.ui.AssessmentsExitViewKt;
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputStringComponent;
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxInputPhoneNumberComponentKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import p3.f0_2;

// Composable lambda shared by several screens; kind decides how the stored values are cast and passed on.
public final class InputComponentLambda implements Function2 {
    public final boolean enabled;
    /**
     * The Object-typed fields are reused across kinds: for kind 0, first, third and fourth are
     * Function1 actions and items is a List; for kind 1 they hold Strings and a Function0; for
     * kind 2, third holds the field state and selected a country code option.
     */
    public final Object first;
    public final Object items;
    public final int kind;
    public final String name;
    public final String second;
    public final Object selected;
    public final Object third;
    public final Object fourth;
    public final Function0 callback;
    public final int index;

    /**
     * Sets kind 0; invoke forwards the three actions in the order first, fourth, third, matching
     * this parameter order.
     */
    public InputComponentLambda(boolean enabled, String name, String second, List solutions, RecommendedSolutionUiModel solution, Function0 callback, Function1 firstAction, Function1 fourthAction, Function1 thirdAction, int index) {
        this.kind = 0;
        this.enabled = enabled;
        this.name = name;
        this.second = second;
        this.items = solutions;
        this.selected = solution;
        this.callback = callback;
        this.first = firstAction;
        this.fourth = fourthAction;
        this.third = thirdAction;
        this.index = index;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        // Each branch unpacks the fields with the casts its constructor guarantees; the composer
        // and change flags are cast only inside the branch, so a wrong argument type surfaces as a
        // ClassCastException or, for a null flags value, a NullPointerException on unboxing.
        switch (this.kind) {
            case 0: {
                boolean solutionsEnabled = this.enabled;
                String title = this.name;
                String subtitle = this.second;
                List solutions = (List) this.items;
                RecommendedSolutionUiModel solution = (RecommendedSolutionUiModel) this.selected;
                Function1 firstAction = (Function1) this.first;
                Function1 fourthAction = (Function1) this.fourth;
                Function1 thirdAction = (Function1) this.third;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
                int intValue = ((Integer) rawChanged).intValue();
                return CareCollectionScreenKt.careCollectionContent(solutionsEnabled, title, subtitle, solutions, solution, this.callback, firstAction, fourthAction, thirdAction, this.index, composer, intValue);
            }
            // Kind 1 passes name and second first, then the Strings from items, selected and
            // first, the enabled flag, fourth's String and both callbacks, reordering the fields
            // to fit the exit view's parameters.
            case 1: {
                String itemsText = (String) this.items;
                String selectedText = (String) this.selected;
                String firstText = (String) this.first;
                String fourthText = (String) this.fourth;
                Function0 thirdCallback = (Function0) this.third;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
                int intValue = ((Integer) rawChanged).intValue();
                return AssessmentsExitViewKt.assessmentsExitView(this.name, this.second, itemsText, selectedText, firstText, this.enabled, fourthText, this.callback, thirdCallback, this.index, composer, intValue);
            }
            // Any kind other than 0 or 1 is treated as the phone number input set up by the kind 2
            // constructor; selected carries the chosen country code and items the full option
            // list.
            default: {
                InputStringComponent.CountryCodeOption countryCodeOption = (InputStringComponent.CountryCodeOption) this.selected;
                List countryCodeOptions = (List) this.items;
                f0_2 fieldState = (f0_2) this.third;
                Function1 firstAction = (Function1) this.first;
                Function1 fourthAction = (Function1) this.fourth;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
                int intValue = ((Integer) rawChanged).intValue();
                return ActivityToolboxInputPhoneNumberComponentKt.phoneNumberInput(this.name, this.second, this.enabled, countryCodeOption, countryCodeOptions, fieldState, firstAction, fourthAction, this.callback, this.index, composer, intValue);
            }
        }
    }

    /**
     * Sets kind 2; the country code option goes into selected and the option list into items,
     * which the default branch reads back.
     */
    public InputComponentLambda(String name, String second, boolean enabled, InputStringComponent.CountryCodeOption countryCodeOption, List countryCodeOptions, f0_2 fieldState, Function1 firstAction, Function1 fourthAction, Function0 callback, int index) {
        this.kind = 2;
        this.name = name;
        this.second = second;
        this.enabled = enabled;
        this.selected = countryCodeOption;
        this.items = countryCodeOptions;
        this.third = fieldState;
        this.first = firstAction;
        this.fourth = fourthAction;
        this.callback = callback;
        this.index = index;
    }

    /**
     * Sets kind 1; every text value except name and second is stored in an Object field and cast
     * back to String in invoke.
     */
    public InputComponentLambda(String name, String second, String itemsText, String selectedText, String firstText, boolean enabled, String fourthText, Function0 callback, Function0 thirdCallback, int index) {
        this.kind = 1;
        this.name = name;
        this.second = second;
        this.items = itemsText;
        this.selected = selectedText;
        this.first = firstText;
        this.enabled = enabled;
        this.fourth = fourthText;
        this.callback = callback;
        this.third = thirdCallback;
        this.index = index;
    }
}
