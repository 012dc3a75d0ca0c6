package life.league.albertahealth.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.service.notification.StatusBarNotification;
import android.text.Editable;
import android.text.Selection;
import android.text.method.PasswordTransformationMethod;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.ScrollAxisRange;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The README's start command ({@code ./start STEPS OUT}) runs this class: it launches the app's launcher
 * activity (the manifest's MAIN/LAUNCHER) under Robolectric, plays the steps file, and after the launch and
 * after each step writes {@code NN-step.png} (the screen) and {@code NN-step.txt} (the text that shows) into OUT.
 *
 * <p>Steps, one a line ({@code #} starts a comment): {@code tap TEXT}, {@code type TEXT}, {@code back},
 * {@code deeplink URI}, {@code wait SECONDS}, {@code background SECONDS}, {@code push KEY=VALUE ...},
 * {@code notification}. The camera that the app asks for takes a small picture. A web page that the app opens outside itself (the sign-in service's
 * page) shows in a plain browser that this class plays: its text, fields and buttons are the screen, {@code type}
 * fills its fields, {@code tap} presses its button (the form is sent), {@code back} closes it, and a redirect to an
 * app's scheme hands the link to the activity that takes it. System properties: {@code start.steps}, {@code start.out},
 * {@code start.settle} (milliseconds each step runs the app afterwards, 1000), {@code start.hang} (seconds the main
 * thread may run without a break, 60), {@code start.qualifiers} (screen, w360dp-h760dp-xhdpi), {@code start.prefs}
 * (a SharedPreferences XML file, or a folder of them, put in the app's data folder before the app starts),
 * {@code start.truststore} (a PKCS#12 trust store for the stand-ins' certificate, password changeit).
 *
 * <p>A plain JUnit test around the Robolectric session, so that a build that doesn't ask for the start sets up
 * no Robolectric sandbox and no application.
 */
public class StartRunner {

    /**
     * Assume makes the test count as skipped, not failed, when start.steps is missing. The Session
     * class runs in this JVM through JUnitCore. Only the first failure's own exception is
     * rethrown, so the build reports the real cause and not a generic JUnit failure.
     */
    @Test
    public void start() throws Throwable {
        String steps = System.getProperty("start.steps");
        Assume.assumeTrue("runs only from ./start (-Dstart.steps=FILE)", steps != null && !steps.isEmpty());
        Result result = new JUnitCore().run(Session.class);
        if (!result.wasSuccessful()) {
            throw result.getFailures().get(0).getException();
        }
    }

    /**
     * The qualifiers here are the default screen, which start.qualifiers can replace at run time.
     * NATIVE graphics lets View.draw produce real pixels for the PNG snapshots. The lazy
     * application lets play() put files into the data folder before the application exists.
     */
    @RunWith(RobolectricTestRunner.class)
    // the privacy locks read the clock (System.currentTimeMillis) in their own classes: instrumented, they read the
    // phone's clock that the steps move (background SECONDS), not the JVM's
    @Config(sdk = 35, qualifiers = "w360dp-h760dp-xhdpi",
            instrumentedPackages = {"life.league.authentication.privacylock", "life.league.core.privacylock"})
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @LazyApplication(LazyApplication.LazyLoad.ON)
    public static class Session {

        /** Something in the steps that the app's screen doesn't offer. */
        static final class StepFailed extends AssertionError {
            /**
             * play() catches this type and writes only its message into the step's text file, with
             * no stack trace, because the message alone says which step went wrong.
             */
            StepFailed(String message) {
                super(message);
            }
        }

        /** One activity of the task, bottom first. */
        static final class Entry {
            /**
             * Drives this activity's lifecycle. open(), reuse(), close(), background(), camera()
             * and the browser methods are the only places that move it.
             */
            ActivityController<? extends Activity> controller;
            Activity activity;
            /**
             * The intent that started the activity. close() hands it back with the result to the
             * caller.
             */
            Intent intent;
            /**
             * The activity that started this one, if any. A result is delivered to it only while
             * it is still on the stack.
             */
            Activity caller;
            /**
             * True only when follow() matched a start-for-result request with a requestCode of
             * zero or more.
             */
            boolean forResult;
            /**
             * Tracks whether the controller has been stopped. Pause and stop are then not called
             * twice, and restart is always called before resume.
             */
            boolean stopped;
        }

        /** One window on the screen, bottom first. */
        static final class Win {
            View root;
            WindowManager.LayoutParams params;
            /**
             * The window's position on the screen. It is added to item bounds to give screen
             * pixels, and touch() subtracts it again to dispatch window coordinates.
             */
            int x;
            int y;
            /**
             * Set only for the top activity's own decor window, and null for dialogs and popups.
             * back() uses it to choose onBackPressed over a key event.
             */
            Entry owner;
        }

        /** A piece of the screen: a view or a Compose semantics node, in screen pixels. */
        static final class Item {
            /**
             * An index into the list that windows() returns, where a higher index is a window
             * further on top. find() searches from the highest index down.
             */
            int window;
            Rect bounds;
            String text;
            String hint;
            String desc;
            /**
             * True only for an enabled EditText, or a Compose node that has a SetText action and
             * is not disabled.
             */
            boolean editable;
            boolean focused;
            /** A Compose control that shows no text: desc is its role and number, e.g. "button 2". */
            boolean unnamed;
            /**
             * Exactly one of view and node is set. The tap, type and enter paths branch on which
             * one it is.
             */
            View view;
            SemanticsNode node;
        }

        private Application app;
        private File out;
        // How long each step runs the app before its snapshot, from start.settle (default 1000
        // ms).
        private long settleMs;
        // The task's activities, bottom first. top() is the last entry, and only open() and
        // close() add or remove entries.
        private final List<Entry> stack = new ArrayList<>();
        // Lines gathered between snapshots (camera, browser, permission and notification events).
        // snapshot() writes them into the next text file and then clears them.
        private final List<String> notes = new ArrayList<>();
        // ShadowToast keeps returning the latest toast, so its text is kept here to report each
        // toast in one step only.
        private String lastToast;
        // Written by the uncaught-exception handler on any thread and read on the main thread in
        // run(). Only the first crash is kept.
        private volatile Throwable crash;
        // The System.nanoTime at which the main thread began its current stretch of work, or 0
        // while it is between steps. The watchdog thread reads it once a second.
        private volatile long busySince;
        // The watchdog names the hang's text file after this value, so it is updated before each
        // step is played.
        private volatile String stepName = "00-launch";

        @Test
        public void play() throws Throwable {
            // The steps file is read and fully validated before anything starts, so a bad line
            // fails the run before the app is launched.
            File stepsFile = new File(System.getProperty("start.steps"));
            out = new File(System.getProperty("start.out", "start-out"));
            settleMs = Long.getLong("start.settle", 1000L);
            String trust = System.getProperty("start.truststore");
            // The trust store is set only when one is given. Without it, the JVM's default trust
            // applies to the app's HTTPS.
            if (trust != null && !trust.isEmpty()) {
                // the stand-ins' certificate (stubs/run made it), for the app's HTTPS to this machine
                System.setProperty("javax.net.ssl.trustStore", trust);
                System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
            }
            List<String[]> steps = readSteps(stepsFile);
            if (!out.isDirectory() && !out.mkdirs()) {
                throw new IOException("can't make " + out);
            }
            // Preference files are gathered now, because they must be placed before
            // RuntimeEnvironment.getApplication() creates the application further down.
            List<File> prefs = preferences(System.getProperty("start.prefs"));
            if (!prefs.isEmpty()) {
                // the application is made lazily: the settings go into its data folder (Robolectric names it after
                // the package) before it starts
                for (String pkg : packageNames()) {
                    // The package name is not known without an application, so the files go into
                    // the data folder of every package name that Robolectric's config gives.
                    copy(prefs, RuntimeEnvironment.getTempDirectory().createIfNotExists(pkg + "-dataDir")
                            .resolve("shared_prefs").toFile());
                }
            }
            // frames come as the clock moves, one each 16 ms, as on a phone: no frame loop that never yields
            ShadowChoreographer.setPaused(true);
            ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
            // an exception that no one catches ends the app, on any thread, as on a phone
            Thread.UncaughtExceptionHandler crashed = (thread, e) -> {
                System.out.println("start: the app crashed on thread " + thread.getName() + ": " + e);
                if (crash == null) {
                    crash = new IllegalStateException("the app crashed on thread " + thread.getName(), e);
                }
            };
            Thread.setDefaultUncaughtExceptionHandler(crashed);
            Thread.currentThread().setUncaughtExceptionHandler(crashed);
            // The watchdog starts before the application exists, so a hang while the application
            // is created or the activity is launched is caught too. busySince is set just below
            // for that purpose.
            watch(Thread.currentThread(), Long.getLong("start.hang", 60L));
            int n = 0;
            String name = "launch";
            try {
                // busySince stays set from here through launch(), so application creation and
                // launch are timed as one stretch. It goes back to 0 before run(), which times its
                // own slices.
                busySince = System.nanoTime();
                // a JVM has no Android Keystore: the app's encrypted settings and Auth0's credentials need one
                standin.keystore.AndroidKeyStoreStandin.install();
                String qualifiers = System.getProperty("start.qualifiers");
                if (qualifiers != null && !qualifiers.isEmpty()) {
                    // this makes the application too (so after its settings and the keystore)
                    RuntimeEnvironment.setQualifiers(qualifiers);
                }
                // With the lazy application, this call creates the application, so every setting
                // above must already be in place.
                app = RuntimeEnvironment.getApplication();
                // The check for the INITIALIZED state avoids starting the process lifecycle a
                // second time when something has already moved it.
                if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState() == Lifecycle.State.INITIALIZED) {
                    // Robolectric creates no content provider of the manifest: the androidx.startup one starts the
                    // process lifecycle (the privacy lock and the idle timeout observe it), as on a phone
                    ProviderInfo startup = app.getPackageManager().resolveContentProvider(app.getPackageName() + ".androidx-startup", 0);
                    if (startup != null) {
                        Robolectric.buildContentProvider(InitializationProvider.class).create(startup);
                    }
                }
                logToLogcat();
                // A preference file that is missing from the data folder now was not copied in
                // time. It is copied late and reported, though the running app may already have
                // read its settings.
                for (File f : prefs) {
                    if (!new File(app.getDataDir(), "shared_prefs/" + f.getName()).isFile()) {
                        System.out.println("start: " + f.getName() + " came too late: the app had started");
                        copy(prefs, new File(app.getDataDir(), "shared_prefs"));
                    }
                }
                installBrowser();
                // noEgl uses the application's class loader, so it can run only after the
                // application exists.
                noEgl();
                launch();
                busySince = 0;
                run(settleMs);
                // The launch is snapshot as step 00, after the app has settled for settleMs.
                snapshot(n, name, null);
                for (String[] step : steps) {
                    n++;
                    name = slug(step);
                    // The watchdog's file name is updated before the step runs, so a hang inside
                    // the step is written under this step's number.
                    stepName = String.format(Locale.ROOT, "%02d-%s", n, name);
                    System.out.println(String.format(Locale.ROOT, "start: %02d %s %s", n, step[0], step[1]));
                    busySince = System.nanoTime();
                    // Each step returns a sentence saying what it did, which becomes the first "#"
                    // line of the step's text file.
                    String done = play(step);
                    busySince = 0;
                    run(settleMs);
                    snapshot(n, name, done);
                }
            } catch (Throwable t) {
                StringWriter trace = new StringWriter();
                // A StepFailed is a mismatch between the script and the screen, so its message is
                // enough. Any other Throwable gets its full stack trace.
                if (t instanceof StepFailed) {
                    trace.append(t.getMessage());
                } else {
                    t.printStackTrace(new PrintWriter(trace));
                }
                try {
                    snapshot(n, name, "!! " + trace);
                } catch (Throwable again) {
                    t.addSuppressed(again);
                }
                writeLog();
                throw t;
            }
            writeLog();
        }

        /**
         * A main thread that runs on without a break is a hang (on a phone: the app isn't responding). It can't be
         * stopped from here, so its stack goes into the step's text file and the run ends.
         */
        private void watch(Thread main, long seconds) {
            // The thread polls once a second. With start.hang at 60, it halts the JVM when
            // busySince is more than 60 s old. run() renews busySince for each slice, so in
            // practice only a single slice, or one block of work in a step, that runs over 60 s
            // triggers the halt.
            Thread dog = new Thread(() -> {
                while (true) {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        return;
                    }
                    long since = busySince;
                    if (since != 0 && System.nanoTime() - since > seconds * 1_000_000_000L) {
                        StringBuilder text = new StringBuilder("# !! the app's main thread has run " + seconds
                                + " s without a break (a hang): its stack\n");
                        for (StackTraceElement e : main.getStackTrace()) {
                            text.append("#   at ").append(e).append('\n');
                        }
                        System.out.println("start: " + stepName + ": " + text);
                        try {
                            // This overwrites the current step's text file with the main thread's
                            // stack, because a halted JVM writes no snapshot of its own.
                            Files.write(new File(out, stepName + ".txt").toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        System.out.flush();
                        // Runtime.halt ends the JVM at once with status 3, without shutdown hooks
                        // or finally blocks. This is the only way out while the main thread is
                        // still busy.
                        Runtime.getRuntime().halt(3);
                    }
                }
            }, "start-watchdog");
            // As a daemon thread, it does not keep the JVM alive after a normal run ends.
            dog.setDaemon(true);
            dog.start();
        }

        /**
         * The app's own log ({@code life.league.core.util.Log}) goes to its observability logger, which writes to logcat
         * only in a debug build: here it writes there too (every copy of the delegate calls the same logger), so that
         * log.txt has it.
         */
        private static void logToLogcat() throws ReflectiveOperationException {
            // The method searches the delegate's instance fields, through its whole class
            // hierarchy, for the first CoreObservabilityLogger and sets its writeToLogcat flag.
            // Logcat is captured by ShadowLog, which writeLog() dumps to log.txt.
            Object delegate = life.league.core.util.Log.INSTANCE.getLogDelegate();
            for (Class<?> c = delegate.getClass(); c != null; c = c.getSuperclass()) {
                for (java.lang.reflect.Field f : c.getDeclaredFields()) {
                    if (java.lang.reflect.Modifier.isStatic(f.getModifiers())) {
                        continue;
                    }
                    f.setAccessible(true);
                    Object bound = f.get(delegate);
                    if (bound instanceof life.league.core.logging.CoreObservabilityLogger) {
                        java.lang.reflect.Field write = bound.getClass().getDeclaredField("writeToLogcat");
                        write.setAccessible(true);
                        write.setBoolean(bound, true);
                        return;
                    }
                }
            }
            // Reached only when no such logger was found. The run goes on without the app's log in
            // log.txt.
            System.out.println("start: the app's log doesn't reach log.txt (its delegate is " + delegate.getClass() + ")");
        }

        /**
         * A JVM has no EGL (its classes load outside the sandbox, their native library missing): the photo cropper asks
         * it for the largest texture once, and gets here the size that it takes itself when EGL gives no answer.
         */
        private void noEgl() {
            try {
                // The class is loaded through the application's class loader, so the static field
                // that is set is the one the app's code reads.
                java.lang.reflect.Field max = Class.forName("com.canhub.cropper.BitmapUtils", true, app.getClassLoader())
                        .getDeclaredField("mMaxTextureSize");
                max.setAccessible(true);
                max.setInt(null, 2048);
            } catch (ReflectiveOperationException e) {
                // If the field cannot be set, the run still goes on and the cropper's own
                // behaviour applies.
                System.out.println("start: the photo cropper will ask EGL, which isn't here: " + e);
            }
        }

        /** The SharedPreferences files (Android's {@code <map>} XML) that start.prefs names: a file, or the files of a folder. */
        private static List<File> preferences(String path) throws IOException {
            List<File> found = new ArrayList<>();
            // A missing or empty start.prefs gives an empty list, and then nothing is copied
            // anywhere.
            if (path == null || path.isEmpty()) {
                return found;
            }
            File given = new File(path);
            // In a folder only names ending in .xml are kept. listFiles returns null when the
            // folder cannot be read, and that is treated as empty.
            File[] files = given.isDirectory() ? given.listFiles((dir, name) -> name.endsWith(".xml")) : new File[] {given};
            for (File f : files == null ? new File[0] : files) {
                // A file is kept only when its text contains "<map", so other XML in the folder is
                // skipped.
                if (f.isFile() && new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8).contains("<map")) {
                    found.add(f);
                }
            }
            return found;
        }

        /** The app's package as Robolectric's configuration gives it: the merged manifest's, and the custom package. */
        private static List<String> packageNames() throws IOException {
            List<String> names = new ArrayList<>();
            Properties config = new Properties();
            // Robolectric's test config on the classpath names the merged manifest and any custom
            // package. When it is missing, both names below stay unset.
            try (InputStream in = Session.class.getClassLoader().getResourceAsStream("com/android/tools/test_config.properties")) {
                if (in != null) {
                    config.load(in);
                }
            }
            String manifest = config.getProperty("android_merged_manifest");
            if (manifest != null && new File(manifest).isFile()) {
                // The pattern takes the package attribute of the manifest element. A manifest with
                // no package attribute adds no name.
                Matcher m = Pattern.compile("<manifest[^>]*?\\spackage=\"([^\"]+)\"")
                        .matcher(new String(Files.readAllBytes(new File(manifest).toPath()), StandardCharsets.UTF_8));
                if (m.find()) {
                    names.add(m.group(1));
                }
            }
            String custom = config.getProperty("android_custom_package");
            // The custom package is added only when it differs from the manifest's, so no folder
            // receives the files twice.
            if (custom != null && !names.contains(custom)) {
                names.add(custom);
            }
            return names;
        }

        // The folder is created only when there is something to copy. Existing files of the same
        // name are replaced.
        private static void copy(List<File> files, File dir) throws IOException {
            if (!files.isEmpty() && !dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("can't make " + dir);
            }
            for (File f : files) {
                Files.copy(f.toPath(), new File(dir, f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }

        // ---- steps ----

        private static List<String[]> readSteps(File file) throws IOException {
            List<String[]> steps = new ArrayList<>();
            int number = 0;
            // The line count includes blank lines and comment lines, so an error names the line as
            // it stands in the file.
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                number++;
                String s = line.trim();
                if (s.isEmpty() || s.startsWith("#")) {
                    continue;
                }
                int space = s.indexOf(' ');
                // The command is everything before the first space, lowercased. The rest, trimmed,
                // is the argument. For example, "Tap  Sign in" gives the command tap and the
                // argument "Sign in".
                String command = (space < 0 ? s : s.substring(0, space)).toLowerCase(Locale.ROOT);
                String argument = space < 0 ? "" : s.substring(space + 1).trim();
                boolean ok;
                switch (command) {
                    case "back":
                    case "enter":
                    case "notification":
                        // These commands take no argument, so "back now" is rejected.
                        ok = argument.isEmpty();
                        break;
                    case "tap":
                    case "type":
                    case "deeplink":
                        ok = !argument.isEmpty();
                        break;
                    case "push":
                        // A push needs a key with no space or "=" in it, followed by "=". The
                        // value may be empty.
                        ok = argument.matches("[^\\s=]+=.*");
                        break;
                    case "wait":
                    case "background":
                        // A plain or decimal number of seconds such as "2" or "1.5". Forms such as
                        // "-1" or ".5" are rejected.
                        ok = argument.matches("[0-9]+(\\.[0-9]+)?");
                        break;
                    default:
                        ok = false;
                }
                if (!ok) {
                    throw new IllegalArgumentException(file + ":" + number + ": not a step: " + line
                            + " (tap TEXT, type TEXT, back, deeplink URI, wait SECONDS, background SECONDS,"
                            + " enter, push KEY=VALUE ..., notification)");
                }
                steps.add(new String[] {command, argument});
            }
            return steps;
        }

        // Runs of any characters outside A-Z, a-z and 0-9 become one "-", dashes at either end are
        // dropped, and the result is cut to 40 characters. For example, {"wait", "1.5"} gives
        // "wait-1-5".
        private static String slug(String[] step) {
            String s = (step[0] + "-" + step[1]).replaceAll("[^A-Za-z0-9]+", "-").replaceAll("^-|-$", "");
            return s.length() > 40 ? s.substring(0, 40) : s;
        }

        private String play(String[] step) throws Exception {
            switch (step[0]) {
                case "tap":
                    return tap(step[1]);
                case "type":
                    return type(step[1]);
                case "enter":
                    return enter();
                case "back":
                    return back();
                case "deeplink":
                    return deeplink(step[1]);
                case "background":
                    // Seconds become milliseconds, so "1.5" gives 1500.
                    return background((long) (Double.parseDouble(step[1]) * 1000));
                case "push":
                    return push(step[1]);
                case "notification":
                    return notification();
                // readSteps admits no command other than those above, so only wait reaches this
                // branch.
                default:
                    run((long) (Double.parseDouble(step[1]) * 1000));
                    return "waited " + step[1] + " s";
            }
        }

        // The browser, when open, takes the tap. Otherwise the text is searched for on the screen,
        // scrolling when it is not found. A control that takes no clicks is replaced by the
        // control beside it. A view climbs to a clickable parent and is clicked. A Compose node
        // climbs to a parent with an OnClick action. A real touch at the item's center is the
        // fallback.
        private String tap(String text) throws IOException {
            if (browser != null) {
                return browser.tap(text);
            }
            List<Win> windows = windows();
            List<Item> items = items(windows);
            Item item = find(items, windows, text);
            // what isn't on the screen may be further down, or above: scroll as one reads, a page at a time, down to
            // the end and then up to the top; then a row that scrolls sideways (tabs, a carousel), to its end and back
            for (int way = 0; way < 4; way++) {
                // way 0 scrolls down and way 1 scrolls up. Ways 2 and 3 scroll right and left.
                // Each way goes at most 40 pages and stops as soon as the item is found or nothing
                // more scrolls that way.
                int direction = way % 2 == 0 ? 1 : -1;
                for (int page = 0; item == null && page < 40 && scroll(windows, direction, way >= 2); page++) {
                    // After each scroll the app runs 300 ms and every window is laid out, so
                    // Compose places the newly scrolled content before it is searched.
                    run(300);
                    windows = windows();
                    for (Win w : windows) {
                        layOut(w.root);
                    }
                    items = items(windows);
                    item = find(items, windows, text);
                }
            }
            if (item == null) {
                StringBuilder shown = new StringBuilder();
                List<Item> sorted = new ArrayList<>(items);
                // The failure message lists the items in reading order, window by window, and only
                // the windows that a touch can reach.
                sorted.sort(Comparator.comparingInt((Item i) -> i.window).thenComparing(ORDER));
                for (Item i : sorted) {
                    if (i.window >= touchable(windows)) {
                        shown.append("\n  ").append(line(i));
                    }
                }
                throw new StepFailed("tap " + text + ": nothing on the screen shows it. It shows:" + shown);
            }
            if (!clickable(item)) {
                // a text that takes no click names the control beside it (a switch, an icon): the nearest one in its row
                Object[] beside = beside(windows, item);
                // beside() returns {control, bounds} or null. When nothing sits beside the text,
                // the item's own handling below is used.
                Object control = beside == null ? null : beside[0];
                if (control instanceof View) {
                    View target = (View) control;
                    if (!target.isEnabled()) {
                        throw new StepFailed("tap " + text + ": " + describe(target) + " beside it is disabled");
                    }
                    target.performClick();
                    return "tapped " + describe(target) + " beside " + text;
                }
                if (control instanceof SemanticsNode) {
                    SemanticsNode node = (SemanticsNode) control;
                    if (node.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled())) {
                        throw new StepFailed("tap " + text + ": the Compose node beside it is disabled");
                    }
                    // pressed as a finger presses it (a switch row may pass on only the changes that come from a press)
                    touch(windows.get(item.window), (Rect) beside[1]);
                    return "pressed Compose node " + node.getId() + " beside " + text;
                }
            }
            if (item.view != null) {
                View target = item.view;
                // The search climbs from the item to its first clickable ancestor, for example
                // from a label inside a clickable row to the row itself.
                while (target != null && !target.isClickable() && target.getParent() instanceof View) {
                    target = (View) target.getParent();
                }
                if (target != null && target.isClickable()) {
                    if (!target.isEnabled()) {
                        throw new StepFailed("tap " + text + ": " + describe(target) + " is disabled");
                    }
                    // A view that takes focus in touch mode is focused first, as a finger's tap
                    // does, so a later type step goes into it.
                    if (target.isFocusableInTouchMode()) {
                        target.requestFocus();
                    }
                    target.performClick();
                    return "tapped " + describe(target);
                }
                // When no ancestor takes clicks, a touch at the item's center lets touch listeners
                // see it.
                touch(windows.get(item.window), item.bounds);
                return "touched " + describe(item.view);
            }
            // The first node up the chain that has an OnClick action takes the click. Its disabled
            // flag is checked on that node, not on the text's node.
            for (SemanticsNode node = item.node; node != null; node = node.getParent()) {
                AccessibilityAction<Function0<Boolean>> click = get(node, SemanticsActions.INSTANCE.getOnClick());
                if (click != null && click.getAction() != null) {
                    if (node.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled())) {
                        throw new StepFailed("tap " + text + ": the Compose node is disabled");
                    }
                    click.getAction().invoke();
                    return "tapped Compose node " + node.getId() + " (" + text + ")";
                }
            }
            touch(windows.get(item.window), item.bounds);
            return "touched Compose node " + item.node.getId() + " (" + text + ")";
        }

        private String type(String text) {
            if (browser != null) {
                return browser.type(text);
            }
            Item field = field("type");
            if (field.view != null) {
                EditText edit = (EditText) field.view;
                Editable editable = edit.getText();
                // start and end are the lower and upper ends of the selection, so a selection made
                // backwards is handled too. For example, a selection from 3 to 1 gives start 1 and
                // end 3, and the typed text replaces those two characters.
                int start = Math.max(0, Math.min(Selection.getSelectionStart(editable), Selection.getSelectionEnd(editable)));
                int end = Math.max(start, Math.max(Selection.getSelectionStart(editable), Selection.getSelectionEnd(editable)));
                // With no selection, the start is negative, so the text is appended at the end of
                // the field.
                if (Selection.getSelectionStart(editable) < 0) {
                    start = end = editable.length();
                }
                editable.replace(start, end, text);
                return "typed into " + describe(edit);
            }
            // the cursor where a user's finger puts it in a field that holds text: at its end
            AnnotatedString held = get(field.node, SemanticsProperties.INSTANCE.getEditableText());
            AccessibilityAction<Function3<Integer, Integer, Boolean, Boolean>> select =
                    get(field.node, SemanticsActions.INSTANCE.getSetSelection());
            // The cursor is moved only when the field already holds text and offers SetSelection.
            // The 50 ms run lets the move take effect before the insert.
            if (held != null && held.length() > 0 && select != null && select.getAction() != null) {
                select.getAction().invoke(held.length(), held.length(), false);
                run(50);
            }
            AccessibilityAction<Function1<AnnotatedString, Boolean>> insert =
                    get(field.node, SemanticsActions.INSTANCE.getInsertTextAtCursor());
            AnnotatedString typed = new AnnotatedString(text, new ArrayList<>(), new ArrayList<>());
            // InsertTextAtCursor is tried first. When the field lacks it, or it returns false,
            // SetText is called with the old text followed by the new, which appends at the end.
            if (insert != null && insert.getAction() != null && Boolean.TRUE.equals(insert.getAction().invoke(typed))) {
                return "typed into Compose node " + field.node.getId();
            }
            AccessibilityAction<Function1<AnnotatedString, Boolean>> set =
                    get(field.node, SemanticsActions.INSTANCE.getSetText());
            if (set == null || set.getAction() == null) {
                throw new StepFailed("type: the Compose text field takes no text");
            }
            AnnotatedString before = get(field.node, SemanticsProperties.INSTANCE.getEditableText());
            // For example, a field holding "Gr" that is typed "ace" gets "Grace".
            String all = (before == null ? "" : before.getText()) + text;
            set.getAction().invoke(new AnnotatedString(all, new ArrayList<>(), new ArrayList<>()));
            return "typed into Compose node " + field.node.getId();
        }

        /** The text field that the keyboard types into: the focused one, else the first (focused by it). */
        private Item field(String step) {
            List<Win> windows = windows();
            List<Item> items = items(windows);
            Item field = null;
            // A focused editable item in the highest window wins. Among items in the same window,
            // the first in collection order is kept, because a later one must be strictly higher
            // to replace it.
            for (Item item : items) {
                if (item.editable && item.focused && (field == null || item.window > field.window)) {
                    field = item;
                }
            }
            if (field == null) {
                for (Item item : items) {
                    if (item.editable && (field == null || item.window > field.window)) {
                        field = item;
                    }
                }
                if (field == null) {
                    throw new StepFailed(step + ": no text field on the screen");
                }
                // The chosen field is focused, as the keyboard would do. The 100 ms run lets the
                // focus change reach the app before the text is typed.
                if (field.view != null) {
                    field.view.requestFocus();
                } else {
                    AccessibilityAction<Function0<Boolean>> focus =
                            get(field.node, SemanticsActions.INSTANCE.getRequestFocus());
                    if (focus != null && focus.getAction() != null) {
                        focus.getAction().invoke();
                    }
                }
                run(100);
            }
            return field;
        }

        private String enter() {
            if (browser != null) {
                throw new StepFailed("enter: the browser's pages are sent by their button");
            }
            Item field = field("enter");
            if (field.view != null) {
                EditText edit = (EditText) field.view;
                // The action comes from the field's imeOptions. When the field names none, DONE is
                // sent, as a keyboard's default key would.
                int action = edit.getImeOptions() & EditorInfo.IME_MASK_ACTION;
                edit.onEditorAction(action == EditorInfo.IME_ACTION_UNSPECIFIED ? EditorInfo.IME_ACTION_DONE : action);
                return "pressed the keyboard's action key in " + describe(edit);
            }
            AccessibilityAction<Function0<Boolean>> ime = get(field.node, SemanticsActions.INSTANCE.getOnImeAction());
            if (ime == null || ime.getAction() == null) {
                throw new StepFailed("enter: the Compose text field has no keyboard action");
            }
            ime.getAction().invoke();
            return "pressed the keyboard's action key in Compose node " + field.node.getId();
        }

        private String back() {
            if (browser != null) {
                closeBrowser();
                return "back pressed in the browser: it closed";
            }
            List<Win> windows = windows();
            if (windows.isEmpty()) {
                throw new StepFailed("back: no window shows");
            }
            Win top = windows.get(windows.size() - 1);
            // When the top window is the activity's own decor window, the activity handles back. A
            // dialog or popup on top gets a BACK key down and up instead, 50 ms apart.
            if (top.owner != null && top.root == top.owner.activity.getWindow().peekDecorView()) {
                top.owner.activity.onBackPressed();
                return "back pressed in " + top.owner.activity.getClass().getName();
            }
            long now = SystemClock.uptimeMillis();
            top.root.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
            top.root.dispatchKeyEvent(new KeyEvent(now, now + 50, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
            return "back pressed in the top window";
        }

        private String deeplink(String uri) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            // The link is resolved only against this app's activities. open() gets no caller, so
            // no result comes back.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityInfo info = resolve(intent);
            if (info == null) {
                throw new StepFailed("deeplink " + uri + ": no activity of " + app.getPackageName() + " takes it");
            }
            open(intent, info, null, false);
            return "opened " + uri + " in " + info.name;
        }

        /**
         * The user goes to the phone's home screen: the app's top activity pauses and stops (the process lifecycle
         * sees ON_STOP), the phone's clock runs on for that long while the app runs in the background, then the user
         * opens the app again: the activity restarts and resumes (ON_START).
         */
        private String background(long ms) {
            Entry top = top();
            if (top == null) {
                throw new StepFailed("background: the app has closed");
            }
            if (browser != null) {
                closeBrowser();
            }
            // The activity is stopped only when it is still running. It may already be stopped,
            // for example under the browser.
            if (!top.stopped) {
                top.controller.pause();
                top.controller.saveInstanceState(new Bundle()).stop();
                top.stopped = true;
            }
            // the clock in one-second slices, each watched on its own, as run() does
            for (long left = ms; left > 0; left -= 1000) {
                busySince = System.nanoTime();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(1000, left)));
                if (crash != null) {
                    throw new AssertionError(crash.getMessage(), crash.getCause());
                }
            }
            busySince = System.nanoTime();
            top = top();
            if (top != null && top.stopped) {
                // The activity restarts and resumes only if it is still on the stack and still
                // stopped, which is the ON_START that the lifecycle observers see.
                top.controller.restart();
                top.controller.resume().topActivityResumed(true);
                top.stopped = false;
            }
            // The duration is reported in seconds, so 1500 ms is shown as "1.5 s".
            return "the app was in the background for " + ms / 1000.0 + " s and came back to the front";
        }

        /**
         * A push message, as Google Play services delivers one: an intent with action
         * com.google.firebase.MESSAGING_EVENT and the message's data (KEY=VALUE pairs; a value runs to the next
         * " KEY=") as extras, started on the app's service that the manifest declares for it.
         */
        private String push(String pairs) {
            Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
            // The text is split only at whitespace that comes before KEY=, so values may hold
            // spaces. For example, "title=Hello there body=Hi" gives title "Hello there" and body
            // "Hi".
            for (String pair : pairs.trim().split("\\s+(?=[^\\s=]+=)")) {
                int eq = pair.indexOf('=');
                // Only the first "=" separates the key, so a value may contain "=" itself.
                intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
            }
            List<ResolveInfo> found = app.getPackageManager().queryIntentServices(intent, 0);
            if (found.isEmpty()) {
                throw new StepFailed("push: no service of " + app.getPackageName()
                        + " takes com.google.firebase.MESSAGING_EVENT (the manifest declares none)");
            }
            // When several services match, the first that the package manager returns is used.
            String name = found.get(0).serviceInfo.name;
            Class<? extends Service> type;
            try {
                type = Class.forName(name, true, app.getClassLoader()).asSubclass(Service.class);
            } catch (ClassNotFoundException e) {
                throw new StepFailed("push: the manifest names " + name + ", which isn't in the build");
            }
            intent.setComponent(new ComponentName(app.getPackageName(), name));
            org.robolectric.android.controller.ServiceController<? extends Service> service =
                    Robolectric.buildService(type, intent).create().startCommand(0, 1);
            run(100);
            service.destroy();
            // The report lists the extras' keys in sorted order.
            return "pushed " + new java.util.TreeSet<>(intent.getExtras().keySet()) + " to " + name;
        }

        /** The user opens the notification that the app posted last: its content intent is sent, and it goes if it auto-cancels. */
        private String notification() throws PendingIntent.CanceledException {
            NotificationManager manager = (NotificationManager) app.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
            StatusBarNotification last = null;
            for (StatusBarNotification posted : manager.getActiveNotifications()) {
                // The notification with the latest post time wins. On equal times, the one listed
                // later wins, because the comparison uses >=.
                if (last == null || posted.getPostTime() >= last.getPostTime()) {
                    last = posted;
                }
            }
            if (last == null) {
                throw new StepFailed("notification: the app has posted none");
            }
            Notification n = last.getNotification();
            if (n.contentIntent == null) {
                throw new StepFailed("notification: " + title(n) + " opens nothing (no content intent)");
            }
            // An auto-cancelling notification is removed before its intent is sent, as the system
            // does when the user taps it.
            if ((n.flags & Notification.FLAG_AUTO_CANCEL) != 0) {
                manager.cancel(last.getTag(), last.getId());
            }
            // The notification's PendingIntent is sent. If it has been cancelled,
            // CanceledException ends the step as a failure.
            n.contentIntent.send();
            return "opened the notification " + title(n);
        }

        private static String title(Notification n) {
            CharSequence title = n.extras.getCharSequence(Notification.EXTRA_TITLE);
            CharSequence text = n.extras.getCharSequence(Notification.EXTRA_TEXT);
            // A missing title or text leaves its part empty. For example, title "Reminder" with no
            // text gives "\"Reminder\"", and with text "Soon" gives "\"Reminder: Soon\"".
            return "\"" + (title == null ? "" : title) + (text == null ? "" : ": " + text) + "\"";
        }

        /** Notifications that the app posted since the last look, for the step's text. */
        private final java.util.Set<String> seenNotifications = new HashSet<>();

        private void noteNotifications() {
            NotificationManager manager = (NotificationManager) app.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
            for (StatusBarNotification posted : manager.getActiveNotifications()) {
                // The key includes the post time, so a notification that is posted again under the
                // same key is reported again.
                if (seenNotifications.add(posted.getKey() + "@" + posted.getPostTime())) {
                    notes.add("[notification] " + title(posted.getNotification()));
                }
            }
        }

        /**
         * The phone's camera app, asked for a picture (MediaStore.ACTION_IMAGE_CAPTURE): the app stops under it, the
         * camera writes a small picture to the address the app gave (EXTRA_OUTPUT) or hands back a thumbnail, and the
         * app comes back with RESULT_OK.
         */
        private void camera(Intent intent) {
            Entry top = top();
            // With no activity left, nothing asked for the picture, so the request is dropped.
            if (top == null) {
                return;
            }
            Bitmap picture = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
            new Canvas(picture).drawColor(Color.rgb(70, 130, 180));
            Uri output = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            Intent result = new Intent();
            int code = Activity.RESULT_OK;
            // With EXTRA_OUTPUT, the picture is written there as a JPEG through the content
            // resolver. Without it, the Bitmap itself goes back in the "data" extra.
            if (output != null) {
                try (OutputStream o = app.getContentResolver().openOutputStream(output)) {
                    picture.compress(Bitmap.CompressFormat.JPEG, 90, o);
                } catch (IOException | RuntimeException e) {
                    notes.add("[camera] can't write the picture to " + output + ": " + e);
                    // When the picture cannot be written, the app gets RESULT_CANCELED and the
                    // reason is noted.
                    code = Activity.RESULT_CANCELED;
                }
            } else {
                result.putExtra("data", picture);
            }
            // The activity under the camera is stopped only if it is running, then restarted. The
            // result arrives between restart and resume.
            if (!top.stopped) {
                top.controller.pause();
                top.controller.saveInstanceState(new Bundle()).stop();
            }
            // as on a phone, the result comes when the app has started again, before it resumes
            top.controller.restart();
            shadowOf(top.activity).receiveResult(intent, code, result);
            top.controller.resume().topActivityResumed(true);
            top.stopped = false;
            notes.add("[camera] " + (code == Activity.RESULT_OK ? "took a picture" + (output != null ? " into " + output : "")
                    : "cancelled"));
            System.out.println("start: the camera took a picture for " + top.activity.getClass().getName());
        }

        // ---- the browser: pages that the app opens outside itself (the sign-in service's page) ----

        private Browser browser;

        /** A browser on the phone, so that an app that looks for one (Auth0's sign-in) finds one. */
        private void installBrowser() {
            // The browser activity is registered under a package of its own. resolve() only
            // returns this app's activities, so http and https links still resolve to null there,
            // and follow() opens the Browser object for them.
            ComponentName name = new ComponentName("standin.browser", "standin.browser.BrowserActivity");
            org.robolectric.shadows.ShadowPackageManager pm = shadowOf(app.getPackageManager());
            pm.addActivityIfNotPresent(name);
            android.content.IntentFilter filter = new android.content.IntentFilter(Intent.ACTION_VIEW);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            filter.addCategory(Intent.CATEGORY_BROWSABLE);
            filter.addDataScheme("http");
            filter.addDataScheme("https");
            pm.addIntentFilterForActivity(name, filter);
            // a plain browser: it offers no Custom Tabs service, so an app that asks for one binds nothing
            shadowOf(app).declareActionUnbindable("android.support.customtabs.action.CustomTabsService");
        }

        /** The browser comes over the app: the app's top activity stops under it. */
        private void openBrowser(String url) {
            Entry below = top();
            // The activity below is stopped as it would be under a full-screen app.
            if (below != null && !below.stopped) {
                below.controller.pause();
                below.controller.saveInstanceState(new Bundle()).stop();
                below.stopped = true;
            }
            browser = new Browser();
            try {
                // Only the first page is loaded here. Later pages load through submit() when a
                // button is tapped.
                browser.load(url, "GET", null);
            } catch (IOException e) {
                // a page that can't load shows as such, as in a phone's browser; the run goes on
                browser.error = "not loaded: " + e;
            }
            notes.add("[browser] " + url);
            System.out.println("start: the browser opens " + url);
            // When the first response already redirects to an app scheme, the link is handed on at
            // once and no page is kept.
            if (browser.redirect != null) {
                // the page sent the browser straight on to an app (the sign-out page back to the app that opened it)
                notes.add("[browser] " + handOn(browser.redirect));
            }
        }

        /** The browser goes away (back, or it handed a link to an app); the app's top activity comes back. */
        private void closeBrowser() {
            // browser is cleared first, so tap, type and back address the app again.
            browser = null;
            Entry top = top();
            if (top != null && top.stopped) {
                top.controller.restart();
                top.controller.resume().topActivityResumed(true);
                top.stopped = false;
            }
        }

        /** A page's link into an app (a redirect to a scheme that isn't the web's): the app that takes it opens. */
        private String handOn(String uri) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityInfo info = resolve(intent);
            // browser is cleared before opening the target. If an activity takes the link, it
            // opens over the activity that stayed stopped under the browser, and that one stays
            // stopped. If none takes it, closeBrowser() brings the stopped activity back.
            browser = null;
            if (info == null) {
                closeBrowser();
                return "the browser went to " + uri + ", which no activity of the app takes";
            }
            open(intent, info, null, false);
            return "the browser handed " + uri + " to " + info.name;
        }

        /** One page: its text, the fields and buttons of its first form, loaded with the JVM's HTTP client. */
        final class Browser {
            /** The address asked for (url is where it ended, after redirects). */
            String asked;
            /**
             * The final address after redirects, relative to which form actions are resolved.
             */
            String url;
            /**
             * Shown as the first line of the page. It is cleared by submit() before the next load.
             */
            String error;
            String title;
            /**
             * The action attribute of the first form, or null. With null, a submit goes to the
             * page's own address.
             */
            String action;
            String method = "GET";
            final List<String> text = new ArrayList<>();
            /** name, type, value, label */
            final List<String[]> fields = new ArrayList<>();
            final List<String> buttons = new ArrayList<>();
            /**
             * A redirect target whose scheme is not http or https. Its presence tells the caller
             * to hand the link to an app.
             */
            String redirect;

            void load(String address, String verb, String body) throws IOException {
                // Redirects are followed by hand, at most 10 hops. A 3xx response with a Location
                // header is resolved against the current address.
                for (int hops = 0; hops < 10; hops++) {
                    url = address;
                    java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(address).openConnection();
                    c.setInstanceFollowRedirects(false);
                    c.setConnectTimeout(10_000);
                    c.setReadTimeout(30_000);
                    c.setRequestMethod(verb);
                    if (body != null) {
                        c.setDoOutput(true);
                        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                        try (OutputStream o = c.getOutputStream()) {
                            o.write(body.getBytes(StandardCharsets.UTF_8));
                        }
                    }
                    int code = c.getResponseCode();
                    String location = c.getHeaderField("Location");
                    // A 3xx response without a Location header falls through and is parsed as a
                    // page.
                    if (code / 100 == 3 && location != null) {
                        String next = java.net.URI.create(address).resolve(location).toString();
                        c.disconnect();
                        // A redirect to a non-web scheme ends the load. The page keeps its last
                        // web address, and the target is kept in redirect.
                        if (!next.startsWith("http:") && !next.startsWith("https:")) {
                            url = address;
                            redirect = next;
                            return;
                        }
                        address = next;
                        // After any redirect the next request is a GET with no body. For example,
                        // a POSTed sign-in form that answers with a redirect is followed by a
                        // plain GET.
                        verb = "GET";
                        body = null;
                        continue;
                    }
                    // For status 400 and above, the error body is still read and parsed, so the
                    // page shows its text as well as "HTTP " and the code.
                    InputStream in = code >= 400 ? c.getErrorStream() : c.getInputStream();
                    String html = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
                    url = address;
                    parse(html);
                    if (code >= 400) {
                        error = "HTTP " + code;
                    }
                    return;
                }
                // Reached only when all 10 hops were redirects.
                throw new IOException("too many redirects from " + address);
            }

            private void parse(String html) {
                text.clear();
                fields.clear();
                buttons.clear();
                Matcher t = Pattern.compile("(?is)<title>(.*?)</title>").matcher(html);
                // Only the first form is read. Fields and buttons outside it are not seen.
                title = t.find() ? plain(t.group(1)) : null;
                Matcher f = Pattern.compile("(?is)<form([^>]*)>(.*?)</form>").matcher(html);
                String form = "";
                if (f.find()) {
                    action = attribute(f.group(1), "action");
                    String m = attribute(f.group(1), "method");
                    method = m == null ? "GET" : m.toUpperCase(Locale.ROOT);
                    form = f.group(2);
                }
                // A label is tied to a field only when its text is followed directly by an input
                // inside the label element. The field's name keys the label.
                Matcher label = Pattern.compile("(?is)<label[^>]*>([^<]*)<input([^>]*)>").matcher(form);
                java.util.Map<String, String> labels = new java.util.HashMap<>();
                while (label.find()) {
                    labels.put(attribute(label.group(2), "name"), plain(label.group(1)));
                }
                Matcher input = Pattern.compile("(?is)<input([^>]*)>").matcher(form);
                while (input.find()) {
                    String name = attribute(input.group(1), "name");
                    String type = attribute(input.group(1), "type");
                    String value = attribute(input.group(1), "value");
                    // Inputs without a name are not submitted, so they are skipped. A missing type
                    // counts as text.
                    if (name != null) {
                        fields.add(new String[] {name, type == null ? "text" : type.toLowerCase(Locale.ROOT),
                                value == null ? "" : value, labels.get(name)});
                    }
                }
                Matcher button = Pattern.compile("(?is)<button[^>]*>(.*?)</button>").matcher(form);
                while (button.find()) {
                    buttons.add(plain(button.group(1)));
                }
                // Scripts, styles, the title and the form are removed from the visible text,
                // because the title and the form's parts appear in lines() on their own.
                String body = html.replaceAll("(?is)<(script|style|title|form)[^>]*>.*?</\\1>", " ");
                // Line breaks and block tags split the text into lines, and inline tags become
                // spaces. For example, "<p>Hello <b>you</b></p>" gives the one line "Hello you".
                for (String line : body.split("(?i)<br\\s*/?>|</?(p|div|h[1-6]|li|tr)[^>]*>")) {
                    String shown = plain(line);
                    if (!shown.isEmpty()) {
                        text.add(shown);
                    }
                }
            }

            private String attribute(String tag, String name) {
                // The closing quote must match the opening one, so either quote style works. The
                // \b keeps "username=" from matching the name "name".
                Matcher m = Pattern.compile("(?is)\\b" + name + "\\s*=\\s*(['\"])(.*?)\\1").matcher(tag);
                return m.find() ? unescape(m.group(2)) : null;
            }

            private String plain(String html) {
                return unescape(html.replaceAll("(?s)<[^>]*>", " ")).replaceAll("\\s+", " ").trim();
            }

            private String unescape(String s) {
                // "&amp;" is replaced last, so "&amp;lt;" becomes the text "&lt;" and not "<".
                return s.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&#39;", "'")
                        .replace("&amp;", "&");
            }

            private boolean shown(String[] field) {
                // Hidden fields are neither shown nor typed into, but submit() still sends them.
                return !"hidden".equals(field[1]);
            }

            List<String> lines() {
                List<String> lines = new ArrayList<>();
                if (error != null) {
                    lines.add("[error] " + error);
                }
                if (title != null && !title.isEmpty()) {
                    lines.add(title);
                }
                lines.addAll(text);
                for (String[] field : fields) {
                    if (shown(field)) {
                        // A password value is shown as one bullet per character, so "abc" appears
                        // as three bullets.
                        String value = "password".equals(field[1]) ? "\u2022".repeat(field[2].length()) : field[2];
                        lines.add(("[field" + (field[3] != null ? ": " + field[3] : "") + "] " + value).trim());
                    }
                }
                for (String b : buttons) {
                    lines.add("[button] " + b);
                }
                return lines;
            }

            String type(String typed) {
                for (String[] field : fields) {
                    // The first shown field that is still empty is filled, otherwise the first
                    // shown field gets the text appended. With a user field and a password field,
                    // two type steps fill them in order, and a third type step appends to the user
                    // field.
                    if (shown(field) && field[2].isEmpty()) {
                        field[2] = typed;
                        return "typed into the page's field " + field[0];
                    }
                }
                for (String[] field : fields) {
                    if (shown(field)) {
                        field[2] = field[2] + typed;
                        return "typed into the page's field " + field[0];
                    }
                }
                throw new StepFailed("type: the page " + url + " has no field");
            }

            String tap(String label) throws IOException {
                // Button texts are matched exactly, then ignoring case, then as a substring.
                // Whichever button matches, the whole form is sent, and the button's own name is
                // not part of it.
                for (int level = 0; level < 3; level++) {
                    for (String b : buttons) {
                        if (matches(b, label, level)) {
                            return submit(b);
                        }
                    }
                }
                throw new StepFailed("tap " + label + ": the page " + url + " shows no such button. It shows:\n  "
                        + String.join("\n  ", lines()));
            }

            private String submit(String button) throws IOException {
                StringBuilder query = new StringBuilder();
                for (String[] field : fields) {
                    // Every field is sent, hidden ones included, URL-encoded in form order.
                    query.append(query.length() > 0 ? "&" : "")
                            .append(java.net.URLEncoder.encode(field[0], StandardCharsets.UTF_8)).append('=')
                            .append(java.net.URLEncoder.encode(field[2], StandardCharsets.UTF_8));
                }
                String target = java.net.URI.create(url).resolve(action == null ? url : action).toString();
                error = null;
                try {
                    if ("POST".equals(method)) {
                        load(target, "POST", query.toString());
                    } else {
                        // For a GET the query is appended with "?", or with "&" when the target
                        // already has a query.
                        load(target + (target.contains("?") ? "&" : "?") + query, "GET", null);
                    }
                } catch (IOException e) {
                    error = "not loaded: " + e;
                    // A failed load still counts as a tap. The page then shows the error, as a
                    // phone's browser would.
                    return "tapped " + button + " on the page; " + url + " didn't load";
                }
                if (redirect != null) {
                    return "tapped " + button + " on the page; " + handOn(redirect);
                }
                return "tapped " + button + " on the page; it shows " + url;
            }

            /** The page, plainly: a white sheet over the app with its lines of text. */
            void draw(Canvas canvas, DisplayMetrics dm) {
                canvas.drawColor(Color.WHITE);
                android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
                paint.setColor(Color.BLACK);
                paint.setTextSize(16 * dm.density);
                // The URL line sits 40 dp down, and each text line is 32 dp below the previous
                // one. At the default xhdpi screen (density 2) that is 80 px, then steps of 64 px,
                // with 32 px text.
                float y = 40 * dm.density;
                paint.setColor(Color.DKGRAY);
                // A URL longer than 48 characters is cut there and ends in an ellipsis.
                canvas.drawText(url.length() > 48 ? url.substring(0, 48) + "\u2026" : url, 16 * dm.density, y, paint);
                paint.setColor(Color.BLACK);
                for (String line : lines()) {
                    y += 32 * dm.density;
                    canvas.drawText(line, 16 * dm.density, y, paint);
                }
            }
        }

        /** The pages of the app's own web views (a JVM's WebView loads nothing), each fetched as the browser fetches one. */
        private final Map<android.webkit.WebView, Browser> pages = new java.util.WeakHashMap<>();

        /** The web views on the screen, the shown ones only. */
        private void webViews(View view, List<android.webkit.WebView> found) {
            // A hidden view hides its whole subtree, so web views inside it are not loaded or
            // listed.
            if (!view.isShown()) {
                return;
            }
            if (view instanceof android.webkit.WebView) {
                found.add((android.webkit.WebView) view);
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    webViews(((ViewGroup) view).getChildAt(i), found);
                }
            }
        }

        /**
         * Loads the address that a web view of the app was last given, as a device's WebView does: the page, then its
         * client's onPageFinished, or onReceivedError when it doesn't load.
         */
        private void loadWebViews() {
            List<android.webkit.WebView> found = new ArrayList<>();
            for (Win w : windows()) {
                webViews(w.root, found);
            }
            for (android.webkit.WebView web : found) {
                String url = shadowOf(web).getLastLoadedUrl();
                Browser page = pages.get(web);
                // A view is loaded only when its last URL differs from the one its page was
                // fetched for, so each URL is fetched once per view and not on every run() slice.
                if (url == null || (page != null && url.equals(page.asked))) {
                    continue;
                }
                page = new Browser();
                page.asked = url;
                pages.put(web, page);
                android.webkit.WebViewClient client = web.getWebViewClient();
                try {
                    page.load(url, "GET", null);
                } catch (IOException e) {
                    page.url = url;
                    page.error = "not loaded: " + e;
                    // A load failure is reported to the view's client as ERROR_CONNECT on the main
                    // frame, with the exception's text as the description.
                    if (client != null) {
                        client.onReceivedError(web, new android.webkit.WebResourceRequest() {
                            public Uri getUrl() {
                                return Uri.parse(url);
                            }

                            public boolean isForMainFrame() {
                                return true;
                            }

                            public boolean isRedirect() {
                                return false;
                            }

                            public boolean hasGesture() {
                                return false;
                            }

                            public String getMethod() {
                                return "GET";
                            }

                            public Map<String, String> getRequestHeaders() {
                                return new HashMap<>();
                            }
                        }, new android.webkit.WebResourceError() {
                            public int getErrorCode() {
                                return android.webkit.WebViewClient.ERROR_CONNECT;
                            }

                            public CharSequence getDescription() {
                                return e.toString();
                            }
                        });
                    }
                    continue;
                }
                if (client != null) {
                    // onPageFinished gets the address after redirects. It is also called for an
                    // HTTP error page that was read.
                    client.onPageFinished(web, page.url);
                }
            }
        }

        // ---- activities ----

        private void launch() throws Exception {
            // The MAIN/LAUNCHER intent is resolved within the app's own package.
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            main.setPackage(app.getPackageName());
            main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            ActivityInfo info = resolve(main);
            if (info == null) {
                throw new StepFailed("the manifest of " + app.getPackageName() + " names no MAIN/LAUNCHER activity");
            }
            // The package is then swapped for the resolved component, so the intent that the
            // activity sees is explicit. NEW_TASK without CLEAR_TASK leaves the stack untouched in
            // open().
            main.setPackage(null);
            main.setComponent(new ComponentName(info.packageName, info.name));
            System.out.println("start: launching " + info.name + " in " + app.getClass().getName());
            open(main, info, null, false);
        }

        /** The app's activity that an intent starts, or null when it leaves the app. */
        private ActivityInfo resolve(Intent intent) {
            PackageManager pm = app.getPackageManager();
            // An explicit component of another package, or one that the package manager does not
            // know, gives null.
            if (intent.getComponent() != null) {
                if (!app.getPackageName().equals(intent.getComponent().getPackageName())) {
                    return null;
                }
                try {
                    return pm.getActivityInfo(intent.getComponent(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    return null;
                }
            }
            // An implicit intent is probed on a copy restricted to this package, and the first
            // match wins. Null tells follow() that the intent leaves the app.
            Intent probe = new Intent(intent);
            probe.setPackage(app.getPackageName());
            List<ResolveInfo> found = pm.queryIntentActivities(probe, 0);
            return found.isEmpty() ? null : found.get(0).activityInfo;
        }

        private Entry top() {
            return stack.isEmpty() ? null : stack.get(stack.size() - 1);
        }

        private void open(Intent intent, ActivityInfo info, Activity caller, boolean forResult) {
            // An activity-alias names the real class in targetActivity, so that class is the one
            // built.
            String className = info.targetActivity != null ? info.targetActivity : info.name;
            Class<? extends Activity> type;
            try {
                type = Class.forName(className, true, app.getClassLoader()).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                throw new StepFailed("the manifest names " + className + ", which isn't in the build");
            }
            int flags = intent.getFlags();
            // singleTask and singleInstance also count as singleTop, so a launch that clears down
            // to an existing instance reuses it.
            boolean singleTask = info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK
                    || info.launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE;
            boolean singleTop = singleTask || info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP
                    || (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
            // NEW_TASK together with CLEAR_TASK empties the stack top first. close(…, false)
            // resumes nothing during the clearing.
            if ((flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0 && (flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                while (!stack.isEmpty()) {
                    close(top(), false);
                }
            }
            Entry existing = null;
            // When an activity class appears more than once, the loop keeps the highest entry.
            for (Entry e : stack) {
                if (e.activity.getClass() == type) {
                    existing = e;
                }
            }
            // For a singleTask launch or CLEAR_TOP, everything above the existing entry is closed.
            // A single-top launch then delivers the intent to it. Otherwise the existing entry is
            // closed too and a fresh one is created in its place.
            if (existing != null && (singleTask || (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0)) {
                while (top() != existing) {
                    close(top(), false);
                }
                if (singleTop) {
                    reuse(existing, intent);
                    return;
                }
                close(existing, false);
            } else if (existing != null && existing == top() && singleTop) {
                reuse(existing, intent);
                return;
            }
            // The order follows the device's: the activity below pauses, the new one is created
            // through to resumed, and only then does the one below save its state and stop.
            Entry below = top();
            if (below != null && !below.stopped) {
                below.controller.pause();
            }
            Entry entry = new Entry();
            entry.intent = intent;
            entry.caller = caller;
            entry.forResult = forResult;
            entry.controller = Robolectric.buildActivity(type, intent);
            entry.activity = entry.controller.get();
            stack.add(entry);
            // setup() takes the new activity through create, start, resume and visible in one
            // call.
            entry.controller.setup();
            if (below != null && !below.stopped) {
                below.controller.saveInstanceState(new Bundle()).stop();
                below.stopped = true;
            }
        }

        private void reuse(Entry entry, Intent intent) {
            // A stopped entry is restarted before onNewIntent. A running entry is paused first, so
            // onNewIntent always arrives while the activity is not resumed.
            if (entry.stopped) {
                entry.controller.restart();
                entry.controller.newIntent(intent);
                entry.controller.resume().topActivityResumed(true);
                entry.stopped = false;
            } else {
                entry.controller.pause();
                entry.controller.newIntent(intent);
                entry.controller.resume().topActivityResumed(true);
            }
        }

        /** Ends an activity; when it was on top, the one below comes back (with its result). */
        private void close(Entry entry, boolean resumeBelow) {
            // wasTop is read before the entry is removed. Only a top activity hands the screen
            // back to the one below.
            boolean wasTop = entry == top();
            if (!entry.stopped) {
                entry.controller.pause();
            }
            stack.remove(entry);
            Entry below = top();
            // back is true only when the caller asked for resuming, the closed entry was on top,
            // and something is below it.
            boolean back = resumeBelow && wasTop && below != null;
            if (back && below.stopped) {
                below.controller.restart();
                below.stopped = false;
            }
            // the result reaches the caller when it has started again, before it resumes
            if (entry.forResult && entry.caller != null) {
                // The result goes to the caller only if it is still on the stack, using the closed
                // activity's recorded result code and result intent.
                for (Entry e : stack) {
                    if (e.activity == entry.caller) {
                        ShadowActivity finished = shadowOf(entry.activity);
                        shadowOf(e.activity).receiveResult(entry.intent, finished.getResultCode(), finished.getResultIntent());
                    }
                }
            }
            if (back) {
                below.controller.resume().topActivityResumed(true);
            }
            // The closed activity stops after the one below has resumed, and is then destroyed.
            if (!entry.stopped) {
                entry.controller.stop();
            }
            entry.controller.destroy();
        }

        // The request that has already been answered. The shadow keeps returning the last request,
        // so without this field it would be granted again on every slice.
        private ShadowActivity.PermissionsRequest answered;

        /**
         * The system's dialog for a runtime permission that the app asks for (after the user chose to allow it in the
         * app's own screen): the user taps Allow.
         */
        private void allowPermissions() {
            Entry top = top();
            ShadowActivity.PermissionsRequest asked = top == null ? null : shadowOf(top.activity).getLastRequestedPermission();
            // With no activity, no request, or the same request object as last time, there is
            // nothing to answer.
            if (asked == null || asked == answered) {
                return;
            }
            answered = asked;
            // the dialog is the system's activity over the app's: the app's pauses while the user reads it (the
            // process lifecycle sees ON_PAUSE after its 700 ms), the user taps Allow, the app's resumes with the answer
            boolean paused = !top.stopped;
            if (paused) {
                top.controller.pause();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // The permissions are granted in the shadow application first, so checks that the app
            // makes in its result callback already see them.
            shadowOf(app).grantPermissions(asked.requestedPermissions);
            int[] granted = new int[asked.requestedPermissions.length];
            java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
            // the system's answer, as the activity takes it: its request ends (a later one is taken) and
            // onRequestPermissionsResult gets the grant
            Intent answer = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked.requestedPermissions)
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", granted);
            // Activity's own dispatch method is called through reflection with the request code
            // and the answer intent, so the result reaches the activity as the system's answer
            // would.
            ReflectionHelpers.callInstanceMethod(Activity.class, top.activity, "dispatchRequestPermissionsResult",
                    ReflectionHelpers.ClassParameter.from(int.class, asked.requestCode),
                    ReflectionHelpers.ClassParameter.from(Intent.class, answer));
            if (paused) {
                top.controller.resume().topActivityResumed(true);
            }
            notes.add("[permission] allowed " + String.join(", ", asked.requestedPermissions));
        }

        /** Takes up the activities that the app started or finished. */
        private void follow() {
            // The loop runs until one pass changes nothing. Starting an activity can make it start
            // or finish others, and each pass takes up those changes.
            allowPermissions();
            boolean changed = true;
            while (changed) {
                changed = false;
                List<Intent> started = new ArrayList<>();
                for (Intent i = shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity()) {
                    started.add(0, i);
                }
                List<ShadowActivity.IntentForResult> forResult = new ArrayList<>();
                // Start-for-result records are read from the top activity's shadow, and only when
                // something was started.
                if (!started.isEmpty() && top() != null) {
                    ShadowActivity shadow = shadowOf(top().activity);
                    for (ShadowActivity.IntentForResult r = shadow.getNextStartedActivityForResult(); r != null;
                            r = shadow.getNextStartedActivityForResult()) {
                        forResult.add(r);
                    }
                }
                for (Intent intent : started) {
                    changed = true;
                    boolean wantsResult = false;
                    for (ShadowActivity.IntentForResult r : forResult) {
                        // An intent is matched to a request by identity or by filterEquals. A
                        // request code below zero means no result is wanted.
                        if (r.intent == intent || r.intent.filterEquals(intent)) {
                            wantsResult = r.requestCode >= 0;
                        }
                    }
                    // The camera is played only when a result is wanted. An image-capture intent
                    // without one falls through like any other intent.
                    if (MediaStore.ACTION_IMAGE_CAPTURE.equals(intent.getAction()) && wantsResult) {
                        camera(intent);
                        continue;
                    }
                    if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                        // the system's permission dialog: allowPermissions() plays it
                        continue;
                    }
                    ActivityInfo info = resolve(intent);
                    Uri web = intent.getData();
                    // A web link that no activity of the app takes opens the Browser object.
                    if (info == null && Intent.ACTION_VIEW.equals(intent.getAction()) && web != null
                            && ("http".equals(web.getScheme()) || "https".equals(web.getScheme()))) {
                        openBrowser(web.toString());
                        continue;
                    }
                    // Any other intent that leaves the app is noted and dropped.
                    if (info == null) {
                        String note = "[opened outside the app] " + intent.toUri(0);
                        notes.add(note);
                        System.out.println("start: " + note);
                        continue;
                    }
                    // The top activity is the caller, so the result comes back to the activity
                    // that was on top when the start was taken up.
                    open(intent, info, top() == null ? null : top().activity, wantsResult);
                }
                // The loop goes over a copy, because close() changes the stack. Finishing or
                // destroyed activities close with the one below resumed.
                for (Entry e : new ArrayList<>(stack)) {
                    if (stack.contains(e) && (e.activity.isFinishing() || e.activity.isDestroyed())) {
                        close(e, true);
                        changed = true;
                    }
                }
            }
        }

        /**
         * Runs the app for ms of real time: the main looper's clock moves with it (by 100 ms at most at a time, so
         * that slow frames don't pile up), other threads run free.
         */
        private void run(long ms) {
            long start = System.nanoTime();
            long last = start;
            boolean done = false;
            // The loop always runs at least one slice, even for 0 ms.
            while (!done) {
                long now = System.nanoTime();
                done = now - start >= ms * 1_000_000L;
                // Each slice moves the looper's clock by the real time since the last slice,
                // clamped to between 1 and 100 ms. For example, a 250 ms pause in the JVM advances
                // the clock by only 100 ms.
                long step = Math.min(100_000_000L, Math.max(1_000_000L, now - last));
                last = now;
                // the watchdog sees each slice on its own; a step around it is watched again from its end
                long outer = busySince;
                busySince = now;
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofNanos(step));
                follow();
                loadWebViews();
                // Afterwards the step's watch resumes from now. A run() outside any step, with
                // busySince at 0, leaves it at 0.
                busySince = outer == 0 ? 0 : System.nanoTime();
                if (crash != null) {
                    // A crash on any thread ends the run at the next slice, with the crash's
                    // message and cause.
                    throw new AssertionError(crash.getMessage(), crash.getCause());
                }
                if (!done) {
                    try {
                        // The 10 ms sleep between slices gives the app's other threads real time
                        // to work.
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        // The interrupt flag is set again and the run ends early.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            }
        }

        // ---- windows and their contents ----

        /** The windows that show: the top activity's and those opened over it, bottom first. */
        private List<Win> windows() {
            List<Win> shown = new ArrayList<>();
            Entry top = top();
            if (top == null) {
                return shown;
            }
            // Only the top activity's windows are listed. An activity lower in the stack is
            // covered, so its windows are left out.
            View decor = top.activity.getWindow().peekDecorView();
            List<View> roots = new ArrayList<>(WindowManagerGlobal.getInstance().getWindowViews());
            if (decor != null) {
                // the activity's own window is the lowest of its windows, as on a device (a dialog that the app opens
                // before the activity first shows is added before it)
                roots.remove(decor);
                roots.add(0, decor);
            }
            // A window counts as the app's when its token is the decor's token, or the window
            // token of a window already accepted. Because the list grows as windows are accepted,
            // a popup anchored in a dialog counts too.
            List<IBinder> tokens = new ArrayList<>();
            if (decor != null && decor.getLayoutParams() instanceof WindowManager.LayoutParams) {
                tokens.add(((WindowManager.LayoutParams) decor.getLayoutParams()).token);
            }
            for (View root : roots) {
                // Hidden windows, and windows with no size yet, are skipped.
                if (root.getVisibility() != View.VISIBLE || root.getWidth() == 0 || root.getHeight() == 0) {
                    continue;
                }
                WindowManager.LayoutParams params = root.getLayoutParams() instanceof WindowManager.LayoutParams
                        ? (WindowManager.LayoutParams) root.getLayoutParams() : null;
                boolean ours = root == decor
                        || (params != null && params.token != null && tokens.contains(params.token));
                if (!ours) {
                    continue;
                }
                if (root.getWindowToken() != null) {
                    tokens.add(root.getWindowToken());
                }
                Win w = new Win();
                w.root = root;
                w.params = params;
                int[] at = new int[2];
                root.getLocationOnScreen(at);
                if (root != decor && params != null && at[0] == 0 && at[1] == 0) {
                    // Robolectric lays out no window frames: place the window as its gravity and offsets ask
                    DisplayMetrics dm = app.getResources().getDisplayMetrics();
                    Rect frame = new Rect();
                    int gravity = params.gravity == 0 ? Gravity.TOP | Gravity.START : params.gravity;
                    // On the default screen (720×1520 px at xhdpi), a centered 600×400 px dialog
                    // lands at left (720−600)/2 = 60 and top (1520−400)/2 = 560.
                    Gravity.apply(gravity, root.getWidth(), root.getHeight(),
                            new Rect(0, 0, dm.widthPixels, dm.heightPixels), params.x, params.y, frame,
                            root.getLayoutDirection());
                    at[0] = frame.left;
                    at[1] = frame.top;
                }
                w.x = at[0];
                w.y = at[1];
                // Only the decor window has an owner. back() uses that to tell the activity's
                // window from a dialog or popup.
                w.owner = root == decor ? top : null;
                shown.add(w);
            }
            return shown;
        }

        private List<Item> items(List<Win> windows) {
            List<Item> items = new ArrayList<>();
            for (int i = 0; i < windows.size(); i++) {
                collect(windows.get(i), i, windows.get(i).root, items);
            }
            // controls that show no text are named by their role and number, top to bottom, in each window
            List<Item> unnamed = new ArrayList<>();
            for (Item item : items) {
                if (item.unnamed) {
                    unnamed.add(item);
                }
            }
            // Unnamed controls are numbered per window and role, in reading order. For example,
            // two icon buttons in the activity's window become "button 1" and "button 2".
            unnamed.sort(Comparator.comparingInt((Item i) -> i.window).thenComparing(ORDER));
            Map<String, Integer> numbers = new HashMap<>();
            for (Item item : unnamed) {
                String key = item.window + " " + item.desc;
                numbers.merge(key, 1, Integer::sum);
                item.desc += " " + numbers.get(key);
            }
            return items;
        }

        private void collect(Win win, int window, View view, List<Item> items) {
            // An invisible or gone view ends the walk for its whole subtree.
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            Rect r = new Rect();
            // A Compose host adds its semantics nodes, clipped to the part of the host that shows,
            // in window coordinates.
            if (view instanceof ViewRootForTest && view.getGlobalVisibleRect(r)) {
                SemanticsNode root = ((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode();
                collect(win, window, new Rect(r), root, items);
            }
            if (view instanceof TextView || view.getContentDescription() != null) {
                if (view.getGlobalVisibleRect(r) && !r.isEmpty()) {
                    Item item = new Item();
                    item.window = window;
                    r.offset(win.x, win.y);
                    item.bounds = r;
                    item.view = view;
                    if (view instanceof TextView) {
                        TextView tv = (TextView) view;
                        CharSequence text = tv.getText();
                        item.text = text == null || text.length() == 0 ? null : text.toString();
                        // Text shown through a password transformation is masked with bullets of
                        // the same length, so secrets do not reach the text files.
                        if (item.text != null && tv.getTransformationMethod() instanceof PasswordTransformationMethod) {
                            item.text = "\u2022".repeat(item.text.length());
                        }
                        item.hint = tv.getHint() == null ? null : tv.getHint().toString();
                        item.editable = view instanceof EditText && view.isEnabled();
                        item.focused = view.isFocused();
                    }
                    item.desc = view.getContentDescription() == null ? null : view.getContentDescription().toString();
                    // A view becomes an item only when there is something to match or show: text,
                    // a hint, a description, or an editable field.
                    if (item.text != null || item.hint != null || item.desc != null || item.editable) {
                        items.add(item);
                    }
                }
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    collect(win, window, group.getChildAt(i), items);
                }
            }
        }

        /** Compose nodes, seen through the part of their view that shows (clip, in window pixels). */
        private void collect(Win win, int window, Rect clip, SemanticsNode node, List<Item> items) {
            Rect shown = visible(node, clip);
            if (shown == null) {
                return;
            }
            SemanticsConfiguration config = node.getConfig();
            List<AnnotatedString> text = get(node, SemanticsProperties.INSTANCE.getText());
            AnnotatedString editable = get(node, SemanticsProperties.INSTANCE.getEditableText());
            List<String> desc = get(node, SemanticsProperties.INSTANCE.getContentDescription());
            // A description that joins to blank text is treated as absent, so it neither names the
            // node nor stops the node from counting as unnamed.
            if (desc != null && String.join("", desc).isBlank()) {
                // an icon's empty description (an icon-only button's empty label) names nothing
                desc = null;
            }
            boolean field = config.contains(SemanticsActions.INSTANCE.getSetText())
                    && !config.contains(SemanticsProperties.INSTANCE.getDisabled());
            AccessibilityAction<Function0<Boolean>> click = get(node, SemanticsActions.INSTANCE.getOnClick());
            // A clickable node with no text anywhere in its subtree gets its own item, named by
            // its role, or "control" when it has no role.
            if (click != null && click.getAction() != null && !field && !named(node)) {
                // a control that shows no text (an icon-only button) is named by its role
                Item item = new Item();
                item.window = window;
                // The bounds are copied before shown is offset below. With a shared Rect, the
                // second item would be shifted twice.
                item.bounds = new Rect(shown);
                item.bounds.offset(win.x, win.y);
                item.node = node;
                Role role = get(node, SemanticsProperties.INSTANCE.getRole());
                item.desc = role == null ? "control" : role.toString().toLowerCase(Locale.ROOT);
                item.unnamed = true;
                items.add(item);
            }
            if ((text != null && !text.isEmpty()) || editable != null || (desc != null && !desc.isEmpty()) || field) {
                Item item = new Item();
                item.window = window;
                shown.offset(win.x, win.y);
                item.bounds = shown;
                item.node = node;
                StringBuilder s = new StringBuilder();
                if (text != null) {
                    for (AnnotatedString a : text) {
                        s.append(s.length() > 0 ? " " : "").append(a.getText());
                    }
                }
                if (editable != null) {
                    String value = editable.getText();
                    if (config.contains(SemanticsProperties.INSTANCE.getPassword())) {
                        value = "\u2022".repeat(value.length());
                    }
                    // For a field, the node's text list is its label or placeholder and becomes
                    // the hint. The editable value becomes the text, and an empty value gives
                    // null.
                    item.hint = s.length() > 0 ? s.toString() : null;
                    item.text = value.isEmpty() ? null : value;
                } else {
                    item.text = s.length() > 0 ? s.toString() : null;
                }
                item.desc = desc == null || desc.isEmpty() ? null : String.join(" ", desc);
                item.editable = field;
                item.focused = Boolean.TRUE.equals(get(node, SemanticsProperties.INSTANCE.getFocused()));
                items.add(item);
            }
            for (SemanticsNode child : node.getChildren()) {
                // Children are clipped by the host's visible area, not by the parent node's
                // bounds.
                collect(win, window, clip, child, items);
            }
        }

        /** Whether a node or one within it shows a text or a description. */
        private static boolean named(SemanticsNode node) {
            List<AnnotatedString> text = get(node, SemanticsProperties.INSTANCE.getText());
            List<String> desc = get(node, SemanticsProperties.INSTANCE.getContentDescription());
            // A node is named when it or any node below it has text, editable text, or a non-blank
            // description.
            if ((text != null && !text.isEmpty()) || get(node, SemanticsProperties.INSTANCE.getEditableText()) != null
                    || (desc != null && !String.join("", desc).isBlank())) {
                return true;
            }
            for (SemanticsNode child : node.getChildren()) {
                if (named(child)) {
                    return true;
                }
            }
            return false;
        }

        /** The part of a node that shows in its window, or null. */
        private static Rect visible(SemanticsNode node, Rect clip) {
            androidx.compose.ui.geometry.Rect b = node.getBoundsInWindow();
            // The float bounds are rounded to whole pixels. Rect.intersect trims r to the clip in
            // place, and no overlap gives null.
            Rect r = new Rect(Math.round(b.getLeft()), Math.round(b.getTop()), Math.round(b.getRight()), Math.round(b.getBottom()));
            return r.isEmpty() || !r.intersect(clip) ? null : r;
        }

        private static <T> T get(SemanticsNode node, androidx.compose.ui.semantics.SemanticsPropertyKey<T> key) {
            // Absent properties come back as null, which every caller checks.
            return SemanticsConfigurationKt.getOrNull(node.getConfig(), key);
        }

        /** The item that shows text: exact, then in any case, then a part; the top window that can be touched first. */
        private Item find(List<Item> items, List<Win> windows, String text) {
            int lowest = touchable(windows);
            // The outer loop runs over match levels, so an exact match in a lower window beats a
            // partial match in the top window.
            for (int level = 0; level < 3; level++) {
                for (int w = windows.size() - 1; w >= lowest; w--) {
                    WindowManager.LayoutParams p = windows.get(w).params;
                    // Windows that take no touches are skipped, even when they show the text.
                    if (p != null && (p.flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0) {
                        continue;
                    }
                    List<Item> here = new ArrayList<>();
                    for (Item item : items) {
                        if (item.window == w
                                && (matches(item.text, text, level) || matches(item.hint, text, level)
                                        || matches(item.desc, text, item.unnamed ? 0 : level))) {
                            here.add(item);
                        }
                    }
                    if (!here.isEmpty()) {
                        // Within the window, the first match in reading order that takes clicks
                        // wins. If none does, the first match is used.
                        here.sort(ORDER);
                        for (Item item : here) {
                            if (clickable(item)) {
                                return item;
                            }
                        }
                        return here.get(0);
                    }
                }
            }
            return null;
        }

        /** Compose places a scrolled page's content only in a layout pass, which a JVM run has only when something draws. */
        private static void layOut(View view) {
            if (view instanceof androidx.compose.ui.node.Owner) {
                ((androidx.compose.ui.node.Owner) view).measureAndLayout(false);
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    layOut(group.getChildAt(i));
                }
            }
        }

        /** Whether a tap on the item reaches something that takes clicks (a view or a Compose node up its parents). */
        private static boolean clickable(Item item) {
            if (item.view != null) {
                // A view is clickable when it, or any view above it, takes clicks. A Compose node
                // is clickable when it, or any node above it, has an OnClick action.
                for (View v = item.view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                    if (v.isClickable()) {
                        return true;
                    }
                }
                return false;
            }
            for (SemanticsNode node = item.node; node != null; node = node.getParent()) {
                AccessibilityAction<Function0<Boolean>> click = get(node, SemanticsActions.INSTANCE.getOnClick());
                if (click != null && click.getAction() != null) {
                    return true;
                }
            }
            return false;
        }

        /** The lowest window that a touch can reach: a window takes all touches unless it lets those outside it through. */
        private static int touchable(List<Win> windows) {
            // The search goes from the top window down. The first window that is touch-modal
            // (neither NOT_TOUCH_MODAL nor NOT_FOCUSABLE) is the lowest that touches reach. For
            // example, a plain dialog above the activity gives 1, while a NOT_FOCUSABLE popup
            // gives 0.
            for (int i = windows.size() - 1; i >= 0; i--) {
                WindowManager.LayoutParams p = windows.get(i).params;
                if (p == null || (p.flags & (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                        | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)) == 0) {
                    return i;
                }
            }
            return 0;
        }

        /**
         * The control in the row of a text that takes no click (a switch, a checkbox, an icon beside its label): of the
         * views that take clicks and Compose nodes with a click action in the text's window, level with the text, the
         * nearest ({thing, bounds on the screen}); null when there is none.
         */
        private Object[] beside(List<Win> windows, Item item) {
            Win win = windows.get(item.window);
            List<Object[]> found = new ArrayList<>();
            controls(win, win.root, found);
            Object[] best = null;
            long bestGap = Long.MAX_VALUE;
            for (Object[] f : found) {
                Rect r = (Rect) f[1];
                // The control and the text are level when either one's vertical center lies within
                // the other's height.
                boolean level = (r.centerY() >= item.bounds.top && r.centerY() <= item.bounds.bottom)
                        || (item.bounds.centerY() >= r.top && item.bounds.centerY() <= r.bottom);
                // the gap between them across, then the smaller control
                long gap = (long) Math.max(0, Math.max(r.left - item.bounds.right, item.bounds.left - r.right)) << 32
                        | (long) r.width() * r.height();
                // The horizontal gap sits in the high 32 bits and the area in the low bits, so the
                // nearest control wins and ties go to the smaller one. For example, an icon 8 px
                // away beats a switch 24 px away, whatever their sizes.
                if (level && gap < bestGap) {
                    best = f;
                    bestGap = gap;
                }
            }
            return best;
        }

        /** Views that take clicks and Compose nodes with a click action: {thing, bounds on the screen}. */
        private void controls(Win win, View view, List<Object[]> found) {
            if (!view.isShown()) {
                return;
            }
            Rect r = new Rect();
            // A Compose host adds its clickable nodes but not itself. The window's root view is
            // never counted as a control.
            if (view instanceof ViewRootForTest) {
                if (view.getGlobalVisibleRect(r)) {
                    controls(win, ((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), new Rect(r), found);
                }
            } else if (view.isClickable() && view != win.root && view.getGlobalVisibleRect(r) && !r.isEmpty()) {
                r.offset(win.x, win.y);
                found.add(new Object[] {view, r});
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    controls(win, group.getChildAt(i), found);
                }
            }
        }

        private void controls(Win win, SemanticsNode node, Rect clip, List<Object[]> found) {
            Rect shown = visible(node, clip);
            if (shown == null) {
                return;
            }
            AccessibilityAction<Function0<Boolean>> click = get(node, SemanticsActions.INSTANCE.getOnClick());
            // A node counts only when its OnClick action has a callback. Its bounds are moved to
            // screen pixels.
            if (click != null && click.getAction() != null) {
                shown.offset(win.x, win.y);
                found.add(new Object[] {node, shown});
            }
            for (SemanticsNode child : node.getChildren()) {
                controls(win, child, clip, found);
            }
        }

        /**
         * Scrolls a list or page that can go further down (direction 1) or up (-1) by most of its height: in the top
         * window that has one, the smallest that shows (a list within a page goes first, as a reader finishes the list
         * before the page); across: a row that can go further right (1) or left (-1), by most of its width.
         */
        private boolean scroll(List<Win> windows, int direction, boolean across) {
            // The search goes from the top window down to the lowest reachable one. The first
            // window with a suitable scrollable wins.
            for (int w = windows.size() - 1; w >= touchable(windows); w--) {
                List<Object[]> found = new ArrayList<>();
                scrollables(windows.get(w).root, direction, across, found);
                DisplayMetrics dm = app.getResources().getDisplayMetrics();
                // Candidates must show at least a tenth of the screen along the scroll axis, which
                // leaves out small inner scrollers. Among the rest, the one with the smallest
                // visible area wins.
                int least = (across ? dm.widthPixels : dm.heightPixels) / 10;
                Object[] best = null;
                for (Object[] f : found) {
                    if ((int) f[2] >= least && (best == null || (int) f[1] < (int) best[1])) {
                        best = f;
                    }
                }
                if (best == null) {
                    continue;
                }
                // The scroll moves 70% of the visible extent. For example, a list showing 1200 px
                // scrolls by 840 px, so some content stays in view.
                int dy = direction * (int) best[2] * 7 / 10;
                if (best[0] instanceof View) {
                    View v = (View) best[0];
                    if (across) {
                        v.scrollBy(dy, 0);
                    } else if (v instanceof AbsListView) {
                        ((AbsListView) v).scrollListBy(dy);
                    } else {
                        v.scrollBy(0, dy);
                    }
                } else {
                    get((SemanticsNode) best[0], SemanticsActions.INSTANCE.getScrollBy()).getAction()
                            .invoke(across ? (float) dy : 0f, across ? 0f : (float) dy);
                }
                return true;
            }
            return false;
        }

        /** Views and Compose nodes that can scroll further that way: {thing, visible area, visible height (width across)}. */
        private void scrollables(View view, int direction, boolean across, List<Object[]> found) {
            if (!view.isShown()) {
                return;
            }
            Rect r = new Rect();
            if (view instanceof ViewRootForTest) {
                if (view.getGlobalVisibleRect(r)) {
                    scrollables(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), new Rect(r),
                            direction, across, found);
                }
            } else if ((across ? view.canScrollHorizontally(direction) : view.canScrollVertically(direction))
                    && view.getGlobalVisibleRect(r) && !r.isEmpty()) {
                // {thing, visible area, extent along the axis}. scroll() compares the area and
                // checks the extent.
                found.add(new Object[] {view, r.width() * r.height(), across ? r.width() : r.height()});
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    scrollables(group.getChildAt(i), direction, across, found);
                }
            }
        }

        private void scrollables(SemanticsNode node, Rect clip, int direction, boolean across, List<Object[]> found) {
            Rect shown = visible(node, clip);
            AccessibilityAction<Function2<Float, Float, Boolean>> scroll = get(node, SemanticsActions.INSTANCE.getScrollBy());
            ScrollAxisRange range = get(node, across ? SemanticsProperties.INSTANCE.getHorizontalScrollAxisRange()
                    : SemanticsProperties.INSTANCE.getVerticalScrollAxisRange());
            // A node qualifies when it has a ScrollBy action and a range for the axis, and shows
            // on the screen. Downward or rightward needs a value below the maximum, and the other
            // way needs a value above 0.
            if (scroll != null && scroll.getAction() != null && range != null && shown != null
                    && (direction > 0 ? range.getValue().invoke() < range.getMaxValue().invoke() : range.getValue().invoke() > 0)) {
                found.add(new Object[] {node, shown.width() * shown.height(), across ? shown.width() : shown.height()});
            }
            for (SemanticsNode child : node.getChildren()) {
                scrollables(child, clip, direction, across, found);
            }
        }

        private static boolean matches(String shown, String text, int level) {
            if (shown == null) {
                return false;
            }
            // Only the shown text is trimmed. The step's text is compared as written, since
            // readSteps has already trimmed it.
            String s = shown.trim();
            switch (level) {
                case 0:
                    return s.equals(text);
                case 1:
                    return s.equalsIgnoreCase(text);
                default:
                    return s.toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT));
            }
        }

        // Reading order: top edge first, then left edge.
        private static final Comparator<Item> ORDER = (a, b) -> a.bounds.top != b.bounds.top
                ? Integer.compare(a.bounds.top, b.bounds.top) : Integer.compare(a.bounds.left, b.bounds.left);

        private void touch(Win win, Rect bounds) {
            // Screen bounds are converted back to window coordinates, because the event is
            // dispatched to the window's root.
            float x = bounds.exactCenterX() - win.x;
            float y = bounds.exactCenterY() - win.y;
            long down = SystemClock.uptimeMillis();
            MotionEvent press = MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0);
            press.setSource(InputDevice.SOURCE_TOUCHSCREEN);
            win.root.dispatchTouchEvent(press);
            press.recycle();
            // The 50 ms run between press and release lets the app see a short tap. The release
            // keeps the press's down time, as one gesture.
            run(50);
            MotionEvent release = MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0);
            release.setSource(InputDevice.SOURCE_TOUCHSCREEN);
            win.root.dispatchTouchEvent(release);
            release.recycle();
        }

        private static String describe(View view) {
            String id = "";
            if (view.getId() != View.NO_ID) {
                try {
                    // An id with no resource entry falls back to hex, so describing a view never
                    // fails.
                    id = "#" + view.getResources().getResourceEntryName(view.getId());
                } catch (RuntimeException e) {
                    id = "#0x" + Integer.toHexString(view.getId());
                }
            }
            String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
            return view.getClass().getSimpleName() + id + text;
        }

        // ---- what each step leaves ----

        private static String line(Item item) {
            String s;
            if (item.editable) {
                // A field shows as "[field: hint] value". Otherwise the text, then "[hint] …",
                // then "[description]" is used. Continuation lines of multi-line text are indented
                // by four spaces.
                s = "[field" + (item.hint != null ? ": " + item.hint : "") + "] " + (item.text != null ? item.text : "");
            } else if (item.text != null) {
                s = item.text;
            } else if (item.hint != null) {
                s = "[hint] " + item.hint;
            } else {
                s = "[" + item.desc + "]";
            }
            if (item.focused) {
                s += "  (focused)";
            }
            return s.trim().replace("\n", "\n    ");
        }

        private void snapshot(int n, String name, String done) throws IOException {
            String base = String.format(Locale.ROOT, "%02d-%s", n, name);
            // When the application never started, only the error text is written, and no PNG.
            if (app == null) {
                // the application itself didn't start: only what went wrong
                Files.write(new File(out, base + ".txt").toPath(), ("# " + done.replace("\n", "\n# ") + "\n")
                        .getBytes(StandardCharsets.UTF_8));
                return;
            }
            List<Win> windows = windows();
            DisplayMetrics dm = app.getResources().getDisplayMetrics();
            Bitmap screen = Bitmap.createBitmap(dm.widthPixels, dm.heightPixels, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(screen);
            canvas.drawColor(Color.WHITE);
            for (Win w : windows) {
                if (w.params != null && (w.params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                    // A window that dims behind it darkens everything drawn so far. For example, a
                    // dimAmount of 0.6 gives black at alpha 153.
                    canvas.drawColor(Color.argb(Math.round(w.params.dimAmount * 255), 0, 0, 0));
                }
                int save = canvas.save();
                canvas.translate(w.x, w.y);
                w.root.draw(canvas);
                canvas.restoreToCount(save);
            }
            // The browser is drawn last, as a sheet over every window.
            if (browser != null) {
                browser.draw(canvas, dm);
            }
            try (OutputStream png = new FileOutputStream(new File(out, base + ".png"))) {
                screen.compress(Bitmap.CompressFormat.PNG, 100, png);
            }
            StringBuilder text = new StringBuilder();
            Entry top = top();
            text.append("# activity: ").append(top == null ? "(none: the app has closed)" : top.activity.getClass().getName()).append('\n');
            if (done != null) {
                text.append("# ").append(done.replace("\n", "\n# ")).append('\n');
            }
            noteNotifications();
            for (String note : notes) {
                text.append("# ").append(note).append('\n');
            }
            // Notes are cleared after writing, so each note appears in exactly one step's file.
            notes.clear();
            CharSequence toast = ShadowToast.getTextOfLatestToast();
            // A toast is written only when its text differs from the last one reported.
            if (toast != null && !toast.toString().equals(lastToast)) {
                lastToast = toast.toString();
                text.append("# [toast] ").append(toast).append('\n');
            }
            List<Item> items = items(windows);
            if (browser != null) {
                text.append("--- browser: ").append(browser.url).append(" ---\n");
                for (String line : browser.lines()) {
                    text.append(line).append('\n');
                }
            }
            // While the browser shows, its lines stand in for the whole screen and the app's
            // windows are not listed.
            for (int w = 0; browser == null && w < windows.size(); w++) {
                if (w > 0) {
                    text.append("--- window ").append(w + 1).append(" (dialog or popup) ---\n");
                }
                List<Item> here = new ArrayList<>();
                for (Item item : items) {
                    if (item.window == w) {
                        here.add(item);
                    }
                }
                here.sort(ORDER);
                for (Item item : here) {
                    text.append(line(item)).append('\n');
                }
                List<android.webkit.WebView> webs = new ArrayList<>();
                webViews(windows.get(w).root, webs);
                for (android.webkit.WebView web : webs) {
                    Browser page = pages.get(web);
                    if (page != null) {
                        text.append("--- web view: ").append(page.url).append(" ---\n");
                        for (String line : page.lines()) {
                            text.append(line).append('\n');
                        }
                    }
                }
            }
            Files.write(new File(out, base + ".txt").toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        }

        private void writeLog() throws IOException {
            StringBuilder log = new StringBuilder();
            // The array is indexed by Android's log priorities, 2 (verbose) to 7 (assert).
            // Anything else shows as "?".
            String[] levels = {"", "", "V", "D", "I", "W", "E", "A"};
            for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
                log.append(item.timeString == null ? "" : item.timeString + " ")
                        .append(item.type >= 0 && item.type < levels.length ? levels[item.type] : "?")
                        .append('/').append(item.tag).append(": ").append(item.msg).append('\n');
                if (item.throwable != null) {
                    StringWriter trace = new StringWriter();
                    item.throwable.printStackTrace(new PrintWriter(trace));
                    log.append(trace);
                }
            }
            Files.write(new File(out, "log.txt").toPath(), log.toString().getBytes(StandardCharsets.UTF_8));
        }
    }
}
