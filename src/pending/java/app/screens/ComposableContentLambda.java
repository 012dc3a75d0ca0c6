/*
 * Packs the arguments of one of 29 composable calls into a single Kotlin two-argument function
 * object, so the call can be stored and run again later with only a Composer and a changed-flags
 * value. Each constructor records the arguments in four untyped slots, two int flags and a flowId.
 * invoke switches on flowId, casts every slot back to the type its target expects, and passes the
 * flags and the Composer on unchanged. The slot names do not describe their contents: the same
 * slot holds a Modifier for one flowId and a String or callback for another. The constructor used
 * and the case reached must therefore agree on which slot carries which argument.
 */
package app.screens;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.TextFieldValue;

import java.util.Calendar;
import java.util.List;

import life.league.albertahealth.features.privacypolicy.PrivacyPolicyScreenKt;
import life.league.albertahealth.features.privacypolicy.PrivacyPolicyViewModel;
import life.league.albertahealth.features.profile.profile.ProfileScreenKt;
import life.league.carecollections.presentation.landingpage.CareCollectionLandPageScreenKt;
import life.league.carecollections.presentation.landingpage.CareCollectionsLandingPageViewModel;
import life.league.carecore.components.BookingExperienceFeedbackDialogImage;
import life.league.carecore.components.BookingExperienceFeedbackDialogKt;
import life.league.carecore.components.GenericErrorComposableKt;
import life.league.carehome.presentation.masonry.customrenderers.AppointmentCardData;
import life.league.carehome.presentation.masonry.customrenderers.MasonryAppointmentCardRenderer;
import life.league.core.commonservices.LeagueUiServices;
import life.league.core.model.user.GenderIdentity;
import life.league.core.state.Store;
import life.league.dashboard.domain.model.HealthLiteracy;
import life.league.dashboard.domain.model.ValueOptionList;
import life.league.dashboard.labs.landing.LabsLandingScreenKt;
import life.league.dashboard.masonry2.allrecordeddata.AllRecordedDataListRenderer;
import life.league.dashboard.masonry2.allrecordeddata.AllRecordedDataListUIModel;
import life.league.dashboard.presentation.aboutdatatype.component.DataTypeProgramsViewKt;
import life.league.dashboard.presentation.aboutdatatype.component.HealthLiteracyCardViewKt;
import life.league.dashboard.presentation.report.DateAndTimePickerViewKt;
import life.league.dashboard.presentation.report.RadioSelectionReportMetricViewKt;
import life.league.genesis.commons.compose.component.card.MetricCardKt;
import life.league.genesis.commons.compose.component.carousel.VerticalListKt;
import life.league.genesis.core.component.badge.GenesisBadgeKt;
import life.league.genesis.core.component.badge.params.GenesisBadgeProperties;
import life.league.genesis.core.component.status.message.GenesisStatusMessageKt;
import life.league.genesis.core.component.status.message.params.GenesisStatusMessageStyle;
import life.league.health.profile.assessment.ui.views.StackSelection;
import life.league.health.profile.assessment.ui.views.StackSelectionViewDataModel;
import life.league.health.profile.assessment.ui.views.StackSelectionViewKt;
import life.league.healthjourney.activities.activityToolbox.domain.models.components.BadgeComponent;
import life.league.healthjourney.activities.activityToolbox.domain.models.components.RichTextComponent;
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxBadgeComponentKt;
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxRichTextComponentKt;
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail;
import life.league.healthjourney.activities.legacy.ui.detail.HealthJourneyItemScreenKt;
import life.league.healthjourney.carelibrary.components.recommendedcontentcard.RecommendedContentCardUiModel;
import life.league.healthjourney.carelibrary.components.recommendedcontentcard.RecommendedContentCardViewKt;
import life.league.healthjourney.carelibrary.contract.CareLibrarySettings;
import life.league.healthjourney.carelibrary.di.modules.CareLibraryUseCaseModule;
import life.league.healthjourney.carelibrary.selfenrolledcampaigns.presentation.CareLibrarySelfEnrolledCampaignsScreenKt;
import life.league.healthjourney.challenges.challenge.avatar.ChallengeChooseAvatarScreenKt;
import life.league.healthjourney.challenges.challenge.highlights.HighlightCardKt;
import life.league.healthjourney.challenges.challenge.highlights.HighlightReactionsScreenKt;
import life.league.healthjourney.challenges.challenge.highlights.HighlightReactionsUiState;
import life.league.healthjourney.challenges.challenge.landing.activities.ChallengesActivityType;
import life.league.healthjourney.challenges.challenge.landing.activityhistory.view.ActivityHistoryScreenKt;
import life.league.healthjourney.challenges.challenge.landing.details.ChallengeLandingDetailsScreenKt;
import life.league.healthjourney.challenges.challenge.landing.details.ChallengeLandingDetailsUiModel;
import life.league.healthjourney.challenges.challenge.landing.details.ChallengeLandingDetailsViewModel;
import life.league.healthjourney.challenges.challenge.usecase.models.HighlightCardUiModel;
import life.league.healthjourney.challenges.navigation.ChallengesNavigator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import navigation.NavigationCallback;

