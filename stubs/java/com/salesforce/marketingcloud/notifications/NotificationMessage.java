package com.salesforce.marketingcloud.notifications;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Marketing Cloud SDK's parsed push message. Read from the push payload:
 * {@code _m} message id, {@code title}, {@code alert} text, {@code _od} open-direct URL; every
 * other key is a custom key.
 */
public final class NotificationMessage {

    private final String id;
    private final String title;
    private final String alert;
    private final String url;
    private final Map<String, String> customKeys;

    private NotificationMessage(String id, String title, String alert, String url, Map<String, String> customKeys) {
        this.id = id;
        this.title = title;
        this.alert = alert;
        this.url = url;
        this.customKeys = customKeys;
    }

    public static NotificationMessage fromPayload(Map<String, String> data) {
        Map<String, String> custom = new HashMap<>(data);
        String id = custom.remove("_m");
        String title = custom.remove("title");
        String alert = custom.remove("alert");
        String url = custom.remove("_od");
        custom.remove("_sid");
        return new NotificationMessage(id, title, alert, url, Collections.unmodifiableMap(custom));
    }

    public String id() {
        return id;
    }

    public String title() {
        return title;
    }

    public String alert() {
        return alert;
    }

    public String url() {
        return url;
    }

    public Map<String, String> customKeys() {
        return customKeys;
    }
}
