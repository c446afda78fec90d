/*
 * Shows one article audit or report interaction and lets the user approve it. constructor reads
 * interactionType from the state. mount, annotated with the query dispatcher, reads the detail
 * from the operation data for that mode and fills the views. clickView opens the chat, opens the
 * article, or calls agree. agree, annotated with the agree dispatcher, reads its result from
 * state.data and marks the detail as status B. The mode is a plain string compare:
 * ARTICLE_CONFIRM_AUDIT means audit, and any other value, null included, means report.
 */
package com.elrivia.ysb.ui.im.activity;

import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.im.CommonOperationContentVo;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.vo.ArticleAuditOrReportDetailVo;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.MessageDetailsArticleVo;
import com.elrivia.ysb.service.dispatcher.data.Im.InteractionArticleAuditOrReportAgreeDispatcher;
import com.elrivia.ysb.service.dispatcher.data.Im.QueryArticleAuditOrReportDetailDispatcher;
import com.elrivia.ysb.ui.article.activity.ArticleDetailsActivity;
import com.elrivia.ysb.ui.article.activity.ArticlePreviewDetailsActivity;
import com.elrivia.ysb.ui.article.activity.ProductNoActivity;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.im.bundle.ArticleAuditOrReportDetailViewBundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @desc 报告与审核详情
 */
@InjectLayout(R.layout.activity_article_audit_or_report_detail)
public class ArticleAuditOrReportDetailActivity extends BaseActivity {

    /**
     * Static join point descriptions for mount and agree. They are built once in ajc$preClinit and
     * passed to Factory.makeJP on every call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;

    /**
     * Set by the component's fillViewBundle. getThis() gives the bundle whose views constructor,
     * mount and agree write.
     */
    ViewBundle<ArticleAuditOrReportDetailViewBundle> viewBundle;

    /**
     * Not assigned in this class. data holds the interaction type, the query and agree results,
     * and the agree arguments; post carries arguments to the next screen.
     */
    State state;

    /**
     * Loaded in mount and may be null. While it is null, clickView ignores every click and mount
     * leaves sv_content unchanged.
     */
    private ArticleAuditOrReportDetailVo mDetailVo;
    /**
     * ARTICLE_CONFIRM_AUDIT selects audit mode; anything else selects report mode.
     */
    private String mInteractionType;
    /**
     * Time of the last accepted agree tap in epoch milliseconds. It starts at 0, so the first tap
     * always passes the debounce.
     */
    private long mRequestTime;

