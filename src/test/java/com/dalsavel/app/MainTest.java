/*
 * Exercises MainActivity's three pager tabs and CategoryArticleActivity against StandInServer.
 * adapterOf and item are also used by ArticleTest and SelfTest: the first reads a RecyclerView's
 * BaseQuickAdapter, and the second waits for a row to be laid out. main waits until the home data
 * is cached under home_data. One test restarts the server on a changed seed file to bring up the
 * rename dialog.
 */
package com.dalsavel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsavel.app.config.Repo;
import com.dalsavel.app.entity.Article;
import com.dalsavel.app.events.TaskGoToEvent;
import com.dalsavel.app.ui.article.ArticleDetailActivity;
import com.dalsavel.app.ui.main.CategoryArticleActivity;
import com.dalsavel.app.ui.main.HomePageFragment;
import com.dalsavel.app.ui.main.MainActivity;
import com.dalsavel.app.utils.ECache;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

public class MainTest extends AppTest {

    static BaseQuickAdapter<?, ?> adapterOf(View list) {
        // Casts without checks, so the view must be a RecyclerView whose adapter is a
        // BaseQuickAdapter.
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) list).getAdapter();
    }

    /** The view of item `position` of a list, once it is laid out. */
    static View item(View list, int position) {
        // A row has a view holder only once the RecyclerView has bound it, so this waits, up to
        // waitFor's limit, instead of reading null.
        waitFor(() -> ((RecyclerView) list).findViewHolderForAdapterPosition(position) != null);
        return ((RecyclerView) list).findViewHolderForAdapterPosition(position).itemView;
    }

    MainActivity main() {
        MainActivity main = launch(MainActivity.class, null);
        // home_data appearing in ECache marks the finished home request, and the tests that read
        // home lists start from here.
        waitFor(() -> ECache.get(main).getAsObject("home_data") != null);
        return main;
    }

    @Test
    public void tabsFollowTheNavigationAndTheTaskEvent() {
        MainActivity main = launch(MainActivity.class, null);
        ViewPager2 pager = main.findViewById(R.id.view_pager);
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        // Selecting a menu item moves the pager: navigation_self goes to page 2 and
        // navigation_unit to page 1.
        nav.setSelectedItemId(R.id.navigation_self);
        assertEquals(2, pager.getCurrentItem());
        nav.setSelectedItemId(R.id.navigation_unit);
        assertEquals(1, pager.getCurrentItem());
        // The reverse direction: moving the pager must check the matching menu item.
        pager.setCurrentItem(2, false);
        assertTrue(nav.getMenu().getItem(2).isChecked());
        // Checked right after post, so the event must move the pager to page 0 before post
        // returns.
        EventBus.getDefault().post(new TaskGoToEvent());
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void homeShowsTheServersDataAndItsButtonsOpenTheirLists() {
        MainActivity main = main();
        assertEquals(2, adapterOf(main.findViewById(R.id.subject_list)).getData().size());
        assertEquals(3, adapterOf(main.findViewById(R.id.theme_list)).getData().size());
        // started consumes each intent, so the three clicks in this test are matched to their own
        // intents in order.
        main.findViewById(R.id.cz_btn).performClick();
        Intent intent = started(main);
        // getIntExtra falls back to 0, which fails the check if the extra is missing or is not an
        // int.
        assertEquals(2, intent.getIntExtra("category_id", 0));
        assertEquals("初中作文", intent.getStringExtra(HomePageFragment.TITLE));
        main.findViewById(R.id.more_btn).performClick();
        assertEquals(6, started(main).getIntExtra("category_id", 0));
        item(main.findViewById(R.id.subject_list), 1).performClick();
        CategoryArticleActivity list = (CategoryArticleActivity) next(main);
        // The subject row at position 1 must open a CategoryArticleActivity that lists 3 articles.
        waitFor(() -> adapterOf(list.findViewById(R.id.list)).getData().size() == 3);
    }

    @Test
    public void renamedAppShowsTheRenameDialog() throws Exception {
        Path seed = Files.createTempFile("seed", ".json");
        // The seed file is read as UTF-8, every occurrence of the exact text "app_check":"0" is
        // switched to "1", and the result is written to a temp file.
        Files.write(seed, new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), "UTF-8").replace("\"app_check\":\"0\"", "\"app_check\":\"1\"").getBytes("UTF-8"));
        System.setProperty("seed", seed.toString());
        // StandInServer.start is called again on the same port, now with the seed property set;
        // clearing the property straight after keeps it out of later starts.
        StandInServer.start(PORT);
        System.clearProperty("seed");
        MainActivity main = launch(MainActivity.class, null);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // the renamed app is not installed: the dialog downloads it, over https
        shadowOf(main.getPackageManager()).removePackage("com.dalsavel.app");
        // Intents queued before the click are dropped, so started below sees only the one that the
        // confirm button starts.
        shadowOf(main).clearNextStartedActivities();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        // The confirm button must start an intent whose data URI uses https.
        assertEquals("https", started(main).getData().getScheme());
    }

    @Test
    public void unitTabOpensTheUnitsArticles() {
        MainActivity main = main();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_unit);
        View units = main.findViewById(R.id.list);
        // The unit tab lists two units, and the second must open category 8 titled 第二单元.
        waitFor(() -> adapterOf(units).getData().size() == 2);
        item(units, 1).performClick();
        Intent intent = started(main);
        assertEquals(8, intent.getIntExtra("category_id", 0));
        assertEquals("第二单元", intent.getStringExtra(HomePageFragment.TITLE));
    }

    @Test
    public void articleListOpensTheArticleTheAuthorAndTogglesTheLike() {
        // Launched directly with category 5 and its title, without passing through the home page.
        CategoryArticleActivity list = launch(CategoryArticleActivity.class, new Intent().putExtra("category_id", 5).putExtra(HomePageFragment.TITLE, "写景"));
        View rv = list.findViewById(R.id.list);
        waitFor(() -> adapterOf(rv).getData().size() == 1);
        Article article = (Article) adapterOf(rv).getData().get(0);
        // The like count before the toggle.
        int likes = article.getLike();
        item(rv, 0).performClick();
        // A row click must start the detail with the article's own id.
        assertEquals(article.getId(), started(list).getExtras().get(ArticleDetailActivity.KEY_ARTICLE_ID));
        item(rv, 0).findViewById(R.id.ly_danz).performClick();
        // The int addition runs before the string join, so a count of 3 gives "4", not "31". The
        // row is looked up again on every poll.
        waitFor(() -> ((TextView) item(rv, 0).findViewById(R.id.tx_dianzan)).getText().toString().equals(likes + 1 + ""));
        item(rv, 0).findViewById(R.id.user_avatar).performClick();
        Intent author = started(list);
        // The avatar must open the author's articles: the URL extra must be Repo.MemberArticles
        // and member_id must be the article's uid.
        assertEquals(Repo.MemberArticles, author.getStringExtra(CategoryArticleActivity.URL));
        assertEquals(article.getUid(), author.getExtras().get("member_id"));
    }
}
