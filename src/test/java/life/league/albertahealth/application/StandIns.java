package life.league.albertahealth.application;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.auth0.android.provider.AuthenticationActivity;
import com.auth0.android.provider.RedirectActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import life.league.albertahealth.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * For tests that need the servers: the stand-ins of stubs/ (stubs/run), once a JVM, on two free ports with their state
 * in a temporary folder, stopped at the JVM's exit; and the app's own sign-in of a user through the Auth0 stand-in.
 */
public final class StandIns {

    private static File state;

    private StandIns() {
    }

    /**
     * Starts the stand-ins (once a JVM) and points the app at them: the servers' settings and the settings files that
     * stubs/run writes, in the app's data folder. Call it before the application starts.
     */
    public static synchronized void start() throws Exception {
        if (state == null) {
            File root = new File(System.getProperty("user.dir")).getAbsoluteFile();
            while (!new File(root, "stubs/run").isFile()) {
                root = root.getParentFile();
            }
            File dir = Files.createTempDirectory("standins").toFile();
            int league = freePort();
            int auth0 = freePort();
            File pids = new File(dir, ".pids");
            ProcessBuilder run = new ProcessBuilder(new File(root, "stubs/run").getPath(), pids.getPath())
                    .redirectErrorStream(true).redirectOutput(new File(dir, "run.log"));
            run.environment().put("STANDIN_STATE_DIR", dir.getPath());
            run.environment().put("LEAGUE_PORT", String.valueOf(league));
            run.environment().put("AUTH0_PORT", String.valueOf(auth0));
            if (run.start().waitFor() != 0) {
                throw new IOException("stubs/run failed: " + Files.readString(new File(dir, "run.log").toPath()));
            }
            File stop = new File(root, "stubs/stop");
            Runtime.getRuntime().addShutdownHook(new Thread(() -> {
                try {
                    new ProcessBuilder(stop.getPath(), pids.getPath()).start().waitFor();
                    new ProcessBuilder("rm", "-rf", dir.getPath()).start().waitFor();
                } catch (IOException | InterruptedException e) {
                    e.printStackTrace();
                }
            }));
            System.setProperty("albertahealth.dfd", "http://127.0.0.1:" + league);
            // the Auth0 stand-in's certificate, for the app's HTTPS and the sign-in page
            System.setProperty("javax.net.ssl.trustStore", new File(dir, "truststore.p12").getPath());
            System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
            state = dir;
        }
        // the app's settings files, in the data folder (Robolectric names it after the package) of this test's app
        Properties config = new Properties();
        try (InputStream in = StandIns.class.getClassLoader().getResourceAsStream("com/android/tools/test_config.properties")) {
            config.load(in);
        }
        File prefs = RuntimeEnvironment.getTempDirectory()
                .createIfNotExists(config.getProperty("android_custom_package") + "-dataDir").resolve("shared_prefs").toFile();
        prefs.mkdirs();
        for (File f : state.listFiles((d, name) -> name.endsWith(".xml"))) {
            Files.copy(f.toPath(), new File(prefs, f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /**
     * Settings of the SDK configuration that the League stand-in serves over those of its data file (an app update it
     * asks for): sdk-config.json in its state folder. Call it after start().
     */
    public static void sdkConfig(String json) throws IOException {
        Files.writeString(new File(state, "sdk-config.json").toPath(), json);
    }

    /** The League stand-in's log of each request it answers or refuses: league.log in its state folder. */
    public static Path leagueLog() {
        return new File(state, "league.log").toPath();
    }

    private static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    /**
     * Signs a user in (a new one for a new e-mail) from the login screen, as a user does: the sign-in button, the Auth0
     * stand-in's page in the browser, its redirect back to the app; then, as the README's example, a new user accepts
     * the privacy policy and sets up the account, and both skip the permission screens. Returns on the home screen.
     */
    public static void signIn(FragmentActivity activity, String email) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // a phone has a browser (Auth0 looks for one), with no Custom Tabs service
        ComponentName browser = new ComponentName("standin.browser", "standin.browser.BrowserActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addCategory(Intent.CATEGORY_BROWSABLE);
        web.addDataScheme("http");
        web.addDataScheme("https");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, web);
        shadowOf(app).declareActionUnbindable("android.support.customtabs.action.CustomTabsService");

        RunningApp.tap(app.getString(R.string.albertahealth_login_sign_in_button));
        Intent login = shadowOf(app).getNextStartedActivity();
        while (!login.getComponent().getClassName().equals(AuthenticationActivity.class.getName())) {
            login = shadowOf(app).getNextStartedActivity();
        }
        ActivityController<AuthenticationActivity> auth = Robolectric.buildActivity(AuthenticationActivity.class, login).setup();
        Uri authorize = login.getParcelableExtra(AuthenticationActivity.EXTRA_AUTHORIZE_URI);
        RunningApp.runUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        shadowOf(app).getNextStartedActivity();
        auth.pause().stop();

        // the sign-in page: its form, sent with the e-mail
        HttpURLConnection page = (HttpURLConnection) new URL(authorize.toString()).openConnection();
        Matcher id = Pattern.compile("name='request_id' value='([^']*)'")
                .matcher(new String(page.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        if (!id.find()) {
            throw new AssertionError("the sign-in page has no form");
        }
        HttpURLConnection form = (HttpURLConnection) new URL(authorize.buildUpon().clearQuery().build().toString()).openConnection();
        form.setInstanceFollowRedirects(false);
        form.setRequestMethod("POST");
        form.setDoOutput(true);
        try (OutputStream out = form.getOutputStream()) {
            out.write(("request_id=" + URLEncoder.encode(id.group(1), StandardCharsets.UTF_8) + "&email="
                    + URLEncoder.encode(email, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8));
        }
        if (form.getResponseCode() != 302) {
            throw new AssertionError("the sign-in page answered " + form.getResponseCode());
        }

        // the redirect to the app's scheme: Auth0's redirect activity hands it to the sign-in activity
        Robolectric.buildActivity(RedirectActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(form.getHeaderField("Location"))))
                .create();
        auth.restart().newIntent(shadowOf(app).getNextStartedActivity()).resume();
        RunningApp.runUntil(() -> RunningApp.appNav(activity).getCurrentDestination().getId() != R.id.loginFragment);
        // a new user accepts the privacy policy and sets up the account, skips the two permission screens and goes on from All Set
        List<String> steps = List.of("Health privacy policy confirmation", "Continue", "Onboarding not now", "All set primary");
        for (int i = 0; i < 6 && RunningApp.mainNavHost(activity) == null; i++) {
            RunningApp.runUntil(() -> RunningApp.mainNavHost(activity) != null
                    || steps.stream().anyMatch(RunningApp.shownTexts()::contains));
            for (String step : steps) {
                if (RunningApp.mainNavHost(activity) == null && RunningApp.shownTexts().contains(step)) {
                    RunningApp.tap(step);
                    break;
                }
            }
        }
        RunningApp.runUntil(() -> RunningApp.mainNavHost(activity) != null);
    }
}
