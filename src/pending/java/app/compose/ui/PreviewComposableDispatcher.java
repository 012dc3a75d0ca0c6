/*
 * Adapts thirty preview functions to a single Function2 so that one object can be passed wherever
 * a two-argument composable lambda taking a composer and a changed value is expected. The
 * constructor fixes the theme, variant and selector, and each invoke call switches on the selector
 * to choose the target. The chosen target's return value goes straight back to the caller. All
 * fields are final, so a given instance calls the same preview on every invocation.
 */
package app.compose.ui;

import androidx.compose.runtime.Composer;

import life.league.dashboard.labs.components.iconAndText.IconAndTextViewPreviewKt;
import life.league.genesis.commons.compose.component.graph.common.components.GenesisAverageViewKt;
import life.league.genesis.commons.compose.component.graph.components.BarToolTipKt;
import life.league.genesis.commons.compose.component.graph.components.VerticalBarGraphIndexKt;
import life.league.genesis.commons.compose.component.graph.components.VerticalBarKt;
import life.league.genesis.core.component.card.preview.PreviewGenesisComposableCardKt;
import life.league.genesis.core.component.status.message.GenesisStatusMessageKt;
import life.league.genesis.core.theme.GDSTheme;
import life.league.healthjourney.carelibrary.components.herobanner.CareLibraryHeroBannerViewKt;
import life.league.healthjourney.landing.presentation.views.ProfileInitialsAvatarPreviewKt;
import life.league.masonry.engine.node.pageheader.PageHeaderKt;

import kotlin.jvm.functions.Function2;

/**
 * Uses the same selector dispatch as ComposableDispatcher, but for preview content. Every target
 * receives only the captured theme and variant plus composer and changed. No title, state or
 * position is carried.
 */
public final class PreviewComposableDispatcher implements Function2 {
   /**
    * Read only by the switch in invoke and never validated, so any int is accepted; for example,
    * selector 16 calls previewComposableCard, while 29 and 100 both reach the default branch.
    */
   public final int selector;
   /**
    * Passed as the first argument to every target without a null check here, so any null handling
    * is left to the preview that runs.
    */
   public final GDSTheme theme;
   /**
    * Passed as the second argument to every target; its range is not checked here, so what a given
    * value means depends entirely on the preview chosen.
    */
   public final int variant;

   /**
    * selector comes last. theme and variant are fixed for the life of the instance and passed
    * unchanged to whichever preview is selected.
    */
   public PreviewComposableDispatcher(GDSTheme theme, int variant, int selector) {
      // The constructor only stores its arguments and checks none of them, so a bad selector or a
      // null theme goes unnoticed until invoke runs.
      this.selector = selector;
      this.theme = theme;
      this.variant = variant;
   }

