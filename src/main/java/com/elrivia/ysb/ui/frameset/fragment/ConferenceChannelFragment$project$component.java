package com.elrivia.ysb.ui.frameset.fragment;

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
import com.elrivia.ysb.service.viewoper.reference.ConferenceChannelViewOper;
import com.elrivia.ysb.ui.frameset.bundle.ConferenceChannelViewBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Each callX returns true only for a lifecycle stage this fragment implements. callBack and
 * callUpdate return false because no such methods exist.
 */
public class ConferenceChannelFragment$project$component implements MarkRefreshConstraint, InjectLayoutConstraint<ConferenceChannelFragment, View>, InjectCycleConstraint<ConferenceChannelFragment>, InjectServiceConstraint<ConferenceChannelFragment> {
   public boolean callBack(ConferenceChannelFragment fragment) {
      return false;
   }

   public boolean callConstructor(ConferenceChannelFragment fragment) {
      fragment.constructor();
      return true;
   }

   public boolean callMount(ConferenceChannelFragment fragment) {
      fragment.mount();
      return true;
   }

   public boolean callPush(ConferenceChannelFragment fragment) {
      fragment.push();
      return true;
   }

   public boolean callRefresh(ConferenceChannelFragment fragment) {
      fragment.refresh();
      return true;
   }

   public boolean callRender(ConferenceChannelFragment fragment) {
      fragment.render();
      return true;
   }

   public boolean callUpdate(ConferenceChannelFragment fragment) {
      return false;
   }

   /**
    * stateCopy runs right after each oper is created, so each oper shares the fragment's state
    * before constructor uses it.
    */
   public void autowired(ConferenceChannelFragment fragment) {
      fragment.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
      FluxHandler.stateCopy(fragment, fragment.recyclerLayoutViewOper);
      fragment.viewOper = new ConferenceChannelViewOper();
      FluxHandler.stateCopy(fragment, fragment.viewOper);
   }

   /**
    * Only the two CLICK ids are wired here. Adapter clicks for clickItemView are not set up by
    * this method.
    */
   public void fillViewEvent(final ConferenceChannelFragment fragment, View view) {
      view.findViewById(R.id.pll_news).setOnClickListener(new OnCustomClickListener() {
         public void onCustomClick(View clickedView) {
            fragment.clickMessage(clickedView);
         }
      });
      view.findViewById(R.id.tv_add_channel).setOnClickListener(new OnCustomClickListener() {
         public void onCustomClick(View clickedView) {
            fragment.clickMessage(clickedView);
         }
      });
   }

   /**
    * This assigns fragment.viewBundle. Until then it is null, which mount, push, scrollToTop and
    * onPause all check for.
    */
   public List fillViewBundle(ConferenceChannelFragment fragment) {
      ArrayList list = new ArrayList();
      ConferenceChannelViewBundle bundle = new ConferenceChannelViewBundle();
      fragment.viewBundle = new ViewBundle(bundle);
      list.add(bundle);
      return list;
   }

   public int getLayoutResId() {
      return R.layout.fragment_conference_channel;
   }

   public boolean isMarkRefresh() {
      return true;
   }
}
