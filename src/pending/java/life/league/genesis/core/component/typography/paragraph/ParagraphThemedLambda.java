/*
 * Forwards a two-argument composable call to one of thirty theme-taking preview functions, chosen
 * by an index fixed when the instance is built. The constructor stores the theme, changed and
 * index. invoke then casts p1 to Composer, unboxes p2 and lets the switch pass all four values to
 * the chosen target, returning that target's result as it is. No field changes after construction,
 * so repeated invokes on one instance always reach the same target.
 */
package life.league.genesis.core.component.typography.paragraph;

import kotlin.jvm.functions.Function2;

import life.league.genesis.core.theme.GDSTheme;
import life.league.genesis.recipes.masonry.component.MasonryCTACardKt;
import life.league.genesis.recipes.masonry.component.MasonryCarouselKt;
import life.league.genesis.recipes.masonry.component.MasonryExtraSmallCardKt;
import life.league.genesis.recipes.masonry.component.MasonryHeroBannerKt;
import life.league.genesis.recipes.masonry.component.MasonryLargeCardKt;
import life.league.genesis.recipes.masonry.component.MasonryMicroCardKt;
import life.league.genesis.recipes.masonry.component.MasonryNotificationBannerKt;
import life.league.genesis.recipes.masonry.component.MasonryNotificationCardKt;
import life.league.genesis.recipes.masonry.component.MasonryPillKt;
import life.league.genesis.recipes.masonry.component.MasonrySmallCardKt;
import life.league.health.outcomes.ui.OutcomeSuggestionsFragmentKt;
import life.league.health.profile.assessment.ui.AssessmentCompleteViewKt;
import life.league.health.profile.assessment.ui.AssessmentFrictionViewKt;
import life.league.health.profile.assessment.ui.AssessmentsExitViewKt;
import life.league.health.profile.assessment.ui.views.DropDownQuestionViewKt;
import life.league.health.profile.assessment.ui.views.QuestionContainerViewKt;
import life.league.health.profile.assessment.ui.views.StackSelectionOptionKt;
import life.league.health.profile.assessment.ui.views.StackSelectionViewKt;
import life.league.health.profile.assessment.ui.views.TextQuestionViewKt;
import life.league.health.profile.assessment.ui.views.ValueQuestionViewKt;
import life.league.health.profile.dialog.ContentProviderInfoKt;

import androidx.compose.runtime.Composer;

/**
 * Two-argument composable callback holding a theme and a changed value. The index picks one of
 * thirty preview entries. Each entry is called with the theme, changed, the Composer from p1 and
 * the unboxed Integer from p2.
 */
public final class ParagraphThemedLambda implements Function2 {
    /**
     * Chooses the switch branch in invoke. Because it is final, an instance cannot be pointed at
     * another preview after it is built.
     */
    public final int index;
    /**
     * Goes unchanged as the first argument of every target. It is not checked for null here, so a
     * null theme reaches the target.
     */
    public final GDSTheme theme;
    /**
     * Goes as the second argument to every target and is separate from the Integer supplied in p2.
     * For example, changed 0 with p2 of 1 calls the target as (theme, 0, composer, 1).
     */
    public final int changed;

    /**
     * The index comes last in the parameter list and is not range-checked. Any value other than 0
     * to 28 reaches invokePreviewScreen.
     */
    public ParagraphThemedLambda(GDSTheme theme, int changed, int index) {
        this.index = index;
        this.theme = theme;
        this.changed = changed;
    }

