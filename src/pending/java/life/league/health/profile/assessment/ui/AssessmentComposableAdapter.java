/*
 * Single-argument callback that routes its one argument to one of thirty static helpers across the
 * assessment, health profile and activity toolbox screens, picked by the kind fixed at
 * construction. It holds no state besides kind. The caller must pass an argument of the type that
 * kind casts to, or invoke throws ClassCastException.
 */
package life.league.health.profile.assessment.ui;

import h3.c0_2;

import java.util.List;

import life.league.genesis.core.component.typography.paragraph.params.GenesisHtmlLink;
import life.league.health.profile.assessment.ui.views.AssesmentIntroScreenKt;
import life.league.health.profile.assessment.ui.views.AssessmentTopBarViewViewKt;
import life.league.health.profile.assessment.ui.views.AssessmentTopicScreenKt;
import life.league.health.profile.assessment.ui.views.ComposableSingletons$DropDownQuestionViewKt;
import life.league.health.profile.assessment.ui.views.ComposableSingletons$QuestionContainerViewKt;
import life.league.health.profile.assessment.ui.views.ComposableSingletons$StackSelectionViewKt;
import life.league.health.profile.assessment.ui.views.ComposableSingletons$TextQuestionViewKt;
import life.league.health.profile.assessment.ui.views.DropDownOptionDataModel;
import life.league.health.profile.assessment.ui.views.QuestionContainerViewKt;
import life.league.health.profile.assessment.ui.views.StackSelectionOptionKt;
import life.league.health.profile.builder.onboarding.OnboardingAddidtionalInfoViewKt;
import life.league.health.profile.dimensions.ComposableSingletons$HealthProfileComposeComponentsKt;
import life.league.health.profile.dimensions.HealthProfileComposeComponentsKt;
import life.league.health.repository.database.dao.HealthProfileDao_Impl;
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputDateComponent;
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputMultiSelectComponent;
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputStringComponent;
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxBannerComponentKt;
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxBlockquoteComponentKt;
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxInputDateComponentKt;
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxInputMultiSelectComponentKt;
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxInputPhoneNumberComponentKt;
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxInputTimeComponentKt;
import life.league.healthjourney.activities.activityToolbox.ui.components.ComposableSingletons$ActivityToolboxFullPageHighlightComponentKt;
import life.league.healthjourney.activities.activityToolbox.ui.components.ComposableSingletons$ActivityToolboxInputDateComponentKt;

import kotlin.jvm.functions.Function1;

import s8.a1_2;
import s8.n0_2;

public final class AssessmentComposableAdapter implements Function1 {
    /**
     * Set once in the constructor; out-of-range values are not rejected but run the default
     * branch.
     */
    public final int kind;

    public AssessmentComposableAdapter(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kinds 0 to 2 serve AssessmentQuestionFragment navigation: 0 and 2 pass an a1_2 to
            // the outcomes and deeplink pop-up-to helpers, and 1 passes an n0_2 to the outcomes
            // nav options helper.
            case 0:
                return AssessmentQuestionFragment.outcomesPopUpTo((a1_2) obj);
            case 1:
                return AssessmentQuestionFragment.outcomesNavOptions((n0_2) obj);
            case 2:
                return AssessmentQuestionFragment.deeplinkPopUpTo((a1_2) obj);
            case 3:
                // Kinds 3 to 7 each hand a c0_2 to a screen's semantics helper; the exit view has
                // two of them, 3 and 4.
                return AssessmentsExitViewKt.emptySemantics((c0_2) obj);
            case 4:
                return AssessmentsExitViewKt.applySemantics((c0_2) obj);
            case 5:
                return AssesmentIntroScreenKt.setTitleSemantics((c0_2) obj);
            case 6:
                return AssessmentTopBarViewViewKt.applyTopBarSemantics((c0_2) obj);
            case 7:
                return AssessmentTopicScreenKt.applyTopicSemantics((c0_2) obj);
            case 8:
                // Kinds 8 to 11 are view change callbacks, each casting obj to the value that view
                // reports: a DropDownOptionDataModel, a String, a raw List, then a String again.
                return ComposableSingletons$DropDownQuestionViewKt.onOptionSelected((DropDownOptionDataModel) obj);
            case 9:
                return ComposableSingletons$QuestionContainerViewKt.onTextChanged((String) obj);
            case 10:
                return ComposableSingletons$StackSelectionViewKt.onSelectionChanged((List) obj);
            case 11:
                return ComposableSingletons$TextQuestionViewKt.onTextChanged((String) obj);
            case 12:
                // Kind 12 is another c0_2 semantics helper, and kind 13 takes a String for the
                // stack selection option.
                return QuestionContainerViewKt.emptySemantics((c0_2) obj);
            case 13:
                return StackSelectionOptionKt.emptyTextCallback((String) obj);
            case 14:
                // Kinds 14 to 18 are further c0_2 semantics helpers for the onboarding
                // additional-info view and the health profile components.
                return OnboardingAddidtionalInfoViewKt.applyAdditionalInfoSemantics((c0_2) obj);
            case 15:
                return OnboardingAddidtionalInfoViewKt.clearAdditionalInfoSemantics((c0_2) obj);
            case 16:
                return ComposableSingletons$HealthProfileComposeComponentsKt.applySemantics((c0_2) obj);
            case 17:
                return HealthProfileComposeComponentsKt.applyDimensionsSemantics((c0_2) obj);
            case 18:
                return HealthProfileComposeComponentsKt.applyProfileSemantics((c0_2) obj);
            case 19:
                // Kind 19 is the only database case: it passes an n9.a_2 to
                // HealthProfileDao_Impl.deleteAllRows.
                return HealthProfileDao_Impl.deleteAllRows((n9.a_2) obj);
            case 20:
                // Kinds 20 to 22 receive a GenesisHtmlLink from banner and blockquote text.
                return ActivityToolboxBannerComponentKt.ignoreBodyLinkClick((GenesisHtmlLink) obj);
            case 21:
                return ActivityToolboxBannerComponentKt.ignoreComponentLinkClick((GenesisHtmlLink) obj);
            case 22:
                return ActivityToolboxBlockquoteComponentKt.onQuoteLinkClick((GenesisHtmlLink) obj);
            case 23:
                // Kinds 23 and 24 take a date input answer, the first in preview; 25 and 26 take a
                // multi-select AnswerOption and a phone CountryCodeOption.
                return ActivityToolboxInputDateComponentKt.ignorePreviewAnswer((InputDateComponent.InputAnswer) obj);
            case 24:
                return ActivityToolboxInputDateComponentKt.ignoreAnswer((InputDateComponent.InputAnswer) obj);
            case 25:
                return ActivityToolboxInputMultiSelectComponentKt.optionText((InputMultiSelectComponent.AnswerOption) obj);
            case 26:
                return ActivityToolboxInputPhoneNumberComponentKt.getCountryOptionLabel((InputStringComponent.CountryCodeOption) obj);
            case 27:
                return ActivityToolboxInputTimeComponentKt.ignoreTextChange((String) obj);
            case 28:
                return ComposableSingletons$ActivityToolboxFullPageHighlightComponentKt.onHtmlLinkClick((GenesisHtmlLink) obj);
            // The default catches kind 29 and every other value, so a wrong kind reaches the date
            // answer handler and fails only if obj is not an InputAnswer.
            default:
                return ComposableSingletons$ActivityToolboxInputDateComponentKt.onAnswerSelected((InputDateComponent.InputAnswer) obj);
        }
    }
}