import state.ComposeState;

/**
 * Synthetic class to hold composable content lambdas; flowId selects which composable is recomposed.
 */
public final class ComposableContentLambda implements Function2 {


	/**
	 * Stores a Modifier, two untyped values and a ComposeState under an explicit flowId. Because
	 * every field is Object-typed, the ComposeState is kept as it is and is only cast when invoke
	 * reaches a case that reads trailingLambda.
	 */
	public ComposableContentLambda(
			Modifier $modifier
			, Object composableContent
			, Object $firstValue
            , ComposeState trailingLambda
            , int $changedProp
            , int $changed1
            , int flowId) {
		this.flowId = flowId;
		this.$modifier = $modifier;
        this.composableContent = composableContent;
		this.$firstValue = $firstValue;
		this.trailingLambda = trailingLambda;
		this.$changedProp = $changedProp;
		this.$changed1 = $changed1;
	}

	/**
	 * Takes the trailing lambda as a Function2 and puts a ComposeState in the $firstValue slot.
	 * The upcast to Object only makes this overload selectable at the call site; the value stored
	 * is the same reference.
	 */
	public ComposableContentLambda(
			Object composableContent
			, Function2 trailingLambda
			, ComposeState $firstValue
			, Modifier $modifier
			, int $changedProp
			, int $changed1
			, int flowId) {
		this.flowId = flowId;
        this.composableContent = composableContent;
		this.trailingLambda = (Object)trailingLambda;
		this.$firstValue = $firstValue;
		this.$modifier = $modifier;
		this.$changedProp = $changedProp;
		this.$changed1 = $changed1;
	}

	/**
	 * Fully untyped variant for when $modifier must carry something other than a Modifier: flowIds
	 * 6, 7, 9 and 26 read that slot as a Function0, String or ChallengesActivityType. The overload
	 * below has trailingLambda and $modifier in swapped positions. A call whose fourth argument is
	 * statically a Modifier resolves to that one instead, so the third argument lands in
	 * trailingLambda rather than $modifier.
	 */
	public ComposableContentLambda(
			Object composableContent
			, Object $firstValue
			, Object $modifier
			, Object trailingLambda
			, int $changedProp
			, int $changed1
			, int flowId) {
		this.flowId = flowId;
		this.composableContent = composableContent;
		this.$firstValue = $firstValue;
		this.$modifier = $modifier;
		this.trailingLambda = trailingLambda;
		this.$changedProp = $changedProp;
		this.$changed1 = $changed1;
	}

