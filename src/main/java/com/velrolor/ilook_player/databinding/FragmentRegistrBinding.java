/*
 * Binds the fragment_registr layout: a LinearLayout root with an email EditText, two buttons and a
 * Switch, each kept in a final field after bind finds it by id. inflate loads the layout and hands
 * the root to bind. bind returns a binding with every field set or throws a NullPointerException
 * naming the first view it could not find.
 */
package com.velrolor.ilook_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrolor.ilook_player.R;

public final class FragmentRegistrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonToSite;

  @NonNull
  public final EditText emailField;

  @NonNull
  public final Button registr;

  @NonNull
  public final Switch switchAllowTerms;

  private FragmentRegistrBinding(@NonNull LinearLayout rootView, @NonNull Button buttonToSite,
      @NonNull EditText emailField, @NonNull Button registr, @NonNull Switch switchAllowTerms) {
    this.rootView = rootView;
    this.buttonToSite = buttonToSite;
    this.emailField = emailField;
    this.registr = registr;
    this.switchAllowTerms = switchAllowTerms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params at inflation; the later addView performs the attach
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_registr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrBinding bind(@NonNull View rootView) {
    int id;
    // The search order is button_to_site, email_field, registr, switch_allow_terms. For example,
    // if registr is absent, the block breaks with id set to it, and the switch is never searched.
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

      id = R.id.registr;
      Button registr = ViewBindings.findChildViewById(rootView, id);
      if (registr == null) {
        break missingId;
      }

      id = R.id.switch_allow_terms;
      // The result is cast to Switch on assignment, so a view with this id of another class throws
      // ClassCastException rather than counting as missing.
      Switch switchAllowTerms = ViewBindings.findChildViewById(rootView, id);
      if (switchAllowTerms == null) {
        break missingId;
      }

      // The LinearLayout cast of the root happens only after all four lookups succeed.
      return new FragmentRegistrBinding((LinearLayout) rootView, buttonToSite, emailField, registr,
          switchAllowTerms);
    }
    // Turns the id of the missing view into a name such as
    // com.velrolor.ilook_player:id/switch_allow_terms for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
