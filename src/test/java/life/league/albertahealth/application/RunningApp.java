package life.league.albertahealth.application;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.compose.ui.node.Owner;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.startup.InitializationProvider;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.jvm.functions.Function2;

import life.league.albertahealth.R;
import life.league.albertahealth.application.DaggerAlbertaHealthApplication_HiltComponents_SingletonC.SingletonCImpl;
import life.league.albertahealth.features.AlbertaHealthActivity;
import life.league.albertahealth.features.onboarding.OnboardingRepository;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import standin.keystore.AndroidKeyStoreStandin;

/**
 * For tests (with {@code @LazyApplication(ON)}): the manifest's application, its Dagger component and the launcher
 * activity, started as a user starts them.
 */
public final class RunningApp {

    static {
        // the app starts with the environment setting that names its servers: the stand-ins'
        try {
            StandIns.start();
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private RunningApp() {
    }

    /** The application's singleton component; the application starts on first use. */
    public static SingletonCImpl component() {
        // a JVM has no Android Keystore: the app's encrypted settings need one before the application starts
        AndroidKeyStoreStandin.install();
        // frames come as the clock moves, one each 16 ms, as on a phone (a loading spinner draws no more often)
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        Application app = RuntimeEnvironment.getApplication();
        if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState() == Lifecycle.State.INITIALIZED) {
            // Robolectric creates no content provider of the manifest: the androidx.startup one starts the process
            // lifecycle (that the privacy lock, idle timeout and push permission listener observe), as on a phone
            ProviderInfo startup = app.getPackageManager().resolveContentProvider(app.getPackageName() + ".androidx-startup", 0);
            Robolectric.buildContentProvider(InitializationProvider.class).create(startup);
        }
        return (SingletonCImpl) ((AlbertaHealthApplication) app).generatedComponent();
    }

    /** The onboarding repository that the whole application shares. */
    public static OnboardingRepository onboarding() {
        return component().onboardingRepositoryImplProvider.get();
    }

    /** Whether the user has seen the feature highlights (the first screens of a new user). */
    public static void setHighlightsSeen(boolean seen) {
        component().provideFeatureHighlightServicesProvider.get().getFeatureHighlightStatusRepository()
                .setHighlightsShown$myhealthrecords(seen);
    }

    /** The signed-in user joins the program Move more and marks its 10-minute walk done (10 points). */
    public static void doTheWalkOfMoveMore(NavController main) throws InterruptedException {
        main.navigate(Uri.parse("https://localhost/member/health-programs/prog-move-more"));
        tap("Add to journey");
        runUntil(() -> shownTexts().contains("Ok"));
        main.navigate(Uri.parse("https://localhost/member/health-journey"));
        tap("Take a 10 minute walk");
        tap("I did it");
    }

    /**
     * Runs the main looper in 100 ms slices until done: 30 s of clock quickly, then up to 90 s more at the pace of real
     * time (with no server here, each socket request of the app fails only when its 60 s real-time timer fires).
     */
    public static void runUntil(BooleanSupplier done) throws InterruptedException {
        run(1200, done);
    }

    /** Runs the main looper for this much clock, the app's IO threads running meanwhile. */
    public static void runFor(Duration clock) throws InterruptedException {
        run(clock.toMillis() / 100, () -> false);
    }

    private static void run(long slices, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < slices && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // the app's IO threads run meanwhile
            Thread.sleep(i < 300 ? 20 : 100);
        }
    }

    /**
     * Launches the launcher activity and waits until it shows its start destination; a user who has seen the feature
     * highlights starts at the login screen.
     */
    public static ActivityController<AlbertaHealthActivity> launch(boolean highlightsSeen) throws InterruptedException {
        setHighlightsSeen(highlightsSeen);
        ActivityController<AlbertaHealthActivity> controller = Robolectric.buildActivity(AlbertaHealthActivity.class).setup();
        runUntil(() -> appNav(controller.get()).getCurrentDestination() != null);
        return controller;
    }

