/*
 * Shows one article's detail screen. The article id comes from the launching intent. The screen
 * renders the HTML body, author, counters, related links and a paged comment list, and lets the
 * user like, favourite, follow, comment, flag and share. Screen state lives in the view model's
 * detail LiveData: each action calls the server and, on success, changes the current ArticleDetail
 * and posts it back, so the one detail observer redraws every button and counter. Comments arrive
 * as pages on listCommnets that are appended to CommentAdapter, and a timer reports a read task
 * after about a minute.
 */
package com.dalsavel.app.ui.article;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.android.flexbox.FlexboxLayout;
import com.xuexiang.xaop.annotation.Intercept;
import com.xuexiang.xaop.logger.XLogger;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.dalsavel.app.R;
import com.dalsavel.app.config.Consts;
import com.dalsavel.app.config.Repo;
import com.dalsavel.app.databinding.ActivityArticleDetailBinding;
import com.dalsavel.app.entity.ArticleDetail;
import com.dalsavel.app.entity.ArticleRelated;
import com.dalsavel.app.entity.Comment;
import com.dalsavel.app.entity.TaskEvent;
import com.dalsavel.app.entity.view.Page;
import com.dalsavel.app.events.EyeEvent;
import com.dalsavel.app.events.FavEvent;
import com.dalsavel.app.net.DefaultCallBack;
import com.dalsavel.app.ui.adapter.CommentAdapter;
import com.dalsavel.app.ui.base.BaseActivity;
import com.dalsavel.app.ui.main.SelfViewModel;
import com.dalsavel.app.ui.search.SearchActivity;
import com.dalsavel.app.ui.user.self.UserViewModel;
import com.dalsavel.app.utils.RouterUtils;
import com.dalsavel.app.utils.Utils;
import com.dalsavel.app.widgets.CommentWidget;
import com.dalsavel.app.widgets.LikeView;
import com.dalsavel.app.widgets.OnRefreshListener;
import com.dalsavel.app.widgets.SpacesItemDecoration;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * Handles its own button clicks, LikeView toggles, toolbar menu clicks and new-comment callbacks
 * from CommentWidget, so every one of those paths ends in the same few methods.
 */
public class ArticleDetailActivity extends BaseActivity<ActivityArticleDetailBinding> implements View.OnClickListener, LikeView.OnChangeListener, OnRefreshListener, Toolbar.OnMenuItemClickListener {
    /**
     * Intent extra read by RouterUtils.getIntentKey in onCreate; its value is cast to Integer, so
     * callers must store an Integer under this key.
     */
    public final static String KEY_ARTICLE_ID = "key_article_id";
    ArticleDetailViewModel viewModel;
    /**
     * Both stay null until the first detail arrives and are then reused by every later like toggle
     * instead of doing arithmetic on the current count.
     */
    Integer initLikeNum = null;
    Integer initUnLikeNum = null;
    private Badge qbage;
    private int touchX, touchY;
    private SelfViewModel selfViewModel;
    /**
     * Seconds left before the read task is reported; execReadTask lowers it by one per tick.
     */
    private int taskTime = 60;
    private String content = "";
    private String HTML_TEXT;
    private boolean isLoadContent = false;
    private CommentAdapter commentAdapter;
    private UserViewModel userViewModel;

