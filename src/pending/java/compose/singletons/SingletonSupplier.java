/*
 * Supplies one of many unrelated shared values through a no-argument invoke; the only state is the
 * integer fixed at construction that picks the branch. Each invoke re-evaluates its branch rather
 * than caching a result. Getter-backed cases therefore return whatever those getters give at call
 * time, and constructing cases yield a new object every time. Callers receive Object and must cast
 * it to the type their chosen index produces.
 */
package compose.singletons;

import g2.a1_2;
import g2.e0_2;

import app.data.store.a3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import life.league.authentication.privacylock.PrivacyLock;
import life.league.carehome.navigation.CareHomePageDeepLinker;
import life.league.genesis.core.component.input.checkbox.indicator.ComposableSingletons$GenesisCheckboxIndicatorKt;
import life.league.genesis.core.component.input.checkbox.preview.ComposableSingletons$PreviewGenesisCheckboxKt;
import life.league.healthjourney.rewardsprogram.presentation.progress.components.GroupSectionKt;
import life.league.healthjourney.rewardsprogram.presentation.progress.components.GroupSectionStatusMessageKt;
import life.league.masonry.utils.MasonryCustomWidgetDataParser;
import life.league.observability.featureflags.ObservabilityFlags;

import r0.n_2;

import x3.j_2;

public final class SingletonSupplier implements Function0 {
    /**
     * Selectors 0 to 28 each have their own case. Any other value, including negatives, lands on
     * the default branch.
     */
    public final int classId;

    public SingletonSupplier(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            // Indices 0 to 7 return the checkbox indicator singletons and 11 to 15 the preview
            // singletons, each in the order of its accessor name.
            case 0:
                return ComposableSingletons$GenesisCheckboxIndicatorKt.firstSlotAction1_0();
            case 1:
                return ComposableSingletons$GenesisCheckboxIndicatorKt.firstSlotAction1_1();
            case 2:
                return ComposableSingletons$GenesisCheckboxIndicatorKt.firstSlotAction1_2();
            case 3:
                return ComposableSingletons$GenesisCheckboxIndicatorKt.firstSlotAction2_0();
            case 4:
                return ComposableSingletons$GenesisCheckboxIndicatorKt.firstSlotAction2_1();
            case 5:
                return ComposableSingletons$GenesisCheckboxIndicatorKt.firstSlotAction2_2();
            case 6:
                return ComposableSingletons$GenesisCheckboxIndicatorKt.secondSlotAction0_0();
            case 7:
                return ComposableSingletons$GenesisCheckboxIndicatorKt.secondSlotAction1_1();
            case 8:
                return MasonryCustomWidgetDataParser.getDefaultMoshiAdapter();
            case 9:
                return PrivacyLock.getDefaultSignOutReason();
            case 10:
                return PrivacyLock.getExpiredTimeoutReason();
            case 11:
                return ComposableSingletons$PreviewGenesisCheckboxKt.firstPreviewAction();
            case 12:
                return ComposableSingletons$PreviewGenesisCheckboxKt.secondPreviewAction();
            case 13:
                return ComposableSingletons$PreviewGenesisCheckboxKt.thirdPreviewAction();
            case 14:
                return ComposableSingletons$PreviewGenesisCheckboxKt.fourthPreviewAction();
            case 15:
                return ComposableSingletons$PreviewGenesisCheckboxKt.fifthPreviewAction();
            // Returns the shared Unit singleton, the same instance on every call, unlike the
            // constructing cases.
            case 16:
                return Unit.INSTANCE;
            // Indices 17 to 19 return the route paths of three CareHomePagePaths entries, read
            // fresh on each call.
            case 17:
                return CareHomePageDeepLinker.CareHomePagePaths.CareHomePage.getRoutePath();
            case 18:
                return CareHomePageDeepLinker.CareHomePagePaths.ChatProviders.getRoutePath();
            case 19:
                return CareHomePageDeepLinker.CareHomePagePaths.MedMeWebView.getRoutePath();
            case 20:
                return GroupSectionKt.invoke$lambda$0();
            case 21:
                return GroupSectionStatusMessageKt.NoOpAction$lambda$0();
            // Constructs a new a1_2 from the result of e0_2.c each time, so two invokes never
            // return the same object.
            case 22:
                return new a1_2(e0_2.c(1308617531));
            case 23:
                {
                    // Only reads n_2.a; this supplier yields null.
                    a3_2 loaded = n_2.a;
                    return null;
                }
            // Cases 24 and 25 behave identically: each returns a new j_2 built from zero, a
            // separate instance per call.
            case 24:
                return new j_2(0L);
            case 25:
                return new j_2(0L);
            case 26:
                return ObservabilityFlags.defaultEnabledConfig();
            case 27:
                return ObservabilityFlags.defaultDsnConfig();
            case 28:
                return ObservabilityFlags.defaultMaxBreadcrumbsConfig();
            // Catch-all for every classId outside 0 to 28, so an out-of-range selector returns the
            // errors sample-rate config instead of throwing.
            default:
                return ObservabilityFlags.defaultErrorsSampleRateConfig();
        }
    }
}
