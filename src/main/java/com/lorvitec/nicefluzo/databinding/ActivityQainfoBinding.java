/*
 * Binds activity_qainfo, whose root is a LinearLayout. inflate builds the tree, and bind finds the
 * copy button and the two texts. It builds the binding only when all three exist and otherwise
 * throws with the missing view's resource name.
 */
package com.lorvitec.nicefluzo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvitec.nicefluzo.R;

/**
 * Typed references to the copy button and the two info texts of activity_qainfo.
 */
public final class ActivityQainfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCopyQaInfo;

  @NonNull
  public final TextView textViewInfo;

  @NonNull
  public final TextView textViewToken;

  /**
   * Only bind calls this, after its three lookups succeed.
   */
  private ActivityQainfoBinding(@NonNull LinearLayout rootView, @NonNull Button buttonCopyQaInfo,
      @NonNull TextView textViewInfo, @NonNull TextView textViewToken) {
    this.rootView = rootView;
    this.buttonCopyQaInfo = buttonCopyQaInfo;
    this.textViewInfo = textViewInfo;
    this.textViewToken = textViewToken;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQainfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false, so the caller gets a detached root without a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQainfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added, so bind() gets the layout's own root.
    View root = inflater.inflate(R.layout.activity_qainfo, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQainfoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    // The order is button_copy_qa_info, text_view_info, text_view_token. Only the first absent id
    // reaches the message, even if later ones are missing too.
    missingId: {
      id = R.id.button_copy_qa_info;
      Button buttonCopyQaInfo = ViewBindings.findChildViewById(rootView, id);
      if (buttonCopyQaInfo == null) {
        break missingId;
      }

      id = R.id.text_view_info;
      TextView textViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfo == null) {
        break missingId;
      }

      id = R.id.text_view_token;
      TextView textViewToken = ViewBindings.findChildViewById(rootView, id);
      if (textViewToken == null) {
        break missingId;
      }

      // The cast to LinearLayout means a tree with a FrameLayout or any other root type throws
      // ClassCastException here.
      return new ActivityQainfoBinding((LinearLayout) rootView, buttonCopyQaInfo, textViewInfo,
          textViewToken);
    }
    // For example, without text_view_token the message ends with
    // com.lorvitec.nicefluzo:id/text_view_token.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
