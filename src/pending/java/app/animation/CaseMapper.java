/*
 * Adapts one callback to thirty branches with different argument types. The constructor fixes a
 * case index and a delegate function. Each invoke call casts its single argument to the type that
 * index expects. Most branches forward the argument and delegate to a screen-level handler; cases
 * 0 to 3 use the delegate directly. The index is final, so an instance always routes the same way,
 * and each branch returns its result to the caller unchanged.
 */
package app.animation;

import app.flows.r2_2;
import app.ui.compose.y1_2;
import app.ui.compose.z1_2;

import android.net.Uri;

import java.util.Date;

import life.league.aboutme.presentation.home.AboutMeHomePageTab;
import life.league.aboutme.presentation.home.AboutMeImprovedHomePageTab;
import life.league.aboutme.presentation.home.AboutMeMetricsTab;
import life.league.aboutme.presentation.home.compose.Masonry2AboutMeHomeScreenKt;
import life.league.aboutme.presentation.home.compose.Masonry2AboutMeMetricsScreenKt;
import life.league.albertahealth.features.menuitems.home.home.HomeScreenKt;
import life.league.albertahealth.features.privacypolicy.PrivacyPolicyScreenKt;
import life.league.albertahealth.features.profile.editpreferredname.EditPreferredNameScreenKt;
import life.league.albertahealth.features.profile.profile.ProfileScreenKt;
import life.league.albertahealth.ui.uicomponents.PhotoSourceBottomSheetKt;
import life.league.carehome.presentation.masonry.MasonryCareHomeScreenKt;
import life.league.core.internal.environment.EnvironmentSwitcherFragmentKt;
import life.league.core.model.user.GenderIdentity;
import life.league.dashboard.presentation.report.ReportMetricViewKt;
import life.league.genesis.core.component.typography.paragraph.params.GenesisHtmlLink;
import life.league.healthjourney.carelibrary.selfenrolledcampaigns.presentation.CareLibrarySelfEnrolledCampaignsScreenKt;
import life.league.healthjourney.progress.presentation.JourneyProgressTabScreenKt;
import life.league.masonry.engine.action.MasonryDeeplinkAction;
import life.league.masonry.engine.action.MasonrySetTitleAction;
import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.ui.stack.StackWidgetKt;

/**
 * One class stands in for many one-argument callbacks; caseIndex picks the behaviour and delegate
 * is passed to it.
 */
public final class CaseMapper implements kotlin.jvm.functions.Function1 {
    /**
     * Values 0 to 28 select a listed branch; any other value, for example 29 or -1, selects the
     * Date branch.
     */
    public final int caseIndex;
    /**
     * Every branch uses this function, but only case 0 calls it here; the other branches hand it
     * to a wrapper, a registration or a handler.
     */
    public final kotlin.jvm.functions.Function1 delegate;

    /**
     * The delegate comes first and the index second, the reverse of field order, so call sites
     * must pass (function, index).
     */
    public CaseMapper(kotlin.jvm.functions.Function1 function1, int caseIndex) {
        this.caseIndex = caseIndex;
        this.delegate = function1;
    }

