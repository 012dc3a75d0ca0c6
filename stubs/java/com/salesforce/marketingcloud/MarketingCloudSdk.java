package com.salesforce.marketingcloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.salesforce.marketingcloud.messages.push.PushMessageManager;
import com.salesforce.marketingcloud.registration.RegistrationManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Marketing Cloud SDK's entry point (the SDK is not served here). It keeps its
 * state in memory and talks to no server: {@link #init} makes the instance, {@link #requestSdk}
 * hands it out (at once when ready, else once {@code init} completes), and the managers do the
 * device-side work: the push token and push switch, the contact registration, and showing a
 * delivered Marketing Cloud push as a notification.
 */
public final class MarketingCloudSdk {

    private static final String TAG = "MarketingCloudSdk";
    private static final Object LOCK = new Object();
    private static final List<WhenReadyListener> waiting = new ArrayList<>();
    private static MarketingCloudSdk instance;
    private static int logLevel = MCLogListener.WARN;
    private static MCLogListener logListener;

    private final MarketingCloudConfig config;
    private final PushMessageManager pushMessageManager;
    private final RegistrationManager registrationManager;

    private MarketingCloudSdk(Context context, MarketingCloudConfig config) {
        this.config = config;
        this.pushMessageManager = new PushMessageManager(context, config);
        this.registrationManager = new RegistrationManager(config);
    }

    public interface WhenReadyListener {
        void ready(MarketingCloudSdk sdk);
    }

    public interface InitializationListener {
        void complete(InitializationStatus status);
    }

    public static void setLogLevel(int level) {
        logLevel = level;
    }

    public static void setLogListener(MCLogListener listener) {
        logListener = listener;
    }

    /** Logs through the listener set with {@link #setLogListener}, at or above the set level. */
    public static void log(int level, String message) {
        MCLogListener listener = logListener;
        if (listener != null && level >= logLevel) {
            listener.out(level, TAG, message, null);
        }
    }

    public static void init(Context context, MarketingCloudConfig config, InitializationListener listener) {
        List<WhenReadyListener> ready;
        MarketingCloudSdk sdk;
        synchronized (LOCK) {
            if (instance == null) {
                instance = new MarketingCloudSdk(context.getApplicationContext(), config);
                log(MCLogListener.INFO, "Initialized for application " + config.applicationId());
            }
            sdk = instance;
            ready = new ArrayList<>(waiting);
            waiting.clear();
        }
        InitializationStatus status = new InitializationStatus(InitializationStatus.Status.SUCCESS, false, 0);
        if (listener != null) {
            listener.complete(status);
        }
        for (WhenReadyListener l : ready) {
            deliver(l, sdk);
        }
    }

    public static void requestSdk(WhenReadyListener listener) {
        MarketingCloudSdk sdk;
        synchronized (LOCK) {
            sdk = instance;
            if (sdk == null) {
                waiting.add(listener);
                return;
            }
        }
        deliver(listener, sdk);
    }

    private static void deliver(WhenReadyListener listener, MarketingCloudSdk sdk) {
        // The SDK calls back on the main thread.
        Looper main = Looper.getMainLooper();
        if (main == null || main.isCurrentThread()) {
            listener.ready(sdk);
        } else {
            new Handler(main).post(() -> listener.ready(sdk));
        }
    }

    public MarketingCloudConfig getMarketingCloudConfig() {
        return config;
    }

    public PushMessageManager getPushMessageManager() {
        return pushMessageManager;
    }

    public RegistrationManager getRegistrationManager() {
        return registrationManager;
    }
}
