/*
 * Wraps the dashboard layout's view tree in one object whose final fields point at its children,
 * so callers reach each view without repeated lookups. The two inflate methods build the tree from
 * R.layout.fragment_dashboard and hand its root to bind. bind looks up all nineteen children by
 * id, stops at the first one not found, and otherwise passes them to the private constructor.
 * getRoot returns the top-level FrameLayout, which a caller can attach or show. Because only bind
 * calls the constructor, an instance exists only when every listed child was present.
 */
package com.lorvitec.nicefluzo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvitec.nicefluzo.R;

public final class FragmentDashboardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageButton buttonCloseSpecialDevicesAlert;

  @NonNull
  public final TextView buttonConfigSpecialDevices;

  @NonNull
  public final TextView buttonGeneralMoreInfo;

  @NonNull
  public final Button buttonQaInfo;

  @NonNull
  public final TextView buttonSpecialDeviceMoreInfo;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final ImageView configurationIconLayout;

  @NonNull
  public final LinearLayout debugModeView;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final ImageView logOutButton;

  @NonNull
  public final RelativeLayout specialDeviceHintLayout;

  @NonNull
  public final Button startButton;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewDescriptionState;

  @NonNull
  public final TextView textViewExtraStepsHint;

  @NonNull
  public final TextView textViewState;

  @NonNull
  public final View viewSeparator;

  /**
   * Private so that bind is the only way in; it checks nothing itself and relies on bind having
   * rejected every null lookup first.
   */
  private FragmentDashboardBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationView,
      @NonNull ImageButton buttonCloseSpecialDevicesAlert,
      @NonNull TextView buttonConfigSpecialDevices, @NonNull TextView buttonGeneralMoreInfo,
      @NonNull Button buttonQaInfo, @NonNull TextView buttonSpecialDeviceMoreInfo,
      @NonNull LinearLayout centerLayout, @NonNull ImageView configurationIconLayout,
      @NonNull LinearLayout debugModeView, @NonNull ImageView imageLogo,
      @NonNull RelativeLayout layoutHeader, @NonNull ImageView logOutButton,
      @NonNull RelativeLayout specialDeviceHintLayout, @NonNull Button startButton,
      @NonNull TextView textViewDescription, @NonNull TextView textViewDescriptionState,
      @NonNull TextView textViewExtraStepsHint, @NonNull TextView textViewState,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.buttonCloseSpecialDevicesAlert = buttonCloseSpecialDevicesAlert;
    this.buttonConfigSpecialDevices = buttonConfigSpecialDevices;
    this.buttonGeneralMoreInfo = buttonGeneralMoreInfo;
    this.buttonQaInfo = buttonQaInfo;
    this.buttonSpecialDeviceMoreInfo = buttonSpecialDeviceMoreInfo;
    this.centerLayout = centerLayout;
    this.configurationIconLayout = configurationIconLayout;
    this.debugModeView = debugModeView;
    this.imageLogo = imageLogo;
    this.layoutHeader = layoutHeader;
    this.logOutButton = logOutButton;
    this.specialDeviceHintLayout = specialDeviceHintLayout;
    this.startButton = startButton;
    this.textViewDescription = textViewDescription;
    this.textViewDescriptionState = textViewDescriptionState;
    this.textViewExtraStepsHint = textViewExtraStepsHint;
    this.textViewState = textViewState;
    this.viewSeparator = viewSeparator;
  }

  /**
   * Returns the same view that bind received, so callers get the layout's own top view, not the
   * parent passed to inflate.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a parent view; the caller adds or
   * returns the view itself.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false lets the parent supply layout
    // parameters while still returning the layout's own root. Passing true would return the parent
    // instead, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called directly on a tree inflated elsewhere, as long as its root is a FrameLayout
   * with descendants carrying these ids.
   */
  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    // ViewBindings.findChildViewById searches below rootView, not rootView itself, so each id must
    // belong to a descendant. The lookups run in a fixed order and the first miss wins: if both
    // animation_view and start_button are absent, id still holds animation_view when the block
    // exits, and only that name is reported.
    missingId: {
      id = R.id.animation_view;
      // A child with the right id but another view class fails with ClassCastException at this
      // assignment rather than with the missing-id message.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.button_close_special_devices_alert;
      ImageButton buttonCloseSpecialDevicesAlert = ViewBindings.findChildViewById(rootView, id);
      if (buttonCloseSpecialDevicesAlert == null) {
        break missingId;
      }

      id = R.id.button_config_special_devices;
      TextView buttonConfigSpecialDevices = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfigSpecialDevices == null) {
        break missingId;
      }

      id = R.id.button_general_more_info;
      TextView buttonGeneralMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (buttonGeneralMoreInfo == null) {
        break missingId;
      }

      id = R.id.button_qa_info;
      Button buttonQaInfo = ViewBindings.findChildViewById(rootView, id);
      if (buttonQaInfo == null) {
        break missingId;
      }

      id = R.id.button_special_device_more_info;
      TextView buttonSpecialDeviceMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (buttonSpecialDeviceMoreInfo == null) {
        break missingId;
      }

      id = R.id.center_layout;
      LinearLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.configuration_icon_layout;
      ImageView configurationIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (configurationIconLayout == null) {
        break missingId;
      }

      id = R.id.debug_mode_view;
      LinearLayout debugModeView = ViewBindings.findChildViewById(rootView, id);
      if (debugModeView == null) {
        break missingId;
      }

      id = R.id.image_logo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.layout_header;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.log_out_button;
      ImageView logOutButton = ViewBindings.findChildViewById(rootView, id);
      if (logOutButton == null) {
        break missingId;
      }

      id = R.id.special_device_hint_layout;
      RelativeLayout specialDeviceHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (specialDeviceHintLayout == null) {
        break missingId;
      }

      id = R.id.start_button;
      Button startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.text_view_description;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.text_view_description_state;
      TextView textViewDescriptionState = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescriptionState == null) {
        break missingId;
      }

      id = R.id.text_view_extra_steps_hint;
      TextView textViewExtraStepsHint = ViewBindings.findChildViewById(rootView, id);
      if (textViewExtraStepsHint == null) {
        break missingId;
      }

      id = R.id.text_view_state;
      TextView textViewState = ViewBindings.findChildViewById(rootView, id);
      if (textViewState == null) {
        break missingId;
      }

      id = R.id.view_separator;
      // Typed as plain View, so a view of any class with this id satisfies the lookup.
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a FrameLayout, for example when bind is given a view from another layout.
      return new FragmentDashboardBinding((FrameLayout) rootView, animationView,
          buttonCloseSpecialDevicesAlert, buttonConfigSpecialDevices, buttonGeneralMoreInfo,
          buttonQaInfo, buttonSpecialDeviceMoreInfo, centerLayout, configurationIconLayout,
          debugModeView, imageLogo, layoutHeader, logOutButton, specialDeviceHintLayout,
          startButton, textViewDescription, textViewDescriptionState, textViewExtraStepsHint,
          textViewState, viewSeparator);
    }
    // Reached only through a break, with id set to the lookup that failed. getResourceName turns
    // it into the package:type/entry form, such as com.lorvitec.nicefluzo:id/start_button, so the
    // message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means every binding a caller receives has all its fields
    // set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
