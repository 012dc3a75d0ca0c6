/*
 * Holds two no-argument callbacks and an int and, when invoked with a Composer and an Integer,
 * hands all of them to one of seven composables chosen by kind. The targets span the chat
 * providers app bar, an error view, report metric actions and several bottom sheets and dialogs.
 * Every target receives the callbacks in constructor order, so which role each callback plays is
 * fixed by the caller's argument order. Kinds 0 through 5 map to one target each, and any other
 * value goes to LiveChatFTUXBottomSheetKt.renderSheet.
 */
package life.league.carehome.presentation.chatproviders;

import life.league.albertahealth.features.menuitems.home.home.modal.LiveChatFTUXBottomSheetKt;
import life.league.dashboard.presentation.alldata.components.AllRecordedDataViewKt;
import life.league.dashboard.presentation.report.ReportMetricViewKt;
import life.league.healthjourney.activities.activityToolbox.ui.details.dialog.MoreBottomSheetKt;
import life.league.livechat.presentation.component.LiveChatLeavingDialogKt;
import life.league.livechat.presentation.component.LiveChatResendMessageBottomSheetKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChatScreenInvoker implements Function2 {
    public final Function0 first;
    public final Function0 second;
    public final int index;
    // Selects which composable the invocation is dispatched to
    public final int kind;

    /**
     * Unlike the other invokers, the int comes first and kind second, ahead of the two callbacks.
     * Swapping the first two arguments changes both the target and the value it gets: (3, 0, a, b)
     * draws the app bar with 3, while (0, 3, a, b) draws the more bottom sheet with 0.
     */
    public ChatScreenInvoker(int i, int i2, Function0 function0, Function0 function02) {
        this.kind = i2;
        this.first = function0;
        this.second = function02;
        this.index = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                return ChatProvidersScreenKt.updateAppBarRecomposed(this.first, this.second, this.index, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            case 1:
                return AllRecordedDataViewKt.errorViewContent(this.first, this.second, this.index, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            case 2:
                return ReportMetricViewKt.reportMetricActions(this.first, this.second, this.index, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            case 3:
                return MoreBottomSheetKt.recomposeMoreBottomSheet(this.first, this.second, this.index, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            case 4:
                return LiveChatLeavingDialogKt.recomposeLeavingDialog(this.first, this.second, this.index, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            case 5:
                return LiveChatResendMessageBottomSheetKt.invokeLiveChatResendMessageBottomSheet(this.first, this.second, this.index, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            default:
                return LiveChatFTUXBottomSheetKt.renderSheet(this.first, this.second, this.index, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
        }
    }
}
