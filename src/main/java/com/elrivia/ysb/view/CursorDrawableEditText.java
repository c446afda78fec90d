/*
 * Lets a layout attribute replace the text cursor drawable. The two constructors that take
 * attributes read a resource id from the first CursorDrawableEditText styleable entry and write it
 * by reflection into TextView's private mCursorDrawableRes field.
 */
package com.elrivia.ysb.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.widget.TextView;

import com.elrivia.ysb.R;

import java.lang.reflect.Field;

public class CursorDrawableEditText extends AppCompatEditText {

    public CursorDrawableEditText(Context context) {
        super(context);
    }

    public CursorDrawableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        modifyCursorDrawable(context, attrs);
    }

    public CursorDrawableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        modifyCursorDrawable(context, attrs);
    }

    private void modifyCursorDrawable(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CursorDrawableEditText);
        int defaultValue = 0;
        int drawableId = typedArray.getResourceId(0, defaultValue);
        // Zero means the attribute was absent. A reflection error is printed and the default
        // cursor stays; the typed array is recycled on both paths.
        if (drawableId != defaultValue) {
            try {
                Field cursorDrawable = TextView.class.getDeclaredField("mCursorDrawableRes");
                cursorDrawable.setAccessible(true);
                cursorDrawable.set(this, drawableId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        typedArray.recycle();
    }
}
