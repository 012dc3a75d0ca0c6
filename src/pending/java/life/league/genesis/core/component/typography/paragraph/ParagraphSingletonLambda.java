/*
 * Holds one index and nothing else, and turns it into a two-argument Kotlin function that forwards
 * to a fixed set of preview and content functions spread over the paragraph, masonry,
 * outcome-suggestion and assessment screens. Because no state is captured, any two instances with
 * the same index behave identically. Most branches take a Composer and an Integer, but two take an
 * Integer paired with a String or a DropDown.Option. The index therefore also fixes which
 * arguments the caller must pass.
 */
package life.league.genesis.core.component.typography.paragraph;

import kotlin.jvm.functions.Function2;

import life.league.genesis.commons.widget.DropDown;
import life.league.genesis.recipes.masonry.component.ComposableSingletons$MasonryCTACardKt;
import life.league.genesis.recipes.masonry.component.ComposableSingletons$MasonryCarouselKt;
import life.league.genesis.recipes.masonry.component.ComposableSingletons$MasonryExtraSmallCardKt;
import life.league.genesis.recipes.masonry.component.ComposableSingletons$MasonryHeroBannerKt;
import life.league.genesis.recipes.masonry.component.ComposableSingletons$MasonryLargeCardKt;
import life.league.genesis.recipes.masonry.component.ComposableSingletons$MasonryMicroCardKt;
import life.league.genesis.recipes.masonry.component.ComposableSingletons$MasonryNotificationBannerKt;
import life.league.genesis.recipes.masonry.component.ComposableSingletons$MasonryNotificationCardKt;
import life.league.genesis.recipes.masonry.component.ComposableSingletons$MasonryPillKt;
import life.league.genesis.recipes.masonry.component.ComposableSingletons$MasonrySmallCardKt;
import life.league.health.outcomes.ui.ComposableSingletons$OutcomeSuggestionsFragmentKt;
import life.league.health.outcomes.ui.OutcomeSuggestionsFragmentKt;
import life.league.health.profile.assessment.ui.ComposableSingletons$AssessmentCompleteViewKt;
import life.league.health.profile.assessment.ui.ComposableSingletons$AssessmentFrictionViewKt;
import life.league.health.profile.assessment.ui.ComposableSingletons$AssessmentsExitViewKt;
import life.league.health.profile.assessment.ui.views.ComposableSingletons$DropDownQuestionViewKt;
import life.league.health.profile.assessment.ui.views.ComposableSingletons$QuestionContainerViewKt;
import life.league.health.profile.assessment.ui.views.ComposableSingletons$StackSelectionOptionKt;
import life.league.health.profile.assessment.ui.views.ComposableSingletons$StackSelectionViewKt;
import life.league.health.profile.assessment.ui.views.ComposableSingletons$TextQuestionViewKt;
import life.league.health.profile.assessment.ui.views.ComposableSingletons$ValueQuestionViewKt;

import androidx.compose.runtime.Composer;

public final class ParagraphSingletonLambda implements Function2 {
    /**
     * Selects the branch in invoke: values 0 to 28 name explicit cases, and every other value,
     * negative or larger, falls to the default.
     */
    public final int index;

    /**
     * Nothing validates the index, so an out-of-range value selects the ValueQuestionView branch
     * instead of failing at construction.
     */
    public ParagraphSingletonLambda(int index) {
        this.index = index;
    }

