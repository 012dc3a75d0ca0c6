/*
 * Wraps one call to a composable function as a Kotlin Function2 that takes a Composer and an
 * Integer, so a composition can call it later with fresh arguments. The constructor captures a
 * title string, an int named flags, a Modifier, an int named position and a selector that picks
 * the target. On invoke, the selector chooses one of twenty-three composable functions from
 * several UI modules, or a fallback for any other value. Each target gets the same six arguments
 * in the same order. All fields are final, so an instance always calls the same target with the
 * same captured values.
 */
package app.compose.ui;

import androidx.compose.runtime.Composer;

import life.league.fhirquestionnairegenesis.ui.compose.ErrorTextItemKt;
import life.league.genesis.commons.compose.component.card.ConfigurableHealthActivityCardKt;
import life.league.genesis.core.component.image.GenesisImageMessageKt;
import life.league.healthjourney.activities.activityToolbox.ui.components.common.InputErrorMessageKt;
import life.league.healthjourney.activities.legacy.ui.detail.HealthJourneyItemScreenKt;
import life.league.healthjourney.challenges.challenge.highlights.HighlightCardContentKt;
import life.league.healthjourney.challenges.challenge.landing.details.ChallengeLandingDetailsScreenKt;
import life.league.healthjourney.challenges.challenge.landing.header.ChallengeLandingHeaderScreenKt;
import life.league.healthjourney.challenges.components.CardsKt;
import life.league.healthjourney.challenges.components.InfoIconTooltipKt;
import life.league.healthjourney.experience.presentation.components.healthactivitycard.content.HealthActivityCardImageContentKt;
import life.league.healthjourney.experience.presentation.components.healthactivitycard.content.HealthActivityCardTitleContentKt;
import life.league.healthjourney.landing.presentation.views.ProfileInitialsAvatarKt;
import life.league.healthjourney.programs.details.HealthProgramScreenKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ComposableDispatcher implements Function2 {
   /**
    * Chooses the branch in invoke. Values 0 to 22 have their own case, and any other value,
    * including negatives, reaches the default branch.
    */
   public final int selector;
   public final String title;
   /**
    * Passed to every target as the third argument, between flags and the Composer.
    */
   public final Modifier state;
   public final int flags;
   public final int position;

   /**
    * Parameters arrive in the order title, flags, state, position, selector. Position and selector
    * are both trailing ints, so swapping them still compiles but routes the call to another
    * target.
    */
   public ComposableDispatcher(String title, int flags, Modifier state, int position, int selector) {
      this.selector = selector;
      this.title = title;
      this.state = state;
      this.flags = flags;
      this.position = position;
   }

   /**
    * Puts the Modifier first and always sets selector to 1, which routes invoke to
    * ErrorTextItemKt.invokeErrorText. For example, new ComposableDispatcher(m, "msg", 0, 0)
    * becomes the five-argument form ("msg", 0, m, 0, 1).
    */
   public ComposableDispatcher(Modifier state, String title, int flags, int position) {
      this(title, flags, state, position, 1);
   }

   /**
    * Each branch casts composer to Composer and unboxes changed from Integer while building its
    * arguments. A non-Composer argument throws ClassCastException, and a null changed throws
    * NullPointerException, before any target runs.
    */
   @Override
   public final Object invoke(Object composer, Object changed) {
      // Each case returns the target's own result unchanged, so the type of the returned Object
      // depends on which function the selector picks.
      switch (this.selector) {
         case 0:
            return ProfileInitialsAvatarKt.invokeProfileInitialsAvatar(this.title, this.flags, this.state, (Composer)composer, this.position, ((Integer)changed).intValue());
         case 1:
            return ErrorTextItemKt.invokeErrorText(this.title, this.flags, this.state, (Composer)composer, this.position, ((Integer)changed).intValue());
         case 2:
            return ConfigurableHealthActivityCardKt.activityCardFooterContent(this.title, this.flags, this.state, (Composer)composer, this.position, ((Integer)changed).intValue());
         // Cases 3 to 8 all call GenesisImageMessageKt and differ only in which start, end, top,
         // bottom or center image message variant they invoke.
         case 3:
            return GenesisImageMessageKt.invokeStartBottomImageMessage(this.title, this.flags, this.state, (Composer)composer, this.position, ((Integer)changed).intValue());
         case 4:
            return GenesisImageMessageKt.invokeEndBottomImageMessage(this.title, this.flags, this.state, (Composer)composer, this.position, ((Integer)changed).intValue());
         case 5:
            return GenesisImageMessageKt.invokeEndTopImageMessage(this.title, this.flags, this.state, (Composer)composer, this.position, ((Integer)changed).intValue());
         case 6:
            return GenesisImageMessageKt.invokeStartTopImageMessage(this.title, this.flags, this.state, (Composer)composer, this.position, ((Integer)changed).intValue());
         case 7:
            return GenesisImageMessageKt.invokeEndCenterImageMessage(this.title, this.flags, this.state, (Composer)composer, this.position, ((Integer)changed).intValue());
         case 8:
            return GenesisImageMessageKt.invokeStartCenterImageMessage(this.title, this.flags, this.state, (Composer)composer, this.position, ((Integer)changed).intValue());
         case 9:
            return HealthJourneyItemScreenKt.showErrorText(this.title, this.flags, this.state, (Composer)composer, this.position, ((Integer)changed).intValue());
         case 10:
            return HighlightCardContentKt.renderBannerImage(this.title, this.flags, this.state, (Composer)composer, this.position, ((Integer)changed).intValue());
         case 11:
            return HighlightCardContentKt.renderCardText(this.title, this.flags, this.state, (Composer)composer, this.position, ((Integer)changed).intValue());
         // Cases 12 to 14 go to ChallengeLandingDetailsScreenKt, and cases 15 to 17 go to
         // ChallengeLandingHeaderScreenKt.
         case 12:
            return ChallengeLandingDetailsScreenKt.invokeHeadingText(this.title, this.flags, this.state, (Composer)composer, this.position, ((Integer)changed).intValue());
         case 13:
            return ChallengeLandingDetailsScreenKt.invokeBodyText(this.title, this.flags, this.state, (Composer)composer, this.position, ((Integer)changed).intValue());
         case 14:
            return ChallengeLandingDetailsScreenKt.invokeAchievementBanner(this.title, this.flags, this.state, (Composer)composer, this.position, ((Integer)changed).intValue());
         case 15:
            return ChallengeLandingHeaderScreenKt.invokeChallengeStatusText(this.title, this.flags, this.state, (Composer)composer, this.position, ((Integer)changed).intValue());
         case 16:
            return ChallengeLandingHeaderScreenKt.invokeChallengeTitle(this.title, this.flags, this.state, (Composer)composer, this.position, ((Integer)changed).intValue());
         case 17:
            return ChallengeLandingHeaderScreenKt.invokeChallengeWellnessAndRewardsBanner(this.title, this.flags, this.state, (Composer)composer, this.position, ((Integer)changed).intValue());
         case 18:
            return CardsKt.urlCard(this.title, this.flags, this.state, (Composer)composer, this.position, ((Integer)changed).intValue());
         case 19:
            return InfoIconTooltipKt.rerenderInfoIconTooltip(this.title, this.flags, this.state, (Composer)composer, this.position, ((Integer)changed).intValue());
         case 20:
            return HealthProgramScreenKt.bottomSwoopImage(this.title, this.flags, this.state, (Composer)composer, this.position, ((Integer)changed).intValue());
         case 21:
            return HealthActivityCardImageContentKt.renderImageContent(this.title, this.flags, this.state, (Composer)composer, this.position, ((Integer)changed).intValue());
         case 22:
            return HealthActivityCardTitleContentKt.renderTitleContent(this.title, this.flags, this.state, (Composer)composer, this.position, ((Integer)changed).intValue());
         // Catches selector values of 23 and above as well as negatives, so an out-of-range
         // selector calls inputErrorMessageContent rather than throwing.
         default:
            return InputErrorMessageKt.inputErrorMessageContent(this.title, this.flags, this.state, (Composer)composer, this.position, ((Integer)changed).intValue());
      }
   }
}
