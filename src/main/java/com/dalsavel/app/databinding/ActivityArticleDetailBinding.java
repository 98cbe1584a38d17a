/*
 * Holds typed references to the views of the activity_article_detail layout, so callers avoid
 * repeated lookups. Both inflate overloads load that layout and pass the inflated tree to bind.
 * bind finds thirty views by id in a fixed order and passes them, with the root, to the private
 * constructor. If any lookup fails, bind throws instead of returning a partly filled object. So
 * every field of a returned instance refers to a view inside the tree that getRoot returns. The
 * layout's root must be a RelativeLayout, or the cast in bind fails.
 */
package com.dalsavel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dalsavel.app.R;
import com.dalsavel.app.widgets.LikeView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, because the constructor is private. The object keeps nothing but
 * final view references, so one instance stays valid for as long as its inflated tree is in use.
 */
public final class ActivityArticleDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its RelativeLayout type narrows the plain View that
   * the ViewBinding interface promises.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView articleBody;

  @NonNull
  public final RelativeLayout btnDianz;

  /**
   * findViewById is generic, so the view with id btn_dianz2 must be a LikeView or a subclass of
   * it. Otherwise the assignment in bind fails with ClassCastException, even though a view with
   * that id exists.
   */
  @NonNull
  public final LikeView btnDianz2;

  @NonNull
  public final RelativeLayout btnFengxiang;

  @NonNull
  public final Button btnFlag;

  @NonNull
  public final Button btnGz;

  @NonNull
  public final TextView btnPinglun;

  @NonNull
  public final TextView btnSharePyq;

  @NonNull
  public final TextView btnShareWx;

  @NonNull
  public final RelativeLayout btnShoucang;

  @NonNull
  public final TextView btnShoucang2;

  @NonNull
  public final CollapsingToolbarLayout collToolBar;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final RelativeLayout lyBtnPl;

  @NonNull
  public final NestedScrollView lyScrollView;

  @NonNull
  public final CoordinatorLayout lyTop;

  @NonNull
  public final TextView preViewNum;

  @NonNull
  public final TextView publishTime;

  @NonNull
  public final FlexboxLayout searchWord;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Same type rule as the other fields: the view with id user_avatar must be a CircleImageView
   * from the de.hdodenhof library, or bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final TextView userFans;

  @NonNull
  public final TextView userNickname;

  @NonNull
  public final ImageView viewDianz;

  @NonNull
  public final ImageView viewFenxiang;

  @NonNull
  public final ImageView viewPinglunNum;

  @NonNull
  public final ImageView viewShoucang;

  /**
   * Parameters come in the same order that bind looks the views up. The constructor does no
   * checking of its own, so any new caller must pass non-null views taken from the same tree.
   */
  private ActivityArticleDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView articleBody,
      @NonNull RelativeLayout btnDianz, @NonNull LikeView btnDianz2,
      @NonNull RelativeLayout btnFengxiang, @NonNull Button btnFlag, @NonNull Button btnGz,
      @NonNull TextView btnPinglun, @NonNull TextView btnSharePyq, @NonNull TextView btnShareWx,
      @NonNull RelativeLayout btnShoucang, @NonNull TextView btnShoucang2,
      @NonNull CollapsingToolbarLayout collToolBar, @NonNull RecyclerView commentList,
      @NonNull RelativeLayout lyBtnPl, @NonNull NestedScrollView lyScrollView,
      @NonNull CoordinatorLayout lyTop, @NonNull TextView preViewNum,
      @NonNull TextView publishTime, @NonNull FlexboxLayout searchWord,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull CircleImageView userAvatar, @NonNull TextView userFans,
      @NonNull TextView userNickname, @NonNull ImageView viewDianz,
      @NonNull ImageView viewFenxiang, @NonNull ImageView viewPinglunNum,
      @NonNull ImageView viewShoucang) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.articleBody = articleBody;
    this.btnDianz = btnDianz;
    this.btnDianz2 = btnDianz2;
    this.btnFengxiang = btnFengxiang;
    this.btnFlag = btnFlag;
    this.btnGz = btnGz;
    this.btnPinglun = btnPinglun;
    this.btnSharePyq = btnSharePyq;
    this.btnShareWx = btnShareWx;
    this.btnShoucang = btnShoucang;
    this.btnShoucang2 = btnShoucang2;
    this.collToolBar = collToolBar;
    this.commentList = commentList;
    this.lyBtnPl = lyBtnPl;
    this.lyScrollView = lyScrollView;
    this.lyTop = lyTop;
    this.preViewNum = preViewNum;
    this.publishTime = publishTime;
    this.searchWord = searchWord;
    this.swipeRefresh = swipeRefresh;
    this.title = title;
    this.toolbar = toolbar;
    this.userAvatar = userAvatar;
    this.userFans = userFans;
    this.userNickname = userNickname;
    this.viewDianz = viewDianz;
    this.viewFenxiang = viewFenxiang;
    this.viewPinglunNum = viewPinglunNum;
    this.viewShoucang = viewShoucang;
  }

  /**
   * Returns the exact view that was handed to bind, which for the inflate overloads is the freshly
   * inflated layout root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The layout_ attributes of the root therefore have no parent to
   * produce LayoutParams, and the root is not attached anywhere. The caller must place it itself.
   */
  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used to build the root's LayoutParams during inflation. Attaching is a separate,
   * optional step controlled by attachToParent.
   */
  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, with addView done below instead. This way inflate returns
    // the layout's own root, not the parent, which it would return if attachToRoot were true. bind
    // therefore always searches the new tree.
    View root = inflater.inflate(R.layout.activity_article_detail, parent, false);
    // If attachToParent is true and parent is null, parent.addView throws NullPointerException. A
    // parent is therefore required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains all thirty ids. findViewById checks rootView itself
   * and then its descendants, so if an id occurs more than once, the first view the search reaches
   * is the one bound.
   */
  @NonNull
  public static ActivityArticleDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores the id before looking it up, so a break leaves id naming exactly the view
    // that was not found. For example, if every view up to btn_flag is found but btn_gz is not, id
    // holds R.id.btn_gz when the block is left and nothing after it is searched.
    missingId: {
      // The lookup order decides only which missing id is reported first. It does not change which
      // view ends up in which field.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.article_body;
      TextView articleBody = rootView.findViewById(id);
      if (articleBody == null) {
        break missingId;
      }

      id = R.id.btn_dianz;
      RelativeLayout btnDianz = rootView.findViewById(id);
      if (btnDianz == null) {
        break missingId;
      }

      id = R.id.btn_dianz2;
      LikeView btnDianz2 = rootView.findViewById(id);
      if (btnDianz2 == null) {
        break missingId;
      }

      id = R.id.btn_fengxiang;
      RelativeLayout btnFengxiang = rootView.findViewById(id);
      if (btnFengxiang == null) {
        break missingId;
      }

      id = R.id.btn_flag;
      Button btnFlag = rootView.findViewById(id);
      if (btnFlag == null) {
        break missingId;
      }

      id = R.id.btn_gz;
      Button btnGz = rootView.findViewById(id);
      if (btnGz == null) {
        break missingId;
      }

      id = R.id.btn_pinglun;
      TextView btnPinglun = rootView.findViewById(id);
      if (btnPinglun == null) {
        break missingId;
      }

      id = R.id.btn_share_pyq;
      TextView btnSharePyq = rootView.findViewById(id);
      if (btnSharePyq == null) {
        break missingId;
      }

      id = R.id.btn_share_wx;
      TextView btnShareWx = rootView.findViewById(id);
      if (btnShareWx == null) {
        break missingId;
      }

      id = R.id.btn_shoucang;
      RelativeLayout btnShoucang = rootView.findViewById(id);
      if (btnShoucang == null) {
        break missingId;
      }

      id = R.id.btn_shoucang2;
      TextView btnShoucang2 = rootView.findViewById(id);
      if (btnShoucang2 == null) {
        break missingId;
      }

      id = R.id.coll_tool_bar;
      CollapsingToolbarLayout collToolBar = rootView.findViewById(id);
      if (collToolBar == null) {
        break missingId;
      }

      id = R.id.comment_list;
      RecyclerView commentList = rootView.findViewById(id);
      if (commentList == null) {
        break missingId;
      }

      id = R.id.ly_btn_pl;
      RelativeLayout lyBtnPl = rootView.findViewById(id);
      if (lyBtnPl == null) {
        break missingId;
      }

      id = R.id.ly_scroll_view;
      NestedScrollView lyScrollView = rootView.findViewById(id);
      if (lyScrollView == null) {
        break missingId;
      }

      id = R.id.ly_top;
      CoordinatorLayout lyTop = rootView.findViewById(id);
      if (lyTop == null) {
        break missingId;
      }

      id = R.id.pre_view_num;
      TextView preViewNum = rootView.findViewById(id);
      if (preViewNum == null) {
        break missingId;
      }

      id = R.id.publish_time;
      TextView publishTime = rootView.findViewById(id);
      if (publishTime == null) {
        break missingId;
      }

      id = R.id.search_word;
      FlexboxLayout searchWord = rootView.findViewById(id);
      if (searchWord == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      CircleImageView userAvatar = rootView.findViewById(id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_fans;
      TextView userFans = rootView.findViewById(id);
      if (userFans == null) {
        break missingId;
      }

      id = R.id.user_nickname;
      TextView userNickname = rootView.findViewById(id);
      if (userNickname == null) {
        break missingId;
      }

      id = R.id.view_dianz;
      ImageView viewDianz = rootView.findViewById(id);
      if (viewDianz == null) {
        break missingId;
      }

      id = R.id.view_fenxiang;
      ImageView viewFenxiang = rootView.findViewById(id);
      if (viewFenxiang == null) {
        break missingId;
      }

      id = R.id.view_pinglun_num;
      ImageView viewPinglunNum = rootView.findViewById(id);
      if (viewPinglunNum == null) {
        break missingId;
      }

      id = R.id.view_shoucang;
      ImageView viewShoucang = rootView.findViewById(id);
      if (viewShoucang == null) {
        break missingId;
      }

      // All thirty lookups have succeeded at this point. The cast still requires rootView itself
      // to be a RelativeLayout, and any other root type throws ClassCastException here.
      return new ActivityArticleDetailBinding((RelativeLayout) rootView, appBarLayout, articleBody,
          btnDianz, btnDianz2, btnFengxiang, btnFlag, btnGz, btnPinglun, btnSharePyq, btnShareWx,
          btnShoucang, btnShoucang2, collToolBar, commentList, lyBtnPl, lyScrollView, lyTop,
          preViewNum, publishTime, searchWord, swipeRefresh, title, toolbar, userAvatar, userFans,
          userNickname, viewDianz, viewFenxiang, viewPinglunNum, viewShoucang);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message names the missing entry, such as btn_gz, instead of
    // an integer. If the id has no resource name, this call throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull results of bind and both
    // inflate overloads true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
