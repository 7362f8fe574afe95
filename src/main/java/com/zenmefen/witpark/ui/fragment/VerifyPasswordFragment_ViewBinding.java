/*
 * Binds VerifyPasswordFragment's next button and old-password field by looking up each required
 * view by id in the source view. unbind clears both fields and the target, and throws on a second
 * call.
 */
package com.zenmefen.witpark.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmefen.witpark.R;

public class VerifyPasswordFragment_ViewBinding
  implements Unbinder
{
  private VerifyPasswordFragment target;

  public VerifyPasswordFragment_ViewBinding(VerifyPasswordFragment target, View source)
  {
    this.target = target;
    target.mBtnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'mBtnNext'", Button.class);
    target.mEdtOldPassword = Utils.findRequiredViewAsType(source, R.id.edt_old_password, "field 'mEdtOldPassword'", EditText.class);
  }
  
  public void unbind()
  {
    VerifyPasswordFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.mBtnNext = null;
    target.mEdtOldPassword = null;
  }
}
