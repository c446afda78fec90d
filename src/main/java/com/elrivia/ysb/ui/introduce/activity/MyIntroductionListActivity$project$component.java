/*
 * Connects MyIntroductionListActivity to the framework's layout and lifecycle contracts. It
 * supplies the layout resource, creates the view bundle and stores it on the activity. It forwards
 * the constructor, mount and refresh stages to the activity's methods, and those three callbacks
 * return true. Back, push, render and update do nothing and return false, and no view events are
 * attached.
 */
package com.elrivia.ysb.ui.introduce.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.introduce.bundle.MyIntroductionListViewBundle;

import java.util.ArrayList;
import java.util.List;

public class MyIntroductionListActivity$project$component implements InjectLayoutConstraint<MyIntroductionListActivity, View>, InjectCycleConstraint<MyIntroductionListActivity> {
   /**
    * Creates one MyIntroductionListViewBundle and wraps it into activity.viewBundle, which
    * constructor and the refresh body read through getThis(). The same bundle is returned as the
    * only list entry.
    */
   public List fillViewBundle(MyIntroductionListActivity activity) {
      List list = new ArrayList<>();
      MyIntroductionListViewBundle bundle = new MyIntroductionListViewBundle();
      activity.viewBundle = new ViewBundle<>(bundle);
      list.add(bundle);
      return list;
   }

   public void fillViewEvent(MyIntroductionListActivity activity, View view) {
   }

   public int getLayoutResId() {
      return R.layout.activity_my_introduction_list;
   }

   public boolean callBack(MyIntroductionListActivity activity) {
      return false;
   }

   public boolean callConstructor(MyIntroductionListActivity activity) {
      activity.constructor();
      return true;
   }

   public boolean callMount(MyIntroductionListActivity activity) {
      activity.mount();
      return true;
   }

   public boolean callPush(MyIntroductionListActivity activity) {
      return false;
   }

   public boolean callRefresh(MyIntroductionListActivity activity) {
      activity.refresh();
      return true;
   }

   public boolean callRender(MyIntroductionListActivity activity) {
      return false;
   }

   public boolean callUpdate(MyIntroductionListActivity activity) {
      return false;
   }
}