    @Override
    public final Object invoke(Object p) {
        // Each case casts p to its own type, so a mismatched argument throws ClassCastException.
        // Any index outside 0 to 28 falls to the Date case.
        switch (this.caseIndex) {
            case 0:
                // Unboxing makes a null Long throw before the delegate runs.
                Long lPtr = (Long) p;
                long l = lPtr.longValue();
                // The boxed Long is passed on rather than the unboxed value, so the delegate
                // receives the same object the caller supplied and its result is returned as is.
                return this.delegate.invoke(lPtr);
            case 1:
                z1_2 navState = (z1_2) p;
                // Wraps the state and delegate without invoking the delegate.
                return new y1_2(navState, this.delegate);
            case 2:
                r2_2 semantics = (r2_2) p;
                // Cases 2 and 3 both register the delegate under "offset"; only the name stored in
                // field a differs. Both return zk.b0_2.a.
                semantics.a = "offset";
                semantics.c.b(this.delegate, "offset");
                return zk.b0_2.a;
            case 3:
                r2_2 n = (r2_2) p;
                n.a = "absoluteOffset";
                n.c.b(this.delegate, "offset");
                return zk.b0_2.a;
            case 4:
                // Case 4 is the only branch taking a GenesisHtmlLink, and it returns the click
                // handler's result directly.
                return StackWidgetKt.onLinkClick(this.delegate, (GenesisHtmlLink) p);
            case 5:
                // Cases 5, 7 and 12 all take a MasonryController but route to three different
                // screens, so the index, not the argument type, picks the handler.
                MasonryController ctrl5 = (MasonryController) p;
                return CareLibrarySelfEnrolledCampaignsScreenKt.onControllerReady(this.delegate, ctrl5);
            case 6:
                MasonrySetTitleAction.Payload title = (MasonrySetTitleAction.Payload) p;
                return CareLibrarySelfEnrolledCampaignsScreenKt.onSetTitle(this.delegate, title);
            case 7:
                MasonryController ctrl7 = (MasonryController) p;
                return JourneyProgressTabScreenKt.onControllerReady(this.delegate, ctrl7);
            case 8:
                // Deeplink payloads arrive in cases 8, 13, 14, 15, 18, 25 and 26; cases 25 and 26
                // both target MasonryCareHomeScreenKt but call two different handlers with the
                // same payload type.
                MasonryDeeplinkAction.Payload dl8 = (MasonryDeeplinkAction.Payload) p;
                return JourneyProgressTabScreenKt.onDeeplink(this.delegate, dl8);
            case 9:
                // Cases 9 to 11 pass the string first and the delegate second, as do cases 16, 17,
                // 19, 23, 27 and 28; the other cases pass the delegate first.
                return AboutMeHomePageTab.invoke$lambda$2((String) p, this.delegate);
            case 10:
                String s10a = (String) p;
                return AboutMeImprovedHomePageTab.invoke$lambda$2(s10a, this.delegate);
            case 11:
                String s11a = (String) p;
                return AboutMeMetricsTab.invoke$lambda$2(s11a, this.delegate);
            case 12:
                MasonryController ctrl12 = (MasonryController) p;
                return Masonry2AboutMeHomeScreenKt.onControllerReady(this.delegate, ctrl12);
            case 13:
                MasonryDeeplinkAction.Payload dl13 = (MasonryDeeplinkAction.Payload) p;
                return Masonry2AboutMeHomeScreenKt.onDeeplink(this.delegate, dl13);
            case 14:
                MasonryDeeplinkAction.Payload dl14 = (MasonryDeeplinkAction.Payload) p;
                return Masonry2AboutMeMetricsScreenKt.onDeeplink(this.delegate, dl14);
            case 15:
                MasonryDeeplinkAction.Payload dl15 = (MasonryDeeplinkAction.Payload) p;
                return HomeScreenKt.onDeeplink(this.delegate, dl15);
            case 16:
                // Cases 16 and 17 both route a String to HomeScreenKt but to different handlers; a
                // null String passes the cast and reaches the handler.
                String s16a = (String) p;
                return HomeScreenKt.onTextAction(s16a, this.delegate);
            case 17:
                String s17a = (String) p;
                return HomeScreenKt.onTextSubmit(s17a, this.delegate);
            case 18:
                MasonryDeeplinkAction.Payload dl18 = (MasonryDeeplinkAction.Payload) p;
                return PrivacyPolicyScreenKt.onDeeplink(this.delegate, dl18);
            case 19:
                String s19a = (String) p;
                return EditPreferredNameScreenKt.onNameChanged(s19a, this.delegate);
            case 20:
                GenderIdentity gi20 = (GenderIdentity) p;
                return ProfileScreenKt.onGenderIdentitySelected(this.delegate, gi20);
            case 21:
                // Uri arguments go to the profile screen in cases 21 and 22 and to the photo
                // source sheet in case 24, though cases 21 and 24 call handlers of the same name.
                Uri uri21 = (Uri) p;
                return ProfileScreenKt.onPhotoSelected(this.delegate, uri21);
            case 22:
                Uri uri22 = (Uri) p;
                return ProfileScreenKt.onPhotoCaptured(this.delegate, uri22);
            case 23:
                String s23a = (String) p;
                return ProfileScreenKt.onTextChanged(s23a, this.delegate);
            case 24:
                Uri uri24 = (Uri) p;
                return PhotoSourceBottomSheetKt.onPhotoSelected(this.delegate, uri24);
            case 25:
                MasonryDeeplinkAction.Payload dl25 = (MasonryDeeplinkAction.Payload) p;
                return MasonryCareHomeScreenKt.onDeeplink(this.delegate, dl25);
            case 26:
                MasonryDeeplinkAction.Payload dl26 = (MasonryDeeplinkAction.Payload) p;
                return MasonryCareHomeScreenKt.onDeeplinkAction(this.delegate, dl26);
            case 27:
                // Unlike case 0, the Integer is never unboxed here, so a null argument passes the
                // cast and reaches the handler.
                Integer iPtr = (Integer) p;
                return EnvironmentSwitcherFragmentKt.onEnvironmentSelected(iPtr, this.delegate);
            case 28:
                String s28a = (String) p;
                return EnvironmentSwitcherFragmentKt.onTextChanged(s28a, this.delegate);
            default:
                // Catches every index not listed above, so adding a case here changes what those
                // indices do.
                Date date29 = (Date) p;
                // For example, index 29 or 40 ends here with a Date forwarded to the report
                // handler, while a non-Date argument throws before the handler runs.
                return ReportMetricViewKt.onDateSelected(this.delegate, date29);
        }
    }
}
