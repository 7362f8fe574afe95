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
  /**
   * Set when views are bound and nulled on unbind; a null value marks bindings as already cleared.
   */
  private UpdatePasswordFragment target;

  public UpdatePasswordFragment_ViewBinding(UpdatePasswordFragment paramUpdatePasswordFragment, View paramView)
  {
    this.target = paramUpdatePasswordFragment;
    paramUpdatePasswordFragment.mBtnOk = ((Button)Utils.findRequiredViewAsType(paramView, R.id.btn_ok, "field 'mBtnOk'", Button.class));
    paramUpdatePasswordFragment.mEdtNewPassword = ((EditText)Utils.findRequiredViewAsType(paramView, R.id.edt_new_password, "field 'mEdtNewPassword'", EditText.class));
  }
  
  /**
   * Nulls both view fields; a second call throws IllegalStateException.
   */
  public void unbind()
  {
    UpdatePasswordFragment localUpdatePasswordFragment = this.target;
    if (localUpdatePasswordFragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    localUpdatePasswordFragment.mBtnOk = null;
    localUpdatePasswordFragment.mEdtNewPassword = null;
  }
}
