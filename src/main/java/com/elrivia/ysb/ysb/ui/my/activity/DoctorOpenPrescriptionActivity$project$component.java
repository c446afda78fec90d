/*
 * Connects DoctorOpenPrescriptionActivity to the framework. It supplies the layout id, creates the
 * view bundle and stores it on the activity, and injects the view operator. It forwards clicks on
 * eight views to the activity's handler methods and maps lifecycle hooks to the activity's
 * annotated methods. All of these write to or call into the target instance, so the activity's
 * fields viewBundle and viewOper are set here and not in the activity itself.
 */
package com.elrivia.ysb.ysb.ui.my.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.learning.LearningManageViewOper;
import com.elrivia.ysb.ysb.ui.my.bundle.OpenPrescriptionViewBundle;

import java.util.ArrayList;
import java.util.List;

public class DoctorOpenPrescriptionActivity$project$component implements 
 InjectLayoutConstraint<DoctorOpenPrescriptionActivity,View>,
InjectCycleConstraint<DoctorOpenPrescriptionActivity>,
InjectServiceConstraint<DoctorOpenPrescriptionActivity>
 {

	//注册组件或数据集
	public List fillViewBundle(DoctorOpenPrescriptionActivity target) {


        // Creates the one bundle and stores it on the activity wrapped in a ViewBundle, so the
        // handlers can reach widgets through viewBundle.getThis(). The same instance is returned
        // as the only registered component.
        List components = new ArrayList();

        //widgetBundle
        OpenPrescriptionViewBundle viewBundle = new OpenPrescriptionViewBundle();
        target.viewBundle = new ViewBundle<OpenPrescriptionViewBundle>(viewBundle);
        components.add(viewBundle);

        return components;
    }


	public int getLayoutResId() {
        // Names the same layout as the activity's @InjectLayout annotation, so findViewById in
        // fillViewEvent looks up ids in that layout.
        return R.layout.activity_doctor_open_prescription;
    }


	//注册绑定事件与相应自动注入方法
	public void fillViewEvent(final DoctorOpenPrescriptionActivity target, View rootView) {

            // Each listener forwards to the activity handler whose @InjectDispatcher id matches
            // this view id. Every id used here must exist in rootView, or findViewById returns
            // null before the listener is set.
            rootView.findViewById(R.id.iv_add).setOnClickListener(new OnCustomClickListener(){
					public void onCustomClick(View v) {
						target.addClick(v);
					}
			});


            rootView.findViewById(R.id.iv_subtraction).setOnClickListener(new OnCustomClickListener(){
					public void onCustomClick(View v) {
						target.subtractionClick(v);
					}
			});


            rootView.findViewById(R.id.tv_price_1).setOnClickListener(new OnCustomClickListener(){
					public void onCustomClick(View v) {
						target.price1Click(v);
					}
			});


            rootView.findViewById(R.id.tv_price_2).setOnClickListener(new OnCustomClickListener(){
					public void onCustomClick(View v) {
						target.price2Click(v);
					}
			});


            rootView.findViewById(R.id.tv_price_3).setOnClickListener(new OnCustomClickListener(){
					public void onCustomClick(View v) {
						target.price3Click(v);
					}
			});


            rootView.findViewById(R.id.tv_price_4).setOnClickListener(new OnCustomClickListener(){
					public void onCustomClick(View v) {
						target.price4Click(v);
					}
			});


            rootView.findViewById(R.id.tv_edit).setOnClickListener(new OnCustomClickListener(){
					public void onCustomClick(View v) {
						target.editClick(v);
					}
			});


            rootView.findViewById(R.id.btnPrescribing).setOnClickListener(new OnCustomClickListener(){
					public void onCustomClick(View v) {
						target.btnPrescribingClick(v);
					}
			});

    }



	//对象构造
	public boolean callConstructor(DoctorOpenPrescriptionActivity target) 
 {
		// Hooks that return true call the matching activity method; the three that return false
		// (render, update, push) call nothing.
		target.constructor();
        return true;
    }

	public boolean callRender(DoctorOpenPrescriptionActivity target) 
 {
        return false;
    }

	public boolean callMount(DoctorOpenPrescriptionActivity target) 
 {
		target.mount();
        return true;
    }

	public boolean callUpdate(DoctorOpenPrescriptionActivity target) 
 {
        return false;
    }

	public boolean callRefresh(DoctorOpenPrescriptionActivity target) 
 {
		target.refresh();
        return true;
    }

	public boolean callBack(DoctorOpenPrescriptionActivity target) 
 {
		target.back();
        return true;
    }

	public boolean callPush(DoctorOpenPrescriptionActivity target) 
 {
        return false;
    }


	@Override
    public void autowired(DoctorOpenPrescriptionActivity target) {
        // The operator is created before stateCopy because it is passed as the second argument.
        // The activity later uses it in btnPrescribingClick to build the naming dialog.
        target.viewOper = new LearningManageViewOper();
    
        FluxHandler.stateCopy(target, target.viewOper);
    }



}
