/*
 * Shared base for the Robolectric tests. Before each test it resets the view model factory, starts
 * StandInServer on the port taken from Repo.HOST and sets up networking. Activities are opened
 * through launch, which records every controller so that closeActivities can tear them down.
 * waitFor is the one polling loop the other helpers build on: started peeks at and then takes the
 * next started intent, next launches it, and self and reopen wait for the member tab to fill in.
 */
package com.dalsavel.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.dalsavel.app.config.AppInitConfig;
import com.dalsavel.app.config.Repo;
import com.dalsavel.app.ui.main.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.reflect.Field;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** Runs the app against a fresh stand-in server; helpers to wait for answers and follow started activities. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTest {
    /**
     * URI.getPort returns -1 when Repo.HOST has no explicit port, and that -1 would then be what
     * StandInServer.start receives.
     */
    public static final int PORT = URI.create(Repo.HOST).getPort();
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // the view model factory keeps the first test's Application: each test has its own
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        // The first null is the receiver, which is ignored for a static field; the second clears
        // the cached factory, so the next lookup builds a new one.
        factory.set(null, null);
        StandInServer.start(PORT);
        AppInitConfig.initNetConfig(RuntimeEnvironment.getApplication());
    }

    @After
    public void closeActivities() {
        // Controllers are torn down in launch order, each through pause, stop and destroy, after
        // every test whether it passed or failed.
        for (ActivityController<?> controller : controllers) controller.pause().stop().destroy();
    }

    public static void waitFor(BooleanSupplier condition) {
        // A 10000 ms deadline with a 20 ms sleep allows roughly 500 polls. The main looper is
        // idled before each check, so work posted to the main thread runs before the condition is
        // read.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            // The condition is read before the deadline is checked, so a condition that turns true
            // on the last pass still succeeds; after that the test fails with "timed out".
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }

    public <A extends Activity> A launch(Class<A> cls, Intent intent) {
        // setup() takes the activity through create, start, resume and visible, so its views exist
        // when this returns.
        ActivityController<A> controller = Robolectric.buildActivity(cls, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    /** Waits until `from` starts an activity, and returns its intent. */
    public static Intent started(Activity from) {
        // peek leaves the intent queued while waiting, and getNextStartedActivity then removes it.
        // Each call therefore consumes one started intent, and a later call waits for the next
        // one.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /** Waits until `from` starts an activity, and launches it. */
    public Activity next(Activity from) {
        Intent intent = started(from);
        try {
            // The class comes from the intent's component, so an intent with no component fails at
            // getComponent() before anything is launched.
            return launch(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static String toast() {
        // Null until a toast has been shown; otherwise the text of the first TextView in the
        // latest toast's view.
        return ShadowToast.getLatestToast() == null ? null : textOf(ShadowToast.getLatestToast().getView());
    }

    /** The text of the first TextView in a view tree. */
    public static String textOf(android.view.View view) {
        // Depth-first search: a ViewGroup's children are tried in order and the first non-null
        // text wins, so a TextView nested in an earlier child beats a later sibling.
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                String text = textOf(((android.view.ViewGroup) view).getChildAt(i));
                if (text != null) return text;
            }
        }
        return null;
    }

    /** Opens the main screen on its 个人中心 tab, once the member and tasks are shown. */
    public MainActivity self() {
        MainActivity main = launch(MainActivity.class, null);
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_self);
        // navigation_self maps to pager page 2, as MainTest checks. An empty string in either
        // current_like or nick_name keeps the wait going, up to waitFor's 10 s.
        waitFor(() -> text(main, R.id.current_like).length() > 0 && text(main, R.id.nick_name).length() > 0);
        return main;
    }

    /** Leaves the tab and comes back, so that it loads again. */
    static void reopen(MainActivity main) {
        ViewPager2 pager = main.findViewById(R.id.view_pager);
        // Both page switches happen at once, without smooth scrolling; callers follow reopen with
        // waitFor to see the reloaded values.
        pager.setCurrentItem(0, false);
        pager.setCurrentItem(2, false);
    }

    static String text(Activity activity, int id) {
        // Throws ClassCastException if the view is not a TextView, and NullPointerException if the
        // activity has no view with that id.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
