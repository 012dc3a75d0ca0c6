/*
 * Routes one payload to one of thirty bodies, chosen by an id fixed at construction. A caller
 * builds the dispatcher with a callback and an id. Each later invoke casts the payload to the type
 * its body expects and passes it on with that callback. The only state is these two final fields,
 * so one instance always runs the same body, and the body's return value comes back unchanged. The
 * bodies are static methods on other classes, so this class only routes and holds no logic of its
 * own.
 */
package life.league.fhirquestionnaireflow.presentation;

import app.ui.lazy.t_2;

import life.league.genesis.commons.compose.component.card.TextButtonCardKt;
import life.league.genesis.commons.compose.component.carousel.HorizontalCarouselKt;
import life.league.genesis.commons.compose.component.widget.GenesisGridViewKt;
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphTextKt;
import life.league.genesis.core.component.typography.paragraph.params.GenesisHtmlLink;
import life.league.healthjourney.carelibrary.carecollection.viewall.presentation.ViewAllCareCollectionsScreenKt;
import life.league.healthjourney.carelibrary.home.presentation.CareLibraryHomeScreenKt;
import life.league.healthjourney.carelibrary.search.presentation.CareLibrarySearchFragment;
import life.league.healthjourney.carelibrary.topic.presentation.CareLibraryTopicScreenKt;
import life.league.healthjourney.challenges.challenge.signup.privacypolicy.ChallengeSignUpPrivacyPolicyScreenKt;
import life.league.healthjourney.experience.presentation.activities.components.activitystack.ActivityStackKt;
import life.league.healthjourney.experience.presentation.activities.components.activitystack.ActivityStackWidgetKt;
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityCardUiModel;
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityUiModel;
import life.league.healthjourney.experience.presentation.activities.home.presentation.v3.list.JourneyActivitiesListScreenKt;
import life.league.healthjourney.experience.presentation.history.view.StandaloneActivitiesCustomMasonryWidget;
import life.league.healthjourney.history.presentation.state.sideeffect.LoadNextPageSideEffect;
import life.league.livechat.presentation.livechat.LiveChatScreenKt;
import life.league.livechat.presentation.livechat.model.ChipUIModel;
import life.league.masonry.contract.data.MasonryWidgetAction;
import life.league.masonry.engine.action.MasonryDeeplinkAction;
import life.league.masonry.engine.action.MasonrySetTitleAction;
import life.league.masonry.engine.node.selectinput.MasonrySelectInputOptionGroupOptionRendererProperties;
import life.league.masonry.engine.node.selectinput.MasonrySelectInputRendererKt;
import life.league.masonry.legacy.usecases.DisplayCardWidget;

import kotlin.jvm.functions.Function1;

// Shared one-argument lambda; id selects which body receives the payload.
public final class CardActionDispatcher implements Function1 {
    /**
     * The same callback goes to every body unchanged. Some bodies take it first and others take it
     * second, so keep each call's argument order when editing.
     */
    public final Function1 callback;
    /**
     * Ids 0 to 28 each pick one body. 29 and any other value, negative included, fall to the
     * heading relay.
     */
    public final int id;

    /**
     * No range check runs here, so an id such as 42 is accepted and only shows its effect at
     * invoke, where it falls to the heading relay.
     */
    public CardActionDispatcher(Function1 callback, int i) {
        this.id = i;
        this.callback = callback;
    }

