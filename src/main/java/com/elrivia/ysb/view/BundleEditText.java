/*
 * Edit field bound to a State. Each edit stores its text in state.data under the attr key and runs
 * dynamic validation. A failed check turns the text red when focus leaves, and a valid edit turns
 * it back to the normal color. With the name flag on, typed commits and clipboard pastes are
 * checked against a character pattern and rejected with a toast. The colors are captured in the
 * constructor after init, and the listeners read them only when later events fire.
 */
package com.elrivia.ysb.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

import com.elrivia.framework.core.ui.view.bundle.AbstractBundleEditText;
import com.elrivia.framework.core.validate.ValidateHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BundleEditText extends AbstractBundleEditText {

    /**
     * While null, afterTextChanged skips storing and validating; the focus path then throws into
     * its catch block and leaves the color unchanged.
     */
    private State state;
    private View self;
    /**
     * Gates the focus-driven red and normal coloring and the return to normal after a valid edit;
     * isNeedShowError sets it.
     */
    boolean type = true;//加载提示功能
    private int normalTextColor = 0;//默认颜色
    private int redColor = 0;//错误颜色
    /**
     * When true, typed input goes through InnerInputConnection and pastes are checked by
     * checkName; setIsInputNameValidate sets it.
     */
    private boolean isName=false;
    public BundleEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        // Read after init, so it holds whatever text color the view has once construction is done.
        normalTextColor = getCurrentTextColor();//获取控件的默认颜色
        redColor = ContextCompat.getColor(getContext(),R.color.color_ff3c32);
    }

    private void init() {
        self = this;
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (state != null) {
                    // An empty attr key means the text is validated but not stored in state.data.
                    if (!getAttr().equals("")) {
                        state.data.put(getAttr(), s.toString());
                    }
                    boolean validate = false;
                    // Any exception from validation leaves validate false, so the color simply
                    // stays as it was.
                    try {
                        validate = ValidateHandler.INSTANCE.dynamicValidate(state.target, self, getValidateType(), getText().toString());
                    } catch (Exception e) {

                    }
                    // This path only clears the error color; text turns red only on focus loss or
                    // in checkInputValue.
                    if (type) {
                        if (validate) {
                            setTextColor(normalTextColor);
                        }
                    }
                }
            }
        });
        setOnFocusChangeListener((v, hasFocus) -> {
            if(type){
                try {
                    EditText editText = (EditText) v;
                    if (hasFocus) {
                        // On focus gain, red text is reset so the user edits in the normal color.
                        if (redColor == getCurrentTextColor()) {
                            editText.setTextColor(normalTextColor);
                        }
                    } else {
                        //本地校验
                        boolean validate = ValidateHandler.INSTANCE.dynamicValidate(state.target, self, getValidateType(), editText.getText().toString());
                        if (!validate) {
                            //校验失败
                            editText.setTextColor(redColor);
                        }
                    }
                }catch ( Exception e){
                    e.printStackTrace();
                }

            }

        });
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
    }

    /**
     * Explicit check, for example before submit. It colors the text whatever the type flag says,
     * and it has no catch, so a null state or a validator exception reaches the caller.
     */
    public boolean checkInputValue() {
        boolean validate = ValidateHandler.INSTANCE.dynamicValidate(state.target, self, getValidateType(), getText().toString());
        if (!validate) {
            //校验失败
            setTextColor(redColor);
            return  false;
        }else {
            setTextColor(normalTextColor);
            return  true;
        }
    }



    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // The wrapper is chosen when the input method connects, so isName must be set before the
        // connection is created.
        if(isName){
            InputConnection connection = super.onCreateInputConnection(outAttrs);
            return new InnerInputConnection(connection, false);
        }else {
            return super.onCreateInputConnection(outAttrs);
        }
    }

    class InnerInputConnection extends InputConnectionWrapper implements InputConnection {
        public InnerInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        @Override
        public boolean commitText(CharSequence text, int newCursorPosition) {
            //不符合名字规范的输入不提交
            if (!TextUtils.isEmpty(text.toString().trim())&&!checkName(text.toString())) {
                ToastUtil.showToast(R.string.str_input_error);
                return false;
            } else {
                return super.commitText(text, newCursorPosition);
            }
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            return super.sendKeyEvent(event);
        }

        @Override
        public boolean setSelection(int start, int end) {
            return super.setSelection(start, end);
        }

        private boolean checkName(String name) {
            // This character class differs from the outer checkName used for pasting, so typed and
            // pasted text are held to different sets.
            String validCode = "^[\\u4e00-\\u9fa5-_·.a-zA-Z]+$";
            Pattern pattern = Pattern.compile(validCode);
            Matcher matcher = pattern.matcher(name);
            return matcher.matches();
        }
    }

    //输入名称判断 复制粘贴
    @Override
    public boolean onTextContextMenuItem(int id) {
        boolean consumed = false;
        if(isName){
            switch (id) {
                case android.R.id.paste:
                    ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = cmb.getPrimaryClip();
                    // With no clip or no items the text is "", which counts as blank and is pasted
                    // through super.
                    String  originalText = clip == null || clip.getItemCount() == 0 ? "" : clip.getItemAt(0).coerceToText(getContext()).toString();
                    if (!TextUtils.isEmpty(originalText.trim())&&!checkName(originalText)){
                        ToastUtil.showToast(R.string.str_input_error);
                        // Returns false without calling super, so nothing is pasted.
                        return   false;
                    }else {
                        consumed = super.onTextContextMenuItem(id);
                    }
                    break;
                default:
                    consumed = super.onTextContextMenuItem(id);
                    break;
            }
        }else {
            consumed = super.onTextContextMenuItem(id);
        }

        return consumed;
    }


    //错误提示显示状态 是否需要加载错误提示功能 true 为加载
    public void isNeedShowError(boolean type) {
        this.type = type;
    }

    public  void  setIsInputNameValidate(boolean isInputNameValidate){
        isName=isInputNameValidate;
    }

    //名字输入规范
    private boolean checkName(String name) {
        // Allows CJK unified ideographs, the middle dot and ASCII letters, with at least one
        // character: "Anna·Li" passes, "Anna Li" fails on the space.
        String validCode = "^[\\u4e00-\\u9fa5·a-zA-Z]+$";
        Pattern pattern = Pattern.compile(validCode);
        Matcher matcher = pattern.matcher(name);
        return matcher.matches();
    }
}
