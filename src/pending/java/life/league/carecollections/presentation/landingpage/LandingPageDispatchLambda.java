/*
 * Carries a list and a callback and, when invoked with one argument, passes them to one of eleven
 * functions chosen by kind. Most branches cast the argument to the r_2 scope and hand the items to
 * it; kind 5 treats it as a multi-select answer option, kind 6 as a country code option, and kind
 * 7 as a t_2 grid scope. The kind set at construction must match what the caller passes, because a
 * different argument type fails at the cast.
 */
package life.league.carecollections.presentation.landingpage;

import java.util.List;

import k0.r_2;
import app.ui.lazy.t_2;
import life.league.carecollections.presentation.landingpage.component.SimpleCardComponentKt;
import life.league.carehome.presentation.chatproviders.ChatProvidersScreenKt;
import life.league.carehome.presentation.compponents.SubMenuComponentsKt;
import life.league.core.internal.osslicenses.LicensesScreenKt;
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputMultiSelectComponent;
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputStringComponent;
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxInputMultiSelectComponentKt;
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxInputPhoneNumberComponentKt;
import life.league.healthjourney.challenges.challenge.list.ChallengesTabScreenKt;
import life.league.healthjourney.challenges.challenge.team.existingteam.SearchExistingTeamScreenKt;
import life.league.healthjourney.experience.presentation.history.view.StandaloneActivitiesHistoryScreenKt;
import life.league.healthjourney.programs.library.HealthProgramCategoryFragmentKt;
import kotlin.jvm.functions.Function1;

// One-argument lambda shared by several screens; kind decides what the argument is cast to.
public final class LandingPageDispatchLambda implements Function1 {
    public final Function1 callback;
    public final int kind;
    /**
     * The list forwarded by every branch: the rows for the scope kinds, or the full option list
     * for kinds 5 and 6.
     */
    public final List items;

    /**
     * General constructor; kinds 0 to 9 select their own case, and any larger or negative value
     * reaches the program category default.
     */
    public LandingPageDispatchLambda(int kind, List items, Function1 callback) {
        this.kind = kind;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object argument) {
        // The argument is cast only inside its branch, so each kind can accept a different
        // argument type without affecting the others.
        switch (this.kind) {
            case 0: {
                Function1 callback = this.callback;
                r_2 scope = (r_2) argument;
                return CareCollectionLandPageScreenKt.buildCareCollectionList(this.items, callback, scope);
            }
            case 1: {
                Function1 callback = this.callback;
                r_2 scope = (r_2) argument;
                return SimpleCardComponentKt.carouselItems(this.items, callback, scope);
            }
            case 2: {
                Function1 callback = this.callback;
                r_2 scope = (r_2) argument;
                return ChatProvidersScreenKt.addProvidersToLazyColumn(this.items, callback, scope);
            }
            case 3: {
                Function1 callback = this.callback;
                r_2 scope = (r_2) argument;
                return SubMenuComponentsKt.addMenuItems(this.items, callback, scope);
            }
            case 4: {
                Function1 callback = this.callback;
                r_2 scope = (r_2) argument;
                return LicensesScreenKt.libraryItemsContent(this.items, callback, scope);
            }
            // Kind 5 passes the callback before the options, while kind 6 passes the options
            // first; each order follows its target function's parameters.
            case 5: {
                Function1 callback = this.callback;
                List options = this.items;
                InputMultiSelectComponent.AnswerOption answerOption = (InputMultiSelectComponent.AnswerOption) argument;
                return ActivityToolboxInputMultiSelectComponentKt.optionSelected(callback, options, answerOption);
            }
            case 6: {
                Function1 callback = this.callback;
                List options = this.items;
                InputStringComponent.CountryCodeOption countryCodeOption = (InputStringComponent.CountryCodeOption) argument;
                return ActivityToolboxInputPhoneNumberComponentKt.selectMatchingCountryCode(options, callback, countryCodeOption);
            }
            // Kind 7 is the only branch expecting a grid scope instead of the list scope.
            case 7: {
                Function1 callback = this.callback;
                t_2 gridScope = (t_2) argument;
                return ChallengesTabScreenKt.populateChallengeGrid(this.items, callback, gridScope);
            }
            case 8: {
                Function1 callback = this.callback;
                r_2 scope = (r_2) argument;
                return SearchExistingTeamScreenKt.populateTeamList(this.items, callback, scope);
            }
            case 9: {
                Function1 callback = this.callback;
                r_2 scope = (r_2) argument;
                return StandaloneActivitiesHistoryScreenKt.StandaloneActivitiesHistoryLazyColumnContent(this.items, callback, scope);
            }
            default: {
                Function1 callback = this.callback;
                r_2 scope = (r_2) argument;
                return HealthProgramCategoryFragmentKt.programCategoryItems(this.items, callback, scope);
            }
        }
    }

    /**
     * Fixes kind at 5, the multi-select option branch; its parameter order, callback then items,
     * differs from the general constructor.
     */
    public LandingPageDispatchLambda(Function1 callback, List items) {
        this.kind = 5;
        this.callback = callback;
        this.items = items;
    }
}
