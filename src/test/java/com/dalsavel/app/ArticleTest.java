/*
 * Drives ArticleDetailActivity and the screens it opens against StandInServer, checking both what
 * is shown and what the server keeps. A second open of the same article, or a member list screen,
 * must reflect earlier likes, favourites, follows, comments and visits. open waits for the title
 * before a test touches the page, and clickIn clicks a view by id. Lists are read through
 * MainTest's adapterOf and item, and started intents are taken one at a time through AppTest's
 * started and next.
 */
package com.dalsavel.app;

import static com.dalsavel.app.MainTest.adapterOf;
import static com.dalsavel.app.MainTest.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.dalsavel.app.config.Consts;
import com.dalsavel.app.entity.Comment;
import com.dalsavel.app.events.EyeEvent;
import com.dalsavel.app.ui.article.ArticleDetailActivity;
import com.dalsavel.app.ui.article.ArticleDetailViewModel;
import com.dalsavel.app.ui.article.CommentDetailActivity;
import com.dalsavel.app.ui.main.MainActivity;
import com.dalsavel.app.ui.search.SearchActivity;
import com.dalsavel.app.ui.user.self.UserMyArticleDzActivity;
import com.dalsavel.app.ui.user.self.UserMyArticleVisitActivity;

import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ArticleTest extends AppTest {

    /**
     * The article id travels in the KEY_ARTICLE_ID extra; the page counts as loaded once its title
     * text is non-empty.
     */
    ArticleDetailActivity open(int id) {
        ArticleDetailActivity detail = launch(ArticleDetailActivity.class, new Intent().putExtra(ArticleDetailActivity.KEY_ARTICLE_ID, id));
        waitFor(() -> text(detail, R.id.title).length() > 0);
        return detail;
    }

    static void clickIn(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    @Test
    public void detailShowsTheArticleAndItsRelatedArticlesAndIsRemembered() {
        ArticleDetailActivity detail = open(1);
        assertEquals("我的语文老师", text(detail, R.id.title));
        assertEquals("春风", text(detail, R.id.user_nickname));
        assertEquals("取消关注", text(detail, R.id.btn_gz));
        assertTrue(text(detail, R.id.article_body).length() > 20);
        // The third child of the ly_btn_pl group is checked through its content description rather
        // than its text.
        assertEquals("1", ((ViewGroup) detail.findViewById(R.id.ly_btn_pl)).getChildAt(2).getContentDescription());
        ViewGroup related = detail.findViewById(R.id.search_word);
        // Three related articles are shown. Clicking the first must start a detail for article 6;
        // the value comes back through the extras map, so it must be an Integer 6, not a Long or a
        // String.
        assertEquals(3, related.getChildCount());
        related.getChildAt(0).performClick();
        assertEquals(6, started(detail).getExtras().get(ArticleDetailActivity.KEY_ARTICLE_ID));
        // Having opened article 1 is what the visit history must record: the visits screen lists
        // exactly one article.
        Activity visits = launch(UserMyArticleVisitActivity.class, null);
        waitFor(() -> adapterOf(visits.findViewById(R.id.list)).getData().size() == 1);
    }

    @Test
    public void likeFavouriteAndFollowToggleOnTheServer() {
        ArticleDetailActivity detail = open(2);
        // The like button's text before any click, kept to compare against once the like is taken
        // back.
        String likes = text(detail, R.id.btn_dianz2);
        // Like, favourite and follow are clicked without waiting in between; the wait below needs
        // all three results on screen together.
        clickIn(detail, R.id.btn_dianz);
        clickIn(detail, R.id.btn_shoucang);
        clickIn(detail, R.id.btn_gz);
        waitFor(() -> detail.findViewById(R.id.btn_dianz).isSelected() && detail.findViewById(R.id.view_shoucang).isSelected() && text(detail, R.id.btn_gz).equals("取消关注"));
        // A second detail for the same article reads its state back from the server, so
        // btn_dianz2, btn_shoucang2 and btn_gz here must reflect the clicks on the first page.
        ArticleDetailActivity again = open(2);
        assertTrue(text(again, R.id.btn_dianz2).startsWith("已赞"));
        assertTrue(again.findViewById(R.id.btn_shoucang2).isSelected());
        assertEquals("取消关注", text(again, R.id.btn_gz));
        // The liked-articles screen must list exactly the one article liked above.
        Activity liked = launch(UserMyArticleDzActivity.class, null);
        waitFor(() -> adapterOf(liked.findViewById(R.id.list)).getData().size() == 1);
        // Clicking btn_dianz2 again takes the like back, and its text must return exactly to the
        // value saved in likes.
        clickIn(again, R.id.btn_dianz2);
        waitFor(() -> text(again, R.id.btn_dianz2).equals(likes));
    }

    @Test
    public void commentsAreSentListedRepliedAndLiked() {
        ArticleDetailActivity detail = open(1);
        View comments = detail.findViewById(R.id.comment_list);
        // Article 1 starts with one comment.
        waitFor(() -> adapterOf(comments).getData().size() == 1);
        // Pressing the dialog's positive button with nothing typed must give the 请输入评论内容 toast
        // instead of a new comment.
        clickIn(detail, R.id.btn_pinglun);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> "请输入评论内容".equals(toast()));
        clickIn(detail, R.id.btn_pinglun);
        // The comment field is the first child of the AlertDialog's custom container, and it is
        // filled before the positive button is pressed.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) ((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText("写得真好");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> adapterOf(comments).getData().size() == 2);
        // The new comment goes to the head of the list, which pushes the older comment to position
        // 1.
        assertEquals("写得真好", ((Comment) adapterOf(comments).getData().get(0)).content);
        item(comments, 1).findViewById(R.id.tx_like).performClick();
        // Liking the older comment must bring its like field to 4.
        waitFor(() -> ((Comment) adapterOf(comments).getData().get(1)).like == 4);
        // Clicking the comment row itself opens its replies in CommentDetailActivity.
        item(comments, 1).performClick();
        Activity replies = next(detail);
        assertEquals(CommentDetailActivity.class, replies.getClass());
        View list = replies.findViewById(R.id.list);
        waitFor(() -> adapterOf(list).getData().size() == 2);
        ((TextView) replies.findViewById(R.id.search_input)).setText("谢谢");
        // The reply typed into search_input is sent with btn_go, and the reply list must grow from
        // 2 to 3.
        clickIn(replies, R.id.btn_go);
        waitFor(() -> adapterOf(list).getData().size() == 3);
    }

    @Test
    public void pagingRepliesLeavesTheCommentPage() {
        ArticleDetailActivity detail = open(1);
        View comments = detail.findViewById(R.id.comment_list);
        waitFor(() -> adapterOf(comments).getData().size() == 1);
        // ViewModelProvider on the activity returns the instance the page already uses, so calling
        // its load methods directly changes the page's own LiveData.
        ArticleDetailViewModel model = new ViewModelProvider(detail).get(ArticleDetailViewModel.class);
        int comment = ((Comment) adapterOf(comments).getData().get(0)).id;
        // true loads the first page of replies for that comment; false asks for the next page,
        // which must report current_page 2.
        model.getAllReplyList(true, comment);
        waitFor(() -> model.listReplay.getValue() != null);
        model.getAllReplyList(false, comment);
        waitFor(() -> model.listReplay.getValue().current_page == 2);
        // getCommentList is called after the two reply loads. Waiting for a page above 1 and then
        // requiring exactly 2 means this comment load must land on page 2.
        model.getCommentList();
        waitFor(() -> model.listCommnets.getValue().current_page > 1);
        assertEquals(2, model.listCommnets.getValue().current_page);
    }

    @Test
    public void shareFlagAndSearch() {
        ArticleDetailActivity detail = open(1);
        clickIn(detail, R.id.btn_fengxiang);
        // The share click starts a chooser, and the wrapped intent in EXTRA_INTENT must carry text
        // beginning with the article title. started is used here rather than next, because next
        // needs a component class.
        Intent chooser = started(detail);
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).startsWith("我的语文老师"));
        clickIn(detail, R.id.btn_flag);
        // Flagging must answer with the 已标记 toast.
        waitFor(() -> "已标记".equals(toast()));
        MainActivity main = self();
        // After the one share above, the member tab must show the share task at 1/2.
        assertEquals("1/2", text(main, R.id.current_share));
        // The menu item is passed straight to onMenuItemClick rather than tapped on the toolbar.
        detail.onMenuItemClick(((androidx.appcompat.widget.Toolbar) detail.findViewById(R.id.toolbar)).getMenu().findItem(R.id.bar_search));
        Activity search = next(detail);
        assertEquals(SearchActivity.class, search.getClass());
        ((TextView) search.findViewById(R.id.search_input)).setText("老师");
        clickIn(search, R.id.btn_go);
        View list = search.findViewById(R.id.list);
        waitFor(() -> !adapterOf(list).getData().isEmpty());
        Spanned title = (Spanned) ((TextView) item(list, 0).findViewById(R.id.title)).getText();
        // The first result's title must hold exactly one ForegroundColorSpan.
        assertEquals(1, title.getSpans(0, title.length(), ForegroundColorSpan.class).length);
    }

    @Test
    public void readingForAMinuteCountsTheReadTask() {
        open(4);
        // idleFor moves the main looper's clock forward 62 seconds, just past the minute the test
        // name speaks of, so delayed work posted by the detail page comes due without real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(62));
        MainActivity main = self();
        // The task count is read only after a reload, so each poll leaves the tab and returns to
        // it until the read task shows 1/3.
        waitFor(() -> {
            reopen(main);
            return text(main, R.id.current_read).equals("1/3");
        });
    }

    @Test
    public void eyeEventTogglesEyeCareAndTheAvatarOpensTheAuthorsArticles() {
        ArticleDetailActivity detail = open(1);
        // The flag is asserted right after post, without waitFor, so the subscriber must run
        // before post returns; the two posts switch Consts.EYE_CARE on and then back off.
        EventBus.getDefault().post(new EyeEvent());
        assertTrue(Consts.EYE_CARE);
        EventBus.getDefault().post(new EyeEvent());
        assertFalse(Consts.EYE_CARE);
        clickIn(detail, R.id.user_avatar);
        // The avatar click must start an intent whose member_id extra is the author's id, 2.
        assertEquals(2, started(detail).getExtras().get("member_id"));
    }
}
