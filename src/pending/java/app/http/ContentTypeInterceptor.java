package app.http;

import fx.f0_2;
import fx.g0_2;
import fx.n0_2;
import fx.t0_2;

public final class ContentTypeInterceptor implements g0_2 {
    @Override
    public final t0_2 intercept(f0_2 chain) {
        kx.g_2 request = (kx.g_2) chain;
        nb.c_2 builder = ((n0_2) request.i).b();
        // The header goes onto the builder before the new request is built from it.
        builder.p("Content-Type", " application/vnd.api+json");
        return request.f(new n0_2(builder));
    }
}