    @Override // functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Each branch casts its own arguments instead of casting once up front, because not every
        // branch receives a Composer; a shared Composer cast would break index 19 and the default,
        // which get an Integer as p1.
        switch (this.index) {
            // Index 0 is the only target inside this package; the rest reach into the masonry,
            // outcomes and assessment packages through their ComposableSingletons holders.
            case 0:
                return ComposableSingletons$GenesisParagraphTextKt.aerobicExercisePreview((Composer) p1, ((Integer) p2).intValue());
            // Indexes 1 to 16 all call masonry component previews, and several classes supply more
            // than one entry, such as the four hero banner variants at 5 to 8 and the three
            // large-card entries at 9 to 11.
            case 1:
                return ComposableSingletons$MasonryCTACardKt.ctaCardsPreview((Composer) p1, ((Integer) p2).intValue());
            case 2:
                return ComposableSingletons$MasonryCarouselKt.carouselZoomPreview((Composer) p1, ((Integer) p2).intValue());
            case 3:
                return ComposableSingletons$MasonryCarouselKt.carouselPreview((Composer) p1, ((Integer) p2).intValue());
            case 4:
                return ComposableSingletons$MasonryExtraSmallCardKt.extraSmallCardsPreview((Composer) p1, ((Integer) p2).intValue());
            case 5:
                return ComposableSingletons$MasonryHeroBannerKt.heroBannerPreview((Composer) p1, ((Integer) p2).intValue());
            case 6:
                return ComposableSingletons$MasonryHeroBannerKt.heroBannerTagsPreview((Composer) p1, ((Integer) p2).intValue());
            case 7:
                return ComposableSingletons$MasonryHeroBannerKt.heroBannerFitPreview((Composer) p1, ((Integer) p2).intValue());
            case 8:
                return ComposableSingletons$MasonryHeroBannerKt.heroBannerCoverPreview((Composer) p1, ((Integer) p2).intValue());
            case 9:
                return ComposableSingletons$MasonryLargeCardKt.largeCardsPreview((Composer) p1, ((Integer) p2).intValue());
            case 10:
                return ComposableSingletons$MasonryLargeCardKt.halfSpacingRoundedCorners((Composer) p1, ((Integer) p2).intValue());
            case 11:
                return ComposableSingletons$MasonryLargeCardKt.halfSpacingRoundedCornersAlt((Composer) p1, ((Integer) p2).intValue());
            case 12:
                return ComposableSingletons$MasonryMicroCardKt.microCardsPreview((Composer) p1, ((Integer) p2).intValue());
            case 13:
                return ComposableSingletons$MasonryNotificationBannerKt.notificationBannerPreview((Composer) p1, ((Integer) p2).intValue());
            case 14:
                return ComposableSingletons$MasonryNotificationCardKt.notificationCardsPreview((Composer) p1, ((Integer) p2).intValue());
            case 15:
                return ComposableSingletons$MasonryPillKt.pillPreview((Composer) p1, ((Integer) p2).intValue());
            case 16:
                return ComposableSingletons$MasonrySmallCardKt.smallCardsPreview((Composer) p1, ((Integer) p2).intValue());
            // Indexes 17 and 18 render outcome-suggestion content; 17 goes through the singleton
            // holder, while 18 calls OutcomeSuggestionsFragmentKt directly.
            case 17:
                return ComposableSingletons$OutcomeSuggestionsFragmentKt.frictionScreenContent((Composer) p1, ((Integer) p2).intValue());
            case 18:
                return OutcomeSuggestionsFragmentKt.outcomeSuggestionsContent((Composer) p1, ((Integer) p2).intValue());
            // Unlike the branches around it, this one receives p1 as a boxed Integer that is
            // passed on without unboxing and p2 as a String, so passing a Composer here throws
            // ClassCastException.
            case 19:
                return OutcomeSuggestionsFragmentKt.suggestionItemKey((Integer) p1, (String) p2);
            // Indexes 20 to 22 each call a method named content on a different assessment view
            // holder, so only the index tells them apart.
            case 20:
                return ComposableSingletons$AssessmentCompleteViewKt.content((Composer) p1, ((Integer) p2).intValue());
            case 21:
                return ComposableSingletons$AssessmentFrictionViewKt.content((Composer) p1, ((Integer) p2).intValue());
            case 22:
                return ComposableSingletons$AssessmentsExitViewKt.content((Composer) p1, ((Integer) p2).intValue());
            // Indexes 23 to 28 call assessment question previews; 24 and 25 are the empty and
            // filled variants of the question container.
            case 23:
                return ComposableSingletons$DropDownQuestionViewKt.DropDownQuestionPreview((Composer) p1, ((Integer) p2).intValue());
            case 24:
                return ComposableSingletons$QuestionContainerViewKt.QuestionContainerEmptyPreview((Composer) p1, ((Integer) p2).intValue());
            case 25:
                return ComposableSingletons$QuestionContainerViewKt.QuestionContainerPreview((Composer) p1, ((Integer) p2).intValue());
            case 26:
                return ComposableSingletons$StackSelectionOptionKt.StackSelectionOptionPreview((Composer) p1, ((Integer) p2).intValue());
            case 27:
                return ComposableSingletons$StackSelectionViewKt.StackSelectionViewPreview((Composer) p1, ((Integer) p2).intValue());
            case 28:
                return ComposableSingletons$TextQuestionViewKt.TextQuestionPreview((Composer) p1, ((Integer) p2).intValue());
            // The default expects p1 to be an Integer and p2 a DropDown.Option, passes both to
            // onValueUnitChanged, and handles every index not listed above.
            default:
                return ComposableSingletons$ValueQuestionViewKt.onValueUnitChanged((Integer) p1, (DropDown.Option) p2);
        }
    }
}
