/*
 * Checks the member tab of MainActivity and the member screens it opens, reading results back
 * through the server. The nickname, profile description, avatar, published articles, drafts, tasks
 * and follows are changed and then seen again after reopen or on a list screen. Most tests start
 * from AppTest.self, and titles waits for a list screen to fill and returns its articles. Two
 * tests change static state in Consts or AppCompatDelegate and switch it off again before they
 * end.
 */
package com.dalsavel.app;

import static com.dalsavel.app.MainTest.adapterOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.dalsavel.app.config.Consts;
import com.dalsavel.app.config.Repo;
import com.dalsavel.app.entity.Article;
import com.dalsavel.app.entity.TaskEvent;
import com.dalsavel.app.entity.User;
import com.dalsavel.app.ui.article.ArticlePublishActivity;
import com.dalsavel.app.ui.main.MainActivity;
import com.dalsavel.app.ui.main.SelfViewModel;
import com.dalsavel.app.ui.user.self.MyBeanActivity;
import com.dalsavel.app.ui.user.self.UserFansListActivity;
import com.dalsavel.app.ui.user.self.UserInfoEditActivity;
import com.dalsavel.app.ui.user.self.UserMyArticleActivity;
import com.dalsavel.app.ui.user.self.UserMyArticleCGXActivity;
import com.dalsavel.app.ui.user.self.UserMyArticleDzActivity;
import com.dalsavel.app.ui.user.self.UserMyArticleSCActivity;
import com.dalsavel.app.ui.user.self.UserMyArticleVisitActivity;
import com.dalsavel.app.ui.user.self.UserMyFollowActivity;
import com.dalsavel.app.ui.user.self.UserSetNickNameActivity;
import com.dalsavel.app.ui.user.self.UserSettingActivity;
import com.dalsavel.app.utils.ECache;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class SelfTest extends AppTest {

    @Test
    public void selfTabShowsTheMemberAndTasksAndATaskButtonGoesHome() {
        MainActivity main = self();
        // The member starts with nick_name 未设置, user id 1, one fan and the read task at 0/3; the
        // same member is cached in ECache under "user".
        assertEquals("未设置", text(main, R.id.nick_name));
        assertEquals("用户ID:1", text(main, R.id.user_id));
        assertEquals("1个\n粉丝", text(main, R.id.tx_fans));
        assertEquals("0/3", text(main, R.id.current_read));
        assertEquals(1, ((User) ECache.get(main).getAsObject("user")).getId().intValue());
        // go_read switches the pager to the home page, index 0.
        main.findViewById(R.id.go_read).performClick();
        assertEquals(0, ((ViewPager2) main.findViewById(R.id.view_pager)).getCurrentItem());
    }

    @Test
    public void aCompletedTaskDisablesItsButton() {
        MainActivity main = self();
        assertTrue(main.findViewById(R.id.go_share).isEnabled());
        SelfViewModel viewModel = new ViewModelProvider(main).get(SelfViewModel.class);
        // Two SHARE tasks are run straight through the view model that the tab itself uses.
        viewModel.executeTask(TaskEvent.SHARE);
        viewModel.executeTask(TaskEvent.SHARE);
        // The tab reloads only on reopen, so each poll reopens it until the share task reads 2/2.
        waitFor(() -> {
            reopen(main);
            return text(main, R.id.current_share).equals("2/2");
        });
        // Once the count has reached 2/2, the share button must be disabled.
        assertFalse(main.findViewById(R.id.go_share).isEnabled());
    }

    @Test
    public void switchModeTogglesNightMode() {
        MainActivity main = self();
        // Each click flips Consts.NIGHT_MODE and sets AppCompatDelegate's default night mode to
        // match; the second click ends on false and MODE_NIGHT_NO.
        main.findViewById(R.id.switch_mode).performClick();
        assertTrue(Consts.NIGHT_MODE);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        main.findViewById(R.id.switch_mode).performClick();
        assertFalse(Consts.NIGHT_MODE);
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void publishingAsksForANicknameFirstThenListsTheArticle() {
        MainActivity main = self();
        // With no nickname set yet, publishing first shows a SweetAlert dialog, and confirming it
        // opens UserSetNickNameActivity.
        main.findViewById(R.id.btn_publish).performClick();
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        Activity nickname = next(main);
        assertEquals(UserSetNickNameActivity.class, nickname.getClass());
        // Saving an empty nickname must give the 昵称不能为空 toast and keep the screen open.
        nickname.findViewById(R.id.btn_save).performClick();
        waitFor(() -> "昵称不能为空".equals(toast()));
        ((TextView) nickname.findViewById(R.id.edit)).setText("小明");
        nickname.findViewById(R.id.btn_save).performClick();
        waitFor(nickname::isFinishing);
        // The new nickname shows only after the tab reloads.
        reopen(main);
        waitFor(() -> text(main, R.id.nick_name).equals("小明"));
        // With a nickname set, the publish button opens ArticlePublishActivity with no dialog.
        main.findViewById(R.id.btn_publish).performClick();
        Activity publish = next(main);
        assertEquals(ArticlePublishActivity.class, publish.getClass());
        ((TextView) publish.findViewById(R.id.edit)).setText("我的新作文");
        ((TextView) publish.findViewById(R.id.content)).setText("今天天气很好。");
        publish.findViewById(R.id.btn_save).performClick();
        // Saving a title and content publishes the article and closes the screen.
        waitFor(publish::isFinishing);
        ((TextView) publish.findViewById(R.id.edit)).setText("草稿");
        // The same screen, already finishing, is reused for the draft: a new title saved with
        // btn_draft must give the 已存草稿 toast.
        publish.findViewById(R.id.btn_draft).performClick();
        waitFor(() -> "已存草稿".equals(toast()));
        // The published article must head the my-articles list, and the draft must head the drafts
        // list.
        assertEquals("我的新作文", titles(launch(UserMyArticleActivity.class, null)).get(0).getTitle());
        assertEquals("草稿", titles(launch(UserMyArticleCGXActivity.class, null)).get(0).getTitle());
    }

    @SuppressWarnings("unchecked")
    static List<Article> titles(Activity list) {
        // Waits until the list has at least one item; the cast assumes the adapter holds Article
        // objects, hence the unchecked suppression.
        waitFor(() -> !adapterOf(list.findViewById(R.id.list)).getData().isEmpty());
        return (List<Article>) adapterOf(list.findViewById(R.id.list)).getData();
    }

    @Test
    public void eachButtonOpensItsScreen() {
        MainActivity main = self();
        // buttons and screens are parallel arrays: button i must start the class at screens[i],
        // and started consumes each intent, so every check sees only its own click.
        int[] buttons = {R.id.go_setting, R.id.go_edit, R.id.tx_zwd, R.id.tx_fans, R.id.tx_gz, R.id.btn_myzw, R.id.btn_cgx, R.id.btn_my_like, R.id.btn_my_sc, R.id.btn_my_ls};
        Class<?>[] screens = {UserSettingActivity.class, UserInfoEditActivity.class, MyBeanActivity.class, UserFansListActivity.class, UserMyFollowActivity.class,
                UserMyArticleActivity.class, UserMyArticleCGXActivity.class, UserMyArticleDzActivity.class, UserMyArticleSCActivity.class, UserMyArticleVisitActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), started(main).getComponent().getClassName());
        }
    }

    @Test
    public void settingsCheckTheVersionOpenPagesTurnOnEyeCareAndSignOut() {
        // A cached user and a token are put in place so that sign-out has something to clear.
        ECache.get(RuntimeEnvironment.getApplication()).put("user", new User());
        Consts.Token = "token";
        UserSettingActivity settings = launch(UserSettingActivity.class, null);
        assertEquals("v1.2.3", text(settings, R.id.tx_version));
        settings.findViewById(R.id.check_version).performClick();
        // The label must show v1.2.3, and the version check must give a toast starting with 最新版本
        // 1.2.4.
        waitFor(() -> toast() != null && toast().startsWith("最新版本 1.2.4"));
        settings.findViewById(R.id.go_ysxx).performClick();
        // The privacy page's URL travels in the "intent key url" extra and must equal
        // Repo.pagePrivacy().
        assertEquals(Repo.pagePrivacy(), started(settings).getStringExtra("intent key url"));
        ((Switch) settings.findViewById(R.id.light_switch)).setChecked(true);
        // Turning light_switch on must set Consts.EYE_CARE at once, with no wait.
        assertTrue(Consts.EYE_CARE);
        // Switched back by hand, because the static flag would otherwise stay on.
        Consts.EYE_CARE = false;
        // Sign-out must clear the token and remove the cached user.
        settings.findViewById(R.id.login_out).performClick();
        assertNull(Consts.Token);
        assertNull(ECache.get(settings).getAsObject("user"));
    }

    @Test
    public void editingTheProfileUploadsTheAvatarAndSavesTheDescription() throws Exception {
        MainActivity main = self();
        main.findViewById(R.id.go_edit).performClick();
        Activity edit = next(main);
        // The avatar click starts an activity for result, and the test answers it with a file URI
        // to a three-byte temp file.
        edit.findViewById(R.id.avatar).performClick();
        File image = File.createTempFile("avatar", ".png");
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // The 上传成功 toast marks the finished upload.
        waitFor(() -> "上传成功".equals(toast()));
        ((TextView) edit.findViewById(R.id.edit)).setText("爱读书");
        edit.findViewById(R.id.btn_save).performClick();
        waitFor(edit::isFinishing);
        // The description shows on the tab only after a reload, and the cached user's avatar must
        // then contain /uploads/.
        reopen(main);
        waitFor(() -> text(main, R.id.user_info).equals("爱读书"));
        assertTrue(((User) ECache.get(main).getAsObject("user")).getAvatar().contains("/uploads/"));
    }

    @Test
    public void followListTogglesAndBeansShowTheLog() {
        Activity follows = launch(UserMyFollowActivity.class, null);
        waitFor(() -> adapterOf(follows.findViewById(R.id.list)).getData().size() == 1);
        // The adapter's own User object is kept, so the wait below sees the click change it in
        // place.
        User member = (User) adapterOf(follows.findViewById(R.id.list)).getData().get(0);
        // btn_gz on the only row must turn that member's is_follow to false.
        MainTest.item(follows.findViewById(R.id.list), 0).findViewById(R.id.btn_gz).performClick();
        waitFor(() -> !member.is_follow);
        Activity beans = launch(MyBeanActivity.class, null);
        // The beans screen must list two entries.
        waitFor(() -> adapterOf(beans.findViewById(R.id.list)).getData().size() == 2);
    }
}
