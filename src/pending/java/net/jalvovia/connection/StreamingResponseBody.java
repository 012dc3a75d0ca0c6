/*
 * ResponseBody whose values are fixed at construction: a content-type string that is parsed when
 * asked for, a content length, and a RequestSender handed out as the body source.
 */
package net.jalvovia.connection;

import app.common.AppHelpers;

import http.MediaType;
import http.ResponseBody;

import stream.BufferedSource;
import stream.RequestSender;

public final class StreamingResponseBody extends ResponseBody {
    public final long contentLength;
    public final String contentTypeText;
    public final RequestSender source;

    public StreamingResponseBody(String contentType, long contentLength, RequestSender source) {
        this.contentTypeText = contentType;
        this.contentLength = contentLength;
        this.source = source;
    }

    @Override // http.ResponseBody
    public final MediaType contentType() {
        String type = this.contentTypeText;
        if (type != null) {
            // Parsed again on every call, and a null type string yields a null MediaType.
            return AppHelpers.parseMediaType(type);
        }
        return null;
    }

    @Override // http.ResponseBody
    public final long contentLength() {
        return this.contentLength;
    }

    @Override // http.ResponseBody
    public final BufferedSource source() {
        // Returns the same source instance each time, so every caller shares its read position.
        return this.source;
    }
}
