/*
 * Binds the accept-participation layout to typed fields: a RelativeLayout root with a continue
 * Button and a tutorial body TextView. Both inflate overloads build the view tree and hand its
 * root to bind. bind looks up each required child by id and either returns a binding or throws,
 * naming the first child it could not find.
 */
package com.lorvitec.nicefluzo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvitec.nicefluzo.R;

public final class AcceptParticipationActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final TextView textViewTutorialBody;

  private AcceptParticipationActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonContinue, @NonNull TextView textViewTutorialBody) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.textViewTutorialBody = textViewTutorialBody;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcceptParticipationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not measured against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcceptParticipationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and then added by hand, so bind gets the layout root
    // and not the parent. Passing attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.accept_participation_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcceptParticipationActivityBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.button_continue;
      // Children are checked in this order, so if both are absent the error names button_continue.
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.text_view_tutorial_body;
      TextView textViewTutorialBody = ViewBindings.findChildViewById(rootView, id);
      if (textViewTutorialBody == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new AcceptParticipationActivityBinding((RelativeLayout) rootView, buttonContinue,
          textViewTutorialBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
