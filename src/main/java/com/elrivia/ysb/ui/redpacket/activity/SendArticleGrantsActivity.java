/*
 * Screen for sending a grant package tied to an article, driven by lifecycle injection, with
 * mount, sendQuota and sendLuck woven through DispatcherAspectWeave. mount's body reads the
 * package rule and team grant info from the state field to fill the note hint, balance and rules.
 * A send click disables the button, writes the note, count and fees into state.data and calls
 * sendLuck or sendQuota depending on the mode. Each send body either passes the created package's
 * trade number to paymentViewOper or re-enables the button. A successful payment posts
 * isSendSuccess back through ContextHandler.response.
 */
package com.elrivia.ysb.ui.redpacket.activity;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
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
import com.elrivia.framework.util.KeyBoardUtils;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.CreateScholarshipPackageVo;
import com.elrivia.ysb.model.vo.EduGrantInfoVo;
import com.elrivia.ysb.model.vo.ScholarshipPackageRuleVo;
import com.elrivia.ysb.service.dispatcher.data.myself.QueryArticleParamDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.QueryTeamGrantInfoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.scholarship.ArcitleGrantLuckPackageDispatcher;
import com.elrivia.ysb.service.dispatcher.data.scholarship.ArcitleGrantPackageRuleDispatcher;
import com.elrivia.ysb.service.dispatcher.data.scholarship.ArcitleGrantQuotaPackageDispatcher;
import com.elrivia.ysb.service.viewoper.common.PaymentViewOper;
import com.elrivia.ysb.service.viewoper.redpacket.SendRedPacketViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.activity.RealNameAuthenticationConfirmActivity;
import com.elrivia.ysb.ui.redpacket.viewbundle.SendGrantsViewBundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_send_arcitle_grants)
public class SendArticleGrantsActivity extends BaseActivity {
    /**
     * Static join-point descriptions for mount, sendQuota and sendLuck; ajc$preClinit fills them
     * when the class loads, and each wrapper passes its own to Factory.makeJP.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    @InjectService
    SendRedPacketViewOper viewOper;
    State state;
    ViewBundle<SendGrantsViewBundle> viewBundle;
    @InjectService
    PaymentViewOper paymentViewOper;
    /**
     * Starts empty and is replaced in mount by the rule's note; sendBefore falls back to it when
     * the note field is blank.
     */
    String defaultNote = "";

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SendArticleGrantsActivity.java", SendArticleGrantsActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount", "com.elrivia.ysb.ui.redpacket.activity.SendArticleGrantsActivity",
                        "", "", "", "void"), 76);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "sendQuota", "com.elrivia.ysb.ui.redpacket.activity.SendArticleGrantsActivity",
                        "", "", "", "void"), 144);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "sendLuck", "com.elrivia.ysb.ui.redpacket.activity.SendArticleGrantsActivity",
                        "", "", "", "void"), 158);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        statusBarGray = true;
        viewBundle.getThis().titleBar.setStatusBarBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
        viewBundle.getThis().titleBar.setIconLeft(R.drawable.img_why_close);
        viewOper.initViews(this, viewBundle.getThis(), true);
    }

    /**
     * Invoked through AjcClosure1 when the aspect proceeds; both query results must already be in
     * state, because ruleVo and infoVo are dereferenced without checks.
     */
    static final void mount_aroundBody0(SendArticleGrantsActivity activity, JoinPoint point) {
        activity.viewBundle.getThis().rootView.setVisibility(View.VISIBLE);

        ScholarshipPackageRuleVo ruleVo = (ScholarshipPackageRuleVo) activity.state.getOperationData("QUERY_ARTICLE_GRANT_PACKAGE_RULE").object();
        EduGrantInfoVo infoVo = (EduGrantInfoVo) activity.state.getOperationData("QUERY_TEAM_GRANT_INFO").object();
        // The rule's note becomes both the hint and defaultNote, so sending with an empty note
        // field uses the same text the user saw as the hint.
        activity.defaultNote = ruleVo.note;
        activity.viewBundle.getThis().noteEt.setHint(activity.defaultNote);
        activity.viewOper.setBalance(infoVo.balance);
        activity.viewOper.initRule(ruleVo);
        // The balance is formatted after setBalance, so the text shows the value just stored.
        activity.viewBundle.getThis().balanceTv.setText(activity.getString(R.string.str_rmb_three,
                activity.viewOper.doubleFormat2(activity.viewOper.getBalance().doubleValue())));
        activity.viewOper.sendBtnState(false);
        activity.viewOper.editListener();
        activity.viewOper.changeMode(1);
    }

    // The body runs in mount_aroundBody0 once the dispatcher aspect has handled the listed dispatchers.
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    @AopDispatcher({QueryArticleParamDispatcher.class,
            QueryTeamGrantInfoDispatcher.class,
            ArcitleGrantPackageRuleDispatcher.class})
    void mount() {
        // Packs this and a join point built from ajc$tjp_0 into AjcClosure1 and hands the closure
        // to the aspect; aopMethodInvoke decides whether and when mount_aroundBody0 runs.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new SendArticleGrantsActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }


    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.changeTv)
    void clickChangeType(View v) {
        viewOper.clickChangeMode();
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.sendTv)
    void clickSend(View v) {
        // Disabled at once so repeated taps cannot start a second order; the failure branches of
        // the send bodies and payError turn it back on.
        viewBundle.getThis().sendTv.setEnabled(false);
        sendBefore();
    }

    void sendBefore() {
        String note = viewBundle.getThis().noteEt.getText().toString();
        // Inputs go into state.data before the woven send call; an empty note field is replaced by
        // defaultNote.
        state.data.put(FieldContent.note, TextUtils.isEmpty(note) ? defaultNote : note);
        state.data.put(FieldContent.count, viewOper.getInputCount());
        // Luck mode sends only the total amount, while split mode also sends the per-share fee;
        // both send allFee and count.
        if (viewOper.isLuckMode()) {//手气模式
            state.data.put(FieldContent.allFee, viewOper.getInputAllMoney());
            sendLuck();
        } else {//平分模式
            state.data.put(FieldContent.fee, viewOper.getInputMoney());
            state.data.put(FieldContent.allFee, viewOper.getInputAllMoney());
            sendQuota();
        }
    }

    static final void sendQuota_aroundBody2(SendArticleGrantsActivity activity, JoinPoint point) {
        // A Boolean must be stored under SUCCESS; unboxing a missing entry throws
        // NullPointerException.
        if ((Boolean) activity.state.data.get("SUCCESS")) {
            // On success the created package, which carries the tradeNo, comes from the quota
            // operation's result.
            CreateScholarshipPackageVo createScholarshipPackageVo = (CreateScholarshipPackageVo) activity.state.getOperationData("CREATE_ARTICLE_GRANT_QUOTA_PACKAGE").object();
            activity.orderCreateSuccess(createScholarshipPackageVo);
        } else {
            activity.viewBundle.getThis().sendTv.setEnabled(true);
        }
    }

    @AopDispatcher(ArcitleGrantQuotaPackageDispatcher.class)
    void sendQuota() {
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new SendArticleGrantsActivity$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Same flow as sendQuota_aroundBody2, but reads the luck package operation's result.
     */
    static final void sendLuck_aroundBody4(SendArticleGrantsActivity activity, JoinPoint point) {
        if ((Boolean) activity.state.data.get("SUCCESS")) {
            CreateScholarshipPackageVo createScholarshipPackageVo = (CreateScholarshipPackageVo) activity.state.getOperationData("CREATE_ARTICLE_GRANT_LUCK_PACKAGE").object();
            activity.orderCreateSuccess(createScholarshipPackageVo);
        } else {
            activity.viewBundle.getThis().sendTv.setEnabled(true);
        }
    }

    @AopDispatcher(ArcitleGrantLuckPackageDispatcher.class)
    void sendLuck() {
        JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new SendArticleGrantsActivity$AjcClosure5(args).linkClosureAndJoinPoint(69648));
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.rootView)
    void clickRootView(View v) {
        // Tapping the background hides the soft keyboard, with the title bar passed as the view.
        KeyBoardUtils.hideSoftInput(this, viewBundle.getThis().titleBar);
    }

    void orderCreateSuccess(CreateScholarshipPackageVo createScholarshipPackageVo) {
        // The callback is registered before pay is called so that the outcome reaches this
        // activity: success posts isSendSuccess through ContextHandler.response, while an error or
        // cancel only re-enables the send button.
        paymentViewOper.setCallback(new PaymentViewOper.Callback() {
            @Override
            public void paySuccess() {
                state.post.put(FieldContent.isSendSuccess, true);
                ContextHandler.response(state);
            }

            @Override
            public void payError(String cancelReason, String code) {
                viewBundle.getThis().sendTv.setEnabled(true);
            }
        });
        paymentViewOper.pay(createScholarshipPackageVo.tradeNo, R.string.str_send_frants_tip);
    }

    public static void goForward(State state, String articleId) {
        // Logins that have passed real-name verification open this screen with articleId in
        // state.post. Any other login is sent to real-name confirmation without articleId and
        // slides in from the bottom.
        if (ServShareData.loginInfoVo().isRealName) {
            state.post.put("articleId", articleId);
            ContextHandler.goForward(SendArticleGrantsActivity.class, state);
        } else {
            ContextHandler.goForward(RealNameAuthenticationConfirmActivity.class, state);
            ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_bottom_out);
        }
    }

}
