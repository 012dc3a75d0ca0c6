/*
 * Wraps one no-argument function and, on invoke, hands it to a target picked by a selector fixed
 * at construction, returning that target's result. Most targets are click or action helpers in
 * banner, card, header, account-deletion and data-view code, and two feed the delegate to builders
 * in GDSCommonsEngine. Two cases work on the delegate directly. One calls it and reports true. The
 * other calls it for a list and falls back to an empty list when SSL peer verification fails.
 */
package app.ui;

import app.collections.EmptyList;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import life.league.albertahealth.features.accountdeletion.AccountDeletionScreenKt;
import life.league.albertahealth.ui.uicomponents.AlbertaHealthScaffoldKt;
import life.league.albertahealth.ui.uicomponents.ErrorScreenKt;
import life.league.albertahealth.ui.uicomponents.ProfilePhotoKt;
import life.league.carecollections.presentation.landingpage.CareCollectionLandPageScreenKt;
import life.league.core.internal.featureflags.FeatureFlagsFragmentKt;
import life.league.dashboard.presentation.aboutdatatype.component.AboutDataTypeViewKt;
import life.league.dashboard.presentation.aboutdatatype.component.MetricDetailsEmptyAndErrorStateViewKt;
import life.league.dashboard.presentation.alldata.components.AllRecordedDataViewKt;
import life.league.genesis.commons.GDSCommonsEngine;
import life.league.genesis.commons.compose.component.banner.AssetBannerKt;
import life.league.genesis.commons.compose.component.banner.ImageBannerKt;
import life.league.genesis.commons.compose.component.banner.InformationBannerKt;
import life.league.genesis.commons.compose.component.banner.NotificationBannerKt;
import life.league.genesis.commons.compose.component.banner.TagBannerKt;
import life.league.genesis.core.component.card.elevated.GenesisCardKt;
import life.league.genesis.core.component.status.banner.GenesisStatusBannerKt;
import life.league.healthjourney.landing.presentation.components.personalizedHeader.PersonalizedHeaderViewKt;
import life.league.healthjourney.programs.library.component.ActionHeaderKt;

import kotlin.jvm.functions.Function0;

public final class SupplierDispatcher implements Function0 {
    /**
     * The wrapped function; every case either passes it on or calls it, and it is fixed at
     * construction.
     */
    public final Function0 delegate;
    // Selects which function invoke forwards the delegate to
    public final int switching_field;

    /**
     * Values 0 to 28 pick a named case; anything else, including negatives, goes to the default
     * branch.
     */
    public SupplierDispatcher(Function0 supplier, int i) {
        this.switching_field = i;
        this.delegate = supplier;
    }

    @Override // ol.Function0
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                // Cases 0 and 1 give the delegate to two GDSCommonsEngine builders and return what
                // they build.
                return GDSCommonsEngine.coreThemeFromLazyTheme(this.delegate);
            case 1:
                return GDSCommonsEngine.coreThemeFromTheme(this.delegate);
            case 2:
                // The delegate runs for its side effect; its return value is dropped, and callers
                // always get Boolean.TRUE.
                this.delegate.invoke();
                return Boolean.TRUE;
            case 3:
                // From here to case 11, and again from case 13 on, the delegate goes to a helper
                // whose result is returned as is.
                return AssetBannerKt.invokeOnClick(this.delegate);
            case 4:
                return ImageBannerKt.invokeAction(this.delegate);
            case 5:
                return ImageBannerKt.invokeSecondaryAction(this.delegate);
            case 6:
                return InformationBannerKt.invokeAction(this.delegate);
            case 7:
                return NotificationBannerKt.invokeAction(this.delegate);
            case 8:
                return NotificationBannerKt.invokeSecondaryAction(this.delegate);
            case 9:
                return TagBannerKt.TagBannerOnClick$lambda$2(this.delegate);
            case 10:
                return PersonalizedHeaderViewKt.invokeAndReturnTrue$lambda$0(this.delegate);
            case 11:
                return GenesisCardKt.invokeClickAction$lambda$5(this.delegate);
            case 12:
                {
                    // Calls the delegate and expects a List. If it throws
                    // SSLPeerUnverifiedException, EmptyList.INSTANCE is returned instead, so
                    // callers see no items rather than a failure.
                    Function0 supplier = this.delegate;
                    List list;
                    try {
                        // Lets the checked catch below compile; the supplier may throw it undeclared
                        if (false) {
                            throw (SSLPeerUnverifiedException) null;
                        }
                        // A non-List result throws ClassCastException, which the catch below does
                        // not handle. A null result passes through as null, and any other
                        // exception from the supplier propagates.
                        list = (List) supplier.invoke();
                    } catch (SSLPeerUnverifiedException exception) {
                        list = EmptyList.INSTANCE;
                    }
                    return list;
                }
            case 13:
                return GenesisStatusBannerKt.invokeCtaAction$lambda$2(this.delegate);
            case 14:
                return ActionHeaderKt.invokeActionClick$lambda$5(this.delegate);
            case 15:
                return AccountDeletionScreenKt.runAccountDeletedBackClick(this.delegate);
            case 16:
                return AccountDeletionScreenKt.runAccountDeletedContentClick(this.delegate);
            case 17:
                return AccountDeletionScreenKt.runFooterCancelClick(this.delegate);
            case 18:
                return AccountDeletionScreenKt.runScreenBackClick(this.delegate);
            case 19:
                return AlbertaHealthScaffoldKt.invokeAction$lambda$4(this.delegate);
            case 20:
                return ErrorScreenKt.invokeCloseAction$lambda$8(this.delegate);
            case 21:
                return ProfilePhotoKt.invokeProfilePhotoEditClick(this.delegate);
            case 22:
                return CareCollectionLandPageScreenKt.invokeNavigateUp(this.delegate);
            case 23:
                return FeatureFlagsFragmentKt.invokeClearAllAction(this.delegate);
            case 24:
                return AboutDataTypeViewKt.invokeTopBarClick$lambda$9(this.delegate);
            case 25:
                return AboutDataTypeViewKt.runViewAllDataClick(this.delegate);
            case 26:
                return AboutDataTypeViewKt.invokeNavigateUp(this.delegate);
            case 27:
                return MetricDetailsEmptyAndErrorStateViewKt.ctaButtonOnClick$lambda$3(this.delegate);
            case 28:
                return AllRecordedDataViewKt.invokeLoadMoreClick(this.delegate);
            // Selector 29 reaches here, as does every value outside 0 to 28, so an unlisted
            // selector still runs this all-data action helper rather than throwing.
            default:
                return AllRecordedDataViewKt.invokeAction$lambda$22(this.delegate);
        }
    }
}
