/*
 * Screen for sending a grant packet in either luck or quota mode from the user's balance. mount,
 * sendQuota and sendLuck pass their bodies to DispatcherAspectWeave through closure objects, and
 * each body reads results that dispatchers left in the shared state. A send tap disables the
 * button, writes note, count and fees into state.data and runs the create call for the current
 * mode; a created order is handed to PaymentViewOper. The button comes back on when creation
 * reports no success or payment fails. goForward is the entry point and sends users without
 * real-name status to authentication instead.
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
import com.elrivia.ysb.service.dispatcher.data.myself.EduCrantInfoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.scholarship.EduGrantLuckPackageDispatcher;
import com.elrivia.ysb.service.dispatcher.data.scholarship.EduGrantPackageRuleDispatcher;
import com.elrivia.ysb.service.dispatcher.data.scholarship.EduGrantQuotaPackageDispatcher;
import com.elrivia.ysb.service.viewoper.common.PaymentViewOper;
import com.elrivia.ysb.service.viewoper.redpacket.SendRedPacketViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.activity.RealNameAuthenticationConfirmActivity;
import com.elrivia.ysb.ui.redpacket.viewbundle.SendGrantsViewBundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_send_grants)
public class SendGrantsActivity extends BaseActivity {
    /**
     * Static join point parts, one per intercepted method, built once by ajc$preClinit and passed
     * to Factory.makeJP on each call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;

    /**
     * Set by the component's fillViewBundle; getThis() returns the SendGrantsViewBundle holding
     * this screen's views.
     */
    ViewBundle<SendGrantsViewBundle> viewBundle;

    @InjectService
    SendRedPacketViewOper viewOper;
    @InjectService
    PaymentViewOper paymentViewOper;
    /**
     * Starts empty and is replaced in mount by the rule's note, which then serves as both the
     * input hint and the fallback note.
     */
    String defaultNote = "";
    /**
     * Shared state: operation results and flags are read from it, and send parameters are written
     * into state.data before a create call.
     */
    State state;

    static {
        ajc$preClinit();
    }

    /**
     * Runs from the static block, so all three static parts exist before any instance can call
     * mount, sendQuota or sendLuck.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("SendGrantsActivity.java", SendGrantsActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount", "com.elrivia.ysb.ui.redpacket.activity.SendGrantsActivity", "", "",
                "", "void"), 75);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "sendQuota", "com.elrivia.ysb.ui.redpacket.activity.SendGrantsActivity", "",
                "", "", "void"), 146);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "sendLuck", "com.elrivia.ysb.ui.redpacket.activity.SendGrantsActivity", "",
                "", "", "void"), 160);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        statusBarGray = true;
        viewBundle.getThis().titleBar.setStatusBarBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
        viewBundle.getThis().titleBar.setIconLeft(R.drawable.img_why_close);
        viewOper.initViews(this, viewBundle.getThis(), true);
    }

    /**
     * Requires both operation results in state and a COUNT entry in state.data; a missing entry
     * makes the cast or dereference throw. The send button starts disabled via sendBtnState(false)
     * and edit listeners are attached afterwards, so input changes drive its state. The balance is
     * stored in viewOper before balanceTv is set, because the text is built from
     * viewOper.getBalance().
     */
    static final void mount_aroundBody0(SendGrantsActivity activity, JoinPoint point) {
        activity.viewBundle.getThis().rootView.setVisibility(View.VISIBLE);
        ScholarshipPackageRuleVo ruleVo = (ScholarshipPackageRuleVo) activity.state.getOperationData("QUERY_EDU_GRANT_PACKAGE_RULE").object();
        EduGrantInfoVo eduGrantInfoVo = (EduGrantInfoVo) activity.state.getOperationData("QUERY_EDU_GRANT_INFO").object();
        activity.defaultNote = ruleVo.note;
        activity.viewBundle.getThis().noteEt.setHint(activity.defaultNote);
        activity.viewOper.setBalance(eduGrantInfoVo.balance);
        activity.viewOper.initRule(ruleVo);
        activity.viewBundle.getThis().balanceTv.setText(activity.getString(R.string.str_rmb_three, activity.viewOper.doubleFormat2(activity.viewOper.getBalance().doubleValue())));
        activity.viewOper.sendBtnState(false);
        activity.viewOper.editListener();
        activity.viewOper.changeMode(1);
        activity.viewBundle.getThis().groupCountTv.setText(activity.getString(R.string.str_grants_group_count_tip, (int) activity.state.data.get("COUNT")));
    }

    // The body runs through the dispatcher aspect, which loads the required data first.
    @AopDispatcher({EduCrantInfoDispatcher.class, EduGrantPackageRuleDispatcher.class})
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // The body runs only when the aspect proceeds through the closure, which carries this
        // activity and the join point in its state.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new SendGrantsActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.changeTv)
    void clickChangeType(View view) {
        viewOper.clickChangeMode();
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.sendTv)
    void clickSend(View view) {
        // Disabling first blocks repeated taps; each later failure path turns the button back on.
        viewBundle.getThis().sendTv.setEnabled(false);
        sendBefore();
    }

    void sendBefore() {
        // An empty note falls back to defaultNote, for example a blank field sends the rule's note
        // text.
        String note = viewBundle.getThis().noteEt.getText().toString();
        state.data.put(FieldContent.note, TextUtils.isEmpty(note) ? defaultNote : note);
        state.data.put(FieldContent.count, viewOper.getInputCount());
        // Luck mode sends only the total amount; quota mode also sends the per-share fee, and each
        // mode calls its own create dispatcher.
        if (viewOper.isLuckMode()) {
            state.data.put(FieldContent.allFee, viewOper.getInputAllMoney());
            sendLuck();
        } else {
            state.data.put(FieldContent.fee, viewOper.getInputMoney());
            state.data.put(FieldContent.allFee, viewOper.getInputAllMoney());
            sendQuota();
        }
    }

    static final void sendQuota_aroundBody2(SendGrantsActivity activity, JoinPoint point) {
        // Unboxes SUCCESS from state.data, so that entry must be present or the cast throws.
        boolean success = (boolean) activity.state.data.get("SUCCESS");
        if (success) {
            // On success the quota create result supplies the trade number for payment; on failure
            // the user may retry at once.
            activity.orderCreateSuccess((CreateScholarshipPackageVo) activity.state.getOperationData("CREATE_EDU_GRANT_QUOTA_PACKAGE").object());
        } else {
            activity.viewBundle.getThis().sendTv.setEnabled(true);
        }
    }

    @AopDispatcher({EduGrantQuotaPackageDispatcher.class})
    void sendQuota() {
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new SendGrantsActivity$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }

    static final void sendLuck_aroundBody4(SendGrantsActivity activity, JoinPoint point) {
        // Same flow as the quota body, but reads the luck package result instead.
        boolean success = (boolean) activity.state.data.get("SUCCESS");
        if (success) {
            activity.orderCreateSuccess((CreateScholarshipPackageVo) activity.state.getOperationData("CREATE_EDU_GRANT_LUCK_PACKAGE").object());
        } else {
            activity.viewBundle.getThis().sendTv.setEnabled(true);
        }
    }

    @AopDispatcher({EduGrantLuckPackageDispatcher.class})
    void sendLuck() {
        JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new SendGrantsActivity$AjcClosure5(args).linkClosureAndJoinPoint(69648));
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.rootView)
    void clickRootView(View view) {
        KeyBoardUtils.hideSoftInput(this, viewBundle.getThis().titleBar);
    }

    void orderCreateSuccess(final CreateScholarshipPackageVo createPackageVo) {
        // The callback is set before pay starts, so it is in place when the payment result
        // arrives.
        paymentViewOper.setCallback(new PaymentViewOper.Callback() {
            @Override
            public void paySuccess() {
                // Marks success in state.post before ContextHandler.response hands the state back.
                state.post.put(FieldContent.isSendSuccess, true);
                ContextHandler.response(state);
            }

            @Override
            public void payError(String errorCode, String errorMsg) {
                // A failed payment leaves the created order and only re-enables sending.
                viewBundle.getThis().sendTv.setEnabled(true);
            }
        });
        paymentViewOper.pay(createPackageVo.tradeNo, R.string.str_send_frants_tip);
    }

    @Override
    public void finish() {
        // Plays the bottom-out animation, the reverse of the bottom-in used by goForward.
        super.finish();
        overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
    }

    /**
     * Checks real-name status from the login info; only a verified user gets the content id, COUNT
     * and edu id added to state.post and opens this screen.
     */
    public static void goForward(State state, String eduId, String eduContentId, int count) {
        if (ServShareData.loginInfoVo().isRealName) {
            state.post.put(FieldContent.eduContentId, eduContentId);
            state.post.put("COUNT", count);
            state.post.put(FieldContent.eduId, eduId);
            ContextHandler.goForward(SendGrantsActivity.class, state);
            ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
        } else {
            // Unverified users go to the authentication confirm screen with the caller's state
            // unchanged.
            ContextHandler.goForward(RealNameAuthenticationConfirmActivity.class, state);
            ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
        }

    }
}