    /**
     * The result is whatever the chosen body returns, with no wrapping or caching, so two invokes
     * with the same payload call the body twice.
     */
    @Override // ol.Function1
    public final Object invoke(Object payload) {
        // The payload cast must match the body chosen by id. A payload of another type throws
        // ClassCastException before the body runs, while a null payload passes through the
        // reference casts.
        switch (this.id) {
            // Case 0 is the only body whose class sits in this same package, which is why it needs
            // no import; every other body comes from an imported class.
            case 0:
                // Here the URL payload comes before the callback, unlike most cases.
                return QuestionnairePageViewKt.access$navigateToUrl$lambda4$lambda3$lambda2((String) payload, this.callback);
            // Cases 1, 2, 3, 5, 12 and 13 all cast to GenesisHtmlLink, so a link payload fits any
            // of them. A wrong id among these runs another body instead of throwing.
            case 1:
                return TextButtonCardKt.Icon$lambda0(this.callback, (GenesisHtmlLink) payload);
            case 2:
                return HorizontalCarouselKt.Header$lambda10(this.callback, (GenesisHtmlLink) payload);
            case 3:
                return HorizontalCarouselKt.Header$lambda1(this.callback, (GenesisHtmlLink) payload);
            case 4:
                // This is the only case that casts to t_2, so passing a GenesisHtmlLink here
                // throws ClassCastException.
                return GenesisGridViewKt.GenesisGridView$lambda4$lambda3$lambda1$lambda0(this.callback, (t_2) payload);
            case 5:
                return GenesisParagraphTextKt.GenesisParagraphText$lambda5$lambda0(this.callback, (GenesisHtmlLink) payload);
            case 6:
                // Cases 6, 7, 9 and 14 cast to MasonryDeeplinkAction.Payload, and cases 8 and 15
                // cast to MasonrySetTitleAction.Payload. For example, id 7 given a set-title
                // payload throws before its body runs.
                return ViewAllCareCollectionsScreenKt.AppTheme$lambda2$lambda1$lambda0(this.callback, (MasonryDeeplinkAction.Payload) payload);
            case 7:
                return CareLibraryHomeScreenKt.HandleSideEffects$lambda5$lambda0(this.callback, (MasonryDeeplinkAction.Payload) payload);
            case 8:
                return CareLibrarySearchFragment.CareLibrarySearchScreen$lambda10$lambda8$lambda6$lambda0(this.callback, (MasonrySetTitleAction.Payload) payload);
            case 9:
                return CareLibraryTopicScreenKt.CareLibraryTopic$lambda1$lambda0(this.callback, (MasonryDeeplinkAction.Payload) payload);
            case 10:
                // Unboxing throws NullPointerException on a null payload, where the reference-cast
                // cases would pass null on.
                return ChallengeSignUpPrivacyPolicyScreenKt.AppTheme$lambda3$lambda1$lambda0(this.callback, ((Boolean) payload).booleanValue());
            // This case casts to HealthActivityCardUiModel and case 16 casts to
            // HealthActivityUiModel, which are separate types, so the two ids are not
            // interchangeable.
            case 11:
                return ActivityStackKt.HeaderSection$lambda0(this.callback, (HealthActivityCardUiModel) payload);
            case 12:
                return ActivityStackKt.HeaderSection$lambda2(this.callback, (GenesisHtmlLink) payload);
            case 13:
                return ActivityStackWidgetKt.HeroActivityHeader$lambda1(this.callback, (GenesisHtmlLink) payload);
            case 14:
                return JourneyActivitiesListScreenKt.JourneyActivitiesListScreen$lambda2$lambda1(this.callback, (MasonryDeeplinkAction.Payload) payload);
            // Id 15 takes a set-title payload, while id 14 on the same screen class takes a
            // deeplink payload.
            case 15:
                return JourneyActivitiesListScreenKt.JourneyActivitiesListScreen$lambda0(this.callback, (MasonrySetTitleAction.Payload) payload);
            case 16:
                return StandaloneActivitiesCustomMasonryWidget.LoadedView$lambda0(this.callback, (HealthActivityUiModel) payload);
            case 17:
                // The string payload comes first, as in the text relays below.
                return LoadNextPageSideEffect.invoke$lambda0((String) payload, this.callback);
            case 18:
                return LiveChatScreenKt.LiveChatScreen$lambda3$lambda2(this.callback, (ChipUIModel) payload);
            case 19:
                return MasonrySelectInputRendererKt.rememberRenderer$lambda0$lambda0$lambda0$lambda0(this.callback, (MasonrySelectInputOptionGroupOptionRendererProperties) payload);
            case 20:
                // The text relays (20, 22, 23, 25, 27, 28 and default) take the string first. The
                // action relays (21, 24, 26) take the callback first and a MasonryWidgetAction.
                return DisplayCardWidget.relayTextFooter$lambda0((String) payload, this.callback);
            // Because the action relays cast to MasonryWidgetAction, a string payload meant for a
            // neighbouring text relay throws ClassCastException here.
            case 21:
                return DisplayCardWidget.relayActionCard$lambda0(this.callback, (MasonryWidgetAction) payload);
            case 22:
                return DisplayCardWidget.relayTextButton$lambda0((String) payload, this.callback);
            case 23:
                return DisplayCardWidget.relayTextPrimary$lambda0((String) payload, this.callback);
            case 24:
                return DisplayCardWidget.relayActionFooter$lambda0(this.callback, (MasonryWidgetAction) payload);
            case 25:
                return DisplayCardWidget.relayTextCaption$lambda0((String) payload, this.callback);
            case 26:
                return DisplayCardWidget.relayActionHero$lambda0(this.callback, (MasonryWidgetAction) payload);
            case 27:
                return DisplayCardWidget.relayTextSecondary$lambda0((String) payload, this.callback);
            case 28:
                return DisplayCardWidget.relayTextBody$lambda0((String) payload, this.callback);
            // Id 29, like any id of 30 or more or below 0 such as -1, reaches this heading relay
            // with a String payload.
            default:
                return DisplayCardWidget.relayTextHeading$lambda0((String) payload, this.callback);
        }
    }
}
