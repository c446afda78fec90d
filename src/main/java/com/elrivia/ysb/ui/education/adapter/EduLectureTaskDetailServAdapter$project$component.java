/*
 * Binds the views of one EduLectureTaskDetailServAdapter row. The framework calls getLayoutResId
 * to inflate the item layout, then fillView to look up each child view by id and store it in the
 * adapter's fields. fillViewBundle returns an empty list and fillViewEvent adds no listeners.
 * getPagingEntity yields null for every non-null store id, because its switch has no cases.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.SpecialShapeImageView;

import java.util.ArrayList;
import java.util.List;

public class EduLectureTaskDetailServAdapter$project$component implements InjectLayoutConstraint<EduLectureTaskDetailServAdapter,View>,
        InjectViewConstraint<View>, InjectPagingConstraint{
    @Override
    public List fillViewBundle(EduLectureTaskDetailServAdapter _adapterVo) {
        List bundles = new ArrayList();return bundles;
    }

    @Override
    public void fillView(Object bundles, Object target, View zone) {
        // target must be an EduLectureTaskDetailServAdapter, and each findViewById result is cast
        // to its field's declared type, so the layout ids must refer to views of those types.
        EduLectureTaskDetailServAdapter adapter = (EduLectureTaskDetailServAdapter) target;
        adapter.ll_content = (LinearLayout) zone.findViewById(R.id.ll_content);
        adapter.iv_head = (SpecialShapeImageView) zone.findViewById(R.id.iv_head);
        adapter.tv_name = (TextView) zone.findViewById(R.id.tv_name);
        adapter.tv_fee = (TextView) zone.findViewById(R.id.tv_fee);
        adapter.tv_time = (TextView) zone.findViewById(R.id.tv_time);

    }

    @Override
    public void fillViewEvent(EduLectureTaskDetailServAdapter adapterAdapterVo, View view) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_edu_detail_grant_serv;
    }

    @Override
    public PagingEntity getPagingEntity(String storeId) {
        PagingEntity paging = null;
        switch (storeId) {
        }
        return paging;
    }
}
