/*
 * Wires AcademicCollatingOneDetailsFragment into the framework. It names the layout, builds the
 * view bundle, creates the fragment's three view operators, binds click and long-click listeners,
 * and forwards the constructor, render, mount and refresh lifecycle calls to the fragment. Two
 * steps must come before callConstructor. autowired must run first because constructor() calls
 * init on collatingOneDetailsViewOper. fillViewBundle must also run first because constructor()
 * reads its views through target.viewBundle. Click handling is split between clickView,
 * clickViewShowPrompt and longClickView according to view id.
 */
package com.elrivia.ysb.ui.personalhomepage.fragment;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.constraint.MarkRefreshConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.personalhomepage.AcademicCollatingOneDetailsViewOper;
import com.elrivia.ysb.service.viewoper.reference.ReferenceArticalAdapterViewOper;
import com.elrivia.ysb.ui.personalhomepage.bundle.AcademicCollatingOneDetailsViewBundle;

import java.util.ArrayList;
import java.util.List;

public class AcademicCollatingOneDetailsFragment$project$component implements MarkRefreshConstraint,InjectLayoutConstraint<AcademicCollatingOneDetailsFragment,View>,InjectCycleConstraint<AcademicCollatingOneDetailsFragment>,InjectServiceConstraint<AcademicCollatingOneDetailsFragment>{
   	public AcademicCollatingOneDetailsFragment$project$component(){
   	}
	
	@Override
	public boolean isMarkRefresh(){
	    // Returns true to match the @MarkRefresh annotation on the fragment class, and callRefresh
	    // below forwards to refresh().
	    return true;
	}
	
	@Override
	public List fillViewBundle(final AcademicCollatingOneDetailsFragment target){
		 List list=new ArrayList();
		 
		 // Only one bundle object is created. It is both wrapped into target.viewBundle and
		 // returned as the single list element, so whatever the caller fills into it is what the
		 // fragment later reads through viewBundle.getThis().
		 AcademicCollatingOneDetailsViewBundle objAcademicCollatingOneDetailsViewBundle=new AcademicCollatingOneDetailsViewBundle();
       	 target.viewBundle=new ViewBundle(objAcademicCollatingOneDetailsViewBundle);
         list.add(objAcademicCollatingOneDetailsViewBundle);
       	 
      	 return list;
	}

	@Override
	public int getLayoutResId(){
	    return R.layout.activity_academic_collating_one_details;
	}
	
	@Override
	public boolean callConstructor(AcademicCollatingOneDetailsFragment target){
		target.constructor();
		return true;
	}
	
	@Override
	public boolean callRender(AcademicCollatingOneDetailsFragment target){
		target.render();
		return true;
	}
	
	@Override
	public boolean callMount(AcademicCollatingOneDetailsFragment target){
		target.mount();
		return true;
	}
	
	@Override
	public boolean callUpdate(AcademicCollatingOneDetailsFragment target){
		// The fragment declares no method for the update, push or back cycles, so these three
		// return false without touching it.
		return false;
	}
	
	@Override
	public boolean callPush(AcademicCollatingOneDetailsFragment target){
		return false;
	}
	
	@Override
	public boolean callBack(AcademicCollatingOneDetailsFragment target){
		return false;
	}
	
	@Override
	public boolean callRefresh(AcademicCollatingOneDetailsFragment target){
		target.refresh();
		return true;
	}
	
	@Override
	public void fillViewEvent(final AcademicCollatingOneDetailsFragment target,View view){
		 // Each id must exist in the inflated layout, or findViewById returns null and the
		 // listener call throws. These five views go to clickView and the next four to
		 // clickViewShowPrompt, matching the id lists in the fragment's @InjectDispatcher
		 // annotations.
		 view.findViewById(R.id.iv_detail_head).setOnClickListener(new OnCustomClickListener(){
       			@Override
       			public void onCustomClick(View v){
       				target.clickView(v);
       			}
       		 }
       	);
		 view.findViewById(R.id.tv_detail_name).setOnClickListener(new OnCustomClickListener(){
       			@Override
       			public void onCustomClick(View v){
       				target.clickView(v);
       			}
       		 }
       	);
		 view.findViewById(R.id.tv_source_name).setOnClickListener(new OnCustomClickListener(){
       			@Override
       			public void onCustomClick(View v){
       				target.clickView(v);
       			}
       		 }
       	);
		 view.findViewById(R.id.pll_content).setOnClickListener(new OnCustomClickListener(){
       			@Override
       			public void onCustomClick(View v){
       				target.clickView(v);
       			}
       		 }
       	);
		 view.findViewById(R.id.iv_share_content).setOnClickListener(new OnCustomClickListener(){
       			@Override
       			public void onCustomClick(View v){
       				target.clickView(v);
       			}
       		 }
       	);
		 view.findViewById(R.id.iv_like_read).setOnClickListener(new OnCustomClickListener(){
       			@Override
       			public void onCustomClick(View v){
       				target.clickViewShowPrompt(v);
       			}
       		 }
       	);
		 view.findViewById(R.id.tv_delete).setOnClickListener(new OnCustomClickListener(){
       			@Override
       			public void onCustomClick(View v){
       				target.clickViewShowPrompt(v);
       			}
       		 }
       	);
		 view.findViewById(R.id.ll_comment_content).setOnClickListener(new OnCustomClickListener(){
       			@Override
       			public void onCustomClick(View v){
       				target.clickViewShowPrompt(v);
       			}
       		 }
       	);
		 view.findViewById(R.id.iv_roll).setOnClickListener(new OnCustomClickListener(){
       			@Override
       			public void onCustomClick(View v){
       				target.clickViewShowPrompt(v);
       			}
       		 }
       	);
		 view.findViewById(R.id.tv_comment).setOnLongClickListener(new View.OnLongClickListener(){
       			@Override
       			public boolean onLongClick(View v){
       				// Returning true consumes the long press, so Android does not also deliver a
       				// click for it.
       				target.longClickView(v);
       				return true;
       			}
       		 }
       	);
	}

	@Override
	public void autowired(AcademicCollatingOneDetailsFragment target){
		// Each operator is created and passed together with the fragment to FluxHandler.stateCopy
		// before the next one is made. constructor() later hands referenceArticalAdapterViewOper
		// to collatingOneDetailsViewOper.init.
		target.collatingOneDetailsViewOper=new AcademicCollatingOneDetailsViewOper();
    	FluxHandler.stateCopy(target, target.collatingOneDetailsViewOper);
	    
		target.recyclerLayoutViewOper=new RecyclerLayoutViewOper();
    	FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
	    
		target.referenceArticalAdapterViewOper=new ReferenceArticalAdapterViewOper();
    	FluxHandler.stateCopy(target, target.referenceArticalAdapterViewOper);
	    
	}
}
