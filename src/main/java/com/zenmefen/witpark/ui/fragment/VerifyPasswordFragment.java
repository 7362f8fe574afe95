/*
 * First password-change step. It checks that the old password entered is non-empty and passes
 * RegUtils.isPassword, then opens UpdatePasswordFragment with it. Only the format is checked here;
 * a wrong old password is reported later by the update step. Back finishes the hosting activity
 * instead of popping.
 */
package com.zenmefen.witpark.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.zenmefen.witpark.R;
import com.zenmefen.witpark.base.BaseFragment;
import com.zenmefen.witpark.ui.activity.UpdatePasswordActivity;
import com.zenmefen.witpark.util.KeyBoardUtils;
import com.zenmefen.witpark.util.RegUtils;

public class VerifyPasswordFragment
    extends BaseFragment
    implements View.OnClickListener
{
  private static final String EXTRA_CONTENT = "content";
  @BindView(R.id.btn_next)
  Button mBtnNext;
  @BindView(R.id.edt_old_password)
  EditText mEdtOldPassword;

  public VerifyPasswordFragment() {}

  public static VerifyPasswordFragment newInstance(String content)
  {
    Bundle args = new Bundle();
    args.putString("content", content);
    VerifyPasswordFragment fragment = new VerifyPasswordFragment();
    fragment.setArguments(args);
    return fragment;
  }
  
  protected int getLayoutId()
  {
    return R.layout.fragment_verify_password;
  }
  
  protected void initEventAndData()
  {
    ((UpdatePasswordActivity)getActivity()).setTitle("验证密码");
    this.mBtnNext.setOnClickListener(this);
    KeyBoardUtils.showInputDelay(this.mEdtOldPassword);
  }
  
  protected void initInject() {}
  
  public void initToolbar() {}
  
  public boolean onBackPressedSupport()
  {
    this.mActivity.finish();
    return true;
  }
  
  public void onClick(View view)
  {
    // Each check re-reads and trims the field text. A failed check shows an error and stops before
    // the next fragment starts. Other view ids do nothing.
    switch (view.getId())
    {
    default: 
      return;
    case R.id.btn_next: 
      if (TextUtils.isEmpty(this.mEdtOldPassword.getText().toString().trim()))
      {
        showErrorMsg("密码不能为空");
        return;
      }
      if (!RegUtils.isPassword(this.mEdtOldPassword.getText().toString().trim()))
      {
        showErrorMsg("密码格式错误");
        return;
      }
      start(UpdatePasswordFragment.newInstance(this.mEdtOldPassword.getText().toString().trim()));
    }
  }
}
