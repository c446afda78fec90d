package com.elrivia.ysb.service.viewoper.common;

import android.widget.EditText;
import android.widget.TextView;

public class FontFaceViewOper {

    /**
     * Both overloads do nothing, so the view's typeface stays as set.
     */
    public void specialNumberFont(TextView textView) {
    }

    public void specialNumberFont(EditText editText) {
    }
}
