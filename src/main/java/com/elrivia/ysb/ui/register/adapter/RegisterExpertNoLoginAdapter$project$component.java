/*
 * Connects a RegisterExpertNoLoginAdapter item to the item_register_no_login_expert row. fillView
 * stores the name TextView and the SpecialShapeImageView head in the item. The name view gets the
 * state and the "servName" attribute key, while the head image is left for bindView to load.
 * fillViewBundle returns an empty list and fillViewEvent does nothing.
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

public class RegisterExpertNoLoginAdapter$project$component implements InjectLayoutConstraint<RegisterExpertNoLoginAdapter, View>, InjectViewConstraint<View> {

    @Override
    public List fillViewBundle(RegisterExpertNoLoginAdapter inject) {
        return new ArrayList();
    }

    @Override
    public void fillView(Object state, Object target, View contentView) {
        RegisterExpertNoLoginAdapter inject = (RegisterExpertNoLoginAdapter) target;
        inject.nameTv = (android.widget.TextView) contentView.findViewById(R.id.tv_name);
        // The state is copied before the attribute key is set. The IBundleView casts require
        // tv_name in this layout to implement that interface.
        FluxHandler.stateCopy(state,inject.nameTv);
        ((IBundleView) inject.nameTv).fillAttr("servName");
        ((IBundleView) inject.nameTv).fillValidateType("");
        // The cast to SpecialShapeImageView means biv_head in item_register_no_login_expert must
        // be that view type, or fillView throws ClassCastException.
        inject.imageView = (com.elrivia.ysb.view.SpecialShapeImageView) contentView.findViewById(R.id.biv_head);
    }

    @Override
    public void fillViewEvent(RegisterExpertNoLoginAdapter inject, View contentView) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_register_no_login_expert;
    }
}
