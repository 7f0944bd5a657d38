/*
 * Binds R.layout.users_dev_bottom_sheet_dialog, a RelativeLayout root holding one ListView that
 * callers reach through listViewUsersDev. inflate builds the tree, and bind checks that the
 * ListView exists before the private constructor stores both views.
 */
package com.lorvitec.nicefluzo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvitec.nicefluzo.R;

public final class UsersDevBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView listViewUsersDev;

  private UsersDevBottomSheetDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView listViewUsersDev) {
    this.rootView = rootView;
    this.listViewUsersDev = listViewUsersDev;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsersDevBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsersDevBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters from parent while
    // returning the root itself. Attaching only on request keeps bind working on the layout's own
    // root, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.users_dev_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsersDevBottomSheetDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.list_view_users_dev;
      ListView listViewUsersDev = ViewBindings.findChildViewById(rootView, id);
      if (listViewUsersDev == null) {
        break missingId;
      }

      // With a single lookup, id can only hold list_view_users_dev when the error below is
      // reached.
      return new UsersDevBottomSheetDialogBinding((RelativeLayout) rootView, listViewUsersDev);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
