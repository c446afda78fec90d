/*
 * Binds ArticleMoreCommentActivity to the framework's injection contracts. It builds the comment
 * view bundle, creates two services, names the layout, forwards the constructor, render, mount and
 * back hooks, and attaches click listeners. The activity's constructor uses viewBundle, viewOper
 * and recyclerLayoutViewOper, so fillViewBundle and autowired must already have run when
 * callConstructor is used. fillViewEvent routes five views to two activity handlers.
 */
package com.elrivia.ysb.ui.article.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.article.ArticleMoreCommentViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.article.viewbundle.ArticleMoreCommentViewBundle;

import java.util.ArrayList;
import java.util.List;

public class ArticleMoreCommentActivity$project$component implements InjectLayoutConstraint<ArticleMoreCommentActivity, View>, InjectCycleConstraint<ArticleMoreCommentActivity>, InjectServiceConstraint<ArticleMoreCommentActivity> {
   /**
    * Returns a one-element list with the same bundle that is stored, wrapped, in
    * activity.viewBundle.
    */
   public List fillViewBundle(ArticleMoreCommentActivity activity) {
      ArrayList list = new ArrayList();
      ArticleMoreCommentViewBundle bundle = new ArticleMoreCommentViewBundle();
      activity.viewBundle = new ViewBundle<>(bundle);
      list.add(bundle);
      return list;
   }

   public boolean callConstructor(ArticleMoreCommentActivity activity) {
      activity.constructor();
      return true;
   }

   public boolean callRender(ArticleMoreCommentActivity activity) {
      activity.render();
      return true;
   }

   public boolean callMount(ArticleMoreCommentActivity activity) {
      activity.mount();
      return true;
   }

   public boolean callRefresh(ArticleMoreCommentActivity activity) {
      return false;
   }

   public boolean callUpdate(ArticleMoreCommentActivity activity) {
      return false;
   }

   /**
    * Returns true after delegating to back, which closes the screen through viewOper. Refresh,
    * update and push return false without touching the activity.
    */
   public boolean callBack(ArticleMoreCommentActivity activity) {
      activity.back();
      return true;
   }

   public boolean callPush(ArticleMoreCommentActivity activity) {
      return false;
   }

   /**
    * Each service is created and then passed to FluxHandler.stateCopy together with the activity.
    * The activity's constructor hands recyclerLayoutViewOper to viewOper.init, so both must be set
    * here first.
    */
   public void autowired(ArticleMoreCommentActivity activity) {
      activity.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
      FluxHandler.stateCopy(activity, activity.recyclerLayoutViewOper);
      activity.viewOper = new ArticleMoreCommentViewOper();
      FluxHandler.stateCopy(activity, activity.viewOper);
   }

   /**
    * findViewById returns null when an id is absent from view, and the setOnClickListener call
    * after it would then throw, so view must contain all five ids.
    */
   public void fillViewEvent(ArticleMoreCommentActivity target, View view) {
      // The head image, the commenter name and the close button all share clickView, which tells
      // them apart by view id.
      view.findViewById(R.id.iv_head).setOnClickListener(new OnCustomClickListener() {
         public void onCustomClick(View clicked) {
            target.clickView(clicked);
         }
      });
      view.findViewById(R.id.tv_comment_name).setOnClickListener(new OnCustomClickListener() {
         public void onCustomClick(View clicked) {
            target.clickView(clicked);
         }
      });
      view.findViewById(R.id.ll_close).setOnClickListener(new OnCustomClickListener() {
         public void onCustomClick(View clicked) {
            target.clickView(clicked);
         }
      });
      // The comment text and the bottom comment bar both go to clickViewComment, which does the
      // same thing whichever was tapped.
      view.findViewById(R.id.tv_comment).setOnClickListener(new OnCustomClickListener() {
         public void onCustomClick(View clicked) {
            target.clickViewComment(clicked);
         }
      });
      view.findViewById(R.id.pll_bottom_comment).setOnClickListener(new OnCustomClickListener() {
         public void onCustomClick(View clicked) {
            target.clickViewComment(clicked);
         }
      });
   }

   public int getLayoutResId() {
      return R.layout.activity_article_more_comment;
   }
}
