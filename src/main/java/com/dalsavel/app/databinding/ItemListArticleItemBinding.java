/*
 * Binds the five views of the item_list_article_item layout, rooted at a CardView. The inflate
 * overloads load the layout and pass it to bind. bind finds desc, title, user_avatar,
 * user_nickname and word in that order. It throws with the resource name of the first missing id,
 * so a returned instance never has a null field.
 */
package com.dalsavel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dalsavel.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemListArticleItemBinding implements ViewBinding {
  /**
   * Typed as CardView from androidx.cardview, so the layout root must be that class or a subclass.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView title;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final TextView userNickname;

  @NonNull
  public final TextView word;

  private ItemListArticleItemBinding(@NonNull CardView rootView, @NonNull TextView desc,
      @NonNull TextView title, @NonNull CircleImageView userAvatar, @NonNull TextView userNickname,
      @NonNull TextView word) {
    this.rootView = rootView;
    this.desc = desc;
    this.title = title;
    this.userAvatar = userAvatar;
    this.userNickname = userNickname;
    this.word = word;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the intended container as parent with attachToParent false gives the root proper
   * LayoutParams while leaving attachment to the container.
   */
  @NonNull
  public static ItemListArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the card itself rather than the parent. addView
    // below runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_article_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListArticleItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // title, user_avatar and user_nickname use the same ids as the article detail layout. The
    // lookup is limited to this rootView's subtree, so each binding finds only its own views.
    missingId: {
      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      CircleImageView userAvatar = rootView.findViewById(id);
      // The view with id user_avatar must be a CircleImageView from the de.hdodenhof library, or
      // the assignment throws ClassCastException.
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_nickname;
      TextView userNickname = rootView.findViewById(id);
      if (userNickname == null) {
        break missingId;
      }

      id = R.id.word;
      TextView word = rootView.findViewById(id);
      if (word == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a CardView.
      return new ItemListArticleItemBinding((CardView) rootView, desc, title, userAvatar,
          userNickname, word);
    }
    // Only reached after a break. Turns the numeric id into its package:type/entry name so the
    // exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
