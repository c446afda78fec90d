/*
 * Shrinks an EditText toward its text height: at construction it centres the text vertically,
 * turns off font padding, measures its own natural height and applies negative top and bottom
 * padding.
 */
package com.elrivia.ysb.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

/**
 * 消除系统edittext中默认的留白space
 */
public class NoPaddingEditTextView extends EditText {
    public NoPaddingEditTextView(Context context) {
        super(context);
        init();
    }

    public NoPaddingEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NoPaddingEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        setGravity(Gravity.CENTER_VERTICAL);
        setIncludeFontPadding(false);
        // Measured in the constructor with no limits, so this is the preferred height before any
        // layout params apply.
        int viewHeight = getViewHeight(this);
        int textHeight = (int) (getTextSize() + 1);
        // Height 50 and text size 30 give an offset of 20; textHeight 31 is odd, so the padding is
        // -19 top and bottom.
        int offset = (int) (viewHeight - getTextSize());
        // When both heights are even the full offset is used; otherwise the padding is one
        // pixel less than the offset.
        if((viewHeight % 2) == 0 && (textHeight % 2) == 0){
            setPadding(0,-offset,0,-offset);
        } else {
            setPadding(0,-(offset - 1),0,-(offset - 1));
        }
    }

    /**
     * UNSPECIFIED in both directions yields the preferred height, and the view keeps this measured
     * size until the next measure pass.
     */
    public static int getViewHeight(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }
}
