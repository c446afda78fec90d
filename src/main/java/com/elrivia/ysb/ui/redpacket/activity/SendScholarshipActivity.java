/*
 * Screen for sending a scholarship package into a chat. The constructor chooses single mode for
 * "SERV" chats and group mode for all others. Mount shows the balance and the package rules after
 * two dispatchers have loaded them. A send click writes the note, count and amounts into
 * state.data and then creates an order through sendSingle, sendLuck or sendQuota. When the order
 * succeeds, payment runs, and a successful payment posts an IM message and responds with the
 * state. Each @AopDispatcher method hands a closure to DispatcherAspectWeave, and that closure
 * calls the matching static body method, which reads the dispatcher results from state.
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
import com.elrivia.ysb.base.sharedata.ChatTeamShareData;
import com.elrivia.ysb.model.vo.CreateScholarshipPackageVo;
import com.elrivia.ysb.model.vo.MessageScholarshipPackageVo;
import com.elrivia.ysb.model.vo.ScholarshipInfo;
import com.elrivia.ysb.model.vo.ScholarshipPackageRuleVo;
import com.elrivia.ysb.service.dispatcher.data.Im.IMCreateMessageDataDispatcher;
import com.elrivia.ysb.service.dispatcher.data.Im.IMSendMessageDispatcher;
import com.elrivia.ysb.service.dispatcher.data.Im.IMSendMessageOperDispatcher;
import com.elrivia.ysb.service.dispatcher.data.scholarship.ScholarshipInfoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.scholarship.ScholarshipLuckPackageDispatcher;
import com.elrivia.ysb.service.dispatcher.data.scholarship.ScholarshipPackageRuleDispatcher;
import com.elrivia.ysb.service.dispatcher.data.scholarship.ScholarshipQuotaPackageDispatcher;
import com.elrivia.ysb.service.dispatcher.data.scholarship.ScholarshipSinglePackageDispatcher;
import com.elrivia.ysb.service.viewoper.common.PaymentViewOper;
import com.elrivia.ysb.service.viewoper.redpacket.SendRedPacketViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.redpacket.viewbundle.SendScholarshipViewBundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_send_scholarship)
public class SendScholarshipActivity extends BaseActivity {
    // Join point descriptions handed to the dispatcher aspect
    private static final JoinPoint.StaticPart mountPart;
    private static final JoinPoint.StaticPart sendQuotaPart;
    private static final JoinPoint.StaticPart sendLuckPart;
    private static final JoinPoint.StaticPart sendSinglePart;
    private static final JoinPoint.StaticPart sendMessagePart;

    static {
        // Builds the join point descriptions once, when the class loads. The first makeMethodSig
        // argument is the modifiers value: "1" for the public sendMessage and "0" for the
        // package-private methods.
        Factory factory = new Factory("SendScholarshipActivity.java", SendScholarshipActivity.class);
        mountPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount", "com.elrivia.ysb.ui.redpacket.activity.SendScholarshipActivity", "",
                "", "", "void"), 95);
        sendQuotaPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "sendQuota", "com.elrivia.ysb.ui.redpacket.activity.SendScholarshipActivity",
                "", "", "", "void"), 175);
        sendLuckPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "sendLuck", "com.elrivia.ysb.ui.redpacket.activity.SendScholarshipActivity",
                "", "", "", "void"), 188);
        sendSinglePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "sendSingle", "com.elrivia.ysb.ui.redpacket.activity.SendScholarshipActivity",
                "", "", "", "void"), 201);
        sendMessagePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "sendMessage",
                "com.elrivia.ysb.ui.redpacket.activity.SendScholarshipActivity", "", "", "", "void"), 236);
    }

    /**
     * viewOper and paymentViewOper are assigned in the component's autowired method, not in this
     * class.
     */
    @InjectService
    SendRedPacketViewOper viewOper;
    @InjectService
    PaymentViewOper paymentViewOper;
    /**
     * state.data holds the chat id and type, the user's inputs and the dispatcher results.
     * state.post carries values to another screen.
     */
    State state;
    ViewBundle<SendScholarshipViewBundle> viewBundle;
    /**
     * 0 means a single package for a SERV chat and 1 means a group package. The constructor sets
     * it, and sendBefore uses it to choose which order to create.
     */
    private int packageMode;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        statusBarGray = true;
        viewBundle.getThis().titleBar.setStatusBarBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
        viewBundle.getThis().titleBar.setIconLeft(R.drawable.img_why_close);
        viewOper.initViews(this, viewBundle.getThis(), false);
        // Putting the literal first means a missing CHAT_TYPE does not throw and simply falls
        // through to group mode.
        if ("SERV".equals(state.data.get("CHAT_TYPE"))) {
            viewOper.changeMode(0);
            packageMode = 0;
        } else {
            viewOper.changeMode(1);
            packageMode = 1;
            // Concatenating CHAT_ID with "" turns it into a String key, and a null id becomes
            // "null". The group must be found, or reading chatTeamMemberCount fails.
            viewBundle.getThis().groupCountTv.setText(getString(R.string.str_group_count_tip, ChatTeamShareData.findChatTeam(state.data.get("CHAT_ID") + "").chatTeamMemberCount));
        }
    }

    /**
     * Starts empty. mountBody replaces it with the rule's note, which is then used as the note
     * hint and as the fallback note in sendBefore.
     */
    private String defaultNote = "";

    /**
     * Runs only after ScholarshipInfoDispatcher and ScholarshipPackageRuleDispatcher have stored
     * their results under the QUERY_SCHOLARSHIP_* operation keys. Both results are used without a
     * null check.
     */
    static final void mountBody(SendScholarshipActivity activity, JoinPoint point) {
        activity.viewBundle.getThis().rootView.setVisibility(View.VISIBLE);
        ScholarshipPackageRuleVo vo = (ScholarshipPackageRuleVo) activity.state.getOperationData("QUERY_SCHOLARSHIP_PACKAGE_RULE").object();
        ScholarshipInfo info = (ScholarshipInfo) activity.state.getOperationData("QUERY_SCHOLARSHIP_INFO").object();
        activity.defaultNote = vo.note;
        activity.viewBundle.getThis().noteEt.setHint(activity.defaultNote);
        // setBalance must come before the balance text, because that text reads the value back
        // through viewOper.getBalance.
        activity.viewOper.setBalance(info.balance);
        activity.viewOper.initRule(vo);
        activity.viewBundle.getThis().balanceTv.setText(activity.getString(R.string.str_rmb_three, activity.viewOper.doubleFormat2(activity.viewOper.getBalance().doubleValue())));
        // The send button starts in the false state before the edit listeners are attached.
        activity.viewOper.sendBtnState(false);
        activity.viewOper.editListener();
    }

    @AopDispatcher(value = {ScholarshipInfoDispatcher.class, ScholarshipPackageRuleDispatcher.class})
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // The body runs once the dispatchers have loaded their data
        JoinPoint point = Factory.makeJP(mountPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        // The aspect receives the closure and decides when run, and with it mountBody, is
        // executed.
        weave.aopMethodInvoke(new SendScholarshipActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    @InjectDispatcher(id = R.id.changeTv, event = InjectDispatcher.EventType.CLICK)
    void clickChangeType(View v) {
        viewOper.clickChangeMode();
    }

    @InjectDispatcher(id = R.id.sendTv, event = InjectDispatcher.EventType.CLICK)
    void clickSend(View v) {
        // Disabling the button blocks a second submit. It is enabled again only by a failed order
        // in a send body or by payError.
        viewBundle.getThis().sendTv.setEnabled(false);
        sendBefore();
    }

    @InjectDispatcher(id = R.id.rootView, event = InjectDispatcher.EventType.CLICK)
    void clickRootView(View v) {
        KeyBoardUtils.hideSoftInput(this, viewBundle.getThis().titleBar);
    }

    /**
     * Copies the inputs into state.data under the keys the package dispatchers read, then starts
     * exactly one order path. An empty note, for example "", is replaced by defaultNote.
     */
    void sendBefore() {
        String note = viewBundle.getThis().noteEt.getText().toString();
        state.data.put(FieldContent.note, TextUtils.isEmpty(note) ? defaultNote : note);
        if (packageMode == 0) {
            // Single mode sends the whole input amount as fee, with the chat id stored as servId.
            state.data.put("servId", state.data.get("CHAT_ID") + "");
            state.data.put(FieldContent.fee, viewOper.getInputAllMoney());
            sendSingle();
        } else {
            state.data.put(FieldContent.count, viewOper.getInputCount());
            state.data.put("chatTeamId", state.data.get("CHAT_ID") + "");
            // Luck mode sends only the total amount. Quota mode sends both the per-package amount
            // and the total.
            if (viewOper.isLuckMode()) {
                state.data.put(FieldContent.allFee, viewOper.getInputAllMoney());
                sendLuck();
            } else {
                state.data.put(FieldContent.fee, viewOper.getInputMoney());
                state.data.put(FieldContent.allFee, viewOper.getInputAllMoney());
                sendQuota();
            }
        }
    }

    static final void sendQuotaBody(SendScholarshipActivity activity, JoinPoint point) {
        // SUCCESS is the flag left in state.data by the dispatcher. If it is false, only the send
        // button is enabled again so the user can retry.
        if ((boolean) activity.state.data.get("SUCCESS")) {
            activity.orderCreateSuccess((CreateScholarshipPackageVo) activity.state.getOperationData("CREATE_SCHOLARSHIP_QUOTA_PACKAGE").object());
        } else {
            activity.viewBundle.getThis().sendTv.setEnabled(true);
        }
    }

    @AopDispatcher(value = ScholarshipQuotaPackageDispatcher.class)
    void sendQuota() {
        JoinPoint point = Factory.makeJP(sendQuotaPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new SendScholarshipActivity$AjcClosure3(os).linkClosureAndJoinPoint(69648));
    }

    static final void sendLuckBody(SendScholarshipActivity activity, JoinPoint point) {
        // Same flow as sendQuotaBody, but it reads the luck-package operation result.
        if ((boolean) activity.state.data.get("SUCCESS")) {
            activity.orderCreateSuccess((CreateScholarshipPackageVo) activity.state.getOperationData("CREATE_SCHOLARSHIP_LUCK_PACKAGE").object());
        } else {
            activity.viewBundle.getThis().sendTv.setEnabled(true);
        }
    }

    @AopDispatcher(value = ScholarshipLuckPackageDispatcher.class)
    void sendLuck() {
        JoinPoint point = Factory.makeJP(sendLuckPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new SendScholarshipActivity$AjcClosure5(os).linkClosureAndJoinPoint(69648));
    }

    static final void sendSingleBody(SendScholarshipActivity activity, JoinPoint point) {
        // Same flow as sendQuotaBody, but it reads the single-package operation result.
        if ((boolean) activity.state.data.get("SUCCESS")) {
            activity.orderCreateSuccess((CreateScholarshipPackageVo) activity.state.getOperationData("CREATE_SCHOLARSHIP_SINGLE_PACKAGE").object());
        } else {
            activity.viewBundle.getThis().sendTv.setEnabled(true);
        }
    }

    @AopDispatcher(value = ScholarshipSinglePackageDispatcher.class)
    void sendSingle() {
        JoinPoint point = Factory.makeJP(sendSinglePart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new SendScholarshipActivity$AjcClosure7(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Registers the payment callback before paying the order's tradeNo, so the payment outcome
     * reaches this screen. The same tradeNo is later put into the chat message.
     */
    void orderCreateSuccess(CreateScholarshipPackageVo vo) {
        paymentViewOper.setCallback(new PaymentViewOper.Callback() {
            @Override
            public void paySuccess() {
                // The note comes from what sendBefore stored, so it may be defaultNote.
                String note = (String) state.data.get(FieldContent.note);
                MessageScholarshipPackageVo vo1 = new MessageScholarshipPackageVo();
                vo1.status = "NORMAL";
                vo1.tradeNo = vo.tradeNo;
                vo1.note = note;
                // The message type and item are left in state.data for the IM dispatchers that run
                // around sendMessage.
                state.data.put("IM_SEND_MESSAGE_TYPE", "SCHOLARSHIP_PACKAGE_NEW");
                state.data.put("IM_MESSAGE_ITEM_VO", vo1);
                sendMessage();
            }

            @Override
            public void payError(String tradeNo, String errorMsg) {
                // A failed payment only enables the send button again. The created order's tradeNo
                // is not reused here.
                viewBundle.getThis().sendTv.setEnabled(true);
            }
        });
        paymentViewOper.pay(vo.tradeNo, R.string.str_send_scholarship_tip);
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so that this screen closes with the bottom-out animation.
        overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
    }

    /**
     * Runs after the three IM dispatchers in the order listed on sendMessage. It sets
     * IM_REFRESH_IS_UPDATE in post and then passes the state to ContextHandler.response.
     */
    static final void sendMessageBody(SendScholarshipActivity activity, JoinPoint point) {
        activity.state.post.put("IM_REFRESH_IS_UPDATE", true);
        ContextHandler.response(activity.state);
    }

    @AopDispatcher(value = {IMCreateMessageDataDispatcher.class, IMSendMessageOperDispatcher.class, IMSendMessageDispatcher.class})
    public void sendMessage() {
        JoinPoint point = Factory.makeJP(sendMessagePart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new SendScholarshipActivity$AjcClosure9(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Stores the chat id and type in post under the same CHAT_ID and CHAT_TYPE keys that
     * constructor and sendBefore read from state.data, then opens this screen.
     */
    public static void goForward(State state, String chatId, String chatType) {
        state.post.put("CHAT_ID", chatId);
        state.post.put("CHAT_TYPE", chatType);
        ContextHandler.goForward(SendScholarshipActivity.class, state);
    }
}
