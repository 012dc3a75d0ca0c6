/*
 * Runs one of six no-argument CareHomePageFragment actions chosen by kind and returns the result.
 * These range from navigation, such as opening the chat history modal or the appointment list, to
 * creating the binding, the triage menu controller and the screen title state. Kinds 0 through 4
 * map directly, and any other value opens the appointment list.
 */
package life.league.carehome.presentation.carehome;

import kotlin.jvm.functions.Function0;

public final class CareHomePageSupplier implements Function0 {
    public final CareHomePageFragment fragment;
    // Selects which fragment action is run
    public final int kind;

    public CareHomePageSupplier(CareHomePageFragment careHomePageFragment, int i) {
        this.kind = i;
        this.fragment = careHomePageFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CareHomePageFragment.openChatHistoryModal(this.fragment);
            case 1:
                return CareHomePageFragment.onChatHistoryClicked(this.fragment);
            case 2:
                return CareHomePageFragment.inflateBinding(this.fragment);
            case 3:
                return CareHomePageFragment.createTriageMenuController(this.fragment);
            case 4:
                return CareHomePageFragment.createScreenTitleState(this.fragment);
            default:
                return CareHomePageFragment.openAppointmentList(this.fragment);
        }
    }
}