   /**
    * composer must be a Composer and changed a non-null Integer. Otherwise the cast or the
    * unboxing throws before any preview function runs.
    */
   @Override
   public final Object invoke(Object composer, Object changed) {
      // Cases 0 to 28 are explicit. The case number is the value callers pass, so reordering or
      // inserting cases changes which preview an existing selector shows.
      switch (this.selector) {
         case 0:
            // Every case uses the same argument order of theme, variant, composer and changed
            // flags, so a new target must accept exactly that signature to be added as another
            // case.
            return ProfileInitialsAvatarPreviewKt.previewLongName(this.theme, this.variant, (Composer)composer, ((Integer)changed).intValue());
         case 1:
            return ProfileInitialsAvatarPreviewKt.previewTwoCharacters(this.theme, this.variant, (Composer)composer, ((Integer)changed).intValue());
         case 2:
            // Previews from the same class sit on consecutive selectors, so selectors 2 to 4 all
            // call into IconAndTextViewPreviewKt.
            return IconAndTextViewPreviewKt.stackedRowsPreviewContent(this.theme, this.variant, (Composer)composer, ((Integer)changed).intValue());
         case 3:
            return IconAndTextViewPreviewKt.withIconPreviewContent(this.theme, this.variant, (Composer)composer, ((Integer)changed).intValue());
         case 4:
            return IconAndTextViewPreviewKt.withoutIconPreviewContent(this.theme, this.variant, (Composer)composer, ((Integer)changed).intValue());
         case 5:
            return GenesisAverageViewKt.invokeAverageViewPreview(this.theme, this.variant, (Composer)composer, ((Integer)changed).intValue());
         case 6:
            return GenesisAverageViewKt.invokeAverageViewForRangePreview(this.theme, this.variant, (Composer)composer, ((Integer)changed).intValue());
         case 7:
            return GenesisStatusMessageKt.statusMessagePreviewContent(this.theme, this.variant, (Composer)composer, ((Integer)changed).intValue());
         case 8:
            return CareLibraryHeroBannerViewKt.recomposeHeroBannerView(this.theme, this.variant, (Composer)composer, ((Integer)changed).intValue());
         case 9:
            return PageHeaderKt.invokePageHeaderWithContentPreview(this.theme, this.variant, (Composer)composer, ((Integer)changed).intValue());
         case 10:
            return PageHeaderKt.invokePageHeaderWithoutSubheadingPreview(this.theme, this.variant, (Composer)composer, ((Integer)changed).intValue());
         case 11:
            return PageHeaderKt.invokePageHeaderPreview(this.theme, this.variant, (Composer)composer, ((Integer)changed).intValue());
         case 12:
            return BarToolTipKt.previewBarGraphTooltip(this.theme, this.variant, (Composer)composer, ((Integer)changed).intValue());
         case 13:
            return VerticalBarGraphIndexKt.verticalBarGraphIndexPreviewLambda(this.theme, this.variant, (Composer)composer, ((Integer)changed).intValue());
         case 14:
            return VerticalBarKt.genesisBarGraphPreviewLambda(this.theme, this.variant, (Composer)composer, ((Integer)changed).intValue());
         case 15:
            // Selectors 15 to 28 and the default branch all call into
            // PreviewGenesisComposableCardKt, which makes that class the source of fifteen of the
            // thirty targets.
            return PreviewGenesisComposableCardKt.previewCTAFullWidthStacked(this.theme, this.variant, (Composer)composer, ((Integer)changed).intValue());
         case 16:
            return PreviewGenesisComposableCardKt.previewComposableCard(this.theme, this.variant, (Composer)composer, ((Integer)changed).intValue());
         case 17:
            return PreviewGenesisComposableCardKt.previewCTASingleSecondary(this.theme, this.variant, (Composer)composer, ((Integer)changed).intValue());
         case 18:
            return PreviewGenesisComposableCardKt.previewCTATextActionAndPrimarySideBySideLargeText(this.theme, this.variant, (Composer)composer, ((Integer)changed).intValue());
         case 19:
            return PreviewGenesisComposableCardKt.previewRTLDismissOnMediaAlt(this.theme, this.variant, (Composer)composer, ((Integer)changed).intValue());
         case 20:
            return PreviewGenesisComposableCardKt.previewBodyMediaLeading(this.theme, this.variant, (Composer)composer, ((Integer)changed).intValue());
         case 21:
            return PreviewGenesisComposableCardKt.previewCTALeadingSideBySide(this.theme, this.variant, (Composer)composer, ((Integer)changed).intValue());
         case 22:
            return PreviewGenesisComposableCardKt.previewStickyButtonWithDefaultMinSize(this.theme, this.variant, (Composer)composer, ((Integer)changed).intValue());
         case 23:
            return PreviewGenesisComposableCardKt.previewDismissOnMediaAlt(this.theme, this.variant, (Composer)composer, ((Integer)changed).intValue());
         case 24:
            return PreviewGenesisComposableCardKt.previewStickyButtonWithHeightIn(this.theme, this.variant, (Composer)composer, ((Integer)changed).intValue());
         case 25:
            return PreviewGenesisComposableCardKt.previewMediaOnly(this.theme, this.variant, (Composer)composer, ((Integer)changed).intValue());
         case 26:
            return PreviewGenesisComposableCardKt.previewCTATextActionAndPrimarySideBySide(this.theme, this.variant, (Composer)composer, ((Integer)changed).intValue());
         case 27:
            return PreviewGenesisComposableCardKt.previewRTLLayoutSupport(this.theme, this.variant, (Composer)composer, ((Integer)changed).intValue());
         case 28:
            return PreviewGenesisComposableCardKt.previewBodyMultilineSubheading(this.theme, this.variant, (Composer)composer, ((Integer)changed).intValue());
         // Covers 29 and every value outside 0 to 28, including negatives. An out-of-range
         // selector shows previewBodyWithLongText rather than throwing.
         default:
            // Because 29 already lands here, adding an explicit case 29 for another preview would
            // change what existing callers passing 29 see.
            return PreviewGenesisComposableCardKt.previewBodyWithLongText(this.theme, this.variant, (Composer)composer, ((Integer)changed).intValue());
      }
   }
}
