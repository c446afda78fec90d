/*
 * Hooks SubjectNoticeTemplateActivity into the framework by supplying its layout, building its
 * single view bundle, routing the btn_next click to clickComplete, and injecting a new
 * RecyclerLayoutViewOper. The render, mount and refresh hooks call the matching activity method
 * and return true. The back, constructor, push and update hooks return false without touching the
 * activity.
 */
package com.elrivia.ysb.ui.subjectnotice.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.subjectnotice.bundle.SubjectNoticeTemplateViewBundle;

import java.util.ArrayList;
import java.util.List;

// ======system codes======
public class SubjectNoticeTemplateActivity$project$component implements InjectLayoutConstraint<SubjectNoticeTemplateActivity, View>, InjectCycleConstraint<SubjectNoticeTemplateActivity>, InjectServiceConstraint<SubjectNoticeTemplateActivity>{
@Override
public int getLayoutResId(){
return R.layout.activity_subject_affiche_template;
}

@Override
public List fillViewBundle(final SubjectNoticeTemplateActivity target){
// One SubjectNoticeTemplateViewBundle is built, wrapped into target.viewBundle and returned as the
// only list entry, so viewBundle.getThis() in the activity reaches this same object. mount and
// render dereference viewBundle, so this must have run before them.
List viewBundles=new ArrayList();;SubjectNoticeTemplateViewBundle b0=new SubjectNoticeTemplateViewBundle();
target.viewBundle=new ViewBundle<SubjectNoticeTemplateViewBundle>(b0);
viewBundles.add(b0);
return viewBundles;
}

@Override
public void fillViewEvent(final SubjectNoticeTemplateActivity target,View contentView){
	// Only btn_next gets a listener here, and it forwards the clicked view straight to
	// clickComplete.
	contentView.findViewById(R.id.btn_next).setOnClickListener(new OnCustomClickListener(){

		@Override
		public void onCustomClick(View view){
			target.clickComplete(view);
		}
	 });
}

@Override
public boolean callRender(SubjectNoticeTemplateActivity target){target.render();return true;}

@Override
public boolean callMount(SubjectNoticeTemplateActivity target){target.mount();return true;}

@Override
public boolean callRefresh(SubjectNoticeTemplateActivity target){target.refresh();return true;}

@Override
public boolean callBack(SubjectNoticeTemplateActivity target){return false;}

@Override
public boolean callConstructor(SubjectNoticeTemplateActivity target){return false;}

@Override
public boolean callPush(SubjectNoticeTemplateActivity target){return false;}

@Override
public boolean callUpdate(SubjectNoticeTemplateActivity target){return false;}

@Override
public void autowired(final SubjectNoticeTemplateActivity target){
// Each activity gets its own service instance, and FluxHandler.stateCopy is then given the
// activity and the new service.
target.recyclerLayoutViewOper=new RecyclerLayoutViewOper();
FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
}
 }
