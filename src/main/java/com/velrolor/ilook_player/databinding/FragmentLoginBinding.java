/*
 * Binds the fragment_login layout: a LinearLayout root holding two EditText fields and two
 * buttons, each stored in a final field once found by id. inflate loads the layout and delegates
 * to bind. bind either returns a complete binding or throws naming the first required view it
 * could not find, so a returned instance never has a null field.
 */
package com.velrolor.ilook_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrolor.ilook_player.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonToSite;

  @NonNull
  public final EditText emailField;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final EditText passwordField;

  private FragmentLoginBinding(@NonNull LinearLayout rootView, @NonNull Button buttonToSite,
      @NonNull EditText emailField, @NonNull Button loginButton, @NonNull EditText passwordField) {
    this.rootView = rootView;
    this.buttonToSite = buttonToSite;
    this.emailField = emailField;
    this.loginButton = loginButton;
    this.passwordField = passwordField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToParent false keeps the parent's layout params. The
    // conditional addView performs the attach and requires a parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order button_to_site, email_field, login_button, password_field. For
    // example, if email_field is absent, the search stops there with id still holding that id, and
    // login_button is never checked.
    missingId: {
      id = R.id.button_to_site;
      Button buttonToSite = ViewBindings.findChildViewById(rootView, id);
      if (buttonToSite == null) {
        break missingId;
      }

      id = R.id.email_field;
      EditText emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.password_field;
      EditText passwordField = ViewBindings.findChildViewById(rootView, id);
      if (passwordField == null) {
        break missingId;
      }

      // The root is cast only after all four children were found, so a root that is not a
      // LinearLayout surfaces as a ClassCastException and not as a missing-view error.
      return new FragmentLoginBinding((LinearLayout) rootView, buttonToSite, emailField,
          loginButton, passwordField);
    }
    // Converts the id that failed into a name such as com.velrolor.ilook_player:id/password_field
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
