/*
 * Connects a RegisterSuccessAdapter item to the item_register_success row. fillView only looks up
 * the biv_head ImageView and stores it in imageView; it passes no state or attribute key, and it
 * adds no bundle views or events.
 */
package com.elrivia.ysb.ui.register.adapter;

import android.view.View;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class RegisterSuccessAdapter$project$component implements InjectLayoutConstraint<RegisterSuccessAdapter, View>, InjectViewConstraint<View> {

    @Override
    public List fillViewBundle(RegisterSuccessAdapter inject) {
        return new ArrayList();
    }

    @Override
    public void fillView(Object state, Object target, View contentView) {
        RegisterSuccessAdapter inject = (RegisterSuccessAdapter) target;
        // Unchecked casts: target must be a RegisterSuccessAdapter and biv_head must be an
        // ImageView, or fillView throws ClassCastException.
        inject.imageView = (android.widget.ImageView) contentView.findViewById(R.id.biv_head);
        
    }

    @Override
    public void fillViewEvent(RegisterSuccessAdapter inject, View contentView) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_register_success;
    }
}
