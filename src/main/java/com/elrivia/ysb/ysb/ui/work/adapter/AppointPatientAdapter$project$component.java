/*
 * Supplies item_appoint_patient as the layout for AppointPatientAdapter. In fillView it looks up
 * ten views in a row root and stores each in the adapter field of the same name, except
 * tv_open_prescription, which is read from id tv_open_prescription1. fillViewBundle gives an empty
 * list and fillViewEvent registers nothing. The adapter's bindView reads these fields, so this
 * lookup has to happen on a row before binding.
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

public class AppointPatientAdapter$project$component implements InjectLayoutConstraint<AppointPatientAdapter, View>,InjectViewConstraint<View>{
    public List fillViewBundle(AppointPatientAdapter cls){return new ArrayList();}
    public int getLayoutResId(){return R.layout.item_appoint_patient;}
    public void fillView(Object views, Object cls, View root){AppointPatientAdapter cv = (com.elrivia.ysb.ysb.ui.work.adapter.AppointPatientAdapter)cls;cv.tv_no = (TextView)root.findViewById(R.id.tv_no);;cv.tv_name = (TextView)root.findViewById(R.id.tv_name);;cv.tv_source = (TextView)root.findViewById(R.id.tv_source);;cv.iv_sex = (ImageView)root.findViewById(R.id.iv_sex);;cv.tv_age = (TextView)root.findViewById(R.id.tv_age);;cv.tv_interval = (TextView)root.findViewById(R.id.tv_interval);;cv.tv_pay_status = (TextView)root.findViewById(R.id.tv_pay_status);;cv.iv_head = (SpecialShapeImageView)root.findViewById(R.id.iv_head);;cv.tv_open_prescription = (TextView)root.findViewById(R.id.tv_open_prescription1);;cv.tv_invite_consult = (TextView)root.findViewById(R.id.tv_invite_consult);;}
    public void fillViewEvent(AppointPatientAdapter cls, View root){}
}
