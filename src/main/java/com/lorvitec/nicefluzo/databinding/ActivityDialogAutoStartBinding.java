/*
 * Exposes the auto-start dialog layout as typed fields: a CoordinatorLayout root with "later" and
 * "settings" buttons and an action_buttons LinearLayout. inflate creates the views and forwards
 * the root to bind. bind finds the three children by id, one after another, and stops at the first
 * one that is absent. That child's resource name then goes into the NullPointerException message,
 * so a layout edit that drops or renames an id shows up at bind time.
 */
package com.lorvitec.nicefluzo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvitec.nicefluzo.R;

public final class ActivityDialogAutoStartBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button actionAutoStartLater;

  @NonNull
  public final Button actionAutoStartSettings;

  @NonNull
  public final LinearLayout actionButtons;

  private ActivityDialogAutoStartBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button actionAutoStartLater, @NonNull Button actionAutoStartSettings,
      @NonNull LinearLayout actionButtons) {
    this.rootView = rootView;
    this.actionAutoStartLater = actionAutoStartLater;
    this.actionAutoStartSettings = actionAutoStartSettings;
    this.actionButtons = actionButtons;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogAutoStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates detached, with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogAutoStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so bind receives the layout root itself. The manual addView afterwards
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_dialog_auto_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogAutoStartBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The check order decides which id is reported. If both buttons are missing, the message
      // names action_auto_start_later, because the settings lookup is never reached.
      id = R.id.action_auto_start_later;
      Button actionAutoStartLater = ViewBindings.findChildViewById(rootView, id);
      if (actionAutoStartLater == null) {
        break missingId;
      }

      id = R.id.action_auto_start_settings;
      Button actionAutoStartSettings = ViewBindings.findChildViewById(rootView, id);
      if (actionAutoStartSettings == null) {
        break missingId;
      }

      id = R.id.action_buttons;
      LinearLayout actionButtons = ViewBindings.findChildViewById(rootView, id);
      if (actionButtons == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a CoordinatorLayout; any other type
      // throws ClassCastException.
      return new ActivityDialogAutoStartBinding((CoordinatorLayout) rootView, actionAutoStartLater,
          actionAutoStartSettings, actionButtons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
