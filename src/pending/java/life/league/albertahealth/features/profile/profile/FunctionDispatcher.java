/*
 * Lets one class stand in for many one-argument callbacks. The id given at construction selects
 * which static function invoke calls; the single argument is cast to that function's parameter
 * type, and the return value is handed back unchanged. The id is final, so a given dispatcher
 * always routes to the same target. Targets span the profile, settings, navigation animation, text
 * field, analytics, care collection, care home, image loading, environment switcher and feature
 * flag code.
 */
package life.league.albertahealth.features.profile.profile;

import android.content.Context;

import animation.AnimationConfig;
import animation.PointerCallback;

import kotlin.jvm.functions.Function1;

import java.io.File;

import lazylist.LazyListScope;

import life.league.albertahealth.features.settings.ComposableSingletons$SettingsScreenKt;
import life.league.albertahealth.features.settings.data.SettingsItem;
import life.league.albertahealth.features.util.AnimationNavOptionsKt;
import life.league.albertahealth.ui.uicomponents.TextFieldsKt;
import life.league.analytics.sdk.data.AnalyticsEventTapeSerializer;
import life.league.analytics.sdk.data.caching.PersistentAnalyticsEventStore;
import life.league.carecollections.presentation.detail.component.CareCollectionRecommendedSolutionKt;
import life.league.carecollections.presentation.detail.component.CareCollectionScreenKt;
import life.league.carecollections.presentation.detail.component.CareCollectionSolutionKt;
import life.league.carecollections.presentation.detail.component.ComposableSingletons$CareCollectionScreenKt;
import life.league.carecollections.presentation.detail.model.RecommendedSolutionUiModel;
import life.league.carecollections.presentation.detail.model.SolutionUiModel;
import life.league.carecollections.presentation.landingpage.ComposableSingletons$CareCollectionLandPageScreenKt;
import life.league.carecollections.presentation.landingpage.component.ComposableSingletons$SimpleCardComponentKt;
import life.league.carecollections.presentation.landingpage.component.SimpleCardComponentKt;
import life.league.carecollections.presentation.landingpage.model.CareCollectionsDataUIModel;
import life.league.carehome.presentation.compponents.CareHomePageComponentsKt;
import life.league.core.image.CoreImageLoader;
import life.league.core.internal.environment.ComposableSingletons$EnvironmentSwitcherFragmentKt;
import life.league.core.internal.environment.EnvironmentSwitcherFragmentKt;
import life.league.core.internal.featureflags.ComposableSingletons$FeatureFlagDetailFragmentKt;
import life.league.core.model.Environment;

import semantics.SemanticsScope;

import data.value.Flags;

// One-argument function that forwards to the static function selected by id
public final class FunctionDispatcher implements Function1 {
   /**
    * Ids 0 to 28 each have their own case; any other value, in or out of range, reaches the last
    * target.
    */
   public final int id;

   public FunctionDispatcher(int id) {
      this.id = id;
   }

   @Override
   public final Object invoke(Object argument) {
      Object result;
      switch(this.id) {
      case 0:
         // Ids 0 to 2 serve the profile screen: an event handler and two text callbacks, both of
         // which take a String.
         result = ComposableSingletons$ProfileScreenKt.onProfileEvent((ProfileEvent)argument);
         break;
      case 1:
         result = ProfileScreenKt.onTextChanged((String)argument);
         break;
      case 2:
         result = ProfileScreenKt.onTextSubmitted((String)argument);
         break;
      case 3:
         result = ComposableSingletons$SettingsScreenKt.onSettingsItemClick((SettingsItem)argument);
         break;
      case 4:
         // Ids 4 and 5 take an AnimationConfig, while 6 and 7 take a PointerCallback, so the two
         // pairs cannot be given the same argument.
         result = AnimationNavOptionsKt.enterAnimation((AnimationConfig)argument);
         break;
      case 5:
         result = AnimationNavOptionsKt.exitAnimation((AnimationConfig)argument);
         break;
      case 6:
         result = AnimationNavOptionsKt.popEnterAnimation((PointerCallback)argument);
         break;
      case 7:
         result = AnimationNavOptionsKt.popExitAnimation((PointerCallback)argument);
         break;
      case 8:
         result = TextFieldsKt.onValueChange((String)argument);
         break;
      case 9:
         // Ids 9 and 10 call analytics SDK classes; 9 takes Flags and 10 a File.
         result = AnalyticsEventTapeSerializer.configure((Flags)argument);
         break;
      case 10:
         result = PersistentAnalyticsEventStore.processFile((File)argument);
         break;
      case 11:
         // Ids 11 through 22 cover care collection and care home components; 11, 13, 18, 21 and 22
         // all take a SemanticsScope but each calls a different target.
         result = CareCollectionRecommendedSolutionKt.applySemantics((SemanticsScope)argument);
         break;
      case 12:
         result = CareCollectionRecommendedSolutionKt.onRecommendedSolutionClick((RecommendedSolutionUiModel)argument);
         break;
      case 13:
         result = CareCollectionScreenKt.applySemantics((SemanticsScope)argument);
         break;
      case 14:
         result = CareCollectionSolutionKt.onSolutionClick((SolutionUiModel)argument);
         break;
      case 15:
         result = ComposableSingletons$CareCollectionScreenKt.onSolutionClick((SolutionUiModel)argument);
         break;
      case 16:
         result = ComposableSingletons$CareCollectionScreenKt.onRecommendedSolutionClick((RecommendedSolutionUiModel)argument);
         break;
      case 17:
         // Ids 17, 25 and 26 all take an Integer index, so the argument type alone cannot tell
         // them apart; only the id decides which runs.
         result = ComposableSingletons$CareCollectionScreenKt.onIndexSelected((Integer)argument);
         break;
      case 18:
         result = ComposableSingletons$CareCollectionLandPageScreenKt.landingPageSemantics((SemanticsScope)argument);
         break;
      case 19:
         result = ComposableSingletons$SimpleCardComponentKt.onCardClick((CareCollectionsDataUIModel)argument);
         break;
      case 20:
         result = SimpleCardComponentKt.cardListContent((LazyListScope)argument);
         break;
      case 21:
         result = SimpleCardComponentKt.applySemantics((SemanticsScope)argument);
         break;
      case 22:
         result = CareHomePageComponentsKt.applySemantics((SemanticsScope)argument);
         break;
      case 23:
         // Id 23 expects a Context and returns what createImageLoader builds from it.
         result = CoreImageLoader.createImageLoader((Context)argument);
         break;
      case 24:
         // Ids 24 to 27 serve the environment switcher, split between its singleton holder and its
         // top-level functions.
         result = ComposableSingletons$EnvironmentSwitcherFragmentKt.onEnvironmentSelected((Environment)argument);
         break;
      case 25:
         result = ComposableSingletons$EnvironmentSwitcherFragmentKt.onIndexSelected((Integer)argument);
         break;
      case 26:
         result = EnvironmentSwitcherFragmentKt.onIndexSelected((Integer)argument);
         break;
      case 27:
         result = EnvironmentSwitcherFragmentKt.onTextChanged((String)argument);
         break;
      case 28:
         // Id 28 and the default both take a Boolean and call feature flag detail callbacks.
         result = ComposableSingletons$FeatureFlagDetailFragmentKt.onEnabledChanged((Boolean)argument);
         break;
      default:
         // Reached by 29 and by any id not listed above, such as -1 or 40.
         result = ComposableSingletons$FeatureFlagDetailFragmentKt.onCheckedChanged((Boolean)argument);
         break;
      }

      return result;
   }
}
