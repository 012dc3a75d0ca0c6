/*
 * Adapts one stored object, target, to many unrelated callback interfaces, so each method casts
 * target to the type it needs and delegates to it. Which methods may be called depends on how the
 * instance was built. fromCode stores a parsed consent group, the int constructor picks a fresh
 * container or handler by code, and registerReceiver swaps the target in afterwards. A method
 * whose cast does not match the current target fails with ClassCastException. Several methods
 * drive analytics session bookkeeping on a session tracker, and startSession is reached from both
 * foreground checks.
 */
package app.bridge;

import android.app.ActivityManager;
import android.content.res.AssetManager;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;
import android.view.View;

import androidx.collection.g_2;
import androidx.collection.t_2;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.viewpager2.widget.ViewPager2;

import analytics.AnalyticsLogger;
import assets.AssetOpener;
import breadcrumbs.BreadcrumbProducer;
import buffering.BufferSettings;
import callbacks.OnEventCallback;

import com.google.android.gms.internal.measurement.f1_2;
import com.google.android.gms.internal.measurement.h1_2;
import com.google.android.gms.internal.measurement.i1_2;
import com.google.android.gms.tasks.Task;

import conversion.ValueConverter;
import crashreport.BreadcrumbHandler;
import crashreport.BreadcrumbTask;
import crashreport.CrashController;
import crashreport.CrashCore;
import crypto.CryptoSettings;
import drm.SessionCache;
import drm.SessionEventDispatcher;

import http.HttpBody;

import propagation.Baggage;
import input.ViewCommand;

import io.sentry.internal.debugmeta.c_2;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;

import media.MediaConstants;

import org.json.JSONException;
import org.json.JSONObject;

import measurement.ClientEventListener;
import measurement.ConsentParser;
import measurement.ContentColorKey;
import measurement.EventRecorder;
import measurement.MeasurementPrefs;
import measurement.NetworkCallback;
import measurement.RadioButtonGroup;
import measurement.SessionTracker;
import measurement.UploadHandler;

import paging.PagerAccessibility;
import phone.NumberPattern;
import pointer.PointerChange;
import pointer.PointerState;
import pointer.RawPointer;
import pointer.RawPointerEvent;
import app.dispatch2.Dispatcher;
import tasks.TaskCallback;

/**
 * target is the only state and is shared by every method; its runtime type decides which methods
 * work, and registerReceiver replaces it.
 */
