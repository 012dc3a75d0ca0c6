/*
 * Dispatches a two-argument call to one of thirty fixed targets, chosen by the integer passed to
 * the constructor. Most cases read the arguments as a Compose Composer and a boxed int and forward
 * them to a content function on a screen or component holder. Case 24 instead passes a Fragment
 * and a title payload to CareHomePageFragment.applyMasonrySetTitle. Any selector outside 0 to 28
 * falls through to the default branch.
 */
package life.league.albertahealth.features.profile.editpreferredname;

import androidx.compose.runtime.Composer;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function2;

import life.league.albertahealth.features.profile.profile.ComposableSingletons$ProfileScreenKt;
import life.league.albertahealth.features.settings.ComposableSingletons$SettingsScreenKt;
import life.league.albertahealth.ui.uicomponents.ComposableSingletons$ErrorScreenKt;
import life.league.albertahealth.ui.uicomponents.ComposableSingletons$LoadingScreenKt;
import life.league.albertahealth.ui.uicomponents.ComposableSingletons$PhotoSourceBottomSheetKt;
import life.league.albertahealth.ui.uicomponents.ComposableSingletons$TextFieldsKt;
import life.league.appsandsolutions.appupdates.internal.presentation.forceUpdate.ComposableSingletons$ForceUpdateScreenKt;
import life.league.appsandsolutions.appupdates.internal.presentation.recommendedUpdate.ComposableSingletons$RecommendedUpdateScreenKt;
import life.league.carecollections.presentation.detail.component.ComposableSingletons$CareCollectionScreenKt;
import life.league.carecollections.presentation.landingpage.ComposableSingletons$CareCollectionLandPageScreenKt;
import life.league.carecollections.presentation.landingpage.component.ComposableSingletons$SimpleCardComponentKt;
import life.league.carecore.components.ComposableSingletons$BookingExperienceFeedbackDialogKt;
import life.league.carecore.components.ComposableSingletons$GenericErrorComposableKt;
import life.league.carecore.components.ComposableSingletons$LoadingSpinnerKt;
import life.league.carehome.presentation.carehome.CareHomePageFragment;
import life.league.carehome.presentation.carehome.ComposableSingletons$CareHomePageFragmentKt;
import life.league.carehome.presentation.chatproviders.ComposableSingletons$ChatProvidersScreenKt;
import life.league.carehome.presentation.masonry.customrenderers.ChevronCardRenderer;
import life.league.masonry.engine.action.MasonrySetTitleAction;

/**
 * Implements the raw Function2, so both arguments arrive as Object and are cast separately in each
 * case; an argument of the wrong type fails with ClassCastException at that cast.
 */
public final class ComposableLambdaInvoker implements Function2 {

    /**
     * Set once in the constructor and never changed, so an instance always dispatches to the same
     * target.
     */
    public final int selector;

    public ComposableLambdaInvoker(int i) {
        this.selector = i;
    }

