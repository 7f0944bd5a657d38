/*
 * Binds the item layout R.layout.item_user_dev, exposing its LinearLayout root and two TextView
 * children as final fields. inflate builds the tree and passes its root to bind. bind looks up
 * both children by id and calls the private constructor only when both are found; otherwise it
 * throws with the missing view's resource name.
 */
package com.lorvitec.nicefluzo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvitec.nicefluzo.R;

public final class ItemUserDevBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewUserDevMail;

  @NonNull
  public final TextView textViewUserDevStackMail;

  private ItemUserDevBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewUserDevMail,
      @NonNull TextView textViewUserDevStackMail) {
    this.rootView = rootView;
    this.textViewUserDevMail = textViewUserDevMail;
    this.textViewUserDevStackMail = textViewUserDevStackMail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserDevBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserDevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against the parent for layout parameters but not attached here, so bind
    // receives the item's own root. Attaching happens below only on request, and then parent must
    // not be null.
    View root = inflater.inflate(R.layout.item_user_dev, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserDevBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    // The two lookups run in order, so if both ids are absent the error names
    // text_view_user_dev_mail.
    missingId: {
      id = R.id.text_view_user_dev_mail;
      TextView textViewUserDevMail = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserDevMail == null) {
        break missingId;
      }

      id = R.id.text_view_user_dev_stack_mail;
      TextView textViewUserDevStackMail = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserDevStackMail == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemUserDevBinding((LinearLayout) rootView, textViewUserDevMail,
          textViewUserDevStackMail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
