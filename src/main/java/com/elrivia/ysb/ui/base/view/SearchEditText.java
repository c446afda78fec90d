package com.elrivia.ysb.ui.base.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import com.elrivia.ysb.R;

/**
 * Search field. While it has focus and holds text it shows a clear button at its end; a tap on the
 * button empties it. The keyboard's search (or enter) key hands the text to the
 * {@link OnSearchListener} and closes the keyboard.
 */
public class SearchEditText extends AppCompatEditText {

    /**
     * Called with the field's text when the user starts the search.
     */
    public interface OnSearchListener {
        void OnSearch(String text);
    }

    private OnSearchListener onSearchListener;
    private OnEditorActionListener editorActionListener;
    private Drawable clearDrawable;

    public SearchEditText(Context context) {
        this(context, null);
    }

    public SearchEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public SearchEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The clear button is the end drawable the layout gives, else the grey delete icon.
        Drawable[] drawables = getCompoundDrawablesRelative();
        clearDrawable = drawables[2] != null ? drawables[2] : getCompoundDrawables()[2];
        if (clearDrawable == null) {
            clearDrawable = ContextCompat.getDrawable(getContext(), R.drawable.img_delete_gray);
        }
        if (clearDrawable != null) {
            clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        }
        setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        setSingleLine(true);
        // The keyboard's search key: a screen's own editor-action listener takes it first, then the
        // OnSearchListener; untaken, the field goes on as a TextView does (Enter to its key listener).
        super.setOnEditorActionListener((v, actionCode, event) -> {
            if (editorActionListener != null && editorActionListener.onEditorAction(v, actionCode, event)) {
                return true;
            }
            if ((actionCode == EditorInfo.IME_ACTION_SEARCH || actionCode == EditorInfo.IME_ACTION_DONE) && onSearchListener != null) {
                search();
                return true;
            }
            return false;
        });
        setClearIconVisible(false);
        setOnFocusChangeListener((v, hasFocus) -> setClearIconVisible(hasFocus && length() > 0));
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setClearIconVisible(hasFocus() && s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setOnSearchListener(OnSearchListener onSearchListener) {
        this.onSearchListener = onSearchListener;
    }

    /**
     * Shows or hides the clear button.
     */
    public void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(drawables[0], drawables[1], visible ? clearDrawable : null, drawables[3]);
    }

    /**
     * True while the clear button is shown.
     */
    public boolean isClearIconVisible() {
        return clearDrawable != null && getCompoundDrawablesRelative()[2] == clearDrawable;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && isClearIconVisible()) {
            int width = clearDrawable.getBounds().width();
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            boolean touchable = rtl
                    ? event.getX() < getPaddingLeft() + width
                    : event.getX() > getWidth() - getPaddingRight() - width;
            if (touchable) {
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void setOnEditorActionListener(OnEditorActionListener l) {
        editorActionListener = l;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_SEARCH) {
            if (editorActionListener == null || !editorActionListener.onEditorAction(this, EditorInfo.IME_NULL, event)) {
                search();
            }
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    private void search() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
        if (onSearchListener != null) {
            onSearchListener.OnSearch(getText() == null ? "" : getText().toString());
        }
    }
}
