/*
 * Supplies the item_invite_register layout id to the injection framework and, after inflation,
 * fills an InviteRegisterAdapter host's four view fields by looking each one up by id in the
 * content view. No view events are bound, and fillViewBundle returns a new empty list on each
 * call.
 */
package com.elrivia.ysb.ysb.adapter;

import android.view.View;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class InviteRegisterAdapter$project$component implements InjectLayoutConstraint<InviteRegisterAdapter, View>,
        InjectViewConstraint<View> {
    @Override
    public int getLayoutResId() {
        return R.layout.item_invite_register;
    }

    @Override
    public void fillView(Object componentLayoutHolder, Object componentHost, View componentContentView) {
        // The casts throw ClassCastException if the host is not an InviteRegisterAdapter or a
        // found view has another type; componentLayoutHolder is not read.
        InviteRegisterAdapter that = (InviteRegisterAdapter) componentHost;
        that.iv_bind = (com.elrivia.ysb.view.SpecialShapeImageView) componentContentView.findViewById(R.id.iv_bind);
        that.tv_name = (android.widget.TextView) componentContentView.findViewById(R.id.tv_name);
        that.tv_desc = (android.widget.TextView) componentContentView.findViewById(R.id.tv_desc);
        that.tv_date = (android.widget.TextView) componentContentView.findViewById(R.id.tv_date);

    }

    @Override
    public void fillViewEvent(InviteRegisterAdapter componentHost, View componentContentView) {
    }

    @Override
    public java.util.List fillViewBundle(InviteRegisterAdapter componentInstance) {
        return new java.util.ArrayList();
    }

}
