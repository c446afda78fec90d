package com.elrivia.ysb.ui.photo.view;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.AttributeSet;
import android.view.SoundEffectConstants;

/**
 * The picker's check box: a CheckBox that plays the system click sound when toggled, like a
 * button does.
 */
public class SuperCheckBoxView extends AppCompatCheckBox {

    public SuperCheckBoxView(Context context) {
        super(context);
    }

    public SuperCheckBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperCheckBoxView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean performClick() {
        final boolean handled = super.performClick();
        if (!handled) {
            playSoundEffect(SoundEffectConstants.CLICK);
        }
        return handled;
    }
}
