/*
 * On each invocation either fetches the chat provider flow from the captured API when kind is 0
 * or, for any other kind, calls refreshWebSocketEndpoint on it, returning whatever that call
 * returns.
 */
package life.league.carehome.data.api;

import life.league.networking.socket.API;

import kotlin.jvm.functions.Function0;

public final class CareHomeApiSupplier implements Function0 {
    public final API api;
    // Selects which API call is made
    public final int kind;

    public CareHomeApiSupplier(API api, int i) {
        this.kind = i;
        this.api = api;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CareHomeApiServiceKt.getChatProviderFlow(this.api);
            default:
                return API.refreshWebSocketEndpoint(this.api);
        }
    }
}
