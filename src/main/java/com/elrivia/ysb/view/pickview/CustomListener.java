package com.elrivia.ysb.view.pickview;

import android.view.View;

/**
 * Binds the buttons of a picker's own layout (set with OptionsPickerBuilder.setLayoutRes) once it
 * is inflated.
 */
public interface CustomListener {
    void customLayout(View v);
}
