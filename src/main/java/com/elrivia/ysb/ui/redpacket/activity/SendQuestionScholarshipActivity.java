/*
 * Runs the screen that sends a questionnaire scholarship package. The component builds the view
 * bundle and view operators, then calls constructor to set up the title bar and form, and mount,
 * whose body fills in the rule note and balance from data read out of state. Pressing send
 * disables the button, copies the form into state.data and goes to sendLuck or sendQuota by the
 * current mode; each body checks the SUCCESS flag and either starts payment for the created
 * package or re-enables the button. A successful payment flags the history screen and finishes
 * this one.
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
import com.elrivia.ysb.model.vo.CreateScholarshipPackageVo;
import com.elrivia.ysb.model.vo.ScholarshipInfo;
import com.elrivia.ysb.model.vo.ScholarshipPackageRuleVo;
import com.elrivia.ysb.service.dispatcher.data.scholarship.QuestionGrantLuckPackageDispatcher;
import com.elrivia.ysb.service.dispatcher.data.scholarship.QuestionGrantQuotaPackageDispatcher;
import com.elrivia.ysb.service.dispatcher.data.scholarship.QuestionPackageRuleDispatcher;
import com.elrivia.ysb.service.dispatcher.data.scholarship.ScholarshipInfoDispatcher;
import com.elrivia.ysb.service.viewoper.common.PaymentViewOper;
import com.elrivia.ysb.service.viewoper.redpacket.SendRedPacketViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.questionnaire.activity.QuestionHistoryActivity;
import com.elrivia.ysb.ui.redpacket.viewbundle.SendScholarshipViewBundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_send_scholarship)
public class SendQuestionScholarshipActivity extends BaseActivity {

    /**
     * Built once in the static initializer; each describes the execution of mount, sendQuota or
     * sendLuck and is used to build the join point handed to the dispatcher weave.
     */
    private static JoinPoint.StaticPart mountStaticPart = null;
    private static JoinPoint.StaticPart sendQuotaStaticPart = null;
    private static JoinPoint.StaticPart sendLuckStaticPart = null;

    /**
     * Set by the component's fillViewBundle; getThis returns the SendScholarshipViewBundle whose
     * views are used throughout.
     */
    ViewBundle<SendScholarshipViewBundle> viewBundle;
    /**
     * Shared across the flow: mountBody reads operation data from it, sendBefore writes the form
     * into its data map, and the send bodies read the SUCCESS flag and the created package back.
     */
    State state;
    @InjectService
    SendRedPacketViewOper viewOper;
    @InjectService
    PaymentViewOper paymentViewOper;

    /**
     * Replaced by the rule's note in mountBody, then used both as the note hint and as the note
     * sent when the field is empty.
     */
    private String defaultNote = "";

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("SendQuestionScholarshipActivity.java", SendQuestionScholarshipActivity.class);
        mountStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount",
                "com.elrivia.ysb.ui.redpacket.activity.SendQuestionScholarshipActivity", "", "", "", "void"), 88);
        sendQuotaStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "sendQuota",
                "com.elrivia.ysb.ui.redpacket.activity.SendQuestionScholarshipActivity", "", "", "", "void"), 160);
        sendLuckStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "sendLuck",
                "com.elrivia.ysb.ui.redpacket.activity.SendQuestionScholarshipActivity", "", "", "", "void"), 173);
    }

    /**
     * 问卷学金 发送红包
     *
     * @param state
     * @param absId:问卷id
     */
    public static void goForward(State state, String absId) {
        // The id is stored under questionnaireId in the post map before the state is handed to
        // ContextHandler.goForward; the slide-in animation is then set on the activity that
        // ContextHandler reports as current.
        state.post.put("questionnaireId", absId);
        ContextHandler.goForward(SendQuestionScholarshipActivity.class, state);
        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_bottom_out);
    }

    @InjectCycle(value = InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        statusBarGray = true;
        viewBundle.getThis().titleBar.setStatusBarBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
        viewBundle.getThis().titleBar.setIconLeft(R.drawable.img_why_close);

        viewOper.initViews(this, viewBundle.getThis(), false);
        viewOper.changeMode(1);
        viewBundle.getThis().groupCountTv.setText("");

        viewBundle.getThis().bottomTipTv.setText(getString(R.string.str_question_scholar_overdue_tip));
    }

    static final void mountBody(SendQuestionScholarshipActivity activity, JoinPoint joinPoint) {
        activity.viewBundle.getThis().rootView.setVisibility(View.VISIBLE);
        // Both entries are looked up by key and cast; each must be present, since their fields are
        // read directly below without a check.
        ScholarshipPackageRuleVo scholarshipPackageRuleVo = (ScholarshipPackageRuleVo) activity.state.getOperationData("QUERY_QUESTIONNAIRE_SCHOLARSHIP_PACKAGE_RULE").object();
        ScholarshipInfo scholarshipInfo = (ScholarshipInfo) activity.state.getOperationData("QUERY_SCHOLARSHIP_INFO").object();

        activity.defaultNote = scholarshipPackageRuleVo.note;
        activity.viewBundle.getThis().noteEt.setHint(activity.defaultNote);

        // The balance is stored before being read back through getBalance for balanceTv, so this
        // order must hold; the amount is formatted with doubleFormat2 into the str_rmb_three
        // string.
        activity.viewOper.setBalance(scholarshipInfo.balance);
        activity.viewOper.initRule(scholarshipPackageRuleVo);
        activity.viewBundle.getThis().balanceTv.setText(activity.getString(R.string.str_rmb_three, activity.viewOper.doubleFormat2(activity.viewOper.getBalance().doubleValue())));

        activity.viewOper.sendBtnState(false);

        activity.viewOper.editListener();
    }

    @AopDispatcher({ScholarshipInfoDispatcher.class, QuestionPackageRuleDispatcher.class})
    @InjectCycle(value = InjectCycle.CycleType.MOUNT)
    void mount() {
        // The dispatcher aspect loads the data first, then runs the body through the closure
        JoinPoint joinPoint = Factory.makeJP(mountStaticPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        // The closure holds this activity and the join point; its run calls mountBody with them,
        // so the body runs only when the weave invokes the closure.
        weave.aopMethodInvoke(new SendQuestionScholarshipActivity$MountClosure(args).linkClosureAndJoinPoint(69648));
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.changeTv)
    void clickChangeType(View v) {
        viewOper.clickChangeMode();
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.sendTv)
    void clickSend(View v) {
        // Stays disabled until a send body sees a false SUCCESS flag or the payment reports an
        // error; on payment success the screen finishes instead.
        viewBundle.getThis().sendTv.setEnabled(false);
        sendBefore();
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.rootView)
    void clickRootView(View v) {
        KeyBoardUtils.hideSoftInput(this, viewBundle.getThis().titleBar);
    }

    void sendBefore() {
        String noteStr = viewBundle.getThis().noteEt.getText().toString();
        // An empty note falls back to defaultNote: with a blank field and a rule note of "Good
        // luck", "Good luck" is stored.
        state.data.put(FieldContent.note, TextUtils.isEmpty(noteStr) ? defaultNote : noteStr);
        state.data.put(FieldContent.count, viewOper.getInputCount());

        // Luck mode stores only the total amount before sendLuck, while the other mode stores both
        // the per-package fee and the total before sendQuota; the count goes in for both.
        if (viewOper.isLuckMode()) {
            state.data.put(FieldContent.allFee, viewOper.getInputAllMoney());
            sendLuck();
        } else {
            state.data.put(FieldContent.fee, viewOper.getInputMoney());
            state.data.put(FieldContent.allFee, viewOper.getInputAllMoney());
            sendQuota();
        }
    }

    /**
     * SUCCESS must be a Boolean in state.data, since a null value unboxes to a
     * NullPointerException. On true the created quota package goes to orderCreateSuccess;
     * otherwise the send button is enabled again so the user can retry.
     */
    static final void sendQuotaBody(SendQuestionScholarshipActivity activity, JoinPoint joinPoint) {
        //服务返回
        if ((boolean) activity.state.data.get("SUCCESS")) {
            activity.orderCreateSuccess((CreateScholarshipPackageVo) activity.state.getOperationData("CREATE_QUESTIONNAIRE_SCHOLARSHIP_QUOTA_PACKAGE").object());
        } else {
            activity.viewBundle.getThis().sendTv.setEnabled(true);
        }
    }

    /**
     * Named dispatcher for this call; as in mount, the body runs only through the closure given to
     * the weave.
     */
    @AopDispatcher(QuestionGrantQuotaPackageDispatcher.class)
    void sendQuota() {
        JoinPoint joinPoint = Factory.makeJP(sendQuotaStaticPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new SendQuestionScholarshipActivity$SendQuotaClosure(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Same flow as sendQuotaBody, but the created package is read under the luck key.
     */
    static final void sendLuckBody(SendQuestionScholarshipActivity activity, JoinPoint joinPoint) {
        if ((boolean) activity.state.data.get("SUCCESS")) {
            activity.orderCreateSuccess((CreateScholarshipPackageVo) activity.state.getOperationData("CREATE_QUESTIONNAIRE_SCHOLARSHIP_LUCK_PACKAGE").object());
        } else {
            activity.viewBundle.getThis().sendTv.setEnabled(true);
        }
    }

    /**
     * 幸运
     */
    @AopDispatcher(QuestionGrantLuckPackageDispatcher.class)
    void sendLuck() {
        JoinPoint joinPoint = Factory.makeJP(sendLuckStaticPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new SendQuestionScholarshipActivity$SendLuckClosure(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * The callback is set before pay so the outcome of this payment reaches it; the trade number
     * comes from the created package.
     */
    void orderCreateSuccess(CreateScholarshipPackageVo vo) {
        paymentViewOper.setCallback(new PaymentViewOper.Callback() {
            @Override
            public void paySuccess() {
                // Sets the history screen's static flag before this screen finishes.
                QuestionHistoryActivity.isSearchOper = true;
                ContextHandler.finish();
            }

            @Override
            public void payError(String errorCode, String errorMsg) {
                viewBundle.getThis().sendTv.setEnabled(true);
            }
        });
        paymentViewOper.pay(vo.tradeNo, R.string.str_send_scholarship_tip);
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the slide-out animation applies to this exit.
        overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
    }
}
