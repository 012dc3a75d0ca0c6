package com.salesforce.marketingcloud.registration;

import com.salesforce.marketingcloud.MCLogListener;
import com.salesforce.marketingcloud.MarketingCloudConfig;
import com.salesforce.marketingcloud.MarketingCloudSdk;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Marketing Cloud SDK's contact registration: an {@link Editor} collects a
 * contact key and attributes and {@link Editor#commit()} applies them. With
 * "delay registration until contact key is set", the device counts as registered only once a
 * contact key has been committed.
 */
public final class RegistrationManager {

    private final MarketingCloudConfig config;
    private String contactKey;
    private final Map<String, String> attributes = new HashMap<>();
    private boolean registered;

    public RegistrationManager(MarketingCloudConfig config) {
        this.config = config;
        this.registered = !config.delayRegistrationUntilContactKeyIsSet();
    }

    public Editor edit() {
        return new Editor();
    }

    public synchronized String getContactKey() {
        return contactKey;
    }

    public synchronized Map<String, String> getAttributes() {
        return Collections.unmodifiableMap(new HashMap<>(attributes));
    }

    public final class Editor {
        private String pendingContactKey;
        private final Map<String, String> pendingAttributes = new HashMap<>();

        private Editor() {
        }

        public Editor setContactKey(String contactKey) {
            pendingContactKey = contactKey;
            return this;
        }

        public Editor setAttribute(String key, String value) {
            pendingAttributes.put(key, value);
            return this;
        }

        /** Applies the edits; false (nothing applied) for a blank contact key. */
        public boolean commit() {
            if (pendingContactKey != null && pendingContactKey.trim().isEmpty()) {
                return false;
            }
            synchronized (RegistrationManager.this) {
                if (pendingContactKey != null) {
                    contactKey = pendingContactKey;
                    registered = true;
                }
                attributes.putAll(pendingAttributes);
            }
            MarketingCloudSdk.log(MCLogListener.DEBUG, "Registration committed for contact " + contactKey);
            return true;
        }
    }
}
