package com.elrivia.ysb.ui.scholarship.keyboard;

import android.text.InputType;
import android.widget.EditText;

/**
 * The amount keypad of the withdraw screen: the bound field takes digits and a decimal point
 * only, and, when asked, takes the focus with the keypad up.
 */
public class CustomKeyboard {
    private boolean showKeyboard;

    private CustomKeyboard() {
    }

    public static CustomKeyboard insert() {
        return new CustomKeyboard();
    }

    public CustomKeyboard setShowKeyboard(boolean showKeyboard) {
        this.showKeyboard = showKeyboard;
        return this;
    }

    public CustomKeyboard bind(EditText editText) {
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        if (showKeyboard) {
            editText.requestFocus();
            KeyboardUtils.showKeyBoard(editText);
        }
        return this;
    }
}
