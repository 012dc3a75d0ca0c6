/*
 * Runs one of three ChatProvidersFragment actions on invocation and returns the result: kind 0
 * navigates back, kind 1 refreshes the providers, and any other kind opens the chat history.
 */
package life.league.carehome.presentation.chatproviders;

import kotlin.jvm.functions.Function0;

public final class ChatProvidersSupplier implements Function0 {
    public final ChatProvidersFragment fragment;
    // Selects which fragment action is run
    public final int kind;

    /**
     * Only the fragment reference is held, so every call acts on that same fragment instance.
     */
    public ChatProvidersSupplier(ChatProvidersFragment chatProvidersFragment, int i) {
        this.kind = i;
        this.fragment = chatProvidersFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ChatProvidersFragment.navigateBack(this.fragment);
            case 1:
                return ChatProvidersFragment.refreshProviders(this.fragment);
            default:
                return ChatProvidersFragment.openChatHistory(this.fragment);
        }
    }
}
