/*
 * Contract for one call's exchange: cancel it, read its response, report an I/O failure, and
 * finish.
 */
package net.jalvovia.connection;

import connection.Call;

import http.Response;

import java.io.IOException;

public interface CallExchange {
    void cancel();

    Response getResponse();

    void onFailure(Call call, IOException exception);

    void finish();
}