	/**
	 * Same slots as above, with trailingLambda third and a Modifier fourth. For example, new
	 * ComposableContentLambda(a, b, c, modifier, p, q, 17) resolves here, and invoke's case 17
	 * then casts a, b and c to Function3.
	 */
	public ComposableContentLambda(
			Object composableContent
			, Object $firstValue
			, Object trailingLambda
			, Modifier $modifier
			, int $changedProp
			, int $changed1
			, int flowId) {
		this.flowId = flowId;
		this.composableContent = composableContent;
		this.$firstValue = $firstValue;
		this.trailingLambda = trailingLambda;
		this.$modifier = $modifier;
		this.$changedProp = $changedProp;
		this.$changed1 = $changed1;
	}

	/**
	 * Fixes flowId at 20 and stores the arguments in the slots that the rich-text case reads: text
	 * in composableContent, alignment in $firstValue.
	 */
	public ComposableContentLambda(
			String composableContent
			, Modifier $modifier
			, Function2 trailingLambda
			, RichTextComponent.HorizontalAlignment $firstValue
			, int $changedProp
			, int $changed1) {
		this.flowId = 20;
		this.composableContent = composableContent;
		this.$modifier = $modifier;
		this.trailingLambda = trailingLambda;
		this.$firstValue = $firstValue;
		this.$changedProp = $changedProp;
		this.$changed1 = $changed1;
	}

	/**
	 * Fixes flowId at 1. The TextFieldValue is parked in trailingLambda, which the status-message
	 * case casts back before the call.
	 */
	public ComposableContentLambda(
			GenesisStatusMessageStyle $firstValue
			, Modifier $modifier
			, String composableContent
			, TextFieldValue trailingLambda
			, int $changedProp
			, int $changed1) {
		this.flowId = 1;
		this.$firstValue = $firstValue;
		this.$modifier = $modifier;
		this.composableContent = composableContent;
		this.trailingLambda = trailingLambda;
		this.$changedProp = $changedProp;
		this.$changed1 = $changed1;
	}

	/**
	 * Fixes flowId at 22 for the recommended content card; the click callback goes in
	 * trailingLambda and the colour overrides in $firstValue.
	 */
	public ComposableContentLambda(
			RecommendedContentCardUiModel composableContent
			, Modifier $modifier
			, CareLibrarySettings.ColorOverrides $firstValue
			, Function0 trailingLambda
			, int $changedProp
			, int $changed1) {
		this.flowId = 22;
		this.composableContent = composableContent;
		this.$modifier = $modifier;
		this.$firstValue = $firstValue;
		this.trailingLambda = trailingLambda;
		this.$changedProp = $changedProp;
		this.$changed1 = $changed1;
	}

	/**
	 * Fixes flowId at 26. The ChallengesActivityType is stored in $modifier and the Store in
	 * trailingLambda, the slots case 26 reads them from. Java tells this overload from the next
	 * one by the static type of the fourth argument: Store here, Modifier there.
	 */
	public ComposableContentLambda(
			NavigationCallback $firstValue
			, String composableContent
			, ChallengesActivityType $modifier
			, Store trailingLambda
			, int $changedProp
			, int $changed1) {
		this.flowId = 26;
		this.$firstValue = $firstValue;
		this.composableContent = composableContent;
		this.$modifier = $modifier;
		this.trailingLambda = trailingLambda;
		this.$changedProp = $changedProp;
		this.$changed1 = $changed1;
	}

	/**
	 * Fixes flowId at 27. Unlike flowId 26, the activity type goes in trailingLambda and $modifier
	 * holds a real Modifier.
	 */
	public ComposableContentLambda(
			NavigationCallback $firstValue
			, String composableContent
			, ChallengesActivityType trailingLambda
			, Modifier $modifier
			, int $changedProp
			, int $changed1) {
		this.flowId = 27;
		this.$firstValue = $firstValue;
		this.composableContent = composableContent;
		this.trailingLambda = trailingLambda;
		this.$modifier = $modifier;
		this.$changedProp = $changedProp;
		this.$changed1 = $changed1;
	}

