/*
 * Rewrites an EditText while it is edited so it holds a money amount: at most digits decimals
 * (default 2), a lone dot turned into "0.", and no other digit right after a leading zero.
 */
package com.norletor.app.driver.im.util;

import android.widget.EditText;

/**
 * Description: 此类描述的是 输入框监听  二位小数点
 */
public class MoneyTextWatcher extends TextWatcherWrapper{

    private int digits=2;

    private EditText editText;

    public MoneyTextWatcher(EditText editText) {
        this.editText = editText;
    }

    public MoneyTextWatcher setDigits(int digits){
        this.digits=digits;
        return this;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // With digits 2, "12.345" has 3 characters after the dot, so it is cut to its first 2+2+1
        // = 5 characters, "12.34", and the cursor goes to the end.
        if(s.toString().contains(".")){
            if(s.length()-1-s.toString().indexOf(".")>digits){
                s=s.toString().subSequence(0,s.toString().indexOf(".")+digits+1);
                editText.setText(s);
                editText.setSelection(s.length());
            }
        }
        if(s.toString().trim().equals(".")){
            s="0"+s;
            editText.setText(s);
            editText.setSelection(2);
        }
        // "05" becomes "0" and the method returns, while "0.5" is kept.
        if(s.toString().startsWith("0")&&s.toString().trim().length()>1){
            if(!s.toString().substring(1,2).equals(".")){
                editText.setText(s.subSequence(0,1));
                editText.setSelection(1);
                return;
            }
        }
    }

}
