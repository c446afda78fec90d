/*
 * Connects MoreConfereeActivity to the framework. It creates the activity's view bundle, attaches
 * click handlers to the two header icons and reports the layout resource. It also forwards
 * lifecycle stages to the activity. Each call* method returns true when it invoked an activity
 * method, and false for the render, update and push stages, which the activity does not handle.
 * autowired builds both view operators and passes each to FluxHandler.stateCopy with the activity.
 * The activity uses those operators in mount and onClickListener, so they must be assigned before
 * those run.
 */
package com.elrivia.ysb.ui.education.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.education.GridViewDragViewOper;
import com.elrivia.ysb.ui.education.bundle.MoreConfereeViewBundle;

import java.util.ArrayList;
import java.util.List;

public class MoreConfereeActivity$project$component implements InjectLayoutConstraint<MoreConfereeActivity, View>, InjectCycleConstraint<MoreConfereeActivity>, InjectServiceConstraint<MoreConfereeActivity> { 
  /**
   * Creates a single MoreConfereeViewBundle and stores it, wrapped, in target.viewBundle, through
   * which the activity reads its views via getThis(). It returns that bundle as the only list
   * entry.
   */
  public List fillViewBundle(MoreConfereeActivity target) {
    List viewBundles=new ArrayList<>();
     MoreConfereeViewBundle MoreConfereeViewBundle = new MoreConfereeViewBundle();
    target.viewBundle=new ViewBundle<MoreConfereeViewBundle>( MoreConfereeViewBundle);
    viewBundles.add( MoreConfereeViewBundle);
    return viewBundles;
   }
   public void fillViewEvent(MoreConfereeActivity target, View view) {
     // temp captures target for the anonymous listeners. Both icons route to the same
     // onClickListener, which tells them apart by view id.
     MoreConfereeActivity temp = target;
     view.findViewById(R.id.pll_icon_one).setOnClickListener(new OnCustomClickListener(){
       public void onCustomClick(View param0){
       temp.onClickListener(param0);
     }
    });
     view.findViewById(R.id.pll_icon_two).setOnClickListener(new OnCustomClickListener(){
       public void onCustomClick(View param0){
       temp.onClickListener(param0);
     }
    });
   }
   public int getLayoutResId() {
       return R.layout.activity_more_conferee;
   }
   @Override
   public boolean callConstructor(MoreConfereeActivity target) {
       target.constructor();
       return true;
   } 
   @Override
   public boolean callMount(MoreConfereeActivity target) {
       target.mount();
       return true;
   } 
   @Override
   public boolean callRefresh(MoreConfereeActivity target) {
       target.refresh();
       return true;
   }
   /**
    * The activity has no render handler, so false reports that nothing was called; update and push
    * below follow the same rule.
    */
   @Override
   public boolean callRender(MoreConfereeActivity target) {
       return false;
   }
   @Override
   public boolean callUpdate(MoreConfereeActivity target) {
       return false;
   }
   @Override
   public boolean callPush(MoreConfereeActivity target) {
       return false;
   }
   @Override
   public boolean callBack(MoreConfereeActivity target) {
       target.back();
       return true;
   }
   @Override
   public void autowired(MoreConfereeActivity target) {
     target.layoutViewOper=new RecyclerLayoutViewOper();
     // Each operator is passed to stateCopy together with the activity right after it is created,
     // before any lifecycle method can use it.
     FluxHandler.stateCopy(target,target.layoutViewOper);
     target.gridViewDragViewOper=new GridViewDragViewOper();
     FluxHandler.stateCopy(target,target.gridViewDragViewOper);
   }}
