/*
 * Binds the code_view layout by inflating it straight into a caller-supplied parent, then finding
 * its EditText and LinearLayout among that parent's descendants. The parent itself becomes the
 * root, which is why there is no inflate overload without a parent.
 */
package com.mobile.pomelo.v1.base.mvp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.base.mvp.R;

public final class CodeViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final LinearLayout codeNumbers;

  public CodeViewBinding(@NonNull View rootView, @NonNull EditText codeEdit,
      @NonNull LinearLayout codeNumbers) {
    this.rootView = rootView;
    this.codeEdit = codeEdit;
    this.codeNumbers = codeNumbers;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, the inflater attaches the content to the parent,
    // so bind searches the parent rather than the view this call returns.
    inflater.inflate(R.layout.code_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CodeViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out with id still set to the ID that was
    // missing, so the exception names exactly that view.
    missingId: {
      id = R.id.code_edit;
      EditText codeEdit = ViewBindings.findChildViewById(rootView, id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.code_numbers;
      LinearLayout codeNumbers = ViewBindings.findChildViewById(rootView, id);
      if (codeNumbers == null) {
        break missingId;
      }

      return new CodeViewBinding(rootView, codeEdit, codeNumbers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
