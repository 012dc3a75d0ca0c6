/*
 * Carries a ProviderUIModel and an int and, when invoked with a Composer and an Integer, passes
 * them to one of two ChatProvidersScreenKt composables: kind 0 for the provider image and any
 * other kind for the provider row.
 */
package life.league.carehome.presentation.chatproviders;

import life.league.carehome.presentation.model.ProviderUIModel;

import kotlin.jvm.functions.Function2;

public final class ChatProvidersScreenInvoker implements Function2 {
    public final ProviderUIModel model;
    public final int index;
    // Selects which composable the invocation is dispatched to
    public final int kind;

    /**
     * The model and int come first and the selector last, and invoke passes the first two to the
     * target in that same order.
     */
    public ChatProvidersScreenInvoker(ProviderUIModel providerUIModel, int i, int i2) {
        this.kind = i2;
        this.model = providerUIModel;
        this.index = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                return ChatProvidersScreenKt.updateChatProviderImage(this.model, this.index, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            default:
                return ChatProvidersScreenKt.updateChatProviderRow(this.model, this.index, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
        }
    }
}