	/**
	 * Selects the branch in invoke. Values 0 to 28 each name a case, and every other value,
	 * negatives included, falls to the default landing-details screen.
	 */
	public final int flowId;
	/**
	 * Untyped argument slots whose runtime types are checked only by the casts in invoke. A slot
	 * holding the wrong type for its flowId fails with ClassCastException when invoke runs, not at
	 * construction, and a null passes every cast.
	 */
	public final Object composableContent;
	public final Object trailingLambda;
	public final Object $modifier;
	public final Object $firstValue;
	/**
	 * Passed through unchanged as the first of the two int flags that each target takes before the
	 * Composer; $changed1 follows as the second.
	 */
	public final int $changedProp;
	public final int $changed1;
	/**
	 * Runs the composable chosen by flowId with the stored arguments. $changed must be a non-null
	 * Integer, because the (int) cast unboxes it and a null throws NullPointerException. The
	 * target's return value is handed back as it is.
	 */
	@Override
	public Object invoke(Object $composer, Object $changed) {
		switch (flowId) {
			// None of the fixed-flowId constructors produces 0. A badge is therefore built through
			// one of the overloads taking flowId, with the badge text in composableContent and
			// GenesisBadgeProperties in $firstValue.
			case 0:
				return GenesisBadgeKt.recomposeBadge(
						(String) composableContent,
						(GenesisBadgeProperties) $firstValue,
						(Modifier) $modifier,
						(Function2) trailingLambda,
						$changedProp,
						$changed1,
						(Composer) $composer,
						(int) $changed
				);
			case 1:
				return GenesisStatusMessageKt.recomposeStatusMessage(
						(GenesisStatusMessageStyle) $firstValue,
						(Modifier) $modifier,
						(String) composableContent,
						(TextFieldValue) trailingLambda,
						$changedProp,
						$changed1,
						(Composer) $composer,
						(int) $changed
				);
			case 2:
				return LabsLandingScreenKt.recomposeLabsLandingScreen(
						(String) composableContent,
						(LeagueUiServices) $firstValue,
						(PaddingValues) trailingLambda,
						(Modifier) $modifier,
						$changedProp,
						$changed1,
						(Composer) $composer,
						(int) $changed
				);
			case 3:
				return CareLibrarySelfEnrolledCampaignsScreenKt.recomposeCampaignsContent(
						(String) composableContent,
						(LeagueUiServices) $firstValue,
						(Function1) trailingLambda,
						(Modifier) $modifier,
						$changedProp,
						$changed1,
						(Composer) $composer,
						(int) $changed
				);
			case 4:
				return CareLibrarySelfEnrolledCampaignsScreenKt.recomposeCampaignsScreen(
						(LeagueUiServices) composableContent,
						(NavigationCallback) $firstValue,
						(CareLibraryUseCaseModule) trailingLambda,
						(Modifier) $modifier,
						$changedProp,
						$changed1,
						(Composer) $composer,
						(int) $changed
				);
			case 5:
				// The Modifier comes first in this target's parameter list, so $modifier is passed
				// ahead of the state object.
				return PrivacyPolicyScreenKt.recomposePrivacyPolicyContent(
						(Modifier) $modifier,
						(PrivacyPolicyViewModel.State) composableContent,
						(Function0) $firstValue,
						(Function1) trailingLambda,
						$changedProp,
						$changed1,
						(Composer) $composer,
						(int) $changed
				);
			case 6:
				// Here $modifier holds a Function0 callback, not a Modifier, so the instance must
				// come from an overload that accepts an Object in that position.
				return ProfileScreenKt.recomposeGenderIdentityOptions(
						(List) composableContent,
						(GenderIdentity) $firstValue,
						(Function0) $modifier,
						(Function1) trailingLambda,
						$changedProp,
						$changed1,
						(Composer) $composer,
						(int) $changed
				);

			case 7:
				return CareCollectionLandPageScreenKt.recomposeLandingPageScreen(
						(CareCollectionsLandingPageViewModel) composableContent,
						(NavigationCallback) $firstValue,
						(Function0) $modifier,
						(Function1) trailingLambda,
						$changedProp,
						$changed1,
						(Composer) $composer,
						(int) $changed
				);

			case 8:
				return BookingExperienceFeedbackDialogKt.recomposeFeedbackDialog(
						(Function0) composableContent,
						(Function0) $firstValue,
						(Modifier) $modifier,
						(BookingExperienceFeedbackDialogImage) trailingLambda,
						$changedProp,
						$changed1,
						(Composer) $composer,
						(int) $changed
				);

			case 9:
				// Three strings occupy composableContent, $firstValue and $modifier, and
				// trailingLambda carries the Throwable.
				return GenericErrorComposableKt.recomposeGenericError(
						(String) composableContent,
						(String) $firstValue,
						(String) $modifier,
						(Throwable) trailingLambda,
						$changedProp,
						$changed1,
						(Composer) $composer,
						(int) $changed
				);

			case 10:
				return MasonryAppointmentCardRenderer.recomposeAppointmentCard(
						(MasonryAppointmentCardRenderer) composableContent,
						(AppointmentCardData) $firstValue,
						(Modifier) $modifier,
						(Function0) trailingLambda,
						$changedProp,
						$changed1,
						(Composer) $composer,
						(int) $changed
				);

			case 11:
				return AllRecordedDataListRenderer.recomposeRecordedDataList(
						(AllRecordedDataListRenderer) composableContent,
						(AllRecordedDataListUIModel) $firstValue,
						(Modifier) $modifier,
						(Function1) trailingLambda,
						$changedProp,
						$changed1,
						(Composer) $composer,
						(int) $changed
				);

			case 12:
				return DataTypeProgramsViewKt.recomposeDataTypePrograms(
						(String) composableContent,
						(List) $firstValue,
						(Modifier) $modifier,
						(Function3) trailingLambda,
						$changedProp,
						$changed1,
						(Composer) $composer,
						(int) $changed
				);

			case 13:
				return HealthLiteracyCardViewKt.recomposeHealthLiteracyCard(
						(HealthLiteracy) composableContent,
						(Function0) $firstValue,
						(Modifier) $modifier,
						(Function2) trailingLambda,
						$changedProp,
						$changed1,
						(Composer) $composer,
						(int) $changed
				);

			case 14:
				return DateAndTimePickerViewKt.recomposeDateAndTimePicker(
						(Function0) composableContent,
						(Calendar) $firstValue,
						(Function3) trailingLambda,
						(Modifier) $modifier,
						$changedProp,
						$changed1,
						(Composer) $composer,
						(int) $changed
				);

			case 15:
				// The (Float) cast accepts only a boxed Float. A Double or Integer stored in
				// $firstValue fails the cast here.
				return RadioSelectionReportMetricViewKt.recomposeRadioSelection(
						(Modifier) $modifier,
						(ValueOptionList) composableContent,
						(Float) $firstValue,
						(Function1) trailingLambda,
						$changedProp,
						$changed1,
						(Composer) $composer,
						(int) $changed
				);

			case 16:
				return MetricCardKt.recomposeMetricCard(
						(String) composableContent,
						(List) $firstValue,
						(Modifier) $modifier,
						(String) trailingLambda,
						$changedProp,
						$changed1,
						(Composer) $composer,
						(int) $changed
				);

			case 17:
				// All three content lambdas are Function3 and only $modifier is a real Modifier,
				// so every non-Modifier slot must hold a three-argument function.
				return VerticalListKt.recomposeVerticalList(
						(Modifier) $modifier,
						(Function3) composableContent,
						(Function3) $firstValue,
						(Function3) trailingLambda,
						$changedProp,
						$changed1,
						(Composer) $composer,
						(int) $changed
				);

			case 18:
				return StackSelectionViewKt.recomposeStackSelection(
						(Modifier) $modifier,
						(StackSelectionViewDataModel) composableContent,
						(StackSelection) $firstValue,
						(Function1) trailingLambda,
						$changedProp,
						$changed1,
						(Composer) $composer,
						(int) $changed
				);

			case 19:
				return ActivityToolboxBadgeComponentKt.recomposeBadgeComponent(
						(String) composableContent,
						(BadgeComponent.StyleModifiers) $firstValue,
						(Modifier) $modifier,
						(String) trailingLambda,
						$changedProp,
						$changed1,
						(Composer) $composer,
						(int) $changed
				);

			case 20:
				return ActivityToolboxRichTextComponentKt.recomposeRichTextComponent(
						(String) composableContent,
						(Modifier) $modifier,
						(Function2) trailingLambda,
						(RichTextComponent.HorizontalAlignment) $firstValue,
						$changedProp,
						$changed1,
						(Composer) $composer,
						(int) $changed
				);

			case 21:
				return HealthJourneyItemScreenKt.recomposeItemDetailScreen(
						(HealthJourneyItemDetail) composableContent,
						(Function2) trailingLambda,
						(Function0) $firstValue,
						(Modifier) $modifier,
						$changedProp,
						$changed1,
						(Composer) $composer,
						(int) $changed
				);

			case 22:
				return RecommendedContentCardViewKt.recomposeRecommendedContentCard(
						(RecommendedContentCardUiModel) composableContent,
						(Modifier) $modifier,
						(CareLibrarySettings.ColorOverrides) $firstValue,
						(Function0) trailingLambda,
						$changedProp,
						$changed1,
						(Composer) $composer,
						(int) $changed
				);

			case 23:
				// $firstValue must be a boxed Integer, or null, to pass this cast.
				return ChallengeChooseAvatarScreenKt.recomposeChooseAvatar(
						(List) composableContent,
						(Integer) $firstValue,
						(Function2) trailingLambda,
						(Modifier) $modifier,
						$changedProp,
						$changed1,
						(Composer) $composer,
						(int) $changed
				);

			case 24:
				return HighlightCardKt.recomposeHighlightCard(
						(HighlightCardUiModel) composableContent,
						(Function2) trailingLambda,
						(Function2) $firstValue,
						(Modifier) $modifier,
						$changedProp,
						$changed1,
						(Composer) $composer,
						(int) $changed
				);

			case 25:
				return HighlightReactionsScreenKt.recomposeHighlightReactions(
						(HighlightReactionsUiState) composableContent,
						(Function0) $firstValue,
						(Function0) trailingLambda,
						(Modifier) $modifier,
						$changedProp,
						$changed1,
						(Composer) $composer,
						(int) $changed
				);

			case 26:
				// Reads the activity type from $modifier and the Store from trailingLambda,
				// matching the layout of the flowId-26 constructor.
				return ActivityHistoryScreenKt.recomposeActivityHistoryWithStore(
						(NavigationCallback) $firstValue,
						(String) composableContent,
						(ChallengesActivityType) $modifier,
						(Store) trailingLambda,
						$changedProp,
						$changed1,
						(Composer) $composer,
						(int) $changed
				);

			case 27:
				return ActivityHistoryScreenKt.recomposeActivityHistoryScreen(
						(NavigationCallback) $firstValue,
						(String) composableContent,
						(ChallengesActivityType) trailingLambda,
						(Modifier) $modifier,
						$changedProp,
						$changed1,
						(Composer) $composer,
						(int) $changed
				);

			case 28:
				return ChallengeLandingDetailsScreenKt.recomposeLandingDetailsContent(
						(ChallengeLandingDetailsUiModel) composableContent,
						(Function0) $firstValue,
						(Function0) trailingLambda,
						(Modifier) $modifier,
						$changedProp,
						$changed1,
						(Composer) $composer,
						(int) $changed
				);

			// Reached by any flowId outside 0 to 28. Building an instance with an unexpected
			// flowId therefore renders this screen, or throws ClassCastException if the slots hold
			// other types.
			default:
				return ChallengeLandingDetailsScreenKt.recomposeLandingDetailsScreen(
						(ChallengeLandingDetailsViewModel) composableContent,
						(ChallengesNavigator) $firstValue,
						(Modifier) $modifier,
						(NavigationCallback) trailingLambda,
						$changedProp,
						$changed1,
						(Composer) $composer,
						(int) $changed
				);
		}
	}



}