    /**
     * In the Composer cases obj2 is unboxed with intValue, so a null second argument throws
     * NullPointerException. Example: new ComposableLambdaInvoker(11).invoke(composer, 0) calls
     * takePhotoOption(composer, 0) and returns its result.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (selector) {
            case 0:
                // Cases 0 and 1 target the preferred-name screen holder, which sits in this
                // package and so needs no import.
                return ComposableSingletons$EditPreferredNameScreenKt.hintTextContent((Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return ComposableSingletons$EditPreferredNameScreenKt.screenContent((Composer) obj, ((Integer) obj2).intValue());
            case 2:
                // Cases 2 to 4 go to the profile screen holder, and cases 5 and 6 to the settings
                // screen.
                return ComposableSingletons$ProfileScreenKt.genderIdentityDisclaimerText((Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return ComposableSingletons$ProfileScreenKt.profileTopAppBar((Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return ComposableSingletons$ProfileScreenKt.profilePreviewContent((Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return ComposableSingletons$SettingsScreenKt.settingsTitleContent((Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return ComposableSingletons$SettingsScreenKt.settingsScreenContent((Composer) obj, ((Integer) obj2).intValue());
            case 7:
                // Cases 7 to 13 reach shared UI components: the error and loading previews, the
                // two photo source options and the preferred name field preview.
                return ComposableSingletons$ErrorScreenKt.ErrorScreenDefaultPreview((Composer) obj, ((Integer) obj2).intValue());
            case 8:
                return ComposableSingletons$ErrorScreenKt.ErrorScreenActionsPreview((Composer) obj, ((Integer) obj2).intValue());
            case 9:
                return ComposableSingletons$ErrorScreenKt.ErrorScreenRetryPreview((Composer) obj, ((Integer) obj2).intValue());
            case 10:
                return ComposableSingletons$LoadingScreenKt.LoadingScreenPreview((Composer) obj, ((Integer) obj2).intValue());
            case 11:
                return ComposableSingletons$PhotoSourceBottomSheetKt.takePhotoOption((Composer) obj, ((Integer) obj2).intValue());
            case 12:
                return ComposableSingletons$PhotoSourceBottomSheetKt.chooseFromLibraryOption((Composer) obj, ((Integer) obj2).intValue());
            case 13:
                return ComposableSingletons$TextFieldsKt.PreferredNameFieldPreview((Composer) obj, ((Integer) obj2).intValue());
            case 14:
                // Cases 14 and 15 build the forced and recommended update screen content.
                return ComposableSingletons$ForceUpdateScreenKt.createScreenContent((Composer) obj, ((Integer) obj2).intValue());
            case 15:
                return ComposableSingletons$RecommendedUpdateScreenKt.recommendedUpdateContent((Composer) obj, ((Integer) obj2).intValue());
            case 16:
                // Cases 16 to 19 go to the care collection detail screen, its landing page and the
                // carousel card.
                return ComposableSingletons$CareCollectionScreenKt.emptyContent((Composer) obj, ((Integer) obj2).intValue());
            case 17:
                return ComposableSingletons$CareCollectionScreenKt.screenContent((Composer) obj, ((Integer) obj2).intValue());
            case 18:
                return ComposableSingletons$CareCollectionLandPageScreenKt.landingPageContent((Composer) obj, ((Integer) obj2).intValue());
            case 19:
                return ComposableSingletons$SimpleCardComponentKt.carouselItem((Composer) obj, ((Integer) obj2).intValue());
            case 20:
                // Cases 20 to 23 cover care core pieces: the feedback dialog's content and
                // buttons, generic error content and the loading spinner.
                return ComposableSingletons$BookingExperienceFeedbackDialogKt.feedbackDialogContent((Composer) obj, ((Integer) obj2).intValue());
            case 21:
                return ComposableSingletons$BookingExperienceFeedbackDialogKt.feedbackDialogButtons((Composer) obj, ((Integer) obj2).intValue());
            case 22:
                return ComposableSingletons$GenericErrorComposableKt.genericErrorContent((Composer) obj, ((Integer) obj2).intValue());
            case 23:
                return ComposableSingletons$LoadingSpinnerKt.invokeLoadingSpinnerLambda((Composer) obj, ((Integer) obj2).intValue());
            case 24:
                // This is the only case with a different argument shape: obj must be a Fragment
                // and obj2 a MasonrySetTitleAction.Payload, and no int is unboxed, so a caller
                // using selector 24 has to pass those types.
                return CareHomePageFragment.applyMasonrySetTitle((Fragment) obj, (MasonrySetTitleAction.Payload) obj2);
            case 25:
                // Cases 25 and 26 go to the care home page content and the chat providers list.
                return ComposableSingletons$CareHomePageFragmentKt.careHomePageContent((Composer) obj, ((Integer) obj2).intValue());
            case 26:
                return ComposableSingletons$ChatProvidersScreenKt.chatProvidersContent((Composer) obj, ((Integer) obj2).intValue());
            case 27:
                // Cases 27 and 28 call static ChevronCardRenderer methods, while the default
                // branch calls the Companion's defaultContentPadding, so two different paths share
                // that name.
                return ChevronCardRenderer.defaultContentPadding((Composer) obj, ((Integer) obj2).intValue());
            case 28:
                return ChevronCardRenderer.defaultTextPadding((Composer) obj, ((Integer) obj2).intValue());
            default:
                // Reached for 29 and for any other value, including negative ones, so an
                // out-of-range selector does not throw here and runs this target instead.
                return ChevronCardRenderer.Companion.defaultContentPadding((Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
