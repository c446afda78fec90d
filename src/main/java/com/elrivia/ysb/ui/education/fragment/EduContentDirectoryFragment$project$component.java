/*
 * Carries EduContentDirectoryFragment's framework lifecycle hooks. It supplies the layout id and
 * builds the single view bundle, which it stores in the fragment's viewBundle. It creates the two
 * view-oper services and routes only the constructor and refresh hooks to the fragment. Every
 * other call hook returns false.
 */
package com.elrivia.ysb.ui.education.fragment;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.constraint.MarkRefreshConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.education.EduContentDirectoryViewOper;
import com.elrivia.ysb.ui.education.bundle.EduContentDirectoryBundle;

import java.util.ArrayList;
import java.util.List;

public class EduContentDirectoryFragment$project$component implements MarkRefreshConstraint, InjectLayoutConstraint<EduContentDirectoryFragment, View>, InjectCycleConstraint<EduContentDirectoryFragment>, InjectServiceConstraint<EduContentDirectoryFragment> { 
@Override
public void fillViewEvent(EduContentDirectoryFragment activity,View layoutView){
 }

@Override
public int getLayoutResId(){
 return R.layout.fragment_edu_content_directory;
 }

@Override
public List fillViewBundle(EduContentDirectoryFragment activity){
 // Only one bundle is built. It goes into activity.viewBundle and is also returned in the list.
 // The fragment's constructor dereferences viewBundle at once, so it would fail had this not set
 // the field first.
 List list=new ArrayList<>();
EduContentDirectoryBundle viewBundle=new EduContentDirectoryBundle();
activity.viewBundle=new ViewBundle<EduContentDirectoryBundle>(viewBundle);
list.add(viewBundle);
 return list;
 }

@Override
public boolean callMount(EduContentDirectoryFragment activity){
 return false;
 }

@Override
public boolean callConstructor(EduContentDirectoryFragment activity){
 // Runs the fragment's one-time setup. That setup builds the directory stack and registers the
 // refresh and load-more listeners.
 activity.constructor();
 return true;
 }

@Override
public boolean callRefresh(EduContentDirectoryFragment activity){
 // Runs refresh on the fragment. Refresh returns without doing anything while its directory stack
 // is still null, that is, before the constructor hook has run.
 activity.refresh();
 return true;
 }

@Override
public boolean callRender(EduContentDirectoryFragment activity){
 return false;
 }

@Override
public boolean callUpdate(EduContentDirectoryFragment activity){
 return false;
 }

@Override
public boolean callPush(EduContentDirectoryFragment activity){
 return false;
 }

@Override
public boolean callBack(EduContentDirectoryFragment activity){
 return false;
 }

@Override
public void autowired(EduContentDirectoryFragment activity){
 // Each service field is assigned a new instance, then passed with the fragment to
 // FluxHandler.stateCopy before the next one is made. These are the fields marked @InjectService.
 activity.recyclerLayoutViewOper=new RecyclerLayoutViewOper();
FluxHandler.stateCopy(activity, activity.recyclerLayoutViewOper);
activity.eduContentDirectoryViewOper=new EduContentDirectoryViewOper();
FluxHandler.stateCopy(activity, activity.eduContentDirectoryViewOper);
 }

@Override
public boolean isMarkRefresh(){
  // Matches the @MarkRefresh annotation on the fragment.
  return true;
 }
}