public final class Bridge implements ValueConverter, AnalyticsLogger, BreadcrumbProducer, NetworkCallback, ClientEventListener, ViewCommand, AssetOpener, TaskCallback {    public Object target;
    /**
     * Copies each bundle key into a nested object, so a bundle {a=1} with name "x" yields name "x"
     * and parameters {"a":1}; a JSONException from put propagates to the caller.
     */
    public static String eventToJson(Bundle params, String name) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        JSONObject parameters = new JSONObject();
        for (String key : params.keySet()) {
            parameters.put(key, params.get(key));
        }
        jsonObject.put("name", name);
        jsonObject.put("parameters", parameters);
        return jsonObject.toString();
    }
    /**
     * A null, empty or longer code yields UNINITIALIZED; in both paths the resulting group becomes
     * the target.
     */
    public static Bridge fromCode(String code) {    RadioButtonGroup group;
    // only a single-character code is parsed
    if (!TextUtils.isEmpty(code) && code.length() <= 1) {
    group = ConsentParser.parse(code.charAt(0));
    return new Bridge(group);
    }
    group = RadioButtonGroup.UNINITIALIZED;
    return new Bridge(group);
    }
    public Bridge(Object target) {
        this.target = target;
    }

    /**
     * A non-empty event name is rejected with IllegalStateException; otherwise an "_err" event is
     * recorded under origin "auto" with the reason bundle and the current wall-clock time.
     */
    @Override
    public final void logErrorEvent(String event, String detail, Bundle reason) {
        EventRecorder recorder = (EventRecorder) target;
        ContentColorKey service = (ContentColorKey) recorder.service;
        if (!TextUtils.isEmpty(event)) {
            service.getClass();
            throw new IllegalStateException("Unexpected call on client side");
        }
        service.clock.getClass();
        recorder.recordEvent("auto", "_err", reason, true, true, System.currentTimeMillis());
    }

    /**
     * The first character of the name is dropped before opening, so "/font.ttf" opens "font.ttf";
     * an empty name throws from substring, and an IOException yields null.
     */
    @Override
    public final InputStream openAsset(String assetName) {
        try {
            return ((AssetManager) target).open(assetName.substring(1));
        } catch (IOException unused) {
            return null;
        }
    }
    /**
     * Only severity, throwable and extra are forwarded, with a fixed true flag; message and
     * arguments are ignored.
     */
    @Override
    public final void reportError(String message, int severity, Throwable throwable, byte[] extra, Map arguments) {
        ((UploadHandler) target).onResponse(true, severity, throwable, extra);
    }

    /**
     * Wrapping in Optional turns a null conversion result into an empty Optional instead of null.
     */
    @Override
    public final Object convert(Object from) {
        HttpBody token = (HttpBody) from;
        return Optional.ofNullable(((ValueConverter) target).convert(token));
    }

    /**
     * Does nothing until a handler is registered; the breadcrumb carries a "$A$:" prefix and a
     * time relative to core.startTime, and is written by a task on controller.worker, not on the
     * calling thread.
     */
    @Override
    public final void recordBreadcrumb(Bundle params, String event) {
        if (target != null) {
            try {
                String breadcrumb = "$A$:" + eventToJson(params, event);
                CrashCore core = ((BreadcrumbHandler) target).core;
                long currentTimeMillis = System.currentTimeMillis() - core.startTime;
                CrashController controller = core.controller;
                controller.worker.submit(new BreadcrumbTask(controller, currentTimeMillis, breadcrumb));
            } catch (JSONException unused) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    /**
     * The new index comes from the passed view, but the move goes to accessibility.pager and only
     * when its t flag is set; at item 0 it asks for -1, and true is returned either way.
     */
    @Override
    public final boolean goToPreviousPage(View view) {
        ViewPager2 viewPager2 = (ViewPager2) view;
        PagerAccessibility accessibility = (PagerAccessibility) target;
        int previous = viewPager2.getCurrentItem() - 1;
        ViewPager2 pager = (ViewPager2) accessibility.pager;
        if (pager.t) {
            pager.b(previous);
        }
        return true;
    }

    /**
     * Replacing target makes later recordBreadcrumb calls reach this handler; the debug message
     * appears only when level 3, DEBUG, is loggable.
     */
    @Override
    public final void registerReceiver(BreadcrumbHandler handler) {
        target = handler;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    public final void onSessionEvent(SessionEventDispatcher event) {
    }

    public final CryptoSettings getDefaultRequestListener() {
        return null;
    }

    public final SessionCache getCache() {
        return (SessionCache) target;
    }

    public final UUID getInstallId() {
        return MediaConstants.DEFAULT_UUID;
    }

    /**
     * The task argument is ignored; the Callable in target runs synchronously on the calling
     * thread and its exceptions propagate.
     */
    @Override
    public final Object awaitResult(Task task) throws Exception {
        return ((Callable) target).call();
    }

    public final int getPriority() {
        return 1;
    }

    /**
     * An empty national pattern never matches; lookingAt is a cheap prefix test before the full
     * match, so pattern \d{3} against "1234" passes lookingAt but fails matches, giving false.
     */
    public final boolean matchesPattern(CharSequence text, NumberPattern pattern) {
        String line = pattern.nationalPattern;
        if (line.length() == 0) { return false; }
        Matcher m = ((Dispatcher) target).getCachedPattern(line).matcher(text);
        return m.lookingAt()?m.matches():false;
    }

    /**
     * The error is always logged, but it is posted to listeners only when the dispatcher has a
     * handler; otherwise it is dropped.
     */
    public final void onSinkError(Exception exception) {
        MediaLog.logError("MediaCodecAudioRenderer", "Audio sink error", exception);
        AudioRenderer renderer = (AudioRenderer) target;
        c_2 dispatcher = renderer.eventDispatcher;
        Handler handler = (Handler) dispatcher.e;
        if (handler != null) {
            handler.post(new DispatchRunnable(dispatcher, exception, 8));
        }
    }

    /**
     * target maps pointer ids to their last remembered state; each incoming pointer becomes a
     * change pairing its current values with previous ones, and the map is updated as it goes.
     */
    public final Baggage mergeSnapshot(RawPointerEvent current, AndroidComposeView view) {
        t_2 lastStates = (t_2) target;
        List pointers = (List) current.pointers;
        t_2 changes = new t_2(pointers.size());
        int size = ( (Collection) pointers).size();
        for(int i = 0; i < size; ++i) {
            RawPointer pointerInputEvent = (RawPointer) pointers.get(i);
            long pointerId = pointerInputEvent.id;
            PointerState lastPointerTime = (PointerState) lastStates.b(pointerId);
            long previousUptime;
            boolean previousDown;
            long previousPosition;
            // A pointer seen for the first time reuses its own uptime and position as previous
            // values and counts as previously up, so a new pressed pointer reads as a press.
            if (lastPointerTime == null) {
                previousUptime = pointerInputEvent.uptime;
                previousPosition = pointerInputEvent.position;
                previousDown = false;
            } else {
                previousUptime = lastPointerTime.uptime;
                // Stored screen positions are passed through view.H before use as the previous
                // position.
                previousPosition = view.H(lastPointerTime.screenPosition);
                previousDown = lastPointerTime.down;
            }

            changes.e(pointerInputEvent.id, new PointerChange(pointerInputEvent.id, pointerInputEvent.uptime, pointerInputEvent.position, pointerInputEvent.down, pointerInputEvent.pressure, previousUptime, previousPosition, previousDown, pointerInputEvent.type, pointerInputEvent.historical, pointerInputEvent.scrollDelta, pointerInputEvent.originalPosition));

            boolean down = pointerInputEvent.down;

            // only pointers that are still down are remembered for the next event
            if (down) {
                lastStates.e(pointerId, new PointerState(pointerInputEvent.uptime, pointerInputEvent.positionOnScreen, down));
            } else {
                lastStates.f(pointerId);
            }
        }
        return new Baggage(changes, current);
    }

    public final void onEventDelivered(SessionEventDispatcher event) {
    }

    public final boolean isTracked(String string) {
        return false;
    }

    /**
     * Must run on the worker thread; on timeout it marks a new session pending, and starts one at
     * once only when the process importance is 100, the platform's foreground level.
     */
    public final void checkAppForeground() {
        SessionTracker tracker = (SessionTracker) target;
        tracker.assertOnWorkerThread();
        MeasurementPrefs prefs = tracker.prefs();
        ContentColorKey service = (ContentColorKey) tracker.service;
        service.clock.getClass();
        if (prefs.isSessionTimedOut(System.currentTimeMillis())) {
            tracker.prefs().newSessionPending.set(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            if (runningAppProcessInfo.importance == 100) {
                tracker.log().verbose.log("Detected application was in foreground");
                service.clock.getClass();
                startSession(System.currentTimeMillis());
            }
        }
    }

    /**
     * The timeout check runs before lastEventTime is overwritten, so it sees the previous value; a
     * session starts when one is pending, whether set now or earlier.
     */
    public final void onForegroundTime(long timeMillis) {
        SessionTracker tracker = (SessionTracker) target;
        tracker.assertOnWorkerThread();
        tracker.checkInitialized();
        if (tracker.prefs().isSessionTimedOut(timeMillis)) {
            tracker.prefs().newSessionPending.set(true);
            ((ContentColorKey) tracker.service).appState().onNewSession();
        }
        tracker.prefs().lastEventTime.set(timeMillis);
        if (tracker.prefs().newSessionPending.get()) {
            startSession(timeMillis);
        }
    }

    /**
     * Does nothing when the service is disabled. The session id is the time in whole seconds, so
     * 12,345 ms gives 12. It is set as the "_sid" user property and stored, the pending flag is
     * cleared, and an "_s" event is logged. An "_ssr" event follows only for a non-empty rollout
     * state.
     */
    public final void startSession(long timeMillis) {
        SessionTracker tracker = (SessionTracker) target;
        tracker.assertOnWorkerThread();
        ContentColorKey service = (ContentColorKey) tracker.service;
        if (service.isEnabled()) {
            tracker.prefs().lastEventTime.set(timeMillis);
            service.clock.getClass();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            tracker.log().verbose.logValue(elapsedRealtime, "Session started, time");
            long sessionId = timeMillis / 1000;
            Long boxedSessionId = sessionId;
            tracker.analytics().setUserProperty(timeMillis, boxedSessionId, "auto", "_sid");
            tracker.prefs().sessionId.set(sessionId);
            tracker.prefs().newSessionPending.set(false);
            Bundle bundle = new Bundle();
            bundle.putLong("_sid", sessionId);
            tracker.analytics().logEvent(timeMillis, bundle, "auto", "_s");
            String rollout = tracker.prefs().rolloutState.get();
            if (!TextUtils.isEmpty(rollout)) {
                Bundle bundle2 = new Bundle();
                bundle2.putString("_ffr", rollout);
                tracker.analytics().logEvent(timeMillis, bundle2, "auto", "_ssr");
            }
        }
    }

    /**
     * The duplicate check and insertion share a lock on h1Var.e, so the same listener is never
     * stored twice; a duplicate only logs a warning.
     */
    public final void addEventListener(OnEventCallback listener) {
        h1_2 h1Var = (h1_2) target;
        f1_2 f1Var;
        synchronized (h1Var.e) {
            int i2 = 0;
            while (i2 < h1Var.e.size()) {
                if (listener.equals(((Pair) h1Var.e.get(i2)).first)) {
                    Log.w(h1Var.a, "OnEventListener already registered.");
                    return;
                }
                i2++;
            }
            f1Var = new f1_2(listener);
            h1Var.e.add(new Pair(listener, f1Var));
        }
        // Registration happens outside the lock; if h is null or the call throws one of the listed
        // exceptions, the wrapper is passed inside an i1_2 to h1Var.e instead.
        if (h1Var.h != null) {
            try {
                h1Var.h.registerOnMeasurementEventListener(f1Var);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException unused) {
                Log.w(h1Var.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        h1Var.e(new i1_2(h1Var, f1Var, 3));
    }
    public Bridge() {
    }

    /**
     * Each listed code gets its own fresh target; any other code gets a Handler on the main
     * looper.
     */
    public Bridge(int i3) {
        switch (i3) {
            case 7:
                this.target = new t_2(null);
                break;
            case 8:
                this.target = new BufferSettings(5, 1.0f, false, 0);
                break;
            case 9:
                this.target = new SparseArray<>();
                break;
            case 13:
                this.target = new Dispatcher(100);
                break;
            case 18:
                new g_2(0);
                this.target = new HashMap<>();
                break;
            default:
                this.target = new Handler(Looper.getMainLooper());
                break;
        }
    }

}
