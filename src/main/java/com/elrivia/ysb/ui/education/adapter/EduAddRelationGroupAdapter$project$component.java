/*
 * Wires an EduAddRelationGroupAdapter to its item layout for the injection framework.
 * getLayoutResId names the layout to inflate, and fillView finds the group container and nested
 * list in the inflated view and assigns them to the adapter's fields. autowired creates the
 * RecyclerLayoutViewOper service and hands it, together with the adapter, to
 * FluxHandler.stateCopy. No bundle entries or view events are added.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;

import java.util.ArrayList;
import java.util.List;

public class EduAddRelationGroupAdapter$project$component implements InjectLayoutConstraint<EduAddRelationGroupAdapter, View>, InjectServiceConstraint<EduAddRelationGroupAdapter>, InjectViewConstraint<View> {

    /**
     * Returns a new empty list on each call, so no bundle data is attached to the adapter.
     */
    @Override
    public List fillViewBundle(EduAddRelationGroupAdapter target) {
        //==========================附加Bundle信息==========================
    return new ArrayList();
    }

    @Override
    public void autowired(EduAddRelationGroupAdapter target) {
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        // Must follow the assignment above; otherwise stateCopy would receive a null service.
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
    }

    @Override
    public void fillView(Object viewProvider, Object target, View source) {
        EduAddRelationGroupAdapter targetClass = (EduAddRelationGroupAdapter) target;
            // Both casts are unchecked. If an id is missing from the layout the field stays null,
            // and if a view has another type a ClassCastException is thrown here.
            targetClass.ll_group = (LinearLayout) source.findViewById(R.id.ll_group);
            targetClass.rv_group = (RecyclerView) source.findViewById(R.id.rv_group);
    }

    @Override
    public void fillViewEvent(EduAddRelationGroupAdapter target, View source) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_edu_add_relation_group;
    }

}