    static {
        // Runs before any instance exists, so mount and agree always find their static parts set.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ArticleAuditOrReportDetailActivity.java",
                ArticleAuditOrReportDetailActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "mount", "com.elrivia.ysb.ui.im.activity.ArticleAuditOrReportDetailActivity",
                        "", "", "", "void"), 62);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "agree", "com.elrivia.ysb.ui.im.activity.ArticleAuditOrReportDetailActivity",
                        "", "", "", "void"), 178);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().title_bar.setLineVisibility(View.GONE);
        // Read once here. mount and agree both branch on it, so it must be set before mount runs.
        mInteractionType = (String) state.data.get("interactionType");
    }

    /**
     * Body of mount, reached through the closure. Status B means the item has already been
     * handled: the button is disabled and shows the done text. Any other status, or a null detail,
     * leaves the button enabled. Only audit mode with an enabled button prepares the agree
     * arguments.
     */
    static final void mount_aroundBody0(ArticleAuditOrReportDetailActivity activity, JoinPoint point) {
        if ("ARTICLE_CONFIRM_AUDIT".equals(activity.mInteractionType)) {
            activity.mDetailVo = (ArticleAuditOrReportDetailVo) activity.state.getOperationData("QUERY_INTERACTION_ARTICLE_DISSEMINATE_AUDIT_INFO").object();

            if (activity.mDetailVo != null && "B".equals(activity.mDetailVo.getStatus())) {
                activity.viewBundle.getThis().tv_agree.setEnabled(false);
                activity.viewBundle.getThis().tv_agree.setText(activity.getResources().getString(R.string.str_is_audit));
            } else {
                activity.viewBundle.getThis().tv_agree.setEnabled(true);
                activity.viewBundle.getThis().tv_agree.setText(activity.getResources().getString(R.string.str_audit_pass));
                //设置审核通过的传参
                activity.setAuditAgreeArgument();
            }
            activity.viewBundle.getThis().tv_check_title.setText(activity.getResources().getString(R.string.str_audit_content));
            // The reporter name is shown only in audit mode; report mode hides it below.
            activity.viewBundle.getThis().tv_reporter_name.setVisibility(View.VISIBLE);
            if (activity.mDetailVo != null) {
                // Text is the reporter name, two spaces, then the report label, read from the
                // application resources.
                activity.viewBundle.getThis().tv_reporter_name.setText(activity.mDetailVo.getReporterServName() + "  " + ContextHandler.getApplication().getResources().getString(R.string.str_report));
            }


        } else {
            activity.mDetailVo = (ArticleAuditOrReportDetailVo) activity.state.getOperationData("QUERY_INTERACTION_ARTICLE_DISSEMINATE_REPORT_INFO").object();
            if (activity.mDetailVo != null && "B".equals(activity.mDetailVo.getStatus())) {
                activity.viewBundle.getThis().tv_agree.setEnabled(false);
                activity.viewBundle.getThis().tv_agree.setText(activity.getResources().getString(R.string.str_is_agree));
            } else {
                activity.viewBundle.getThis().tv_agree.setEnabled(true);
                activity.viewBundle.getThis().tv_agree.setText(activity.getResources().getString(R.string.str_agree_report));
            }
            activity.viewBundle.getThis().tv_check_title.setText(activity.getResources().getString(R.string.str_report_content));
            activity.viewBundle.getThis().tv_reporter_name.setVisibility(View.GONE);
        }
        // Shared fields are filled only when a detail was found. Otherwise sv_content keeps the
        // visibility set in the layout.
        if (activity.mDetailVo != null) {
            ImageLoader.loadHeader(activity.mDetailVo.getChatIcon()).into(activity.viewBundle.getThis().iv_logo);
            // Example: chat name News and description Shared give "News / Shared".
            activity.viewBundle.getThis().tv_interaction_desc.setText(activity.mDetailVo.getChatName() + " / " + activity.mDetailVo.getInteractionDesc());
            activity.viewBundle.getThis().tv_title.setText(activity.mDetailVo.getTitle());
            activity.viewBundle.getThis().tv_desc.setText(activity.mDetailVo.getDesc());
            // The cover is requested at the 500w style size and falls back to img_journal_bg on
            // error.
            ImageLoader.loadPermImg(activity.mDetailVo.getCoverUrl()).size("style/500w_style").error(R.drawable.img_journal_bg).into(activity.viewBundle.getThis().iv_journal_cover);
            activity.viewBundle.getThis().tv_article_name.setText(activity.mDetailVo.getArticleTitle());
            activity.viewBundle.getThis().tv_channel.setText(activity.mDetailVo.getChannelName());
            activity.viewBundle.getThis().tv_time.setText(activity.mDetailVo.getShowDatetimeDesc());
            activity.viewBundle.getThis().sv_content.setVisibility(View.VISIBLE);

        }
    }

    @AopDispatcher(QueryArticleAuditOrReportDetailDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    public void mount() {
        // Builds a join point for this call and hands the weave a closure that runs
        // mount_aroundBody0. mount itself does nothing else.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new ArticleAuditOrReportDetailActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectDispatcher(
            event = InjectDispatcher.EventType.CLICK,
            id = {R.id.iv_logo, R.id.tv_agree, R.id.ll_check_content})
    void clickView(View v) {
        // Every click is ignored while the detail is null, which also keeps mDetailVo non-null
        // inside agree.
        if (mDetailVo != null) {
            int i = v.getId();
            if (i == R.id.iv_logo) {
                state.post.put("chatId", mDetailVo.getChatId());
                ContextHandler.goForward(ProductNoActivity.class, false, state);

            } else if (i == R.id.tv_agree) {
                // Debounce: a tap runs agree only if more than 1000 ms have passed since the last
                // accepted tap. For example, taps at 5000 and 5800 run agree once, since 800 is
                // not over 1000, and a third tap at 6100 runs it again, since 1100 is.
                if (System.currentTimeMillis() - mRequestTime > 1000) {
                    mRequestTime = System.currentTimeMillis();
                    agree();
                }
            } else if (i == R.id.ll_check_content) {

                // Published articles open the full detail screen. Unpublished ones open the
                // preview with the activity_bottom_in transition. Both pass articleId in post.
                if (mDetailVo.isArticlePublish()) {
                    state.post.put("articleId", mDetailVo.getArticleId());
                    ContextHandler.goForward(ArticleDetailsActivity.class, false, state);
                } else {
                    state.post.put("articleId", mDetailVo.getArticleId());
                    ContextHandler.goForward(ArticlePreviewDetailsActivity.class, false, state);
                    overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                }
            }
        }
    }

    //设置审核通过同意传递的参数
    public void setAuditAgreeArgument() {
        // Packs a link card (article title, reporter name, cover, RECT_IMAGE_LINK) and operation
        // info (article id, reporter id, current user as auditor) into one IMMessageContentVo.
        // mount calls this only in audit mode with a status other than B.
        if (mDetailVo != null) {
            IMMessageContentVo iMMessageContentVo = new IMMessageContentVo();

            MessageDetailsArticleVo messageDetailsArticleVo = new MessageDetailsArticleVo();
            messageDetailsArticleVo.setLinkTitle(mDetailVo.getArticleTitle());
            messageDetailsArticleVo.setLinkSubTitle(mDetailVo.getReporterServName());
            messageDetailsArticleVo.setLinkImageUrl(mDetailVo.getCoverUrl());
            messageDetailsArticleVo.setLinkType("RECT_IMAGE_LINK");
            CommonOperationContentVo operationContentVo = new CommonOperationContentVo();
            operationContentVo.setOperationId(mDetailVo.getArticleId());
            operationContentVo.setOperationType("ARTICLE");
            operationContentVo.setSourceServId(mDetailVo.getReporterServId());
            // ServShareData.loginInfoVo() must hold a login when this runs.
            operationContentVo.setSourceAuditorServId(ServShareData.loginInfoVo().servId);

            iMMessageContentVo.setCustom(messageDetailsArticleVo);
            iMMessageContentVo.setOperationInfo(operationContentVo);
            // The same JSON string is stored under both the audit and report keys, with type LINK.
            state.data.put(FieldContent.auditContent, GsonUtil.gsonString(iMMessageContentVo));
            state.data.put(FieldContent.reportContent, GsonUtil.gsonString(iMMessageContentVo));
            state.data.put(FieldContent.type, "LINK");
        }
    }

    /**
     * Body of agree, reached through the closure. It reads a BaseVo result from state.data under
     * the key for the current mode. mDetailVo is non-null here because clickView only calls agree
     * when it is set. On success the status becomes B and the button locks, which matches what
     * mount shows when the screen is reopened.
     */
    static final void agree_aroundBody2(ArticleAuditOrReportDetailActivity activity, JoinPoint point) {
        if ("ARTICLE_CONFIRM_AUDIT".equals(activity.mInteractionType)) {
            BaseVo vo = (BaseVo) activity.state.data.get("INTERACTION_ARTICLE_DISSEMINATE_AUDIT_AGREE");
            // A missing result or operFlag false leaves everything unchanged, so the user can tap
            // again once the debounce allows it.
            if (vo != null && vo.operFlag) {
                activity.mDetailVo.setStatus("B");
                // Marking the article published makes a later ll_check_content tap open
                // ArticleDetailsActivity instead of the preview.
                activity.mDetailVo.setArticlePublish(true);
                activity.viewBundle.getThis().tv_agree.setEnabled(false);
                activity.viewBundle.getThis().tv_agree.setText(activity.getResources().getString(R.string.str_is_audit));
            }
        } else {
            BaseVo vo = (BaseVo) activity.state.data.get("INTERACTION_ARTICLE_DISSEMINATE_REPORT_AGREE");
            if (vo != null && vo.operFlag) {
                activity.mDetailVo.setStatus("B");
                activity.viewBundle.getThis().tv_agree.setEnabled(false);
                activity.viewBundle.getThis().tv_agree.setText(activity.getResources().getString(R.string.str_is_agree));
            }
        }
    }

    @AopDispatcher(InteractionArticleAuditOrReportAgreeDispatcher.class)
    public void agree() {
        // Same pattern as mount: the weave receives a closure that runs agree_aroundBody2.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new ArticleAuditOrReportDetailActivity$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }

}
