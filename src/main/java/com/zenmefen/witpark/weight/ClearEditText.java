/*
 * An EditText with a tap-to-clear icon on the right, plus optional reformatting that groups
 * characters with spaces while the user types. A TextWatcher records the cursor before each edit
 * and toggles the icon. After each edit it calls show(), which rebuilds the spaced text and places
 * the cursor. The click listener sets flags that tell show() the user moved the cursor by hand.
 * strSelection, strLenth, emptys and inputStr carry state between these callbacks from one edit to
 * the next, and showType and showMobileType are public switches to set before typing.
 */
package com.zenmefen.witpark.weight;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zenmefen.witpark.R;
import com.zenmefen.witpark.util.StringUtils;
import com.zenmefen.witpark.util.jlog.JLog;

/**
 * 带删除按钮的editText
 * <p/>
 * 可每4位添加空格分割显示，showMobileType 时手机号先分割出前3位
 */

public class ClearEditText extends AppCompatEditText implements
    View.OnFocusChangeListener{
  private Drawable mClearDrawable;//控件右侧显示的删除按钮
  private boolean hasFoucs;//控件是否获取焦点
  public boolean showType;//控件格式是否每四位添加一个空格用来隔开
  public boolean showMobileType; //手机号码单独分割一下
  private boolean isRun = false;//内容被改变时候的线程防卫标识，主要为了防止内容无限改变导致重置光标时字符串del与add相互影响

  /**
   * Length of the last formatted text. show() compares it with the new length to tell an insertion
   * from a deletion.
   */
  int strLenth = 0;//长度
  int emptys = 0;//空格数量
  int lastEmptys = 0;
  int strSelection;//光标位置
  private String inputStr = "";//输入框内容
  boolean changeSelection = false;//是否是点击手动切换到光标位置
  boolean changeSelection2 = false;  //当前还没有空格，点击切换过光标

  private boolean isSureDelete = true;//是否显示删除按钮

  public ClearEditText(Context context) {
    super(context);
    if (!isInEditMode())
      init();
  }

  public ClearEditText(Context context, AttributeSet attrs) {
    this(context, attrs, android.R.attr.editTextStyle);
  }

  public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode())
      init();
  }

  private void init() {
    //右侧删除按钮图片
    mClearDrawable = getResources().getDrawable(R.drawable.edt_cancel);
    mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
    setClearIconVisible(false);
    setOnFocusChangeListener(this);
    addTextChangedListener(new TextWatcher() {

      @Override
      public void onTextChanged(CharSequence s, int start, int before,
          int count) {
        // The icon and the error are only changed while the field has focus.
        if (hasFoucs) {
          setError(null);
          setClearIconVisible(s.length() > 0);
        }
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {

        // The cursor position before the edit, which show() uses to restore the cursor after
        // reformatting.
        strSelection = getSelectionEnd();
      }

      @Override
      public void afterTextChanged(Editable s) {

        // Emptying the field clears both manual-cursor flags, so the next typing uses automatic
        // cursor placement.
        if (null == s || s.length() == 0){
          changeSelection2 = false;
          changeSelection = false;
        }
        show(s);
      }
    });

    setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        // A tap while spaces exist sets changeSelection. A tap on text that has no spaces yet sets
        // changeSelection2. Either flag makes show() keep the tapped position instead of
        // recounting characters.
        strSelection = getSelectionEnd();
        if (emptys > 0){
          changeSelection = true;
          changeSelection2 = false;
        }else if (StringUtils.isNoEmpty(inputStr)){
          changeSelection2 = true;
        }
      }
    });

  }

  /**
   * 每四位添加一个空格用来隔开
   *
   * @param s s
   */
  private void show(CharSequence s) {
    if (showType) {
      if (isRun) {//本方法内setText引起的再次进入，为防止相互影响，立即跳出方法
        isRun = false;
        return;
      } else {
        //else的意思为第一次已经进来设置为true避免在本函数中修改File后再次进来，所以跳出一次
        emptys = 0;
        isRun = true;
        inputStr = "";
        String text = s.toString().replace(" ", "");
        int forBegin = 0;//设置循环开始点， 设置循环结束点
        // With showMobileType and more than 3 characters, the first 3 characters form their own
        // group, so 13812345678 becomes 138 1234 5678.
        if (showMobileType && 3 < text.length()) {
          inputStr += text.substring(0, 3) + " ";
          emptys++;
          forBegin = 3;
        }

        // The test i + 4 < length leaves the final group, full or not, without a trailing space.
        // So 1234567890 becomes 1234 5678 90 and 12345678 becomes 1234 5678.
        for (int i = forBegin; i + 4 < text.length(); i += 4) {
          inputStr += text.substring(i, i + 4) + " ";
          emptys++;
          forBegin += 4;
        }
        inputStr += text.substring(forBegin, text.length());

        // Counts the non-space characters before the cursor in the text as typed, so the cursor
        // can return to after the same character once the spaces move. Math.max covers the -1
        // returned when there is no selection.
        int digitsBefore = s.toString().substring(0, Math.max(0, Selection.getSelectionEnd(s))).replace(" ", "").length();
        // This setText re-enters show() through afterTextChanged. isRun was set just above, so
        // that nested call returns at once and clears the flag.
        setText(inputStr);//进行字符串文字改变，上行代码就是我们改变的内容

        try {
          //判断光标位置
          if (inputStr.length() > strLenth) {
            // When the text grows by more than 2 characters, as with a paste, the cursor goes to
            // the end.
            if (inputStr.length() - strLenth > 2) {
              setSelection(inputStr.length());
              strLenth = inputStr.length();
              return;
            }
            if (strSelection < inputStr.length()){
              if (emptys > 0){

                if (!changeSelection2) {
                  if (!changeSelection) {
                    // >0 并且不是点击过
                    JLog.e("emptys>0 且没有点击切换过光标");
                    // Walks the formatted text until digitsBefore non-space characters are passed.
                    // Typing 5 after 1234 gives digitsBefore 5 and text "1234 5", so the target is
                    // 6, just after the 5.
                    int target = 0;
                    for (int d = 0; d < digitsBefore && target < inputStr.length(); target++) {
                      if (inputStr.charAt(target) != ' ') d++;
                    }
                    setSelection(target); //光标放在输入字符之后，只计入其前面的空格
                    JLog.e("setSelection:"+target);
                  } else {
                    //判断是否是在有空格的地方点击
                    JLog.e("emptys>0 点击切换过光标");
                    // If the character before the tapped position is now a space, the cursor moves
                    // one further so it sits after the space.
                    if (" ".equals(inputStr.substring(strSelection - 1, strSelection))) {
                      setSelection(strSelection + 1);
                      JLog.e("setSelection:"+(strSelection + 1));
                    }else {
                      setSelection(strSelection);
                      JLog.e("setSelection:"+(strSelection));
                    }
                  }
                } else {
                  JLog.e("--emptys>0 没有空格前点击切换过光标");
                  if (" ".equals(inputStr.substring(strSelection - 1, strSelection))) {
                    setSelection(strSelection + 1);
                    JLog.e("setSelection:"+(strSelection + 1));
                  } else {
                    setSelection(strSelection);
                  }
                }
              } else {
                setSelection(strSelection);
                JLog.e("setSelection:"+(strSelection));
              }
            } else {
              setSelection(strSelection);
            }

          } else {
            // On a deletion, or when the length is unchanged, the cursor goes back to its pre-edit
            // position, capped at the new length.
            if (strSelection <= inputStr.length()){
              setSelection(strSelection);
            } else {
              setSelection(inputStr.length());
            }
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
        strLenth = inputStr.length();
        lastEmptys = emptys;
      }
    }
  }

  //检查clearIcon是否要显示，若要设置显示之
  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    this.hasFoucs = hasFocus;
    if (hasFocus) {
      setClearIconVisible(getText().length() > 0);
    } else {
      setClearIconVisible(false);
    }
  }

  /**
   * 抬起手指时若点在右侧删除按钮区域内，清空内容
   *
   */
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // On finger-up, a tap whose x lies between width - totalPaddingRight and width - paddingRight
    // clears the text. That strip holds the right drawable and its padding. Only x is checked, and
    // the event still goes on to the superclass.
    if (event.getAction() == MotionEvent.ACTION_UP) {
      if (getCompoundDrawables()[2] != null) {

        boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight())
            && (event.getX() < ((getWidth() - getPaddingRight())));

        if (touchable) {
          this.setText("");
        }
      }
    }
    return super.onTouchEvent(event);
  }

  /**
   * 设置清除图标的显示与隐藏
   *
   */
  public void setClearIconVisible(boolean visible) {

    // When isSureDelete is false the icon stays hidden even if visible is true. The other three
    // compound drawables are kept as they are.
    Drawable right = visible && isSureDelete ? mClearDrawable : null;
    setCompoundDrawables(getCompoundDrawables()[0],
        getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    setCompoundDrawablePadding(10);
  }

  /**
   *
   * @更改内容 设置限制输入字符串长度
   */
  public void setLenth(int maxlenth) {
    // Cuts the text to maxlenth characters and keeps the cursor inside the result. For example, 12
    // characters with the cursor at 12 and a limit of 11 leave the cursor at 11. Text already
    // within the limit is not touched.
    Editable editable = getText();
    int len = editable.length();
    if (len > maxlenth) {
      int selEndIndex = Selection.getSelectionEnd(editable);
      String str = editable.toString();
      //截取新字符串
      String newStr = str.substring(0, maxlenth);
      setText(newStr);
      editable = getText();
      //新字符串的长度
      int newLen = editable.length();
      //旧光标位置超过字符串长度
      if (selEndIndex > newLen) {
        selEndIndex = editable.length();
      }
      //设置新光标所在位置
      Selection.setSelection(editable, selEndIndex);
    }
  }

  /**
   * 是否可以删除
   */
  public void setSureDelete(boolean sureDelete) {
    // Takes effect at the next setClearIconVisible call, not immediately.
    isSureDelete = sureDelete;
  }
}
