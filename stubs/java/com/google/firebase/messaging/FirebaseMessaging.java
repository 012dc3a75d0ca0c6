package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;

/**
 * Stand-in for Firebase Cloud Messaging's {@code FirebaseMessaging} (the library is not served
 * here). Only the members the app calls: {@link #getInstance()} and {@link #getToken()}.
 *
 * <p>The registration token is made on first request and stays the same for the life of the
 * process, as a real token stays the same until the app's data is cleared. Messages reach the
 * app the way Google Play services delivers them: an intent with action
 * {@code com.google.firebase.MESSAGING_EVENT} started on the app's {@link FirebaseMessagingService}
 * subclass.
 */
public class FirebaseMessaging {

    private static final String TOKEN_ALPHABET =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_";

    private static FirebaseMessaging instance;

    private String token;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /** A completed task holding this installation's registration token. */
    public Task<String> getToken() {
        synchronized (this) {
            if (token == null) {
                token = newToken();
            }
            return Tasks.forResult(token);
        }
    }

    private static String newToken() {
        SecureRandom random = new SecureRandom();
        StringBuilder sb = new StringBuilder("standin:");
        for (int i = 0; i < 140; i++) {
            sb.append(TOKEN_ALPHABET.charAt(random.nextInt(TOKEN_ALPHABET.length())));
        }
        return sb.toString();
    }
}
