/*
 * Supplies one of thirty preset values from a no-argument Function0, selected by the index set at
 * construction. Most cases return a value or composable lambda held by a singleton holder, or a
 * default screen config. Two build a new object on each call, and two only throw. The second
 * constructor ignores its argument and fixes the index at 26. Invoke reads nothing but the index,
 * so repeated calls on one instance take the same branch.
 */
package compose.previews;

import androidx.datastore.preferences.protobuf.i1_2;

import app.data.store.TagColors;

import com.google.firebase.messaging.z_2;

import kotlin.jvm.functions.Function0;

import io.sentry.hints.i_2;

import life.league.genesis.commons.compose.component.input.radio.ComposableSingletons$GenesisBordedListTileKt;
import life.league.genesis.core.component.card.preview.ComposableSingletons$PreviewGenesisComposableCardKt;
import life.league.genesis.core.component.tabs.ComposableSingletons$GenesisTabRowKt;
import life.league.healthjourney.programs.component.ComposableSingletons$CobrandingBannerKt;
import life.league.healthjourney.programs.library.component.ComposableSingletons$ActionHeaderKt;
import life.league.healthjourney.programs.library.component.ComposableSingletons$HealthProgramCardKt;
import life.league.healthjourney.programs.library.component.ComposableSingletons$StackedActionCardKt;
import life.league.masonry.engine.ui.config.MasonryScreenConfigKt;
import life.league.masonry.engine.ui.stack.StackWidgetKt;

import providers.IndexedProvider;

// Default value providers and singleton lambdas, selected by index.
public final class DefaultProviderSupplier implements Function0 {
    /**
     * Values 0 to 28 have their own case. Any other value goes to the default, which returns the
     * GenesisBordedListTile lambda6 value.
     */
    public final int index;

    public DefaultProviderSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                // Cases 0 to 12 read preview card values. Cases 13 and 14 return CobrandingBanner
                // lambdas.
                return ComposableSingletons$PreviewGenesisComposableCardKt.getSingleCta();
            case 1:
                return ComposableSingletons$PreviewGenesisComposableCardKt.getStickyAction();
            case 2:
                return ComposableSingletons$PreviewGenesisComposableCardKt.getMultipleCtaTypes53();
            case 3:
                return ComposableSingletons$PreviewGenesisComposableCardKt.getMultipleCtaTypes6();
            case 4:
                return ComposableSingletons$PreviewGenesisComposableCardKt.getDismissBackground();
            case 5:
                return ComposableSingletons$PreviewGenesisComposableCardKt.getRefreshIndicator6();
            case 6:
                return ComposableSingletons$PreviewGenesisComposableCardKt.getMediaCta6();
            case 7:
                return ComposableSingletons$PreviewGenesisComposableCardKt.getMediaCta125();
            case 8:
                return ComposableSingletons$PreviewGenesisComposableCardKt.getMediaCta15();
            case 9:
                return ComposableSingletons$PreviewGenesisComposableCardKt.getLeadingSideBySide2();
            case 10:
                return ComposableSingletons$PreviewGenesisComposableCardKt.getLeadingSideBySide1();
            case 11:
                return ComposableSingletons$PreviewGenesisComposableCardKt.getRefreshIndicator358();
            case 12:
                return ComposableSingletons$PreviewGenesisComposableCardKt.getLongConfirm3();
            case 13:
                return ComposableSingletons$CobrandingBannerKt.getLambda4();
            case 14:
                return ComposableSingletons$CobrandingBannerKt.getLambda5();
            case 15:
                return MasonryScreenConfigKt.defaultScreenConfig();
            case 16:
                // This calls TagColors.error with a message before throwing, so index 16 never
                // returns a value and nothing after the throw runs.
                TagColors.error("Unexpected call to default provider");
                throw new i1_2(0);
            case 17:
                return ComposableSingletons$GenesisTabRowKt.getLambda4();
            case 18:
                return ComposableSingletons$ActionHeaderKt.getLambda9();
            case 19:
                return ComposableSingletons$ActionHeaderKt.getLambda10();
            case 20:
                return ComposableSingletons$ActionHeaderKt.getLambda11();
            case 21:
                return ComposableSingletons$HealthProgramCardKt.getLambda2();
            case 22:
                return ComposableSingletons$StackedActionCardKt.getLambda2();
            case 23:
                return StackWidgetKt.getEmptyHeaderAction();
            case 24:
                return StackWidgetKt.getEmptyBodyAction();
            case 25:
                // Index 25 also never yields a value. It throws IllegalStateException at once,
                // with a message naming the missing saved-state registry owner local.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 26:
                // Cases 26 and 27 allocate a new object on every invoke, each built with 15,
                // unlike the holder getters above that return existing values.
                return new i_2(15);
            case 27:
                return new IndexedProvider(15);
            case 28:
                return ComposableSingletons$GenesisBordedListTileKt.getLambda5();
            default:
                return ComposableSingletons$GenesisBordedListTileKt.getLambda6();
        }
    }

    /**
     * The argument is neither stored nor read. This constructor only pins the index to 26, so
     * invoke then builds a new object with 15 on each call.
     */
    public DefaultProviderSupplier(z_2 messaging) {
        index = 26;
    }
}