    @Override // functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int i = this.index;
        // The cast runs before the switch, so a p1 that is not a Composer throws
        // ClassCastException for every index. A null p1 passes the cast and reaches the target as
        // null.
        Composer composer = (Composer) p1;
        // p2 is unboxed before the switch, so a null p2 throws NullPointerException for every
        // index, before any target is chosen.
        int intValue = ((Integer) p2).intValue();
        // Case numbers are the contract with whoever constructs this class. Renumbering or
        // inserting a case silently changes which preview an existing index opens. A new entry
        // needs its own number placed before the default.
        switch (i) {
            // Cases 0 to 3 stay in this package and call GenesisParagraphTextKt. Later cases reach
            // masonry, outcome and assessment files.
            case 0:
                return GenesisParagraphTextKt.centeredOrderedListsPreview(this.theme, this.changed, composer, intValue);
            case 1:
                return GenesisParagraphTextKt.clickableParagraphPreview(this.theme, this.changed, composer, intValue);
            case 2:
                return GenesisParagraphTextKt.richParagraphXsPreview(this.theme, this.changed, composer, intValue);
            case 3:
                return GenesisParagraphTextKt.complexLegacyHeadingsPreview(this.theme, this.changed, composer, intValue);
            case 4:
                // Cases 4 to 17 each call a masonry component file. Some files, such as
                // MasonryCarouselKt and MasonryHeroBannerKt, appear under more than one index.
                return MasonryCTACardKt.previewMasonryCTACardWrapper(this.theme, this.changed, composer, intValue);
            case 5:
                return MasonryCarouselKt.restartMasonryCarouselDotsPreview(this.theme, this.changed, composer, intValue);
            case 6:
                return MasonryCarouselKt.restartMasonryCarouselPreview(this.theme, this.changed, composer, intValue);
            case 7:
                return MasonryExtraSmallCardKt.invokePreviewMasonryExtraSmallCard(this.theme, this.changed, composer, intValue);
            case 8:
                // Indices 8 to 11 all call MasonryHeroBannerKt. Only index 11 calls its plain
                // invokePreview.
                return MasonryHeroBannerKt.invokePreviewWithTags(this.theme, this.changed, composer, intValue);
            case 9:
                return MasonryHeroBannerKt.invokePreviewWithImageFit(this.theme, this.changed, composer, intValue);
            case 10:
                return MasonryHeroBannerKt.invokePreviewWithImageCover(this.theme, this.changed, composer, intValue);
            case 11:
                return MasonryHeroBannerKt.invokePreview(this.theme, this.changed, composer, intValue);
            case 12:
                return MasonryLargeCardKt.invokePreviewMasonryLargeCard(this.theme, this.changed, composer, intValue);
            case 13:
                return MasonryMicroCardKt.previewMasonryMicroCardBridge(this.theme, this.changed, composer, intValue);
            case 14:
                return MasonryNotificationBannerKt.invokePreviewMasonryNotificationBanner(this.theme, this.changed, composer, intValue);
            case 15:
                return MasonryNotificationCardKt.invokePreviewMasonryNotificationCard(this.theme, this.changed, composer, intValue);
            case 16:
                return MasonryPillKt.invokePreviewMasonryPill(this.theme, this.changed, composer, intValue);
            case 17:
                return MasonrySmallCardKt.invokePreviewMasonrySmallCard(this.theme, this.changed, composer, intValue);
            case 18:
                // Indices 18 and 19 both call OutcomeSuggestionsFragmentKt but reach different
                // functions.
                return OutcomeSuggestionsFragmentKt.suggestionsScreenPreview(this.theme, this.changed, composer, intValue);
            case 19:
                return OutcomeSuggestionsFragmentKt.suggestionsListPreview(this.theme, this.changed, composer, intValue);
            case 20:
                // This invokePreview belongs to AssessmentCompleteViewKt, not to the
                // MasonryHeroBannerKt method of the same name at index 11. The owning class, not
                // the method name, identifies the target.
                return AssessmentCompleteViewKt.invokePreview(this.theme, this.changed, composer, intValue);
            case 21:
                return AssessmentFrictionViewKt.assessmentFrictionViewPreviewContent(this.theme, this.changed, composer, intValue);
            case 22:
                return AssessmentsExitViewKt.invokeAssessmentExitViewPreview(this.theme, this.changed, composer, intValue);
            case 23:
                // Index 23 calls renderDropDownQuestionViewPreview on DropDownQuestionViewKt.
                // Index 27 calls the similarly named renderDropDownQuestionPreview on
                // TextQuestionViewKt, so check the owning class before editing either case.
                return DropDownQuestionViewKt.renderDropDownQuestionViewPreview(this.theme, this.changed, composer, intValue);
            case 24:
                return QuestionContainerViewKt.previewQuestionContainerView(this.theme, this.changed, composer, intValue);
            case 25:
                return StackSelectionOptionKt.previewStackSelectionOption(this.theme, this.changed, composer, intValue);
            case 26:
                return StackSelectionViewKt.renderStackSelectionViewPreview(this.theme, this.changed, composer, intValue);
            case 27:
                return TextQuestionViewKt.renderDropDownQuestionPreview(this.theme, this.changed, composer, intValue);
            case 28:
                return ValueQuestionViewKt.ValueQuestionViewPreviewEntry(this.theme, this.changed, composer, intValue);
            // Index 29 lands here, and so does every value outside 0 to 28. For example, -1 and 30
            // both open invokePreviewScreen with the same arguments.
            default:
                return ContentProviderInfoKt.invokePreviewScreen(this.theme, this.changed, composer, intValue);
        }
    }
}
