/*
 * Shows one comment with its replies and lets the user post a new reply. The comment arrives as a
 * serialized intent extra, and its id drives paged reply loading through ArticleDetailViewModel.
 * That view model's listReplay LiveData appends each page to the adapter and then marks load-more
 * as complete or ended. A posted reply is added to the end of the list straight from the server
 * response.
 */
package com.dalsavel.app.ui.article;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalsavel.app.databinding.ActivityListBinding;
import com.dalsavel.app.entity.Comment;
import com.dalsavel.app.net.DefaultCallBack;
import com.dalsavel.app.ui.adapter.CommentAdapter;
import com.dalsavel.app.ui.base.BaseActivity;
import com.dalsavel.app.ui.main.SelfViewModel;
import com.dalsavel.app.ui.user.self.UserViewModel;
import com.yanzhenjie.kalle.simple.SimpleResponse;

/**
 * 评论详情：评论、它的回复与回复框
 */
public class CommentDetailActivity extends BaseActivity<ActivityListBinding> {

    @Override
    protected ActivityListBinding onCreateBinding() {
        return ActivityListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate() {
        // The starting intent must carry a Comment under this key, since its username, content and
        // id are used below.
        Comment comment = (Comment) getIntent().getSerializableExtra("comment id");
        ArticleDetailViewModel viewModel = getViewModel(ArticleDetailViewModel.class);
        CommentAdapter adapter = new CommentAdapter(viewModel, getViewModel(UserViewModel.class), getViewModel(SelfViewModel.class));
        adapter.setFrom(2);
        binding.toolBar.setTitle(comment.username);
        binding.subtitle.setText(comment.content);
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.setAdapter(adapter);
        // Later pages are requested with false; the first request, at the end of onCreate, passes
        // true.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> viewModel.getAllReplyList(false, comment.id));
        viewModel.listReplay.observe(this, page -> {
            adapter.addData(page.getData());
            // hasNex decides whether the list may ask for another page or stops loading more.
            if (page.hasNex()) {
                adapter.getLoadMoreModule().loadMoreComplete();
            } else {
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        });
        binding.searchBar.setVisibility(View.VISIBLE);
        binding.searchInput.setHint("回复 " + comment.username);
        binding.btnGo.setText("回复");
        binding.btnGo.setOnClickListener(v -> viewModel.replayComment(comment.id, binding.searchInput.getText().toString().trim(), new DefaultCallBack<Comment>(this) {
            @Override
            public void onResponse(SimpleResponse<Comment, String> response) {
                super.onResponse(response);
                // On success the returned comment is appended and the input is cleared; on failure
                // the typed text stays.
                if (response.isSucceed()) {
                    adapter.addData(response.succeed());
                    binding.searchInput.setText("");
                }
            }
        }));
        viewModel.getAllReplyList(true, comment.id);
    }
}
