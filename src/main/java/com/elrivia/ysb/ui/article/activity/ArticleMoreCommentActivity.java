/*
 * Shows the replies under one comment and handles opening profiles, writing replies and a
 * long-press popup for one of three forwardType values. constructor reads the type and the comment
 * from state.data, stores the comment id and the view back into state.data, and initialises
 * viewOper. render installs the reply list. mount runs its body through DispatcherAspectWeave with
 * ArticleMoreCommentDispatcher named on it. forwardType decides which operation result mount reads
 * and which popup type longClick passes.
 */
package com.elrivia.ysb.ui.article.activity;

import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.auth.InjectIdentification;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.ArticleInfoCommentVo;
import com.elrivia.ysb.model.vo.ArticleInfoRefCommentVo;
import com.elrivia.ysb.service.dispatcher.data.reference.ArticleMoreCommentDispatcher;
import com.elrivia.ysb.service.viewoper.article.ArticleMoreCommentViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.article.adapter.ArticleMoreCommentAdapter;
import com.elrivia.ysb.ui.article.viewbundle.ArticleMoreCommentViewBundle;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.view.popupwindow.CopyAndDeletPopup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_article_more_comment)
public class ArticleMoreCommentActivity extends BaseActivity {
   /**
    * These three values are the forwardType cases tested in mount_aroundBody0 and longClick. Any
    * value other than ARTICLE_TYPE or ACADEMIC_TYPE takes the advert branch.
    */
   public static final int ARTICLE_TYPE = 0;
   public static final int ACADEMIC_TYPE = 1;
   public static final int ADVERT_TYPE = 2;
   /**
    * Static join-point description for mount, filled once by ajc$preClinit during class
    * initialisation.
    */
   private static JoinPoint.StaticPart ajc$tjp_0 = null;
   @InjectService
   ArticleMoreCommentViewOper viewOper;
   @InjectService
   RecyclerLayoutViewOper recyclerLayoutViewOper;
   public State state;
   /**
    * Set only in constructor; read by mount_aroundBody0 and longClick.
    */
   private int forwardType;
   /**
    * The comment whose replies are listed. clickView uses its servId to open that person's
    * details.
    */
   ArticleInfoCommentVo commentVo;
   ViewBundle<ArticleMoreCommentViewBundle> viewBundle;

   static {
      ajc$preClinit();
   }

   private static void ajc$preClinit() {
      Factory factory;
      ajc$tjp_0 = (factory = new Factory("ArticleMoreCommentActivity.java", ArticleMoreCommentActivity.class))
              .makeSJP("method-execution",
              factory.makeMethodSig("1", "mount", "com.elrivia.ysb.ui.article.activity.ArticleMoreCommentActivity", "",
              "", "", "void"), 90);
   }

   @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
   void constructor() {
      this.setStatusBarIconWhite();
      // Precondition: state.data must hold an Integer under FieldContent.type. A missing value
      // throws NullPointerException when it is unboxed.
      this.forwardType = (Integer)this.state.data.get(FieldContent.type);
      this.commentVo = (ArticleInfoCommentVo)this.state.data.get(FieldContent.data);
      // Both commentId and VIEW are put into state.data before init, so anything that reads
      // state.data afterwards finds them.
      this.state.data.put("commentId", this.commentVo.getCommentId());
      this.state.data.put("VIEW", this.viewBundle.getThis());
      // Runs last, once the bundle and both services are in place.
      this.viewOper.init(this.viewBundle.getThis(), this.recyclerLayoutViewOper, this.commentVo);
   }

   @InjectCycle(InjectCycle.CycleType.RENDER)
   void render() {
      // Installs the vertical reply list on rv_comment with ArticleMoreCommentAdapter as the
      // adapter class and null as the third argument.
      this.recyclerLayoutViewOper.vertical(this.viewBundle.getThis().rv_comment, ArticleMoreCommentAdapter.class, null);
   }

