/*
 * Maps the disclosure layout onto typed fields: a RelativeLayout root with a close ImageButton,
 * the layout_android_11_12 LinearLayout and a nextContinue Button. inflate creates the tree and
 * hands the root to bind. bind resolves the three required children by id in order. If any child
 * is missing, it throws a NullPointerException that carries the resource name of the first gap and
 * builds no binding.
 */
package com.lorvitec.nicefluzo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvitec.nicefluzo.R;

public final class ActivityDisclosureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final LinearLayout layoutAndroid1112;

  @NonNull
  public final Button nextContinue;

  private ActivityDisclosureBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton buttonClose, @NonNull LinearLayout layoutAndroid1112,
      @NonNull Button nextContinue) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.layoutAndroid1112 = layoutAndroid1112;
    this.nextContinue = nextContinue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisclosureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation so that the root reaches bind. Adding to the parent happens
    // afterwards and requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_disclosure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisclosureBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Checked in the order buttonClose, layout_android_11_12, nextContinue. If the close button
      // is absent, the other two ids are never looked up and the error names buttonClose.
      id = R.id.buttonClose;
      ImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.layout_android_11_12;
      LinearLayout layoutAndroid1112 = ViewBindings.findChildViewById(rootView, id);
      if (layoutAndroid1112 == null) {
        break missingId;
      }

      id = R.id.nextContinue;
      Button nextContinue = ViewBindings.findChildViewById(rootView, id);
      if (nextContinue == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout; any other type throws
      // ClassCastException.
      return new ActivityDisclosureBinding((RelativeLayout) rootView, buttonClose,
          layoutAndroid1112, nextContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
