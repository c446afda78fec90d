/*
 * Binds AcademicDetailPraiseAdapter to the item_praise_head layout. fillView finds the
 * BundleImageView by id and passes it with the host through FluxHandler.stateCopy. It then sets
 * the view's attribute to servIcon, matching the field's annotation, and sets its validate type.
 * No view bundle is supplied and no events are attached.
 */
package com.elrivia.ysb.ui.admireman.adapter;

import android.view.View;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class AcademicDetailPraiseAdapter$project$component implements InjectLayoutConstraint<AcademicDetailPraiseAdapter, View>, InjectViewConstraint<View> {
    @Override
    public List fillViewBundle(AcademicDetailPraiseAdapter target) {
        return new ArrayList();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_praise_head;
    }

    @Override
    public void fillView(Object host, Object target, View view) {
        AcademicDetailPraiseAdapter t = (AcademicDetailPraiseAdapter) target;
        t.biv_head = view.findViewById(R.id.biv_head);
        // biv_head must be non-null here, or stateCopy's caller and the fill calls that follow
        // throw.
        FluxHandler.stateCopy(host, t.biv_head);
        t.biv_head.fillAttr("servIcon");
        t.biv_head.fillValidateType("");
    }

    @Override
    public void fillViewEvent(AcademicDetailPraiseAdapter target, View view) {
    }
}
