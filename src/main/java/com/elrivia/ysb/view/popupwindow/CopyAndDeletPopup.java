/*
 * A popup for a long-pressed list row that offers copy on tv_1 and, depending on the caller's type
 * code, collect or delete on tv_2. The constructor tints the tapped row, and bindEvent reads
 * adapter.vo() once, caching it as one of three comment classes. It shows tv_2 as delete only when
 * the comment's servId matches the logged-in user's. onClick copies the cached text, or fills the
 * shared State map and calls collect() or one of five delete wrappers, then dismisses. Each
 * wrapper builds an AspectJ JoinPoint and hands a closure to DispatcherAspectWeave; the closure
 * calls a static ...Body method that edits the backing lists and notifies the RecyclerView
 * adapter.
 */
package com.elrivia.ysb.view.popupwindow;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.CommonUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.model.im.CommonFavoriteContentVo;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsTxtVo;
import com.elrivia.ysb.model.vo.AdvertInfoVo;
import com.elrivia.ysb.model.vo.ArticleCommentVo;
import com.elrivia.ysb.model.vo.ArticleInfoCommentVo;
import com.elrivia.ysb.model.vo.ArticleInfoRefCommentVo;
import com.elrivia.ysb.model.vo.ArticleListVo;
import com.elrivia.ysb.model.vo.AttentionListVo;
import com.elrivia.ysb.model.vo.AttentionQuestionInfoVo;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.EduContentInfoVo;
import com.elrivia.ysb.model.vo.FavoriteVo;
import com.elrivia.ysb.model.vo.IsSpecialServVo;
import com.elrivia.ysb.model.vo.LoginInfoVo;
import com.elrivia.ysb.service.dispatcher.data.advert.DeleteAdvertCommentDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.DeleteContinueEduCommentDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.DeleteZoneCommentDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.FavoriteDispatcher;
import com.elrivia.ysb.service.dispatcher.data.reference.DeleteArticleCommentDispatcher;
import com.elrivia.ysb.service.viewoper.admire.AcademicDetailViewOper;
import com.elrivia.ysb.ui.admireman.activity.AcademicDetailActivity;
import com.elrivia.ysb.ui.article.viewbundle.AdDetailViewBundle;
import com.elrivia.ysb.ui.article.viewbundle.ArticleMoreCommentViewBundle;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 复制删除收藏的popup
 *
 */
public class CopyAndDeletPopup extends BasePopupWindow implements View.OnTouchListener, View.OnClickListener {

    /**
     * Static join-point descriptors, one per intercepted method. initStaticParts fills them once
     * from the static initializer, and each wrapper below passes its own descriptor to
     * Factory.makeJP, so the pairing of wrapper and descriptor decides which method signature the
     * aspects see.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    private static JoinPoint.StaticPart deleteArticleCommentStaticPart = null;
    private static JoinPoint.StaticPart deleteAdvertCommentStaticPart = null;
    private static JoinPoint.StaticPart deleteZoneCommentStaticPart = null;
    private static JoinPoint.StaticPart deleteAdvertiseCommentStaticPart = null;
    private static JoinPoint.StaticPart deleteContinueEduCommentStaticPart = null;
    private static JoinPoint.StaticPart collectStaticPart = null;

    private Activity activity;
    /**
     * Caller-chosen code that selects, in bindEvent, onClick and the Body methods, which class
     * adapter.vo() is cast to, what tv_2 does and which backing list is edited. Values outside 1
     * to 21 leave tv_2 as laid out, and both buttons then only dismiss.
     */
    private int type;

    /**
     * bindEvent fills at most one of these, the one matching type; types 1 and 12 fill none.
     * onClick later reads the same field for the copied text and for commentId, so it depends on
     * bindEvent having run with the same type.
     */
    private ArticleCommentVo articleCommentVo;
    private ArticleInfoCommentVo articleInfoCommentVo;
    private ArticleInfoRefCommentVo articleInfoRefCommentVo;
    private AttentionListVo attentionListVo;

    /**
     * Root view set only by onCreatePopupView; bindEvent and initAnimView look up their children
     * in it.
     */
    private View popupView;
    /**
     * Shared flux State. onClick writes request inputs into state.data, and the Body methods read
     * delete and favourite results from it and post IS_CHANGE through state.post.
     */
    private State state;
    private LoginInfoVo loginInfoVo;
    /**
     * Adapter that drew the long-pressed row. Its vo(), position, getList(), upOneLevelData,
     * upOneLevelPosition, advertPosition and clickView locate the item to copy or remove and its
     * parent item.
     */
    private RecyclerViewAdapter adapter;
    //点击的recyclerview
    private RecyclerView recyclerView;

    static {
        // Runs once when the class loads, so every static part is set before any instance passes
        // one to Factory.makeJP.
        initStaticParts();
    }

