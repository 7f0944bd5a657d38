/*
 * Binds R.layout.toast_layout, whose CardView root holds an ImageView and a TextView looked up by
 * id. inflate produces the tree, and bind collects the children, throwing with the resource name
 * of the first one not found.
 */
package com.lorvitec.nicefluzo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvitec.nicefluzo.R;

public final class ToastLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  /**
   * Refers to the same CardView as rootView; bind sets both from the one root, so getRoot and this
   * field return the same object.
   */
  @NonNull
  public final CardView toastLayoutRoot;

  private ToastLayoutBinding(@NonNull CardView rootView, @NonNull ImageView image,
      @NonNull TextView text, @NonNull CardView toastLayoutRoot) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
    this.toastLayoutRoot = toastLayoutRoot;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    // Only image and text are searched; findChildViewById looks below the root, so a field for the
    // root itself cannot come from a lookup.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Cast directly from the root instead of found by id; a root that is not a CardView fails
      // here with ClassCastException.
      CardView toastLayoutRoot = (CardView) rootView;

      return new ToastLayoutBinding((CardView) rootView, image, text, toastLayoutRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
