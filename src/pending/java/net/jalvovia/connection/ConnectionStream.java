/*
 * Contract for a stream that carries one request and its response over a connection. It covers
 * writing the request and its body, reading headers, the content length and the body, plus cancel,
 * release and a reuse check.
 */
package net.jalvovia.connection;

import http.Request;
import http.RequestBody;
import http.ResponseBodySource;

import java.io.IOException;

import stream.RequestSink;
import stream.ResponseHeaders;
import stream.Source;

public interface ConnectionStream {
    void cancel();

    CallExchange getExchange();

    boolean isReusable();

    RequestSink openRequestSink(RequestBody requestBody, long contentLength);

    /**
     * Only openResponseBody and writeRequest declare IOException here.
     */
    ResponseBodySource openResponseBody(boolean expectContinue) throws IOException;

    Source openResponseSource(Request request);

    long readContentLength(Request request);

    void release();

    ResponseHeaders readResponseHeaders();

    void writeRequest(RequestBody requestBody) throws IOException;

    void finishRequest();
}
