/*
 * A Kotlin Function0 that returns a preset value chosen by the variant given at construction; it
 * holds no other state. Variants 0 to 5, 8 to 20 and 26 to 28 call static accessors on preview and
 * banner classes. Variants 21 to 25 return a static field named b_3 from five different classes.
 * Variant 6 returns zk.b0_2.a and variant 7 returns Boolean.TRUE. Any variant outside 0 to 28
 * falls to the default and returns invokePreviewListItemWithImageContent.
 */
package app.ui.composable;

import app.gesture.state.h0_2;

import data.value.g_2;
import data.value.t_2;

import life.league.genesis.commons.compose.component.banner.ComposableSingletons$TagBannerKt;
import life.league.genesis.commons.compose.component.feedback.ComposableSingletons$FeedbackViewComposeKt;
import life.league.genesis.core.component.button.preview.ComposableSingletons$PreviewGenesisButtonKt;
import life.league.genesis.core.component.button.preview.ComposableSingletons$PreviewGenesisToolbarButtonKt;
import life.league.genesis.core.component.card.elevated.ComposableSingletons$GenesisCardKt;
import life.league.genesis.core.component.card.elevated.GenesisCardKt;
import life.league.healthjourney.landing.presentation.components.goalcard.ComposableSingletons$GoalCardPreviewsKt;

public final class PreviewValueProvider implements kotlin.jvm.functions.Function0 {

    /**
     * Read on every invoke call; it is final, so one instance always takes the same branch.
     */
    public final int variant;

    public PreviewValueProvider(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Cases 0 to 3 reach four different TagBanner accessors. Their order follows the
                // variant numbers, not the Six, Four, Two and Five suffixes in the names.
                return ComposableSingletons$TagBannerKt.tagBannerNoOpActionSix();
            case 1:
                return ComposableSingletons$TagBannerKt.tagBannerNoOpActionFour();
            case 2:
                return ComposableSingletons$TagBannerKt.tagBannerNoOpActionTwo();
            case 3:
                return ComposableSingletons$TagBannerKt.tagBannerNoOpActionFive();
            case 4:
                return ComposableSingletons$GoalCardPreviewsKt.goalCardPreviewStandard();
            case 5:
                return ComposableSingletons$GoalCardPreviewsKt.goalCardPreviewAlternate();
            // Cases 6 and 7 both read h0_2.a first and then differ only in what they return.
            case 6: {
                // the field is read but its value is not used
                float ignored = h0_2.a;
                return zk.b0_2.a;
            }
            case 7: {
                // the field is read but its value is not used
                float ignored = h0_2.a;
                return Boolean.TRUE;
            }
            case 8:
                // Cases 8 to 19 all come from ComposableSingletons$PreviewGenesisButtonKt; case 20
                // is the only toolbar button accessor.
                return ComposableSingletons$PreviewGenesisButtonKt.noOpActionSizedButtonsInner();
            case 9:
                return ComposableSingletons$PreviewGenesisButtonKt.noOpActionIndicatorButtons();
            case 10:
                return ComposableSingletons$PreviewGenesisButtonKt.noOpActionStaticButtons3();
            case 11:
                return ComposableSingletons$PreviewGenesisButtonKt.noOpActionStaticButtons();
            case 12:
                return ComposableSingletons$PreviewGenesisButtonKt.noOpActionStaticButtons4();
            case 13:
                return ComposableSingletons$PreviewGenesisButtonKt.noOpActionToggleStyles();
            case 14:
                return ComposableSingletons$PreviewGenesisButtonKt.noOpActionSizedButtons();
            case 15:
                return ComposableSingletons$PreviewGenesisButtonKt.noOpActionStaticButtonsAlt();
            case 16:
                return ComposableSingletons$PreviewGenesisButtonKt.noOpActionStaticButtons2();
            case 17:
                return ComposableSingletons$PreviewGenesisButtonKt.noOpActionIndicatorTextButtons();
            case 18:
                return ComposableSingletons$PreviewGenesisButtonKt.noOpActionToggleButtons2();
            case 19:
                return ComposableSingletons$PreviewGenesisButtonKt.noOpActionToggleButtons();
            case 20:
                return ComposableSingletons$PreviewGenesisToolbarButtonKt.noOpActionToolbarIndicators();
            case 21:
                // Returns the static field's value directly instead of calling an accessor, as
                // cases 22 to 25 also do.
                return fp.e0_2.b_3;
            case 22:
                return fp.w_2.b_3;
            case 23:
                return t_2.b_3;
            case 24:
                return fp.b0_2.b_3;
            case 25:
                return g_2.b_3;
            case 26:
                // Cases 26 to 28 cover the feedback view and two GenesisCard previews, and
                // GenesisCardKt also serves the default.
                return ComposableSingletons$FeedbackViewComposeKt.feedbackPreviewContent();
            case 27:
                return ComposableSingletons$GenesisCardKt.noOpContent();
            case 28:
                return GenesisCardKt.invokePreviewBackgroundImageCardContent();
            default:
                // Catches variants 29 and above as well as negative ones.
                return GenesisCardKt.invokePreviewListItemWithImageContent();
        }
    }
}
