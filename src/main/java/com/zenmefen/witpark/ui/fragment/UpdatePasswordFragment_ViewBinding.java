/*
 * Binds UpdatePasswordFragment's confirm button and new-password field. The constructor finds each
 * required view by id in the source view and assigns it to the fragment. unbind nulls both fields
 * and throws if called again.
 */
package com.zenmefen.witpark.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmefen.witpark.R;

public class UpdatePasswordFragment_ViewBinding
  implements Unbinder
{
  private UpdatePasswordFragment target;

  public UpdatePasswordFragment_ViewBinding(UpdatePasswordFragment target, View source)
  {
    this.target = target;
    target.mBtnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'mBtnOk'", Button.class);
    target.mEdtNewPassword = Utils.findRequiredViewAsType(source, R.id.edt_new_password, "field 'mEdtNewPassword'", EditText.class);
  }
  
  public void unbind()
  {
    UpdatePasswordFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.mBtnOk = null;
    target.mEdtNewPassword = null;
  }
}
