/*
 * Wires a VisitedPatientAdapter row to its layout for the injection framework. getLayoutResId
 * supplies the row layout. fillView looks up each view by id in the inflated source and assigns it
 * to the matching public field of the target, so those fields must be filled before bindView uses
 * them. fillViewEvent does nothing, and fillViewBundle returns a new empty list.
 */
package com.elrivia.ysb.ysb.adapter;

import android.view.View;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class VisitedPatientAdapter$project$component implements InjectLayoutConstraint<VisitedPatientAdapter, View>, InjectViewConstraint<View> {

    @Override
    public void fillView(final Object component, final Object object, final View source) {
        // The second parameter is the holder object being filled. Anything other than a
        // VisitedPatientAdapter makes this cast throw ClassCastException.
        VisitedPatientAdapter target = (VisitedPatientAdapter) object;
        target.iv_head = (com.elrivia.ysb.view.SpecialShapeImageView) source.findViewById(R.id.iv_head);
        target.tv_name = (android.widget.TextView) source.findViewById(R.id.tv_name);
        target.tv_source = (android.widget.TextView) source.findViewById(R.id.tv_source);
        target.btn_online_link = (android.widget.Button) source.findViewById(R.id.btn_online_link);
        target.btn_online_open_prestation = (android.widget.Button) source.findViewById(R.id.btn_online_open_prestation);
    }

    @Override
    public void fillViewEvent(final VisitedPatientAdapter target, final View source) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_visited_patient;
    }

    @Override
    public List fillViewBundle(final VisitedPatientAdapter vedio) {
        List list = new ArrayList();
        return list;
    }
}
