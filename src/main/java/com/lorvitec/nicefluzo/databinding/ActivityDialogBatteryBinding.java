/*
 * Binds the battery dialog layout: a CoordinatorLayout root with two buttons, an action_buttons
 * LinearLayout, a contentScroll LinearLayout and a ProgressBar. inflate builds the tree without
 * attaching it, optionally adds it to a parent, and passes the root to bind. bind needs all five
 * children. It looks them up in declaration order and either returns the binding or throws a
 * NullPointerException naming the first id it could not resolve. A new required view has to be
 * added to the fields, the constructor and the lookup chain together.
 */
package com.lorvitec.nicefluzo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvitec.nicefluzo.R;

public final class ActivityDialogBatteryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button actionBatteryLater;

  @NonNull
  public final Button actionBatterySettings;

  @NonNull
  public final LinearLayout actionButtons;

  @NonNull
  public final LinearLayout contentScroll;

  @NonNull
  public final ProgressBar progressDialog;

  private ActivityDialogBatteryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button actionBatteryLater, @NonNull Button actionBatterySettings,
      @NonNull LinearLayout actionButtons, @NonNull LinearLayout contentScroll,
      @NonNull ProgressBar progressDialog) {
    this.rootView = rootView;
    this.actionBatteryLater = actionBatteryLater;
    this.actionBatterySettings = actionBatterySettings;
    this.actionButtons = actionButtons;
    this.contentScroll = contentScroll;
    this.progressDialog = progressDialog;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that bind gets the layout root. A true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_dialog_battery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogBatteryBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Five lookups run in a fixed order: action_battery_later, action_battery_settings,
      // action_buttons, contentScroll, progress_dialog. For example, if contentScroll and
      // progress_dialog are both absent, the first three succeed, the break happens with id set to
      // contentScroll, and only that name appears in the error.
      id = R.id.action_battery_later;
      Button actionBatteryLater = ViewBindings.findChildViewById(rootView, id);
      if (actionBatteryLater == null) {
        break missingId;
      }

      id = R.id.action_battery_settings;
      Button actionBatterySettings = ViewBindings.findChildViewById(rootView, id);
      if (actionBatterySettings == null) {
        break missingId;
      }

      id = R.id.action_buttons;
      LinearLayout actionButtons = ViewBindings.findChildViewById(rootView, id);
      if (actionButtons == null) {
        break missingId;
      }

      id = R.id.contentScroll;
      LinearLayout contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.progress_dialog;
      ProgressBar progressDialog = ViewBindings.findChildViewById(rootView, id);
      if (progressDialog == null) {
        break missingId;
      }

      // This point is reached only when all five lookups returned non-null. The cast assumes a
      // CoordinatorLayout root.
      return new ActivityDialogBatteryBinding((CoordinatorLayout) rootView, actionBatteryLater,
          actionBatterySettings, actionButtons, contentScroll, progressDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
