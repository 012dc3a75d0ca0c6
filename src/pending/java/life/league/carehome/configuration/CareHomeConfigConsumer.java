/*
 * Builds one of three view model factories from the captured component and a c_2 argument. Kind 0
 * selects the sub-menu factory, 1 the care home page factory, and any other value the chat
 * providers factory.
 */
package life.league.carehome.configuration;

import c6.c_2;

import kotlin.jvm.functions.Function1;

public final class CareHomeConfigConsumer implements Function1 {
    public final CareHomePageComponentImpl component;
    // Selects which view model factory is built
    public final int kind;

    public CareHomeConfigConsumer(CareHomePageComponentImpl careHomePageComponentImpl, int i) {
        this.kind = i;
        this.component = careHomePageComponentImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return CareHomePageComponentImpl.subMenuViewModelFactory(this.component, (c_2) obj);
            case 1:
                return CareHomePageComponentImpl.careHomePageViewModelFactory(this.component, (c_2) obj);
            default:
                return CareHomePageComponentImpl.chatProvidersViewModelFactory(this.component, (c_2) obj);
        }
    }
}
