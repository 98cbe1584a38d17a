/*
 * Holds the state for one article's detail screen and issues its network calls through KK.
 * setArticleId must be called before getArticleDetail, getCommentList and the article-level posts,
 * all of which read articleId. Fetched data is published with postValue into detail, listCommnets
 * and listReplay for observers. The comment and reply page counters advance only after a
 * successful response. The other methods are one-shot requests whose result goes straight to the
 * caller's callback.
 */
package com.dalsavel.app.ui.article;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.xuexiang.xaop.util.MD5Utils;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.dalsavel.app.app.AppViewModel;
import com.dalsavel.app.config.Repo;
import com.dalsavel.app.entity.ArticleDetail;
import com.dalsavel.app.entity.Comment;
import com.dalsavel.app.entity.view.Page;
import com.dalsavel.app.net.DefaultCallBack;
import com.dalsavel.app.net.KK;

import java.util.HashMap;
import java.util.Map;

public class ArticleDetailViewModel extends AppViewModel {
    private Integer articleId;
    public MutableLiveData<ArticleDetail> detail=new MutableLiveData<>();
    public MutableLiveData<Page<Comment>> listCommnets=new MutableLiveData<>();
    public MutableLiveData<Page<Comment>> listReplay=new MutableLiveData<>();
    /**
     * Next comment page to request; starts at 1, advances after each successful load and is reset
     * by resetCommentPage.
     */
    private Integer commentPage=1;
    /**
     * Next reply page; goes back to 1 when getAllReplyList is called with refresh.
     */
    private Integer replyPage=1;

    public ArticleDetailViewModel(Application application) {
        super(application);
    }

    public void setArticleId(Integer articleId) {
        this.articleId = articleId;

    }
    //文章详情
    public void getArticleDetail(Context activity) {
        // The inherited paras map is cleared first, so entries from an earlier request are not
        // sent along.
        paras.clear();
        paras.put("article_id",articleId+"");
        // sign is the MD5 of a fixed prefix, the id and a fixed suffix, so it differs for each
        // article id; a null articleId is signed as the text "null".
        String md=articleId+"#zw8#2021";
        paras.put("sign", MD5Utils.encode("zw8#2021#"+md));
        KK.Get(Repo.ArticleShow,paras,new DefaultCallBack<ArticleDetail>(activity){
            @Override
            public void onResponse(SimpleResponse<ArticleDetail, String> response) {
                super.onResponse(response);
                if(response.isSucceed()){
                    detail.postValue(response.succeed());
                }
            }
        });
    }
    /**
     * 获取评论
     */
    public void getCommentList() {
        Map<String,String> map=new HashMap<>();
        map.put("article_id",articleId+"");
        map.put("page",commentPage+"");
        KK.Get(Repo.CommentLists,map,new DefaultCallBack<Page<Comment>>(null){
            @Override
            public void onResponse(SimpleResponse<Page<Comment>, String> response) {
                super.onResponse(response);
                if(response.isSucceed()){
                    listCommnets.postValue(response.succeed());
                    // The counter moves only on success, so a failed load asks for the same page
                    // next time; after pages 1 and 2 load, the next call requests page 3.
                    commentPage++;
                }
            }
        });
    }
    public void getAllReplyList(boolean refresh, int commentId) {
        // replyPage is not tied to commentId, so switching to another comment without refresh
        // continues from the previous comment's page count.
        if(refresh) replyPage=1;
        Map<String,String> map=new HashMap<>();
        map.put("comment_id",commentId+"");
        map.put("page",replyPage+"");
        KK.Get(Repo.CommnetAllReply, map,new DefaultCallBack<Page<Comment>>(null){
            @Override
            public void onResponse(SimpleResponse<Page<Comment>, String> response) {
                super.onResponse(response);
                if(response.isSucceed()){
                    replyPage++;
                    listReplay.postValue(response.succeed());
                }
            }
        });
    }

    /**
     * Makes the next getCommentList request page 1.
     */
    public void resetCommentPage(){
        commentPage=1;
    }

    public void articleReport(String id, String type, String content, DefaultCallBack callBack) {
        Map<String,String> map=new HashMap<>();
        map.put("article_id",id+"");
        map.put("type",type);
        map.put("content",content);
        KK.Post(Repo.ArticleReport,map,callBack);
    }

    public void dianz(String type, DefaultCallBack callBack) {
        Map<String,String> map=new HashMap<>();
        map.put("article_id",articleId+"");
        map.put("type",type);
        KK.Post(Repo.UserLikeSet,map,callBack);
    }

    public void addFlag(String content, DefaultCallBack callBack){
        Map<String,String> map=new HashMap<>();
        map.put("id",articleId+"");
        map.put("content",content);
        KK.Post(Repo.FlagAdd,map,callBack);
    }

    public void noLike(String type, DefaultCallBack callBack) {
        Map<String,String> map=new HashMap<>();
        map.put("article_id",articleId+"");
        map.put("type",type);
        KK.Post(Repo.UserUnlikeSet,map,callBack);
    }

    public void shouChang(String type, DefaultCallBack callBack) {
        Map<String,String> map=new HashMap<>();
        map.put("article_id",articleId+"");
        map.put("type",type);
        KK.Post(Repo.FavSet,map,callBack);
    }

    public void addComment(String content, DefaultCallBack callBack) {
        Map<String,String> map=new HashMap<>();
        map.put("article_id",articleId+"");
        map.put("content",content);
        KK.Post(Repo.CommentAdd,map,callBack);
    }

    public void replayComment(int commentId, String content, DefaultCallBack callBack) {
        Map<String,String> map=new HashMap<>();
        map.put("comment_id",commentId+"");
        map.put("content",content);
        KK.Post(Repo.CommentReply,map,callBack);
    }

    public void commentDZ(String commentId, String likeUnlike, DefaultCallBack callBack) {
        Map<String,String> map=new HashMap<>();
        map.put("comment_id",commentId);
        map.put("type",likeUnlike);
        // Unlike the other write calls here, this one goes out as a GET with query parameters.
        KK.Get(Repo.CommentLike,map,callBack);
    }
}
