/*
 * Adapter for comment lists. It binds each Comment to item_list_comment and handles taps on the
 * like count. A tap calls the article view model to like or unlike the comment, and only after the
 * server confirms does it change the comment in place and redraw the list. setFrom chooses whether
 * the reply count is shown.
 */
package com.dalsavel.app.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsavel.app.R;
import com.dalsavel.app.entity.Comment;
import com.dalsavel.app.net.DefaultCallBack;
import com.dalsavel.app.ui.article.ArticleDetailViewModel;
import com.dalsavel.app.ui.main.SelfViewModel;
import com.dalsavel.app.ui.user.self.UserViewModel;
import com.yanzhenjie.kalle.simple.SimpleResponse;

/**
 * 评论列表，点击点赞数点赞/取消
 */
public class CommentAdapter extends BaseQuickAdapter<Comment, BaseViewHolder> implements LoadMoreModule {
    //1：文章的评论，显示回复数；其它：评论的回复
    private int from;

    public CommentAdapter(ArticleDetailViewModel viewModel, UserViewModel userViewModel, SelfViewModel selfViewModel) {
        super(R.layout.item_list_comment);
        // Registering tx_like as a child click view is what routes taps on it to the listener
        // below, instead of the item click.
        addChildClickViewIds(R.id.tx_like);
        setOnItemChildClickListener((adapter, view, position) -> {
            // Looks up the tapped row through the current data by its position, so the row must
            // still be in the list.
            Comment comment = getData().get(position);
            // Sends "0" to remove an existing like and "1" to add one, based on the flag at the
            // time of the tap.
            viewModel.commentDZ(comment.id + "", comment.is_like ? "0" : "1", new DefaultCallBack<String>(getContext()) {
                @Override
                public void onResponse(SimpleResponse<String, String> response) {
                    super.onResponse(response);
                    if (response.isSucceed()) {
                        // like is adjusted using the old is_like before the flag is flipped. For
                        // example, a comment liked with 5 likes becomes 4 and unliked. A null like
                        // would throw here when unboxed.
                        comment.like += comment.is_like ? -1 : 1;
                        comment.is_like = !comment.is_like;
                        // Redraws the whole list, although only one row changed.
                        notifyDataSetChanged();
                    }
                }
            });
        });
    }

    public void setFrom(int from) {
        this.from = from;
    }

    @Override
    protected void convert(BaseViewHolder holder, Comment comment) {
        Glide.with(getContext()).load(comment.avatar).into((ImageView) holder.getView(R.id.user_avatar));
        holder.setText(R.id.user_nickname, comment.username)
                .setText(R.id.content, comment.content)
                .setText(R.id.time, comment.inputtime)
                .setText(R.id.tx_like, (comment.is_like ? "已赞 " : "赞 ") + comment.like)
                .setText(R.id.replies, from == 1 ? comment.replies + " 回复" : "");
    }
}
