package com.elrivia.ysb.ui.authentication.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectGroupConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.authentication.IdentityInfoViewOper;
import com.elrivia.ysb.service.viewoper.common.CommonButtonEnableViewOper;
import com.elrivia.ysb.service.viewoper.common.MobileBookUploadViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.authentication.bundle.AuthInfoViewBundle;
import com.elrivia.ysb.ui.authentication.bundle.PeerHelpCertifyBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Gives the framework this activity's layout, group, lifecycle hooks and injected services without
 * reading its annotations.
 */
public class PeerHelpCertifyActivity$project$component implements InjectLayoutConstraint<PeerHelpCertifyActivity, View>,InjectGroupConstraint,InjectCycleConstraint<PeerHelpCertifyActivity>,InjectServiceConstraint<PeerHelpCertifyActivity>{
	  @Override
	  public String getGroup(){
				// Must equal the @InjectGroup value and the group name that clickNext finishes.
				return "IDENTITY_AUTH_GROUP";
	  }

	  @Override
	  public List fillViewBundle(final PeerHelpCertifyActivity target){
			List viewModelBundles = new ArrayList();
			PeerHelpCertifyBundle peerHelpBundle = new PeerHelpCertifyBundle();
 			target.viewBundle =  new ViewBundle<>(peerHelpBundle);
			viewModelBundles.add(peerHelpBundle);
			AuthInfoViewBundle authInfoBundle = new AuthInfoViewBundle();
 			target.infoViewBundle =  new ViewBundle<>(authInfoBundle);
			viewModelBundles.add(authInfoBundle);
			return viewModelBundles;
	  }

	  @Override
	  public int getLayoutResId(){
			return R.layout.activity_peer_help_certify;
	  }

 	  @Override
	  public void fillViewEvent(final PeerHelpCertifyActivity target,View view){
			// Only btn_next and pll_icon_one get click listeners here. The adapter click on
			// R.id.select is not set up in this method.
			view.findViewById(R.id.btn_next).setOnClickListener(new OnCustomClickListener() {
				@Override
				public void onCustomClick(View view) {
						target.clickNext(view);
				}
			});
			view.findViewById(R.id.pll_icon_one).setOnClickListener(new OnCustomClickListener() {
				@Override
				public void onCustomClick(View view) {
						target.onClickSearch(view);
				}
			});
	  }

	  @Override
	  public boolean callConstructor(PeerHelpCertifyActivity target){
			target.constructor();
			return true;
	  }

	  /**
	   * false marks a hook the activity does not implement (push, update, back). true follows
	   * calling one it does.
	   */
	  @Override
	  public boolean callPush(PeerHelpCertifyActivity target){
			return false;
	  }

	  @Override
	  public boolean callRender(PeerHelpCertifyActivity target){
			target.render();
			return true;
	  }

	  @Override
	  public boolean callMount(PeerHelpCertifyActivity target){
			target.mount();
			return true;
	  }

	  @Override
	  public boolean callUpdate(PeerHelpCertifyActivity target){
			return false;
	  }

	  @Override
	  public boolean callRefresh(PeerHelpCertifyActivity target){
			target.refresh();
			return true;
	  }

	  @Override
 	  public void autowired(final PeerHelpCertifyActivity target){
			target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
			FluxHandler.stateCopy(target,target.recyclerLayoutViewOper);
			target.buttonEnableViewOper = new CommonButtonEnableViewOper();
			FluxHandler.stateCopy(target,target.buttonEnableViewOper);
			target.identityInfoViewOper = new IdentityInfoViewOper();
			FluxHandler.stateCopy(target,target.identityInfoViewOper);
			target.mobileBookUploadViewOper = new MobileBookUploadViewOper();
			FluxHandler.stateCopy(target,target.mobileBookUploadViewOper);
	  }

	  @Override
	  public boolean callBack(PeerHelpCertifyActivity target){
			return false;
	  }
}
