/*
 * Connects a RegisterExpertAdapter item to the item_register_expert row. fillView stores the name
 * TextView and the head ImageView in the item. It also gives the name view the state and the
 * "servName" attribute key. The item's bindView uses imageView, so fillView must run first. No
 * bundle views or events are added here.
 */
package com.elrivia.ysb.ui.register.adapter;

import android.view.View;

import com.elrivia.framework.bundle.IBundleView;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class RegisterExpertAdapter$project$component implements InjectLayoutConstraint<RegisterExpertAdapter, View>, InjectViewConstraint<View> {

    @Override
    public List fillViewBundle(RegisterExpertAdapter inject) {
        return new ArrayList();
    }

    @Override
    public void fillView(Object state, Object target, View contentView) {
        RegisterExpertAdapter inject = (RegisterExpertAdapter) target;
        inject.nameTv = (android.widget.TextView) contentView.findViewById(R.id.tv_name);
        // nameTv is declared as a plain TextView, so the IBundleView casts below need the layout's
        // tv_name view to implement that interface; if it does not, fillView throws
        // ClassCastException.
        FluxHandler.stateCopy(state,inject.nameTv);
        ((IBundleView) inject.nameTv).fillAttr("servName");
        ((IBundleView) inject.nameTv).fillValidateType("");
        // The head image gets no state or attribute; bindView loads its picture directly.
        inject.imageView = (android.widget.ImageView) contentView.findViewById(R.id.biv_head);
    }

    @Override
    public void fillViewEvent(RegisterExpertAdapter inject, View contentView) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_register_expert;
    }
}
