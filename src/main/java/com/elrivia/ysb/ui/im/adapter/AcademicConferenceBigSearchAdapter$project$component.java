/*
 * Connects AcademicConferenceBigSearchAdapter to the framework's injection contracts. It supplies
 * the item layout id. In fillView it looks up each item view by id and assigns it to the adapter's
 * matching public field. It registers no view bundles and no click listeners. Its paging lookup
 * returns null for every operation id.
 */
package com.elrivia.ysb.ui.im.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class AcademicConferenceBigSearchAdapter$project$component  implements InjectLayoutConstraint<AcademicConferenceBigSearchAdapter,View>,InjectViewConstraint<View>,InjectPagingConstraint {
    @Override
    public List fillViewBundle(AcademicConferenceBigSearchAdapter target) {
        List bundleList=new ArrayList();
        return bundleList;
    }
    @Override
    public int getLayoutResId() {
        return R.layout.item_academic_conference_big_search;
    }

    @Override
    public void fillView(Object binder, Object target, View root) {
        // target is cast with no check, so it must be an AcademicConferenceBigSearchAdapter. Each
        // field assigned below must match the view type in the item layout, or the cast throws.
        AcademicConferenceBigSearchAdapter act= (AcademicConferenceBigSearchAdapter) target;
        act.ll_conference_content=(LinearLayout) root.findViewById(R.id.ll_conference_content);
        act.iv_conference_cover=(RoundedImageView) root.findViewById(R.id.iv_conference_cover);
        act.tv_conference_title=(TextView) root.findViewById(R.id.tv_conference_title);
        act.tv_conference_address=(TextView) root.findViewById(R.id.tv_conference_address);
        act.tv_conference_time=(TextView) root.findViewById(R.id.tv_conference_time);
        // Kept as a plain View because bindView only changes its visibility.
        act.view_conference_line=root.findViewById(R.id.view_conference_line);
    }

    @Override
    public void fillViewEvent(AcademicConferenceBigSearchAdapter target, View root) {
    }

    @Override
    public PagingEntity getPagingEntity(String operationId) {
        // The switch has no cases, so every operationId reaches the null return. This adapter's
        // paging comes from its own getPaging, which reads State.
        switch (operationId){
        }
        return null;
    }
}
