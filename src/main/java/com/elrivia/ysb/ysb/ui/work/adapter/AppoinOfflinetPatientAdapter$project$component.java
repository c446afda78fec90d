/*
 * Wires the offline-appointment patient row to AppoinOfflinetPatientAdapter through the
 * framework's layout and view constraint interfaces. It reports item_offlineappoint_patient as the
 * row layout and copies each view found in a row's root into the adapter field of the same name.
 * fillViewBundle returns a fresh empty list and fillViewEvent does nothing. The adapter's bindView
 * reads these fields, so fillView has to run on a row before it is bound.
 */
package com.elrivia.ysb.ysb.ui.work.adapter;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.SpecialShapeImageView;

import java.util.ArrayList;
import java.util.List;

public class AppoinOfflinetPatientAdapter$project$component implements InjectLayoutConstraint<AppoinOfflinetPatientAdapter, View>,InjectViewConstraint<View>{
    public List fillViewBundle(AppoinOfflinetPatientAdapter cls){return new ArrayList();}
    public int getLayoutResId(){return R.layout.item_offlineappoint_patient;}
    /**
     * cls must be an AppoinOfflinetPatientAdapter, or the cast throws ClassCastException before
     * any field is set.
     */
    public void fillView(Object views, Object cls, View root){AppoinOfflinetPatientAdapter cv = (com.elrivia.ysb.ysb.ui.work.adapter.AppoinOfflinetPatientAdapter)cls;cv.tv_no = (TextView)root.findViewById(R.id.tv_no);;cv.tv_name = (TextView)root.findViewById(R.id.tv_name);;cv.tv_age = (TextView)root.findViewById(R.id.tv_age);;cv.iv_head = (SpecialShapeImageView)root.findViewById(R.id.iv_head);;cv.tv_accepted = (TextView)root.findViewById(R.id.tv_accepted);;cv.tv_sign_in = (TextView)root.findViewById(R.id.tv_sign_in);;}
    public void fillViewEvent(AppoinOfflinetPatientAdapter cls, View root){}
}
