/*
 * Links TodayScanPatientAdapter to the today_scan_patient_item layout. getLayoutResId supplies the
 * layout. fillView casts the target and assigns all seven of its view fields from the inflated row
 * by id, and TodayScanPatientAdapter.bindView then reads them. fillViewBundle returns an empty
 * list, and fillViewEvent does nothing.
 */
package com.elrivia.ysb.ysb.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.SpecialShapeImageView;

import java.util.ArrayList;
import java.util.List;

public class TodayScanPatientAdapter$project$component implements InjectLayoutConstraint<TodayScanPatientAdapter, View>, InjectViewConstraint<View> {
    public TodayScanPatientAdapter$project$component() {
    }

    public List fillViewBundle(TodayScanPatientAdapter target) {
        List<Object> bundleList = new ArrayList();
        return bundleList;
    }

    public int getLayoutResId() {
        return R.layout.today_scan_patient_item;
    }

    public void fillViewEvent(TodayScanPatientAdapter target, View inflate) {
    }

    /**
     * Field names do not always match their ids; for example, head comes from
     * cardview_workstation_item_servIcon. Each cast, including the Button one, must match the view
     * type declared in the layout, or it throws ClassCastException.
     */
    public void fillView(Object source, Object targetObject, View inflate) {
        TodayScanPatientAdapter target = (TodayScanPatientAdapter)targetObject;
        target.head = (SpecialShapeImageView)inflate.findViewById(R.id.cardview_workstation_item_servIcon);
        target.iv_gender = (ImageView)inflate.findViewById(R.id.iv_gender);
        target.workstation_item_servname = (TextView)inflate.findViewById(R.id.workstation_item_servname);
        target.tv_age = (TextView)inflate.findViewById(R.id.tv_age);
        target.workstation_item_wm_desc = (TextView)inflate.findViewById(R.id.workstation_item_wm_desc);
        target.workstation_item_cm_desc = (TextView)inflate.findViewById(R.id.workstation_item_cm_desc);
        target.btn_perfect_case=(Button)inflate.findViewById(R.id.btn_perfect_case);
    }
}