    @Override
    protected ActivityArticleDetailBinding onCreateBinding() {
        return ActivityArticleDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate() {
        // Registered before any request starts so FavEvent and EyeEvent can be delivered;
        // onDestroy undoes this.
        EventBus.getDefault().register(this);
        Integer articleId = (Integer) RouterUtils.getIntentKey(getIntent(), KEY_ARTICLE_ID);
        viewModel = getViewModel(ArticleDetailViewModel.class);
        userViewModel = getViewModel(UserViewModel.class);
        selfViewModel = getViewModel(SelfViewModel.class);
        // The id must be set before getArticleDetail and initComment, because both start requests
        // through the view model. The swipe listener set in initBaseView uses commentAdapter,
        // which initComment creates later in this same call, before any gesture can fire.
        initBar();
        viewModel.setArticleId(articleId);
        initBaseView();
        viewModel.getArticleDetail(this);
        initComment();
        execReadTask();
    }


    private void initBar() {

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // A colour of 0 is fully transparent, so the title shows only once the bar collapses.
        binding.collToolBar.setExpandedTitleColor(0);
        binding.collToolBar.setCollapsedTitleTextColor(getColor(R.color.day_night_title));
        binding.collToolBar.setCollapsedTitleGravity(Gravity.LEFT);
        binding.collToolBar.setExpandedTitleMarginStart(0);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The toolbar gets its own copy of the menu, and its clicks go to onMenuItemClick.
        binding.toolbar.inflateMenu(R.menu.article_detaile_tootbar_menu);
        binding.toolbar.setOnMenuItemClickListener(this);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the same menu resource into the activity options menu; returning true lets it
        // be shown.
        getMenuInflater().inflate(R.menu.article_detaile_tootbar_menu, menu);

        return true;
    }

    // Counts down taskTime once per second, then reports the read task
    private void execReadTask() {
        binding.toolbar.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The runnable re-posts itself before decrementing, so the first run at 1 s sees
                // 60 and the run at 61 s sees 0 and reports. No re-post is made on this branch, so
                // the count stops there.
                if (taskTime <= 0) {
                    binding.toolbar.removeCallbacks(this);
                    selfViewModel.executeTask(TaskEvent.READ);
                } else {
                    binding.toolbar.postDelayed(this, 1000);
                    taskTime--;
                }
            }
        }, 1000);
    }

    private void initBaseView() {
        // When no app with that package name is installed, the two share buttons are hidden.
        // INVISIBLE rather than GONE keeps their space in the layout.
        if (!AppUtils.isAppInstalled("com.tencent.mm")) {
            binding.btnShareWx.setVisibility(View.INVISIBLE);
            binding.btnSharePyq.setVisibility(View.INVISIBLE);
        }

        binding.articleBody.setBackgroundColor(getColor(R.color.day_night_bg));

        // Runs on every post to detail, including those made after like, favourite and follow
        // succeed, so everything here must be safe to repeat.
        viewModel.detail.observe(this, new Observer<ArticleDetail>() {
            @Override
            public void onChanged(ArticleDetail articleDetail) {
                binding.lyTop.setVisibility(View.VISIBLE);
                Glide.with(ArticleDetailActivity.this).load(articleDetail.getAvatar()).into(binding.userAvatar);
                binding.userAvatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RouterUtils.toUserHomePage(ArticleDetailActivity.this, articleDetail.getUid());
                    }
                });
                binding.userNickname.setText(articleDetail.getUsername());
                binding.collToolBar.setTitle(articleDetail.getTitle());
                binding.userFans.setText(articleDetail.getTotal_fans() + " 粉丝");
                if (articleDetail.getIs_follow()) {
                    binding.btnGz.setSelected(true);
                    binding.btnGz.setText("取消关注");
                } else {
                    binding.btnGz.setSelected(false);
                    binding.btnGz.setText("关注");
                }

                binding.articleBody.setText(Html.fromHtml(translation(articleDetail.getContent())));
                HTML_TEXT = translation(articleDetail.getContent());
                binding.publishTime.setText(articleDetail.getInputtime());
                binding.preViewNum.setText(articleDetail.getHits() + " 阅读");
                // The badge is bound to lyBtnPl only once; later redraws just change its number
                // instead of attaching another badge.
                if (qbage == null) {
                    qbage = new QBadgeView(ArticleDetailActivity.this)
                            .bindTarget(binding.lyBtnPl)
                            .setBadgePadding(8, false)
                            .setBadgeTextSize(15, false)
                            .setBadgeNumber(articleDetail.getComments())
                            .setBadgeGravity(Gravity.END | Gravity.TOP);
                } else {
                    qbage.setBadgeNumber(articleDetail.getComments());
                }

                // Like counts for the liked and unliked states, fixed from the first load
                if (initLikeNum == null) {
                    // Example: like=10 and is_like=false gives initLikeNum 11 and initUnLikeNum
                    // 10; like=10 and is_like=true gives 10 and 9.
                    initLikeNum = articleDetail.getIs_like() ? articleDetail.getLike() : articleDetail.getLike() + 1;
                }
                if (initUnLikeNum == null) {
                    initUnLikeNum = articleDetail.getIs_like() ? articleDetail.getLike() - 1 : articleDetail.getLike();
                }
                // The state is shown in two places each for like and favourite, and both views are
                // set from the same fields so they agree.
                binding.btnDianz2.setLike(articleDetail.getIs_like(), articleDetail.getLike());
                binding.btnDianz.setSelected(articleDetail.getIs_like());
                binding.viewShoucang.setSelected(articleDetail.getIs_fav());
                binding.btnShoucang2.setSelected(articleDetail.getIs_fav());
                binding.title.setText(articleDetail.getTitle());
                // Cleared first so that redraws do not add the related links again.
                binding.searchWord.removeAllViews();
                for (ArticleRelated related : articleDetail.getRelated()) {
                    TextView textView = new TextView(ArticleDetailActivity.this);
                    textView.setText(related.getTitle());
                    textView.setEllipsize(TextUtils.TruncateAt.END);
                    textView.setSingleLine(true);
                    binding.searchWord.addView(textView);
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            RouterUtils.toArticleDetail(ArticleDetailActivity.this, related.getId());
                        }
                    });
                    // The cast relies on searchWord being a FlexboxLayout, whose addView gives the
                    // child FlexboxLayout.LayoutParams. The width fits two links per row; for
                    // example, a 1080 px screen at density 3 gives (1080 - 120) / 2 = 480 px.
                    FlexboxLayout.LayoutParams layoutParams = (FlexboxLayout.LayoutParams) textView.getLayoutParams();
                    layoutParams.width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40)) / 2;
                    layoutParams.topMargin = 30;
                }

            }
        });
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Order matters: reset the page, empty the adapter, then request. The listCommnets
                // observer only appends, so skipping the clear would duplicate the first page.
                viewModel.resetCommentPage();
                commentAdapter.setNewData(new ArrayList<Comment>());
                viewModel.getCommentList();
            }
        });

        binding.btnFengxiang.setOnClickListener(this);
        binding.btnPinglun.setOnClickListener(this);
        binding.btnShoucang.setOnClickListener(this);
        binding.btnGz.setOnClickListener(this);
        binding.lyBtnPl.setOnClickListener(this);
        binding.btnDianz2.setOnChangeListener(this);
        binding.btnDianz.setOnClickListener(this);
        binding.btnShoucang2.setOnClickListener(this);
        binding.btnShareWx.setOnClickListener(this);
        binding.btnSharePyq.setOnClickListener(this);
        binding.btnFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hidden before the request, so the flag can be sent only once per screen; nothing
                // here shows it again, whatever the response.
                binding.btnFlag.setVisibility(View.INVISIBLE);
                viewModel.addFlag(content, new DefaultCallBack<String>(ArticleDetailActivity.this) {
                    @Override
                    public void onResponse(SimpleResponse<String, String> response) {
                        super.onResponse(response);
                        if (response.isSucceed()) {
                            ToastUtils.showLong("已标记");
                        }
                    }
                });
            }
        });
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returns false for every item, including ids not listed here.
        switch (item.getItemId()) {
            case R.id.bar_more:
                showShareView();
                break;
            case R.id.bar_search:
                replaceActivity(SearchActivity.class);
                break;
        }
        return false;
    }

    @Intercept(1)
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSouchangEvent(FavEvent event) {
        ArticleDetail articleDetail = viewModel.detail.getValue();
        // Sends "0" when the favourite view is selected and "1" otherwise. The callback reads the
        // selection again, and the post redraws both favourite views.
        viewModel.shouChang(binding.viewShoucang.isSelected() ? "0" : "1", new DefaultCallBack<String>(this) {
            @Override
            public void onResponse(SimpleResponse<String, String> response) {
                super.onResponse(response);
                if (response.isSucceed()) {
                    articleDetail.setIs_fav(!binding.viewShoucang.isSelected());
                    viewModel.detail.postValue(articleDetail);
                }
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEyeEvent(EyeEvent event) {
        // Flips the global eye-care flag and then applies the new state through the base activity.
        Consts.EYE_CARE = !Consts.EYE_CARE;
        if (Consts.EYE_CARE) {
            this.openEye();
        } else {
            this.closeEye();
        }
    }

    @Intercept(1)
    public void onLikeArticle() {
        // The request flag comes from btnDianz's selection. On success the count is set to one of
        // the two fixed values, not adjusted by one, so repeated toggles cannot drift.
        viewModel.dianz(binding.btnDianz.isSelected() ? "0" : "1", new DefaultCallBack<String>(this) {
            @Override
            public void onResponse(SimpleResponse<String, String> response) {
                super.onResponse(response);
                if (response.isSucceed()) {
                    ArticleDetail newDetail = viewModel.detail.getValue();
                    newDetail.setIs_like(!binding.btnDianz.isSelected());
                    if (binding.btnDianz.isSelected()) {
                        newDetail.setLike(initUnLikeNum);
                    } else {
                        newDetail.setLike(initLikeNum);
                    }
                    viewModel.detail.postValue(newDetail);
                }
            }
        });
    }

    @Intercept(1)
    public void onFoucs() {
        // Uses an inverted mapping: 1 means follow when the button is not selected, and 0 means
        // unfollow. The user id is sent as a string.
        userViewModel.fanSet(viewModel.detail.getValue().getUid() + "", !binding.btnGz.isSelected() ? 1 : 0, new DefaultCallBack<String>(this) {
            @Override
            public void onResponse(SimpleResponse<String, String> response) {
                super.onResponse(response);
                if (response.isSucceed()) {
                    ArticleDetail newDetail = viewModel.detail.getValue();
                    newDetail.setIs_follow(!binding.btnGz.isSelected());
                    viewModel.detail.postValue(newDetail);
                }
            }
        });
    }

    @Intercept(1)
    public void onCommentShow() {
        // Passes this as the refresh listener, so a comment posted in the widget comes back
        // through onRefresh.
        new CommentWidget(this,viewModel).setOnRefreshListener(this).showCommentView();
    }

    @Override
    public void onClick(View v) {
        ArticleDetail articleDetail = viewModel.detail.getValue();
        // Every action below reads the loaded detail, so clicks are ignored until the first detail
        // arrives.
        if (articleDetail == null) return;
        switch (v.getId()) {
            case R.id.btn_dianz:
                onLikeArticle();
                break;
            case R.id.btn_shoucang:
            case R.id.btn_shoucang2:
                onSouchangEvent(null);
                break;
            case R.id.btn_fengxiang:
                showShareView();
                break;
            case R.id.btn_pinglun:
                onCommentShow();
                break;
            case R.id.ly_btn_pl:
                // Collapses the app bar, then scrolls the content to its end.
                binding.appBarLayout.setExpanded(false, true);
                binding.lyScrollView.fullScroll(View.FOCUS_DOWN);
                break;
            case R.id.btn_gz:
                onFoucs();
                break;

        }
    }


    private void showShareView() {
        ArticleDetail articleDetail = viewModel.detail.getValue();
        if (articleDetail == null) return;
        // Example: title "T" and id 42 give "T " + Repo.ArticleShow + "?article_id=42".
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, articleDetail.getTitle() + " " + Repo.ArticleShow + "?article_id=" + articleDetail.id);
        startActivity(Intent.createChooser(intent, "分享"));
        // The share task is reported as soon as the chooser opens, whether or not the user
        // completes the share.
        selfViewModel.executeTask(TaskEvent.SHARE);
    }

    private void initComment() {
        commentAdapter = new CommentAdapter(viewModel, userViewModel, selfViewModel);
        commentAdapter.setFrom(1);
        // Each load-more request is served from the view model's page state, which the swipe
        // refresh resets.
        commentAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                viewModel.getCommentList();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.commentList.addItemDecoration(new SpacesItemDecoration(0, 10, 5, 10));
        binding.commentList.setAdapter(commentAdapter);
        binding.commentList.setLayoutManager(linearLayoutManager);
        viewModel.listCommnets.observe(this, new Observer<Page<Comment>>() {
            @Override
            public void onChanged(Page<Comment> data) {
                // Stops the refresh spinner, then appends the page. loadMoreComplete lets
                // load-more fire again, and loadMoreEnd stops it when hasNex reports no further
                // page.
                binding.swipeRefresh.setRefreshing(false);
                commentAdapter.addData(data.getData());
                commentAdapter.notifyDataSetChanged();
                if (data.hasNex()) {
                    commentAdapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    commentAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        });
        commentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Comment comment = (Comment) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                // The whole Comment is sent as a Serializable under the key "comment id", which
                // CommentDetailActivity must read back with the same key.
                bundle.putSerializable("comment id", comment);
                startActivity(CommentDetailActivity.class, bundle);
            }
        });
        // Requests the first page once the observer and adapter are in place.
        viewModel.getCommentList();
    }

    @Override
    public void onChange(LikeView view) {
        ArticleDetail articleDetail = viewModel.detail.getValue();
        // Unlike onLikeArticle, the previous state comes from the detail rather than from a
        // button. The callback is built with a null argument instead of this activity.
        boolean prelike = articleDetail.getIs_like();
        viewModel.dianz(prelike ? "0" : "1", new DefaultCallBack<String>(null) {
            @Override
            public void onResponse(SimpleResponse<String, String> response) {
                super.onResponse(response);
                if (response.isSucceed()) {
                    articleDetail.setIs_like(!prelike);
                    if (prelike) {
                        articleDetail.setLike(initUnLikeNum);
                    } else {
                        articleDetail.setLike(initLikeNum);
                    }
                    viewModel.detail.postValue(articleDetail);
                }
            }
        });
    }

    private String translation(String html) {
        // Unescapes the four entities in this order, so "&amp;lt;" becomes "&lt;", which
        // Html.fromHtml later shows as "<". (?s) lets . cross line breaks, and the lazy match
        // removes each style block on its own.
        String desc = html.replace("&lt;", "<")
                .replace("&gt;", ">")
                .replace("&amp;", "&")
                .replace("&quot;", "\"")
                .replaceAll("(?s)<style.*?</style>", "")
                .replace("&copy;", "©");
        String style;
        // Text colour follows the global night-mode flag read at render time: white at night and
        // #333 by day.
        if (Consts.NIGHT_MODE) {
            style = "<style>p{text-indent: 2em;margin-bottom: 10px;line-height:30px;color:#fff}</style>";
        } else {
            style = "<style>p{text-indent: 2em;margin-bottom: 10px;line-height:30px;color:#333}</style>";
        }
        // Logs the full styled HTML at error level each time this runs.
        XLogger.e(style + desc);
        return style + desc;
    }

    @Override
    public void onRefresh(Integer type, @Nullable Object data) {
        // Only a Comment payload is handled; it is inserted at position 0 so the new comment shows
        // first, and type is ignored.
        if (data instanceof Comment) {
            Comment comment = (Comment) data;
            commentAdapter.addData(0, comment);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