   // The body in mount_aroundBody0 is invoked through the dispatcher aspect.
   @AopDispatcher({ArticleMoreCommentDispatcher.class})
   @InjectCycle(InjectCycle.CycleType.MOUNT)
   public void mount() {
      // Index 0 holds this and index 1 the join point, matching the casts in
      // ArticleMoreCommentActivity$AjcClosure1.run.
      JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
      DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
      Object[] os = {this, point};
      weave.aopMethodInvoke(new ArticleMoreCommentActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
   }

   /**
    * Example: a list of 19 rows shows pll_no_data, while 20 or more rows hide it.
    */
   static final void mount_aroundBody0(ArticleMoreCommentActivity activity, JoinPoint point) {
      // Fewer than 20 rows: show the no-data view.
      if (activity.forwardType == ACADEMIC_TYPE) {
         // Each forwardType reads its own operation-result key, and the final branch uses
         // QUERY_ADVERT_COMMENT_LIST.
         if (activity.state.getOperationData("QUERY_ZONE_INFO_COMMENT_REPLY_LIST").rows().size() < 20) {
            activity.viewBundle.getThis().pll_no_data.setVisibility(View.VISIBLE);
         } else {
            activity.viewBundle.getThis().pll_no_data.setVisibility(View.GONE);
         }
      } else if (activity.forwardType == ARTICLE_TYPE) {
         if (activity.state.getOperationData("QUERY_COMMENT_LIST").rows().size() < 20) {
            activity.viewBundle.getThis().pll_no_data.setVisibility(View.VISIBLE);
         } else {
            activity.viewBundle.getThis().pll_no_data.setVisibility(View.GONE);
         }
      } else {
         if (activity.state.getOperationData("QUERY_ADVERT_COMMENT_LIST").rows().size() < 20) {
            activity.viewBundle.getThis().pll_no_data.setVisibility(View.VISIBLE);
         } else {
            activity.viewBundle.getThis().pll_no_data.setVisibility(View.GONE);
         }
      }

      // Shown in every branch, after the no-data decision and before state.update.
      activity.viewBundle.getThis().pll_comment.setVisibility(View.VISIBLE);
      activity.state.update();
   }

   /**
    * iv_head and tv_comment_name open details only when commentVo is not null. ll_close finishes
    * the screen. Any other id does nothing.
    */
   @InjectDispatcher(
      event = InjectDispatcher.EventType.CLICK,
      id = {2131297426, 2131299849, 2131297827}
   )
   void clickView(View v) {
      switch(v.getId()) {
      case R.id.iv_head:
      case R.id.tv_comment_name:
         if (this.commentVo != null) {
            this.viewOper.enterPersonDetails(this.commentVo.getServId());
         }
         break;
      case R.id.ll_close:
         this.viewOper.finishActivity();
         break;
      default:
         break;
      }
   }

   /**
    * Both sources call comment with no adapter and 1, whereas clickItemComment passes the tapped
    * row's adapter and 2.
    */
   @InjectIdentification
   @InjectDispatcher(
      event = InjectDispatcher.EventType.CLICK,
      id = {2131299842, 2131298557}
   )
   void clickViewComment(View v) {
      this.viewOper.comment(null, 1);
   }

   @InjectDispatcher(
      event = InjectDispatcher.EventType.ADAPTER_CLICK,
      id = {2131300354, 2131300610}
   )
   void clickNoIdentification(RecyclerViewAdapter<ArticleInfoRefCommentVo> recyclerViewAdapter) {
      switch(recyclerViewAdapter.clickView.getId()) {
      case R.id.tv_name:
         this.viewOper.enterPersonDetails(recyclerViewAdapter.vo().getServId());
         break;
      case R.id.tv_reply_name:
         this.viewOper.enterPersonDetails(recyclerViewAdapter.vo().getRefServId());
      }

   }

   /**
    * Gives viewOper the tapped row's adapter, whose vo() the other handlers use to read that row's
    * data.
    */
   @InjectIdentification
   @InjectDispatcher(
      event = InjectDispatcher.EventType.ADAPTER_CLICK,
      id = {2131296999, 2131297015}
   )
   void clickItemComment(RecyclerViewAdapter<ArticleInfoRefCommentVo> recyclerViewAdapter) {
      this.viewOper.comment(recyclerViewAdapter, 2);
   }

   @InjectIdentification
   @InjectDispatcher(
      event = InjectDispatcher.EventType.ADAPTER_LONG_CLICK,
      id = {2131296999, 2131297015}
   )
   void longClick(RecyclerViewAdapter recyclerViewAdapter) {
      // Popup type table. On fl_comment: ACADEMIC_TYPE gives 10, ARTICLE_TYPE gives 6, other gives
      // 17. On fl_new_comment: ACADEMIC_TYPE gives 11, ARTICLE_TYPE gives 7, other gives 18.
      int popupType = -1;
      // popupType stays -1 when the long-pressed view is neither fl_comment nor fl_new_comment,
      // and the guard below then skips the popup.
      if (recyclerViewAdapter.clickView.getId() == R.id.fl_comment) {
         if (this.forwardType == ACADEMIC_TYPE) {
            popupType = 10;
         } else if (this.forwardType == ARTICLE_TYPE) {
            popupType = 6;
         } else {
            popupType = 17;
         }
      } else if (recyclerViewAdapter.clickView.getId() == R.id.fl_new_comment) {
         if (this.forwardType == ACADEMIC_TYPE) {
            popupType = 11;
         } else if (this.forwardType == ARTICLE_TYPE) {
            popupType = 7;
         } else {
            popupType = 18;
         }
      }

      if (popupType > 0) {
         (new CopyAndDeletPopup(ContextHandler.currentActivity(), this.state, recyclerViewAdapter, null, popupType, ServShareData.loginInfoVo())).showPopWindowForTouchLocation(this.touchX, this.touchY);
      }

   }

   /**
    * Back ends the same way as ll_close, with viewOper.finishActivity.
    */
   @InjectCycle(InjectCycle.CycleType.BACK)
   void back() {
      this.viewOper.finishActivity();
   }

}