    public static NavController appNav(FragmentActivity activity) {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.app_nav_host_fragment))
                .getNavController();
    }

    /**
     * Opens the signed-in part as the login screen hands over to it (its action to the main nav host, with the link
     * that the app was opened with, or null), and returns the main graph's controller once it shows.
     */
    public static NavController openMain(FragmentActivity activity, String deeplink) throws InterruptedException {
        Bundle args = new Bundle();
        args.putString("deeplink", deeplink);
        appNav(activity).navigate(R.id.action_to_mainNavHostFragment, args);
        runUntil(() -> mainNavHost(activity) != null);
        return mainNavHost(activity).getNavController();
    }

    /** The main graph's nav host, once the signed-in part shows. */
    public static NavHostFragment mainNavHost(FragmentActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.app_nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        return host == null || host.getView() == null ? null
                : (NavHostFragment) host.getChildFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
    }

    /** The texts and content descriptions of a Compose node. */
    private static void collect(SemanticsConfiguration config, List<String> texts) {
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(config, SemanticsProperties.INSTANCE.getText());
        if (text != null) {
            for (AnnotatedString line : text) {
                texts.add(line.getText());
            }
        }
        List<String> descriptions = SemanticsConfigurationKt.getOrNull(config, SemanticsProperties.INSTANCE.getContentDescription());
        if (descriptions != null) {
            texts.addAll(descriptions);
        }
    }

    /** The texts and content descriptions that the shown windows hold, views' and Compose nodes', in order. */
    public static List<String> shownTexts() {
        List<String> texts = new ArrayList<>();
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            layOut(root);
            collect(root, texts);
        }
        return texts;
    }

    /**
     * A layout pass of the window's Compose views: Compose places a list's or a pager's new items only in one, which a
     * JVM run has only when something draws (as the start's screenshots do).
     */
    private static void layOut(View view) {
        if (view instanceof Owner) {
            ((Owner) view).measureAndLayout(false);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                layOut(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Taps the Compose node with this text or content description once it shows, as a user's tap on it does. */
    public static void tap(String text) throws InterruptedException {
        runUntil(() -> shownTexts().contains(text));
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            SemanticsNode clickable = root.getVisibility() == View.VISIBLE ? control(root, text) : null;
            if (clickable != null) {
                if (clickable.getConfig().contains(SemanticsProperties.INSTANCE.getToggleableState())) {
                    // a switch takes a press, as a finger gives it (the app's switch rows pass on only pressed changes),
                    // on the screen: one further down a list is scrolled up to first, as a finger does
                    Object before = clickable.getConfig().get(SemanticsProperties.INSTANCE.getToggleableState());
                    reveal(root, clickable);
                    // where the switch is now: a new read after the scroll
                    SemanticsNode revealed = control(root, text);
                    press(root, (revealed != null ? revealed : clickable).getBoundsInWindow());
                    // a node keeps the configuration it was read with: the switch's state now is a new read's
                    SemanticsNode now = control(root, text);
                    if (now != null && before.equals(now.getConfig().get(SemanticsProperties.INSTANCE.getToggleableState()))) {
                        // a switch that the press didn't turn (one that turns only once its server answers) takes its click
                        now.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                    }
                } else if (clickable.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                    clickable.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                } else {
                    press(root, clickable.getBoundsInWindow());
                }
                runFor(Duration.ofSeconds(1));
                return;
            }
        }
        throw new AssertionError("no \"" + text + "\" on the screen: " + shownTexts());
    }

    /**
     * The node that takes a tap on this text in a window: the text's own, or the nearest around it (a row, or a switch in
     * it); the text's own when none around it takes clicks (a touch on it then reaches whatever takes it).
     */
    private static SemanticsNode control(View root, String text) {
        SemanticsNode node = find(root, text);
        if (node == null) {
            return null;
        }
        SemanticsNode shown = node;
        androidx.compose.ui.geometry.Rect bounds = node.getBoundsInRoot();
        float y = (bounds.getTop() + bounds.getBottom()) / 2;
        SemanticsNode clickable = clickable(node, y);
        while (clickable == null) {
            node = node.getParent();
            if (node == null) {
                return shown;
            }
            clickable = clickable(node, y);
        }
        return clickable;
    }

    /** Scrolls the list around this node until the node's middle shows in the window (its root view). */
    private static void reveal(View root, SemanticsNode node) throws InterruptedException {
        for (SemanticsNode list = node.getParent(); list != null; list = list.getParent()) {
            AccessibilityAction<Function2<Float, Float, Boolean>> scrollBy =
                    SemanticsConfigurationKt.getOrNull(list.getConfig(), SemanticsActions.INSTANCE.getScrollBy());
            if (scrollBy != null) {
                androidx.compose.ui.geometry.Rect shown = list.getBoundsInWindow();
                float top = Math.max(shown.getTop(), 0);
                float bottom = Math.min(shown.getBottom(), root.getHeight());
                androidx.compose.ui.geometry.Rect bounds = node.getBoundsInWindow();
                float middle = (bounds.getTop() + bounds.getBottom()) / 2;
                if (middle < top || middle > bottom) {
                    scrollBy.getAction().invoke(0f, middle - (top + bottom) / 2);
                    runFor(Duration.ofSeconds(1));
                }
                return;
            }
        }
    }

    /** A finger's tap on the middle of these bounds of a window (its root view). */
    private static void press(View view, androidx.compose.ui.geometry.Rect bounds) {
        float x = (bounds.getLeft() + bounds.getRight()) / 2;
        float y = (bounds.getTop() + bounds.getBottom()) / 2;
        long down = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
            event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
            view.dispatchTouchEvent(event);
            event.recycle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** A node of this tree that takes clicks and spans the height y (in the root). */
    private static SemanticsNode clickable(SemanticsNode node, float y) {
        androidx.compose.ui.geometry.Rect bounds = node.getBoundsInRoot();
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && bounds.getTop() <= y && y <= bounds.getBottom()) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = clickable(child, y);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static SemanticsNode find(View view, String text) {
        if (view instanceof ViewRootForTest) {
            SemanticsNode node = find(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), text);
            if (node != null) {
                return node;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SemanticsNode node = find(((ViewGroup) view).getChildAt(i), text);
                if (node != null) {
                    return node;
                }
            }
        }
        return null;
    }

    private static SemanticsNode find(SemanticsNode node, String text) {
        List<String> shown = new ArrayList<>();
        collect(node.getConfig(), shown);
        if (shown.contains(text)) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof ViewRootForTest) {
            collect(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static void collect(SemanticsNode node, List<String> texts) {
        collect(node.getConfig(), texts);
        for (SemanticsNode child : node.getChildren()) {
            collect(child, texts);
        }
    }

    /** Types into the text field on the screen (its whole text), as a user's keyboard does. */
    public static void type(String text) throws InterruptedException {
        runUntil(() -> field() != null);
        field().getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction()
                .invoke(new AnnotatedString(text, new ArrayList<>(), new ArrayList<>()));
        runFor(Duration.ofMillis(500));
    }

    /** The text field that shows. */
    private static SemanticsNode field() {
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            SemanticsNode node = field(root);
            if (node != null) {
                return node;
            }
        }
        return null;
    }

    private static SemanticsNode field(View view) {
        if (view instanceof ViewRootForTest) {
            SemanticsNode node = field(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode());
            if (node != null) {
                return node;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SemanticsNode node = field(((ViewGroup) view).getChildAt(i));
                if (node != null) {
                    return node;
                }
            }
        }
        return null;
    }

    private static SemanticsNode field(SemanticsNode node) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getEditableText())
                && node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = field(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
