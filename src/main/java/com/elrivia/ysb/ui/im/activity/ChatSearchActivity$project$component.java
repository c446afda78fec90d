/*
 * Connects ChatSearchActivity to the injection framework. fillViewBundle creates one
 * ChatSearchViewBundle, stores it in the activity and also returns it. getLayoutResId supplies the
 * layout. fillViewEvent binds seven views to the activity's four search click handlers. The
 * lifecycle callbacks forward to constructor, render, mount and back, and each of those returns
 * true. Push, refresh and update call nothing and return false. autowired creates the three
 * service fields and passes each to FluxHandler.stateCopy together with the activity.
 */
package com.elrivia.ysb.ui.im.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.dao.ConversationTxtDao;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.im.ChatSearchViewBundle;
import com.elrivia.ysb.service.viewoper.im.ChatSearchViewOper;

import java.util.ArrayList;
import java.util.List;

public class ChatSearchActivity$project$component implements InjectLayoutConstraint<ChatSearchActivity, View>, InjectCycleConstraint<ChatSearchActivity>, InjectServiceConstraint<ChatSearchActivity> {
	 @Override
	  public List fillViewBundle(ChatSearchActivity target) {
	    // The same model instance is wrapped into target.viewBundle and added to the returned
	    // list, so the activity and the caller share one object.
	    List viewBundles = new ArrayList();
	    ChatSearchViewBundle model = new ChatSearchViewBundle();
	    target.viewBundle = new ViewBundle<ChatSearchViewBundle>(model);
	    viewBundles.add(model);
	    return viewBundles;
	  }
	

	  @Override
	  public int getLayoutResId() {
	    return R.layout.activity_chat_search;
	  }
	

	  @Override
	  public void fillViewEvent(final ChatSearchActivity target, View view) {
	    // Each search kind has a group-chat id and a single-chat id that call the same handler, so
	    // either layout variant works. Member search is bound only through the group id.
	    view.findViewById(R.id.tv_group_chat_search_day).setOnClickListener(new OnCustomClickListener() {
	      @Override
	      public void onCustomClick(View view) {
	        target.clickSearchDate(view);
	      }
	    });
	    view.findViewById(R.id.tv_chat_search_day).setOnClickListener(new OnCustomClickListener() {
	      @Override
	      public void onCustomClick(View view) {
	        target.clickSearchDate(view);
	      }
	    });
	    view.findViewById(R.id.tv_chat_search_image).setOnClickListener(new OnCustomClickListener() {
	      @Override
	      public void onCustomClick(View view) {
	        target.clickSearchImage(view);
	      }
	    });
	    view.findViewById(R.id.tv_group_chat_search_imag).setOnClickListener(new OnCustomClickListener() {
	      @Override
	      public void onCustomClick(View view) {
	        target.clickSearchImage(view);
	      }
	    });
	    view.findViewById(R.id.tv_group_chat_search_link).setOnClickListener(new OnCustomClickListener() {
	      @Override
	      public void onCustomClick(View view) {
	        target.clickSearchLink(view);
	      }
	    });
	    view.findViewById(R.id.tv_chat_search_link).setOnClickListener(new OnCustomClickListener() {
	      @Override
	      public void onCustomClick(View view) {
	        target.clickSearchLink(view);
	      }
	    });
	    view.findViewById(R.id.tv_group_chat_search_member).setOnClickListener(new OnCustomClickListener() {
	      @Override
	      public void onCustomClick(View view) {
	        target.clickSearchMember(view);
	      }
	    });
	  }
	

	  @Override
	  public boolean callConstructor(ChatSearchActivity target) {
	    target.constructor();
	    return true;
	  }
	

	  @Override
	  public boolean callRender(ChatSearchActivity target) {
	    target.render();
	    return true;
	  }
	

	  @Override
	  public boolean callMount(ChatSearchActivity target) {
	    target.mount();
	    return true;
	  }
	

	  /**
	   * The returned boolean is true exactly when a target method was invoked; this activity has
	   * no push, refresh or update method, so nothing is called here.
	   */
	  @Override
	  public boolean callPush(ChatSearchActivity target) {
	    return false;    
	  }
	

	  @Override
	  public boolean callRefresh(ChatSearchActivity target) {
	    return false;    
	  }
	

	  @Override
	  public boolean callUpdate(ChatSearchActivity target) {
	    return false;    
	  }
	

	  @Override
	  public boolean callBack(ChatSearchActivity target) {
	    target.back();
	    return true;
	  }
	

	  @Override
	  public void autowired(ChatSearchActivity target) {
	    // Each service gets a new instance and then has the activity's state copied in by
	    // stateCopy. constructor() calls viewOper and txtDao, and render() calls
	    // recyclerLayoutViewOper. All three fields must therefore be set before those stages run,
	    // or the calls throw NullPointerException.
	    target.viewOper = new ChatSearchViewOper();
	    FluxHandler.stateCopy(target,target.viewOper);
			target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
			FluxHandler.stateCopy(target,target.recyclerLayoutViewOper);
			target.txtDao = new ConversationTxtDao();
			FluxHandler.stateCopy(target,target.txtDao);
	  }
}
