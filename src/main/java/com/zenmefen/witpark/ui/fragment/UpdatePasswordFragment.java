/*
 * Second password-change step. It takes the old password from the verification step, reads a new
 * password and sends both to the presenter. The presenter answers through oldPasswordError, which
 * pops back to the previous fragment, or through updatePasswordSuccess, which closes the hosting
 * activity.
 */
package com.zenmefen.witpark.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.zenmefen.witpark.R;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.base.BaseFragment;
import com.zenmefen.witpark.ui.activity.UpdatePasswordActivity;
import com.zenmefen.witpark.ui.contract.ChangePassword;
import com.zenmefen.witpark.ui.presenter.UpdatePasswordPresenter;
import com.zenmefen.witpark.util.KeyBoardUtils;
import com.zenmefen.witpark.util.ToastUtil;

public class UpdatePasswordFragment
    extends BaseFragment<UpdatePasswordPresenter>
    implements ChangePassword.ChangePasswordView, View.OnClickListener
{
  @BindView(R.id.btn_ok)
  Button mBtnOk;
  @BindView(R.id.edt_new_password)
  EditText mEdtNewPassword;
  private String mOldPassword;

  public UpdatePasswordFragment() {}

  public static UpdatePasswordFragment newInstance(String oldPassword)
  {
    Bundle args = new Bundle();
    // The old password travels in the arguments under oldPassword, and initEventAndData reads it
    // back from there.
    args.putString("oldPassword", oldPassword);
    UpdatePasswordFragment fragment = new UpdatePasswordFragment();
    fragment.setArguments(args);
    return fragment;
  }

  protected int getLayoutId()
  {
    return R.layout.fragment_update_password;
  }

  protected void initEventAndData()
  {
    // Needs the arguments set by newInstance, and the following cast needs UpdatePasswordActivity
    // as the host.
    this.mOldPassword = getArguments().getString("oldPassword");
    ((UpdatePasswordActivity)getActivity()).setTitle("修改密码");
    this.mBtnOk.setOnClickListener(this);
    KeyBoardUtils.showSoftInput(this.mEdtNewPassword);
  }

  protected void initInject()
  {
    getFragmentComponent().inject(this);
  }

  public void initToolbar() {}

  public void oldPasswordError()
  {
    ToastUtil.showShort(App.getInstance(), "原密码不正确");
    // Popping returns to the fragment below on the stack, where the old password can be entered
    // again.
    pop();
  }

  public boolean onBackPressedSupport()
  {
    // Returning true marks back as handled once this step is popped.
    pop();
    return true;
  }

  public void onClick(View view)
  {
    if (view.getId() == R.id.btn_ok) {
      // The trimmed new password is passed twice, filling both the new and the confirmation
      // parameters, and is not checked here before sending.
      this.mPresenter.updatePassword(this.mOldPassword, this.mEdtNewPassword.getText().toString().trim(), this.mEdtNewPassword.getText().toString().trim());
    }
  }
  
  public void updatePasswordSuccess()
  {
    ToastUtil.showShort(App.getInstance(), "修改密码成功");
    getActivity().finish();
  }
}
