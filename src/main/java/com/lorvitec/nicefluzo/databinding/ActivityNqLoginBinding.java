/*
 * Binds activity_nq_login. The inflate overloads create the tree, and bind collects five named
 * children before it builds the instance. A missing child stops binding with an exception instead
 * of leaving a null field. bind also requires the root to be a FrameLayout, because it casts it.
 */
package com.lorvitec.nicefluzo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvitec.nicefluzo.R;

/**
 * Typed references to the user card, the link to the plain login, the progress overlay and the
 * user texts of activity_nq_login.
 */
public final class ActivityNqLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardLogin;

  @NonNull
  public final TextView goLogin;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final TextView userEmail;

  @NonNull
  public final TextView userName;

  /**
   * Reached only through bind, after all five views were found.
   */
  private ActivityNqLoginBinding(@NonNull FrameLayout rootView, @NonNull CardView cardLogin,
      @NonNull TextView goLogin, @NonNull FrameLayout progressLayout, @NonNull TextView userEmail,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.cardLogin = cardLogin;
    this.goLogin = goLogin;
    this.progressLayout = progressLayout;
    this.userEmail = userEmail;
    this.userName = userName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNqLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false: the root gets no layout params from a container, and the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNqLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added, so bind() gets the layout's own root.
    View root = inflater.inflate(R.layout.activity_nq_login, parent, false);
    // If attachToParent is true with a null parent, this addView call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNqLoginBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    // The checks run in the order cardLogin, goLogin, progress_layout, userEmail, userName. The
    // first absent view ends the search and is the only one named. These ids are camelCase, unlike
    // progress_layout, so a rename in the layout must match exactly.
    missingId: {
      id = R.id.cardLogin;
      CardView cardLogin = ViewBindings.findChildViewById(rootView, id);
      if (cardLogin == null) {
        break missingId;
      }

      id = R.id.goLogin;
      TextView goLogin = ViewBindings.findChildViewById(rootView, id);
      if (goLogin == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      FrameLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.userEmail;
      TextView userEmail = ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout, even when
      // all five children exist.
      return new ActivityNqLoginBinding((FrameLayout) rootView, cardLogin, goLogin, progressLayout,
          userEmail, userName);
    }
    // For example, a layout without userEmail gives a message ending in
    // com.lorvitec.nicefluzo:id/userEmail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
