/*
 * Binds activity_login once, so callers reach its views through fields instead of repeated id
 * lookups. Both inflate overloads build the view tree and end in bind. bind looks up each child
 * the constructor needs, in a fixed order, and passes them all to the private constructor, so no
 * instance exists with a missing view. The root given to bind must itself be a FrameLayout,
 * because bind casts it for getRoot.
 */
package com.lorvitec.nicefluzo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvitec.nicefluzo.R;

/**
 * Typed references to the credential fields, the progress overlay and the debug tools of
 * activity_login.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonEnvironmentOk;

  @NonNull
  public final Button buttonEnvironmentProd;

  @NonNull
  public final Button buttonQaInfo;

  @NonNull
  public final LinearLayout debugEnvironmentLayout;

  @NonNull
  public final EditText editTextEnvironment;

  @NonNull
  public final TextInputEditText editTextPassword;

  @NonNull
  public final TextInputEditText editTextUsername;

  @NonNull
  public final RadioButton hcaptchaProd;

  @NonNull
  public final RadioButton hcaptchaQaBot;

  @NonNull
  public final RadioButton hcaptchaQaNoBot;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final TextInputLayout usernameLayout;

  private ActivityLoginBinding(@NonNull FrameLayout rootView, @NonNull Button buttonEnvironmentOk,
      @NonNull Button buttonEnvironmentProd, @NonNull Button buttonQaInfo,
      @NonNull LinearLayout debugEnvironmentLayout, @NonNull EditText editTextEnvironment,
      @NonNull TextInputEditText editTextPassword, @NonNull TextInputEditText editTextUsername,
      @NonNull RadioButton hcaptchaProd, @NonNull RadioButton hcaptchaQaBot,
      @NonNull RadioButton hcaptchaQaNoBot, @NonNull ImageView imageViewLogo,
      @NonNull TextInputLayout passwordLayout, @NonNull FrameLayout progressLayout,
      @NonNull TextInputLayout usernameLayout) {
    this.rootView = rootView;
    this.buttonEnvironmentOk = buttonEnvironmentOk;
    this.buttonEnvironmentProd = buttonEnvironmentProd;
    this.buttonQaInfo = buttonQaInfo;
    this.debugEnvironmentLayout = debugEnvironmentLayout;
    this.editTextEnvironment = editTextEnvironment;
    this.editTextPassword = editTextPassword;
    this.editTextUsername = editTextUsername;
    this.hcaptchaProd = hcaptchaProd;
    this.hcaptchaQaBot = hcaptchaQaBot;
    this.hcaptchaQaNoBot = hcaptchaQaNoBot;
    this.imageViewLogo = imageViewLogo;
    this.passwordLayout = passwordLayout;
    this.progressLayout = progressLayout;
    this.usernameLayout = usernameLayout;
  }

  /**
   * Returns the same FrameLayout that bind cast; every field below lies in its subtree.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and comes
    // back unattached for the caller to place, for example with setContentView.
    return inflate(inflater, null, false);
  }

  /**
   * A given parent is still passed to LayoutInflater.inflate, so the root's layout params are
   * built for that parent even though attaching happens separately.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added, so bind() gets the layout's own root.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // If attachToParent is true with a null parent, addView is called on null and fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error. The debug views are
    // required too: they are only hidden, never left out.
    int id;
    // The labeled block lets a failed lookup skip the return and jump to the error code below. The
    // lookups run in this fixed order, so only the first missing view is reported: if
    // edit_text_password and edit_text_username were both absent, the message names only
    // edit_text_password.
    missingId: {
      id = R.id.button_environment_ok;
      Button buttonEnvironmentOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnvironmentOk == null) {
        break missingId;
      }

      id = R.id.button_environment_prod;
      Button buttonEnvironmentProd = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnvironmentProd == null) {
        break missingId;
      }

      id = R.id.button_qa_info;
      Button buttonQaInfo = ViewBindings.findChildViewById(rootView, id);
      if (buttonQaInfo == null) {
        break missingId;
      }

      id = R.id.debug_environment_layout;
      LinearLayout debugEnvironmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (debugEnvironmentLayout == null) {
        break missingId;
      }

      id = R.id.edit_text_environment;
      EditText editTextEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (editTextEnvironment == null) {
        break missingId;
      }

      id = R.id.edit_text_password;
      TextInputEditText editTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextPassword == null) {
        break missingId;
      }

      id = R.id.edit_text_username;
      TextInputEditText editTextUsername = ViewBindings.findChildViewById(rootView, id);
      if (editTextUsername == null) {
        break missingId;
      }

      id = R.id.hcaptcha_prod;
      RadioButton hcaptchaProd = ViewBindings.findChildViewById(rootView, id);
      if (hcaptchaProd == null) {
        break missingId;
      }

      id = R.id.hcaptcha_qa_bot;
      RadioButton hcaptchaQaBot = ViewBindings.findChildViewById(rootView, id);
      if (hcaptchaQaBot == null) {
        break missingId;
      }

      id = R.id.hcaptcha_qa_no_bot;
      RadioButton hcaptchaQaNoBot = ViewBindings.findChildViewById(rootView, id);
      if (hcaptchaQaNoBot == null) {
        break missingId;
      }

      id = R.id.image_view_logo;
      ImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.password_layout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      FrameLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.username_layout;
      TextInputLayout usernameLayout = ViewBindings.findChildViewById(rootView, id);
      if (usernameLayout == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast still throws ClassCastException
      // if rootView is not a FrameLayout.
      return new ActivityLoginBinding((FrameLayout) rootView, buttonEnvironmentOk,
          buttonEnvironmentProd, buttonQaInfo, debugEnvironmentLayout, editTextEnvironment,
          editTextPassword, editTextUsername, hcaptchaProd, hcaptchaQaBot, hcaptchaQaNoBot,
          imageViewLogo, passwordLayout, progressLayout, usernameLayout);
    }
    // id still holds the lookup that failed. getResourceName turns it into the package:type/entry
    // form, for example com.lorvitec.nicefluzo:id/progress_layout, which says more than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout edit that removes or renames any of these ids therefore fails when the screen is
    // bound, not later when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
