/*
 * Supplies PatientsWechatVoAdapter's row layout, item_patient_vo, and assigns that layout's eight
 * views to the adapter's fields by id, so that its bindView has views to fill. getLayoutResId
 * names the layout, and fillView does the assignment on an inflated row view. The bundle and event
 * hooks add nothing.
 */
package com.elrivia.ysb.ysb.ui.work.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.SpecialShapeImageView;

import java.util.ArrayList;
import java.util.List;

public class PatientsWechatVoAdapter$project$component implements InjectLayoutConstraint<PatientsWechatVoAdapter, View>, InjectViewConstraint<View> {


    @Override
    public int getLayoutResId() {
        return R.layout.item_patient_vo;
    }

    @Override
    public List fillViewBundle(PatientsWechatVoAdapter obj) {
        // Returns a new empty list on each call, so this adapter adds no bundle entries.
        return new ArrayList();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void fillView(Object inject, Object targetObj, View view) {
        // targetObj must be a PatientsWechatVoAdapter, or this cast throws ClassCastException. The
        // inject argument is never read. Each lookup is cast to the field's declared type, so a
        // view of another type throws here.
        PatientsWechatVoAdapter adapter = (PatientsWechatVoAdapter) targetObj;
        adapter. iv_head = (SpecialShapeImageView)view.findViewById(R.id.iv_head);
        adapter. tv_age = (TextView)view.findViewById(R.id.tv_age);
        adapter. tv_name = (TextView)view.findViewById(R.id.tv_name);
        adapter. tv_send_news = (TextView)view.findViewById(R.id.tv_send_news);
        adapter. tv_dial_patient = (TextView)view.findViewById(R.id.tv_dial_patient);
        adapter. tv_source = (TextView)view.findViewById(R.id.tv_source);
        adapter. iv_more = (ImageView)view.findViewById(R.id.iv_more);
        adapter. tv_dial_open_prestation = (TextView)view.findViewById(R.id.tv_dial_open_prestation);
    }

    @Override
    public void fillViewEvent(PatientsWechatVoAdapter adapter, View view) {
    }
}
