/*
 * OkHttp interceptor that copies each outgoing request, adds a Content-Type header with a JSON:API
 * media type, and hands the copy on to the rest of the chain.
 */
package app.http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class ContentTypeInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        // addHeader appends rather than replaces, so any Content-Type already on the request stays
        // next to this one.
        builder.addHeader("Content-Type", " application/vnd.api+json");
        return chain.proceed(builder.build());
    }
}