    //AspectJ 连接点静态信息
    private static void initStaticParts() {
        // Each makeMethodSig call gives the method name, declaring class, parameter types and
        // names (colon-joined when there are two) and return type. The static parts built here are
        // the ones the wrappers below pass to Factory.makeJP.
        Factory factory = new Factory("CopyAndDeletPopup.java", CopyAndDeletPopup.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.view.popupwindow.CopyAndDeletPopup",
                "android.view.View", "v", "", "void"), 176);
        deleteArticleCommentStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "deleteArticleComment", "com.elrivia.ysb.view.popupwindow.CopyAndDeletPopup",
                "com.elrivia.framework.ui.adapter.RecyclerViewAdapter:android.support.v7.widget.RecyclerView",
                "adapter:recyclerView", "", "void"), 346);
        deleteAdvertCommentStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "deleteAdvertComment", "com.elrivia.ysb.view.popupwindow.CopyAndDeletPopup",
                "com.elrivia.framework.ui.adapter.RecyclerViewAdapter:android.support.v7.widget.RecyclerView",
                "adapter:recyclerView", "", "void"), 470);
        deleteZoneCommentStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "deleteZoneComment", "com.elrivia.ysb.view.popupwindow.CopyAndDeletPopup",
                "com.elrivia.framework.ui.adapter.RecyclerViewAdapter:android.support.v7.widget.RecyclerView",
                "adapter:recyclerView", "", "void"), 543);
        deleteAdvertiseCommentStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "deleteAdvertiseComment",
                "com.elrivia.ysb.view.popupwindow.CopyAndDeletPopup", "", "", "", "void"), 638);
        deleteContinueEduCommentStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "deleteContinueEduComment",
                "com.elrivia.ysb.view.popupwindow.CopyAndDeletPopup", "", "", "", "void"), 705);
        collectStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "collect", "com.elrivia.ysb.view.popupwindow.CopyAndDeletPopup", "", "", "",
                "void"), 772);
    }

    /**
     * Needs a non-null adapter with clickView set, because bindEvent changes that view's
     * background straight away. loginInfoVo is read by the ownership checks in bindEvent and by
     * adjustArticleDataDelete.
     */
    public CopyAndDeletPopup(Activity mActivity, State mState, RecyclerViewAdapter mAdapter, RecyclerView mRecyclerView,int type, LoginInfoVo loginInfoVo) {
        // Both dimensions wrap content, so the inflated layout decides the popup's size.
        super(mActivity, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        this.activity = mActivity;
        this.state = mState;
        this.adapter = mAdapter;
        //点击的recyclerview
        this.recyclerView = mRecyclerView;
        this.type = type;
        this.loginInfoVo = loginInfoVo;
        // bindEvent runs last, so type, adapter and loginInfoVo are already assigned when it reads
        // them.
        bindEvent();
    }

    private void bindEvent() {
        // The tapped row stays tinted while the popup is open; the dismiss listener set at the end
        // of this method puts the selector background back.
        adapter.clickView.setBackgroundResource(R.color.color_1A000000);
        // popupView is assigned only in onCreatePopupView. When it is still null here, no click
        // listeners are attached and none of the cached comment fields are filled.
        if (popupView != null) {
            popupView.findViewById(R.id.tv_1).setOnClickListener(this);
            TextView tv_2 = (TextView) popupView.findViewById(R.id.tv_2);
            tv_2.setOnClickListener(this);
            // Each comment case casts adapter.vo() to its class and compares the comment's servId
            // with the logged-in user's. On a match tv_2 stays visible as delete and percent is 1;
            // otherwise tv_2 is hidden and percent is 0.5. Example: under type 3, a comment whose
            // servId equals loginInfoVo.servId keeps tv_2 visible with percent 1.
            switch (type) {
                case 1:
                    // Types 1 and 12 relabel tv_2 with the collection string and always show it;
                    // no author check is made for collecting.
                    tv_2.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_collection));
                    percent = 1;
                    tv_2.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    // The cast must match what the adapter holds for this type, or a
                    // ClassCastException is thrown before the popup is shown.
                    articleCommentVo = (ArticleCommentVo) adapter.vo();
                    if (articleCommentVo.getServId().equals(loginInfoVo.servId)) {
                        percent = 1;
                        tv_2.setVisibility(View.VISIBLE);
                    } else {
                        percent = 0.5f;
                        tv_2.setVisibility(View.GONE);
                    }
                    break;
                case 3:
                    articleInfoCommentVo = (ArticleInfoCommentVo) adapter.vo();
                    if (articleInfoCommentVo.getServId().equals(loginInfoVo.servId)) {
                        percent = 1;
                        tv_2.setVisibility(View.VISIBLE);
                    } else {
                        percent = 0.5f;
                        tv_2.setVisibility(View.GONE);
                    }
                    break;
                case 4:
                // Types 4, 6 and 7 share one branch because all three rows hold
                // ArticleInfoRefCommentVo replies; their deletes differ only in the Body method.
                case 6:
                case 7:
                    articleInfoRefCommentVo = (ArticleInfoRefCommentVo) adapter.vo();
                    if (articleInfoRefCommentVo.getServId().equals(loginInfoVo.servId)) {
                        tv_2.setVisibility(View.VISIBLE);
                        percent = 1;
                    } else {
                        tv_2.setVisibility(View.GONE);
                        percent = 0.5f;
                    }
                    break;
                case 5:
                    articleCommentVo = (ArticleCommentVo) adapter.vo();
                    if (articleCommentVo.getServId().equals(loginInfoVo.servId)) {
                        percent = 1;
                        tv_2.setVisibility(View.VISIBLE);
                    } else {
                        percent = 0.5f;
                        tv_2.setVisibility(View.GONE);
                    }

                    break;
                case 8:
                    articleInfoCommentVo = (ArticleInfoCommentVo) adapter.vo();
                    if (articleInfoCommentVo.getServId().equals(loginInfoVo.servId)) {
                        percent = 1;
                        tv_2.setVisibility(View.VISIBLE);
                    } else {
                        percent = 0.5f;
                        tv_2.setVisibility(View.GONE);
                    }
                    break;
                case 9:
                case 10:
                case 11:
                    // Types 9, 10 and 11 use the same reply check as 4, 6 and 7, but onClick sends
                    // their delete to the zone dispatcher.
                    articleInfoRefCommentVo = (ArticleInfoRefCommentVo) adapter.vo();
                    if (articleInfoRefCommentVo.getServId().equals(loginInfoVo.servId)) {
                        tv_2.setVisibility(View.VISIBLE);
                        percent = 1;
                    } else {
                        tv_2.setVisibility(View.GONE);
                        percent = 0.5f;
                    }
                    break;
                case 12:
                    tv_2.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_collection));
                    percent = 1;
                    tv_2.setVisibility(View.VISIBLE);
                    break;
                case 13:
                    articleCommentVo = (ArticleCommentVo) adapter.vo();
                    if (articleCommentVo.getServId().equals(loginInfoVo.servId)) {
                        percent = 1;
                        tv_2.setVisibility(View.VISIBLE);
                    } else {
                        percent = 0.5f;
                        tv_2.setVisibility(View.GONE);
                    }
                    break;
                case 14:
                    articleCommentVo = (ArticleCommentVo) adapter.vo();
                    if (articleCommentVo.getServId().equals(loginInfoVo.servId)) {
                        //作者是自己，展示删除
                        percent = 1;
                        tv_2.setVisibility(View.VISIBLE);
                    } else {
                        //作者不是自己，不展示
                        percent = 0.5f;
                        tv_2.setVisibility(View.GONE);
                    }
                    break;
                case 15:
                // Types 15 and 21 share the ArticleCommentVo check; onClick sends 15 to the
                // advertise delete and 21 to the continuing-education delete.
                case 21:
                    articleCommentVo = (ArticleCommentVo) adapter.vo();
                    if (articleCommentVo.getServId().equals(loginInfoVo.servId)) {
                        //作者是自己，展示删除
                        percent = 1;
                        tv_2.setVisibility(View.VISIBLE);
                    } else {
                        //作者不是自己，不展示
                        percent = 0.5f;
                        tv_2.setVisibility(View.GONE);
                    }
                    break;
                case 16:
                    articleCommentVo = (ArticleCommentVo) adapter.vo();
                    if (articleCommentVo.getServId().equals(loginInfoVo.servId)) {
                        //作者是自己，展示删除
                        percent = 1;
                        tv_2.setVisibility(View.VISIBLE);
                    } else {
                        //作者不是自己，不展示
                        percent = 0.5f;
                        tv_2.setVisibility(View.GONE);
                    }
                    break;
                case 17:
                case 18:
                case 20:
                    // Types 17, 18 and 20 hold reply rows like 4, 6 and 7; their delete goes to
                    // the advert dispatcher.
                    articleInfoRefCommentVo = (ArticleInfoRefCommentVo) adapter.vo();
                    if (articleInfoRefCommentVo.getServId().equals(loginInfoVo.servId)) {
                        tv_2.setVisibility(View.VISIBLE);
                        percent = 1;
                    } else {
                        tv_2.setVisibility(View.GONE);
                        percent = 0.5f;
                    }
                    break;
                case 19:
                    articleInfoCommentVo = (ArticleInfoCommentVo) adapter.vo();
                    if (articleInfoCommentVo.getServId().equals(loginInfoVo.servId)) {
                        percent = 1;
                        tv_2.setVisibility(View.VISIBLE);
                    } else {
                        percent = 0.5f;
                        tv_2.setVisibility(View.GONE);
                    }
                    break;
                default:
                    break;
            }
        }
        // A touch outside the popup dismisses it, which also fires the listener set below.
        setDismissWhenTouchOuside(true);
        // Every way of closing the popup (an outside touch, onTouch, or the dismiss at the end of
        // onClick) restores the row's selector background, undoing the tint set at the start of
        // bindEvent.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                //关闭时恢复条目背景
                adapter.clickView.setBackgroundResource(R.drawable.selector_item_click_background);
            }
        });
    }

    /**
     * 复制 / 收藏 / 删除
     *
     * @param v 被点击的按钮
     */
    @Override
    public void onClick(View v) {
        // The click hook runs first, with a JoinPoint carrying this popup and the clicked view,
        // before any copy, collect or delete.
        JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, v);
        HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
        // tv_1 copies text for every listed type; tv_2 collects for types 1 and 12 and deletes for
        // all the others.
        switch (v.getId()) {
            case R.id.tv_1:
                switch (type) {
                    case 1:
                        // Types 1 and 12 read adapter.vo() here rather than a cached field,
                        // because bindEvent caches nothing for them.
                        ArticleListVo articleListVo = (ArticleListVo) adapter.vo();
                        // For article rows the copied text is the recommendation, not a comment
                        // body.
                        CommonUtil.copyText(activity, articleListVo.getRecommendation());
                        break;
                    case 2:
                        CommonUtil.copyText(activity, articleCommentVo.getContent());
                        break;
                    case 3:
                        CommonUtil.copyText(activity, articleInfoCommentVo.getContent());
                        break;
                    case 4:
                    case 6:
                    case 7:
                        CommonUtil.copyText(activity, articleInfoRefCommentVo.getContent());
                        break;
                    case 5:
                        CommonUtil.copyText(activity, articleCommentVo.getContent());
                        break;
                    case 8:
                        CommonUtil.copyText(activity, articleInfoCommentVo.getContent());
                        break;
                    case 9:
                    case 10:
                    case 11:
                        CommonUtil.copyText(activity, articleInfoRefCommentVo.getContent());
                        break;
                    case 12:
                        // Type 12 rows wrap the article in AttentionListVo.articleInfo, so the
                        // recommendation is read from there.
                        AttentionListVo attentionVo = (AttentionListVo) adapter.vo();
                        CommonUtil.copyText(activity, attentionVo.articleInfo.getRecommendation());
                        break;
                    case 13:
                    case 14:
                    case 16:
                        CommonUtil.copyText(activity, articleCommentVo.getContent());
                        break;
                    case 15:
                        CommonUtil.copyText(activity, articleCommentVo.getContent());
                        break;
                    case 17:
                    case 18:
                    case 20:
                        CommonUtil.copyText(activity, articleInfoRefCommentVo.getContent());
                        break;
                    case 19:
                        CommonUtil.copyText(activity, articleInfoCommentVo.getContent());
                        break;
                    case 21:
                        CommonUtil.copyText(activity, articleCommentVo.getContent());
                        break;
                    default:
                        break;
                }
                break;
            case R.id.tv_2:
                switch (type) {
                    case 1:
                        // The favourite is sent as a text message. The recommendation goes into a
                        // MessageDetailsTxtVo set as custom. The auditor's name, id and icon go
                        // into favourShowInfo, with the name repeated as the source description
                        // and the source type set to COMMON.
                        ArticleListVo articleListVo = (ArticleListVo) adapter.vo();
                        //收藏
                        IMMessageContentVo vo = new IMMessageContentVo();
                        MessageDetailsTxtVo messageDetailsTxtVo = new MessageDetailsTxtVo();
                        messageDetailsTxtVo.setTxt(articleListVo.getRecommendation());
                        vo.custom = messageDetailsTxtVo;
                        CommonFavoriteContentVo commonFavoriteContentVo = new CommonFavoriteContentVo();
                        commonFavoriteContentVo.setServName(articleListVo.getAuditorServName());
                        commonFavoriteContentVo.setServId(articleListVo.getAuditorServId());
                        commonFavoriteContentVo.setServIcon(articleListVo.getAuditorServIcon());
                        commonFavoriteContentVo.setSourceDesc(articleListVo.getAuditorServName());
                        commonFavoriteContentVo.setSourceDescType("COMMON");
                        vo.favourShowInfo = commonFavoriteContentVo;
                        // The favourite inputs travel through the shared state map, so type TEXT
                        // and the built content must be in place before collect() is called.
                        state.data.put(FieldContent.type, "TEXT");
                        state.data.put("content", vo);
                        // Any extInfo still in the shared map is removed, so no extInfo value goes
                        // along with this favourite request.
                        if (state.data.containsKey(FieldContent.extInfo)) {
                            state.data.remove(FieldContent.extInfo);
                        }
                        collect();
                        break;
                    case 2:
                        // commentId is put before each delete call. Routing by type: 2 to 7 and
                        // 14 go to the article delete; 17, 18, 19 and 20 to the advert
                        // delete; 8 to 11 and 13 to the zone delete; 15 and 16 to the advertise
                        // delete; 21 to the continuing-education delete.
                        state.data.put("commentId", articleCommentVo.getCommentId());
                        deleteArticleComment(adapter, recyclerView);
                        break;
                    case 3:
                        state.data.put("commentId", articleInfoCommentVo.getCommentId());
                        deleteArticleComment(adapter, recyclerView);
                        break;
                    case 4:
                    case 6:
                    case 7:
                        state.data.put("commentId", articleInfoRefCommentVo.getCommentId());
                        deleteArticleComment(adapter, recyclerView);
                        break;
                    case 5:
                        state.data.put("commentId", articleCommentVo.getCommentId());
                        deleteArticleComment(adapter, recyclerView);
                        break;
                    case 8:
                        state.data.put("commentId", articleInfoCommentVo.getCommentId());
                        deleteZoneComment(adapter, recyclerView);
                        break;
                    case 9:
                    case 10:
                    case 11:
                        state.data.put("commentId", articleInfoRefCommentVo.getCommentId());
                        deleteZoneComment(adapter, recyclerView);
                        break;
                    case 12:
                        // Type 12 builds the same favourite as type 1, taking the article from
                        // AttentionListVo.articleInfo.
                        AttentionListVo attentionListVo = (AttentionListVo) adapter.vo();
                        ArticleListVo articleVo = attentionListVo.articleInfo;
                        //收藏
                        IMMessageContentVo imMessageContentVo = new IMMessageContentVo();
                        MessageDetailsTxtVo imMessageDetailsTxtVo = new MessageDetailsTxtVo();
                        imMessageDetailsTxtVo.setTxt(articleVo.getRecommendation());
                        imMessageContentVo.custom = imMessageDetailsTxtVo;
                        CommonFavoriteContentVo commonFavoriteContentVo1 = new CommonFavoriteContentVo();
                        commonFavoriteContentVo1.setServName(articleVo.getAuditorServName());
                        commonFavoriteContentVo1.setServId(articleVo.getAuditorServId());
                        commonFavoriteContentVo1.setServIcon(articleVo.getAuditorServIcon());
                        commonFavoriteContentVo1.setSourceDesc(articleVo.getAuditorServName());
                        commonFavoriteContentVo1.setSourceDescType("COMMON");
                        imMessageContentVo.favourShowInfo = commonFavoriteContentVo1;
                        state.data.put(FieldContent.type, "TEXT");
                        state.data.put("content", imMessageContentVo);
                        if (state.data.containsKey(FieldContent.extInfo)) {
                            state.data.remove(FieldContent.extInfo);
                        }
                        collect();
                        break;
                    case 13:
                        state.data.put("commentId", articleCommentVo.getCommentId());
                        deleteZoneComment(adapter, recyclerView);
                        break;
                    case 14:
                        state.data.put("commentId", articleCommentVo.getCommentId());
                        deleteArticleComment(adapter, recyclerView);
                        break;
                    case 15:
                        // deleteAdvertiseComment takes no arguments; its body reads adapter and
                        // recyclerView from this popup's fields instead.
                        state.data.put("commentId", articleCommentVo.getCommentId());
                        deleteAdvertiseComment();
                        break;
                    case 16:
                        state.data.put("commentId", articleCommentVo.getCommentId());
                        deleteAdvertiseComment();
                        break;
                    case 17:
                    case 18:
                    case 20:
                        state.data.put("commentId", articleInfoRefCommentVo.getCommentId());
                        deleteAdvertComment(adapter, recyclerView);
                        break;
                    case 19:
                        state.data.put("commentId", articleInfoCommentVo.getCommentId());
                        deleteAdvertComment(adapter, recyclerView);
                        break;
                    case 21:
                        state.data.put("commentId", articleCommentVo.getCommentId());
                        deleteContinueEduComment();
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
        // dismiss runs after every branch, including clicks on other ids, so the popup closes and
        // its listener restores the row background.
        dismiss();
    }


    @AopDispatcher(DeleteArticleCommentDispatcher.class)
    public void deleteArticleComment(RecyclerViewAdapter adapter, RecyclerView recyclerView) {
        JoinPoint point = Factory.makeJP(deleteArticleCommentStaticPart, this, this, adapter, recyclerView);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // The array order is fixed at 0 popup, 1 adapter, 2 recyclerView and 3 JoinPoint, matching
        // the casts in the closure's run; reordering it breaks those casts.
        Object[] os = {this, adapter, recyclerView, point};
        //AspectJ 闭包标志位
        weave.aopMethodInvoke(new CopyAndDeletPopupDeleteArticleCommentClosure(os).linkClosureAndJoinPoint(69648));
    }

    static final void deleteArticleCommentBody(CopyAndDeletPopup popup, RecyclerViewAdapter adapter, RecyclerView recyclerView, JoinPoint point) {
        // The DELETE_ARTICLE_COMMENT operation result is read from state. A null IsSpecialServVo
        // means no list is touched; otherwise each type edits the model the row came from and
        // notifies the adapter that draws it.
        IsSpecialServVo isSpecialServ = (IsSpecialServVo) popup.state.getOperationData("DELETE_ARTICLE_COMMENT").object();
        //删除评论成功
        if (isSpecialServ != null) {
            switch (popup.type) {
                case 2:
                    // Type 2 comments sit in the commentArr of the parent ArticleListVo at
                    // upOneLevelPosition of the outer list. The comment is removed by position
                    // first, since position indexes the list as shown.
                    ArticleCommentVo commentVo = (ArticleCommentVo) adapter.vo();
                    List upOneLevelData = adapter.upOneLevelData;
                    ArticleListVo articleListVo = (ArticleListVo) upOneLevelData.get(adapter.upOneLevelPosition);
                    articleListVo.getCommentArr().remove(adapter.position);
                    // An empty rootCommentId marks a root comment; its replies are then filtered
                    // out into a new list. Example: [A root, B reply to A, C root] with A at
                    // position 0 becomes [B, C] after removal, then [C] after filtering.
                    if (TextUtils.isEmpty(commentVo.getRootCommentId())) {
                        List<ArticleCommentVo> commentVos = new ArrayList<>();
                        for (int i = 0; i < articleListVo.getCommentArr().size(); i++) {
                            String rootCommentId = articleListVo.getCommentArr().get(i).getRootCommentId();
                            if (!TextUtils.isEmpty(rootCommentId) && rootCommentId.equals(commentVo.getCommentId())) {
                                continue;
                            }
                            commentVos.add(articleListVo.getCommentArr().get(i));
                        }
                        articleListVo.setCommentArr(commentVos);
                    }
                    // adjustArticleDataDelete runs on the filtered list, so its commented check no
                    // longer sees the deleted comment or its replies.
                    popup.adjustArticleDataDelete(articleListVo, isSpecialServ.isSpecialServ());
                    // The parent is stored back, and the outer adapter taken from recyclerView
                    // redraws only that parent row.
                    upOneLevelData.set(adapter.upOneLevelPosition, articleListVo);
                    ((RecyclerViewAdapter) recyclerView.getAdapter()).notifyItemChanged(upOneLevelData, adapter.upOneLevelPosition);
                    break;
                case 3:
                    // Type 3 rows are top-level comments in the adapter's own list, so they are
                    // removed and animated out directly through the recyclerView's adapter.
                    List list = adapter.getList();
                    list.remove(adapter.position);
                    ((RecyclerViewAdapter) recyclerView.getAdapter()).notifyItemRemoved(list, adapter.position);
                    // When the last comment goes, the PercentLinearLayout stored under VIEW is
                    // hidden, if one was stored.
                    if (list.size() == 0 && popup.state.data.containsKey("VIEW")) {
                        PercentLinearLayout percentLinearLayout = (PercentLinearLayout) popup.state.data.get("VIEW");
                        percentLinearLayout.setVisibility(View.GONE);
                    }
                    break;
                case 4:
                    // A type 4 reply is nested in the refCommentArr of its parent
                    // ArticleInfoCommentVo, so the parent row is redrawn rather than a row being
                    // removed from the outer list.
                    List upOneLevelData1 = adapter.upOneLevelData;
                    ArticleInfoCommentVo articleInfoCommentVo = (ArticleInfoCommentVo) upOneLevelData1.get(adapter.upOneLevelPosition);
                    articleInfoCommentVo.getRefCommentArr().remove(adapter.position);
                    ((RecyclerViewAdapter) recyclerView.getAdapter()).notifyItemChanged(upOneLevelData1, adapter.upOneLevelPosition);
                    break;
                case 5:
                    // Type 5 requires the popup's activity to be an AcademicDetailActivity. The
                    // comment is removed from its view operator's ArticleListVo, this adapter is
                    // notified, and setLikeAndCommentState is called with the activity's view
                    // bundle.
                    AcademicDetailActivity academicDetailActivity = (AcademicDetailActivity) popup.activity;
                    AcademicDetailViewOper viewOper = academicDetailActivity.viewOper;
                    ArticleListVo modelInfo = viewOper.articleListVo;
                    modelInfo.getCommentArr().remove(adapter.position);
                    adapter.notifyItemRemoved(modelInfo.getCommentArr(), adapter.position);
                    viewOper.setLikeAndCommentState(academicDetailActivity.getViewBundle());
                    break;
                case 6:
                    // Types 6 and 7 edit one of the two lists in ArticleMoreCommentViewBundle.
                    // When this list empties, it and the divider line are hidden, and pll_comment
                    // is hidden only if the other list is empty too. Example: removing the last
                    // item of rv_comment while rv_new_comment holds 2 items hides rv_comment and
                    // the line but keeps pll_comment.
                    List commentIndexList = adapter.getList();
                    commentIndexList.remove(adapter.position);
                    adapter.notifyItemRemoved(commentIndexList, adapter.position);
                    if (commentIndexList.size() == 0) {
                        // When the list empties, the VIEW entry in state.data must be an
                        // ArticleMoreCommentViewBundle.
                        ArticleMoreCommentViewBundle articleMoreCommentViewBundle = (ArticleMoreCommentViewBundle) popup.state.data.get("VIEW");
                        articleMoreCommentViewBundle.rv_comment.setVisibility(View.GONE);
                        articleMoreCommentViewBundle.pll_comment_line.setVisibility(View.GONE);
                        if (((RecyclerViewAdapter) articleMoreCommentViewBundle.rv_new_comment.getAdapter()).getList().size() == 0) {
                            articleMoreCommentViewBundle.pll_comment.setVisibility(View.GONE);
                        }
                    }
                    // IS_CHANGE is posted through state.post after a delete on the more-comments
                    // lists.
                    popup.state.post.put("IS_CHANGE", true);
                    break;
                case 7:
                    List newCommentIndexList = adapter.getList();
                    newCommentIndexList.remove(adapter.position);
                    adapter.notifyItemRemoved(newCommentIndexList, adapter.position);
                    if (newCommentIndexList.size() == 0) {
                        ArticleMoreCommentViewBundle articleMoreCommentViewBundle = (ArticleMoreCommentViewBundle) popup.state.data.get("VIEW");
                        articleMoreCommentViewBundle.rv_new_comment.setVisibility(View.GONE);
                        articleMoreCommentViewBundle.pll_comment_line.setVisibility(View.GONE);
                        if (((RecyclerViewAdapter) articleMoreCommentViewBundle.rv_comment.getAdapter()).getList().size() == 0) {
                            articleMoreCommentViewBundle.pll_comment.setVisibility(View.GONE);
                        }
                    }
                    popup.state.post.put("IS_CHANGE", true);
                    break;
                //关注列表删除文章评论
                case 14:
                    // Type 14 works like type 2, but the ArticleListVo is the articleInfo of an
                    // AttentionListVo in the follow list, and that AttentionListVo is what gets
                    // stored back.
                    ArticleCommentVo articleCommentVo = (ArticleCommentVo) adapter.vo();
                    List followUpOneLevelData = adapter.upOneLevelData;
                    AttentionListVo followAttentionListVo = (AttentionListVo) followUpOneLevelData.get(adapter.upOneLevelPosition);
                    ArticleListVo followAarticleListVo = followAttentionListVo.articleInfo;
                    followAarticleListVo.getCommentArr().remove(adapter.position);
                    if (TextUtils.isEmpty(articleCommentVo.getRootCommentId())) {
                        List<ArticleCommentVo> commentVos = new ArrayList<>();
                        for (int i = 0; i < followAarticleListVo.getCommentArr().size(); i++) {
                            String rootCommentId = followAarticleListVo.getCommentArr().get(i).getRootCommentId();
                            if (!TextUtils.isEmpty(rootCommentId) && rootCommentId.equals(articleCommentVo.getCommentId())) {
                                continue;
                            }
                            commentVos.add(followAarticleListVo.getCommentArr().get(i));
                        }
                        followAarticleListVo.setCommentArr(commentVos);
                        // setArticleInfo is needed only after filtering, because the filter
                        // installs a new list; otherwise the edited articleInfo is already the
                        // object the AttentionListVo holds.
                        followAttentionListVo.setArticleInfo(followAarticleListVo);
                    }
                    popup.adjustArticleDataDelete(followAarticleListVo, isSpecialServ.isSpecialServ());
                    followUpOneLevelData.set(adapter.upOneLevelPosition, followAttentionListVo);
                    ((RecyclerViewAdapter) recyclerView.getAdapter()).notifyItemChanged(followUpOneLevelData, adapter.upOneLevelPosition);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * This wrapper follows the same pattern as deleteArticleComment, bound to
     * DeleteAdvertCommentDispatcher and run through CopyAndDeletPopupDeleteAdvertCommentClosure
     * with the same argument order.
     */
    @AopDispatcher(DeleteAdvertCommentDispatcher.class)
    public void deleteAdvertComment(RecyclerViewAdapter adapter, RecyclerView recyclerView) {
        JoinPoint point = Factory.makeJP(deleteAdvertCommentStaticPart, this, this, adapter, recyclerView);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, adapter, recyclerView, point};
        weave.aopMethodInvoke(new CopyAndDeletPopupDeleteAdvertCommentClosure(os).linkClosureAndJoinPoint(69648));
    }

    static final void deleteAdvertCommentBody(CopyAndDeletPopup popup, RecyclerViewAdapter adapter, RecyclerView recyclerView, JoinPoint point) {
        // Here the result is read straight from state.data under DELETE_ADVERT_COMMENT, and only
        // its presence is checked.
        BaseVo baseVo = (BaseVo) popup.state.data.get("DELETE_ADVERT_COMMENT");
        //删除评论成功
        if (baseVo != null) {
            switch (popup.type) {
                case 17:
                    // Types 17 and 18 mirror types 6 and 7 on the two more-comments lists,
                    // including hiding pll_comment only when both are empty and posting IS_CHANGE.
                    List commentIndexList = adapter.getList();
                    commentIndexList.remove(adapter.position);
                    adapter.notifyItemRemoved(commentIndexList, adapter.position);
                    if (commentIndexList.size() == 0) {
                        ArticleMoreCommentViewBundle articleMoreCommentViewBundle = (ArticleMoreCommentViewBundle) popup.state.data.get("VIEW");
                        articleMoreCommentViewBundle.rv_comment.setVisibility(View.GONE);
                        articleMoreCommentViewBundle.pll_comment_line.setVisibility(View.GONE);
                        if (((RecyclerViewAdapter) articleMoreCommentViewBundle.rv_new_comment.getAdapter()).getList().size() == 0) {
                            articleMoreCommentViewBundle.pll_comment.setVisibility(View.GONE);
                        }
                    }
                    popup.state.post.put("IS_CHANGE", true);
                    break;
                case 18:
                    List newCommentIndexList = adapter.getList();
                    newCommentIndexList.remove(adapter.position);
                    adapter.notifyItemRemoved(newCommentIndexList, adapter.position);
                    if (newCommentIndexList.size() == 0) {
                        ArticleMoreCommentViewBundle articleMoreCommentViewBundle = (ArticleMoreCommentViewBundle) popup.state.data.get("VIEW");
                        articleMoreCommentViewBundle.rv_new_comment.setVisibility(View.GONE);
                        articleMoreCommentViewBundle.pll_comment_line.setVisibility(View.GONE);
                        if (((RecyclerViewAdapter) articleMoreCommentViewBundle.rv_comment.getAdapter()).getList().size() == 0) {
                            articleMoreCommentViewBundle.pll_comment.setVisibility(View.GONE);
                        }
                    }
                    popup.state.post.put("IS_CHANGE", true);
                    break;
                case 19:
                    // Type 19 rows are top-level comments on the ad detail screen. When none
                    // remain and VIEW is stored, the comment list area is hidden, and the line
                    // above the praise area is hidden only when likeList in state is missing or
                    // empty.
                    List list = adapter.getList();
                    list.remove(adapter.position);
                    ((RecyclerViewAdapter) recyclerView.getAdapter()).notifyItemRemoved(list, adapter.position);
                    if (list.size() == 0 && popup.state.data.containsKey("VIEW")) {
                        AdDetailViewBundle adDetailViewBundle = (AdDetailViewBundle) popup.state.data.get("VIEW");
                        adDetailViewBundle.pll_comment_list.setVisibility(View.GONE);
                        List likeList = (List) popup.state.data.get("likeList");
                        if (likeList == null || likeList.size() == 0) {
                            adDetailViewBundle.v_above_praise_line.setVisibility(View.GONE);
                        }
                    }
                    break;
                case 20:
                    // Type 20 removes a reply from its parent's refCommentArr and redraws the
                    // parent row, as type 4 does.
                    List upOneLevelData1 = adapter.upOneLevelData;
                    ArticleInfoCommentVo articleInfoCommentVo = (ArticleInfoCommentVo) upOneLevelData1.get(adapter.upOneLevelPosition);
                    articleInfoCommentVo.getRefCommentArr().remove(adapter.position);
                    ((RecyclerViewAdapter) recyclerView.getAdapter()).notifyItemChanged(upOneLevelData1, adapter.upOneLevelPosition);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The zone wrapper binds DeleteZoneCommentDispatcher, packs the array in the same order, and
     * runs CopyAndDeletPopupDeleteZoneCommentClosure.
     */
    @AopDispatcher(DeleteZoneCommentDispatcher.class)
    public void deleteZoneComment(RecyclerViewAdapter adapter, RecyclerView recyclerView) {
        JoinPoint point = Factory.makeJP(deleteZoneCommentStaticPart, this, this, adapter, recyclerView);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, adapter, recyclerView, point};
        weave.aopMethodInvoke(new CopyAndDeletPopupDeleteZoneCommentClosure(os).linkClosureAndJoinPoint(69648));
    }

    static final void deleteZoneCommentBody(CopyAndDeletPopup popup, RecyclerViewAdapter adapter, RecyclerView recyclerView, JoinPoint point) {
        // The if that follows has no braces and governs the whole switch: lists change only when a
        // DELETE_ZONE_COMMENT result exists and its operFlag is true.
        BaseVo baseVo = (BaseVo) popup.state.data.get("DELETE_ZONE_COMMENT");
        //删除评论成功
        if (baseVo != null && baseVo.operFlag)
            switch (popup.type) {
                //圈子列表评论
                case 8:
                    // Type 8 rows are top-level comments in the adapter's list. When the last one
                    // goes and VIEW is stored, VIEW is hidden, and VIEW_THREE is hidden too if
                    // VIEW_TWO is already GONE; VIEW_TWO and VIEW_THREE must then also be in
                    // state.data.
                    List list = adapter.getList();
                    list.remove(adapter.position);
                    ((RecyclerViewAdapter) recyclerView.getAdapter()).notifyItemRemoved(list, adapter.position);
                    if (list.size() == 0) {
                        if (popup.state.data.containsKey("VIEW")) {
                            LinearLayout llQuestionCommentParent = (LinearLayout) popup.state.data.get("VIEW");
                            llQuestionCommentParent.setVisibility(View.GONE);
                            LinearLayout ll = (LinearLayout) popup.state.data.get("VIEW_TWO");
                            View view = (View) popup.state.data.get("VIEW_THREE");
                            if (ll.getVisibility() == View.GONE) {
                                view.setVisibility(View.GONE);
                            }
                        }
                    }
                    break;
                //圈子回复
                case 9:
                    // Type 9 removes a reply from its parent's refCommentArr and redraws the
                    // parent row.
                    List upOneLevelData1 = adapter.upOneLevelData;
                    ArticleInfoCommentVo articleInfoCommentVo = (ArticleInfoCommentVo) upOneLevelData1.get(adapter.upOneLevelPosition);
                    articleInfoCommentVo.getRefCommentArr().remove(adapter.position);
                    ((RecyclerViewAdapter) recyclerView.getAdapter()).notifyItemChanged(upOneLevelData1, adapter.upOneLevelPosition);
                    break;
                case 10:
                    // Types 10 and 11 mirror types 6 and 7 on the two more-comments lists.
                    List commentIndexList = adapter.getList();
                    commentIndexList.remove(adapter.position);
                    adapter.notifyItemRemoved(commentIndexList, adapter.position);
                    if (commentIndexList.size() == 0) {
                        ArticleMoreCommentViewBundle articleMoreCommentViewBundle = (ArticleMoreCommentViewBundle) popup.state.data.get("VIEW");
                        articleMoreCommentViewBundle.rv_comment.setVisibility(View.GONE);
                        articleMoreCommentViewBundle.pll_comment_line.setVisibility(View.GONE);
                        if (((RecyclerViewAdapter) articleMoreCommentViewBundle.rv_new_comment.getAdapter()).getList().size() == 0) {
                            articleMoreCommentViewBundle.pll_comment.setVisibility(View.GONE);
                        }
                    }
                    popup.state.post.put("IS_CHANGE", true);
                    break;
                case 11:
                    List newCommentIndexList = adapter.getList();
                    newCommentIndexList.remove(adapter.position);
                    adapter.notifyItemRemoved(newCommentIndexList, adapter.position);
                    if (newCommentIndexList.size() == 0) {
                        ArticleMoreCommentViewBundle articleMoreCommentViewBundle = (ArticleMoreCommentViewBundle) popup.state.data.get("VIEW");
                        articleMoreCommentViewBundle.rv_new_comment.setVisibility(View.GONE);
                        articleMoreCommentViewBundle.pll_comment_line.setVisibility(View.GONE);
                        if (((RecyclerViewAdapter) articleMoreCommentViewBundle.rv_comment.getAdapter()).getList().size() == 0) {
                            articleMoreCommentViewBundle.pll_comment.setVisibility(View.GONE);
                        }
                    }
                    popup.state.post.put("IS_CHANGE", true);
                    break;
                case 13:
                    //在问题评论后处理问题
                    ArticleCommentVo articleCommentVo = (ArticleCommentVo) adapter.vo();
                    // Type 13 removes a comment from the questionInfo of a follow-list
                    // AttentionListVo, drops a root comment's replies, stores the item back and
                    // redraws the parent row.
                    List upOneLevelData = adapter.upOneLevelData;
                    int upOneLevelPosition = adapter.upOneLevelPosition;
                    AttentionListVo attentionListVo1 = (AttentionListVo) upOneLevelData.get(upOneLevelPosition);
                    AttentionQuestionInfoVo questionInfoVo = attentionListVo1.questionInfo;
                    List<ArticleCommentVo> commentVoList = questionInfoVo.commentArr;
                    commentVoList.remove(adapter.position);
                    //重置问题数据
                    if (TextUtils.isEmpty(articleCommentVo.getRootCommentId())) {
                        List<ArticleCommentVo> listSource = new ArrayList<>();
                        for (ArticleCommentVo commentVo : commentVoList) {
                            String rootCommentId = commentVo.getRootCommentId();
                            // A comment is kept when it has no root id or its root id differs from
                            // the deleted comment's id, so replies to other root comments survive.
                            if (TextUtils.isEmpty(rootCommentId) || !rootCommentId.equals(articleCommentVo.getCommentId())) {
                                listSource.add(commentVo);
                            }
                        }
                        questionInfoVo.setCommentArr(listSource);
                        attentionListVo1.setQuestionInfo(questionInfoVo);
                    }
                    upOneLevelData.set(upOneLevelPosition, attentionListVo1);
                    ((RecyclerViewAdapter) recyclerView.getAdapter()).notifyItemChanged(upOneLevelData, upOneLevelPosition);
                    break;
                default:
                    break;
            }
    }

    /**
     * This package-private wrapper serves types 15 and 16. The closure gets only the popup and
     * JoinPoint, so the body reads adapter and recyclerView from the popup's fields.
     */
    @AopDispatcher(DeleteAdvertCommentDispatcher.class)
    void deleteAdvertiseComment() {
        JoinPoint point = Factory.makeJP(deleteAdvertiseCommentStaticPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new CopyAndDeletPopupDeleteAdvertiseCommentClosure(os).linkClosureAndJoinPoint(69648));
    }

    /***广告评论删除****/
    static final void deleteAdvertiseCommentBody(CopyAndDeletPopup popup, JoinPoint point) {
        // No result is read from state here; the list is edited whenever the closure runs.
        switch (popup.type) {
            case 15:
                // Type 15 edits the advertInfo comment list of a follow-list AttentionListVo,
                // drops a root comment's replies, stores the item back and redraws the parent row.
                ArticleCommentVo articleCommentVo = (ArticleCommentVo) popup.adapter.vo();
                List upOneLevelData = popup.adapter.upOneLevelData;
                int upOneLevelPosition = popup.adapter.upOneLevelPosition;
                AttentionListVo attentionListVo1 = (AttentionListVo) upOneLevelData.get(upOneLevelPosition);
                AdvertInfoVo advertInfoVo = attentionListVo1.advertInfo;
                List<ArticleCommentVo> commentVoList = advertInfoVo.commentArr;
                commentVoList.remove(popup.adapter.position);
                //移除该根评论下的回复
                if (TextUtils.isEmpty(articleCommentVo.getRootCommentId())) {
                    List<ArticleCommentVo> listSource = new ArrayList<>();
                    for (ArticleCommentVo commentVo : commentVoList) {
                        String rootCommentId = commentVo.getRootCommentId();
                        if (TextUtils.isEmpty(rootCommentId) || !rootCommentId.equals(articleCommentVo.getCommentId())) {
                            listSource.add(commentVo);
                        }
                    }
                    advertInfoVo.setCommentArr(listSource);
                    attentionListVo1.setAdvertInfo(advertInfoVo);
                }
                upOneLevelData.set(upOneLevelPosition, attentionListVo1);
                ((RecyclerViewAdapter) popup.recyclerView.getAdapter()).notifyItemChanged(upOneLevelData, upOneLevelPosition);
                break;
            case 16:
                // Type 16 starts from the adapter's own list, which the removal changes in place.
                // For a root comment the filtered copy replaces the local reference. Whichever
                // list results is written into the advert at advertPosition of the parent
                // ArticleListVo. Example: with advertPosition 1 it goes to
                // getAdvertInfoArr().get(1), and the parent row is redrawn.
                ArticleCommentVo articleCommentVo1 = (ArticleCommentVo) popup.adapter.vo();
                List commentVoList1 = popup.adapter.getList();
                List upOneLevelData1 = popup.adapter.upOneLevelData;
                int upOneLevelPosition1 = popup.adapter.upOneLevelPosition;
                int advertPosition = popup.adapter.advertPosition;
                commentVoList1.remove(popup.adapter.position);
                if (TextUtils.isEmpty(articleCommentVo1.getRootCommentId())) {
                    List<ArticleCommentVo> listSource = new ArrayList<>();
                    for (ArticleCommentVo commentVo : (List<ArticleCommentVo>)commentVoList1) {
                        String rootCommentId = commentVo.getRootCommentId();
                        if (TextUtils.isEmpty(rootCommentId) || !rootCommentId.equals(articleCommentVo1.getCommentId())) {
                            listSource.add(commentVo);
                        }
                    }
                    commentVoList1 = listSource;
                }
                ArticleListVo articleListVo = (ArticleListVo) upOneLevelData1.get(upOneLevelPosition1);
                articleListVo.getAdvertInfoArr().get(advertPosition).setCommentArr((List<ArticleCommentVo>) commentVoList1);
                ((RecyclerViewAdapter) popup.recyclerView.getAdapter()).notifyItemChanged(upOneLevelData1, upOneLevelPosition1);

                break;
            default:
                break;
        }
    }

    @AopDispatcher(DeleteContinueEduCommentDispatcher.class)
    public void deleteContinueEduComment() {
        JoinPoint point = Factory.makeJP(deleteContinueEduCommentStaticPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new CopyAndDeletPopupDeleteContinueEduCommentClosure(os).linkClosureAndJoinPoint(69648));
    }

    /***继续教育评论删除后刷新列表****/
    static final void deleteContinueEduCommentBody(CopyAndDeletPopup popup, JoinPoint point) {
        // type is not checked here. The row must belong to a follow-list AttentionListVo whose
        // eduContentInfo holds the comment; it is removed by position, a root comment's replies
        // are filtered out, and the parent row is redrawn.
        ArticleCommentVo articleCommentVo = (ArticleCommentVo) popup.adapter.vo();
        List upOneLevelData = popup.adapter.upOneLevelData;
        int upOneLevelPosition = popup.adapter.upOneLevelPosition;
        AttentionListVo attentionListVo1 = (AttentionListVo) upOneLevelData.get(upOneLevelPosition);
        EduContentInfoVo eduContentInfoVo = attentionListVo1.eduContentInfo;
        List<ArticleCommentVo> commentVoList = eduContentInfoVo.commentArr;
        commentVoList.remove(popup.adapter.position);
        //移除该根评论下的回复
        if (TextUtils.isEmpty(articleCommentVo.getRootCommentId())) {
            List<ArticleCommentVo> listSource = new ArrayList<>();
            for (ArticleCommentVo commentVo : commentVoList) {
                String rootCommentId = commentVo.getRootCommentId();
                if (TextUtils.isEmpty(rootCommentId) || !rootCommentId.equals(articleCommentVo.getCommentId())) {
                    listSource.add(commentVo);
                }
            }
            eduContentInfoVo.setCommentArr(listSource);
            attentionListVo1.setEduContentInfo(eduContentInfoVo);
        }
        upOneLevelData.set(upOneLevelPosition, attentionListVo1);
        ((RecyclerViewAdapter) popup.recyclerView.getAdapter()).notifyItemChanged(upOneLevelData, upOneLevelPosition);
    }

    /**
     * 特殊用户既未点赞也未评论时，移除其特殊评论
     */
    public void adjustArticleDataDelete(ArticleListVo articleListVo, boolean style) {
        // Acts only when style, the server's special flag, is true. It finds the first special
        // comment by the logged-in user and checks likeArr and the remaining commentArr for the
        // user's servId. The special comment is removed only when the user has neither liked nor
        // still commented. Example: special comment at index 2, no like and no own comments left
        // removes index 2; one own comment left keeps it.
        if (style) {
            int specialCommentIndex = -1;
            boolean isPraised = false;
            boolean isCommented = false;
            for (int i = 0; i < articleListVo.getSpecialCommentArr().size(); i++) {
                if (articleListVo.getSpecialCommentArr().get(i).getServId().equals(loginInfoVo.servId)) {
                    specialCommentIndex = i;
                    break;
                }
            }
            for (int i = 0; i < articleListVo.getLikeArr().size(); i++) {
                if (articleListVo.getLikeArr().get(i).getServId().equals(loginInfoVo.servId)) {
                    isPraised = true;
                    break;
                }
            }
            // This loop keeps scanning after a match, which gives the same result as stopping at
            // the first one.
            for (int i = 0; i < articleListVo.getCommentArr().size(); i++) {
                if (articleListVo.getCommentArr().get(i).getServId().equals(loginInfoVo.servId)) {
                    isCommented = true;
                }
            }
            if (!isPraised && !isCommented && specialCommentIndex != -1) {
                articleListVo.getSpecialCommentArr().remove(specialCommentIndex);
            }
        }
    }

    /**
     * 收藏
     */
    @AopDispatcher(FavoriteDispatcher.class)
    public void collect() {
        // Same wrapper pattern, bound to FavoriteDispatcher. It relies on onClick having put type
        // and content into state.data first.
        JoinPoint point = Factory.makeJP(collectStaticPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new CopyAndDeletPopupCollectClosure(os).linkClosureAndJoinPoint(69648));
    }

    static final void collectBody(CopyAndDeletPopup popup, JoinPoint point) {
        // The success toast shows only when the FAVORITE result exists and carries a non-empty
        // favoriteId; otherwise nothing is shown.
        FavoriteVo favoriteVo = (FavoriteVo) popup.state.getOperationData("FAVORITE").object();
        if (favoriteVo != null && !TextUtils.isEmpty(favoriteVo.favoriteId)) {
            ToastUtil.showToast(R.string.str_collection_success);
        }
    }

    @Override
    public View onCreatePopupView() {
        // The view is inflated without a parent and kept in popupView for bindEvent and
        // initAnimView.
        return popupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_copy_delete, null);
    }

    @Override
    public View initAnimView() {
        // This depends on onCreatePopupView having already set popupView.
        return popupView.findViewById(R.id.popup_anim);
    }

    @Override
    protected Animation initShowAnimation() {
        return getDefaultScaleAnimation();
    }

    @Override
    public View getClickToDismissView() {
        return null;
    }

    //触摸时关闭弹窗
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Any touch on a view carrying this listener closes the popup. Returning false leaves the
        // event unconsumed, so other handlers still receive it.
        dismiss();
        return false;
    }
}
