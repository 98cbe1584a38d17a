/*
 * Covers what SplashActivity and UserAgreementActivity do on first and later starts. Each test
 * works through the ECache that the activities read and write. The agreement flag, the cached user
 * and setprofile decide the route, and the tests check the flags left behind as well as the
 * activity that opens.
 */
package com.dalsavel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.dalsavel.app.config.Consts;
import com.dalsavel.app.config.Repo;
import com.dalsavel.app.entity.User;
import com.dalsavel.app.ui.auth.SplashActivity;
import com.dalsavel.app.ui.auth.UserAgreementActivity;
import com.dalsavel.app.ui.main.MainActivity;
import com.dalsavel.app.utils.ECache;
import com.dalsavel.app.widgets.Toolbar;

import java.security.Permission;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

public class LaunchTest extends AppTest {
    /**
     * Taken from the test's Application; the agreement test reads back through it what the
     * activity wrote.
     */
    private final ECache cache = ECache.get(RuntimeEnvironment.getApplication());

    @Test
    public void firstStartShowsAgreementWhoseLinkOpensThePage() {
        // On a first start, with no agreement stored, the splash must lead to
        // UserAgreementActivity.
        Activity agreement = next(launch(SplashActivity.class, null));
        assertEquals(UserAgreementActivity.class, agreement.getClass());
        // The first ClickableSpan in the agreement text is invoked directly, as a tap on the link
        // would invoke it.
        TextView content = agreement.findViewById(R.id.agreement_content);
        ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class)[0].onClick(content);
        Activity page = next(agreement);
        assertEquals("用户协议", ((Toolbar) page.findViewById(R.id.tool_bar)).getTitle());
        // The page must load exactly the URL from Repo.pageAgreement() in its WebView.
        assertEquals(Repo.pageAgreement(), shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void agreeingIsRememberedAndOpensMain() {
        Activity agreement = launch(UserAgreementActivity.class, null);
        agreement.findViewById(R.id.btn_confirm).performClick();
        assertEquals("true", cache.getAsString("agreement"));
        assertTrue(next(agreement) instanceof MainActivity);
        assertTrue(agreement.isFinishing());
    }

    @Test
    @SuppressWarnings("removal")
    public void disagreeingExitsTheApp() {
        Activity agreement = launch(UserAgreementActivity.class, null);
        // checkExit turns System.exit into a SecurityException carrying the status, so the test
        // survives the exit and can read that status. The empty checkPermission lets every other
        // permission check pass, including the one made when the manager is removed in finally.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            agreement.findViewById(R.id.btn_cancle).performClick();
            // Reached only if the click returned without calling System.exit; an AssertionError is
            // not a SecurityException, so it escapes the catch.
            throw new AssertionError("did not exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // Restored even when an assertion fails, so later tests run without this manager.
            System.setSecurityManager(null);
        }
    }

    @Test
    public void laterStartSignsOutAProfileMemberAndOpensMain() {
        // A returning start: the agreement was already given, and a cached user with setprofile
        // "true" and a token are present. The splash must clear the token and the user, set
        // setprofile to "false" and still open MainActivity.
        cache.put("agreement", "true");
        cache.put("user", new User());
        cache.put("setprofile", "true");
        Consts.Token = "token";
        assertTrue(next(launch(SplashActivity.class, null)) instanceof MainActivity);
        assertNull(Consts.Token);
        assertNull(cache.getAsObject("user"));
        assertEquals("false", cache.getAsString("setprofile"));
    }

    @Test
    public void startMovesOnWhenCategoriesCannotBeLoaded() {
        // Starting StandInServer on PORT + 1, not on the Repo.HOST port the app calls, is how this
        // test sets up the failed category load its name describes. The splash must still reach
        // MainActivity.
        StandInServer.start(PORT + 1);
        cache.put("agreement", "true");
        assertTrue(next(launch(SplashActivity.class, null)) instanceof MainActivity);
    }
}
