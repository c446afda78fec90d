/*
 * Fills the fields of a CaseProjectAdapter row holder from an inflated item_layout_case_project
 * view. fillView looks up the ten views by ID and assigns them to their matching fields. The rows
 * have no view bundles and no event wiring here, so those methods return an empty list or do
 * nothing. Click handling for the flagged fields is declared by @InjectAdapterClick on the holder.
 */
package com.elrivia.ysb.ysb.ui.my.adapter;

import android.view.View;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class CaseProjectAdapter$project$component implements InjectLayoutConstraint<CaseProjectAdapter, View>, InjectViewConstraint<View> {

    /**
     * Returns an empty list, because the row holder has no ViewBundle fields.
     */
    @Override
    public List fillViewBundle(CaseProjectAdapter adapter) {
        return new ArrayList();
    }

    @Override
    public void fillViewEvent(CaseProjectAdapter adapter, View view) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_layout_case_project;
    }

    @Override
    public void fillView(Object owner, Object target, View view) {
        ((CaseProjectAdapter)target).rootView=view.findViewById(R.id.root_view);        ((CaseProjectAdapter)target).llImageArr=view.findViewById(R.id.ll_image_arr);        ((CaseProjectAdapter)target).llOtherArr=view.findViewById(R.id.ll_other);        ((CaseProjectAdapter)target).diagnasisDesc=view.findViewById(R.id.diagnosisDesc);        ((CaseProjectAdapter)target).dateDesc=view.findViewById(R.id.dateDesc);        ((CaseProjectAdapter)target).dateDesc2=view.findViewById(R.id.dateDesc_2);        ((CaseProjectAdapter)target).ivImage1=view.findViewById(R.id.iv_image1);        ((CaseProjectAdapter)target).ivImage2=view.findViewById(R.id.iv_image2);        ((CaseProjectAdapter)target).ivImage3=view.findViewById(R.id.iv_image3);        ((CaseProjectAdapter)target).tvMore1=view.findViewById(R.id.tv_more1);
    }
}
