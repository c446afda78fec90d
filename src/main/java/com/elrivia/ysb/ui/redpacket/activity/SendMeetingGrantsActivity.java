/*
 * Screen for sending a meeting grant package that is paid for from the user's grant balance.
 * goForward opens it only for real-name users and posts the meeting id, eduId and group COUNT.
 * After the rule and balance dispatchers run, mount fills the screen. A send tap stores the note,
 * count and amounts in state.data, then runs the luck or quota creation dispatcher. A successful
 * order leads to payment, and a paid order posts isSendSuccess back to the caller. The send button
 * stays disabled from the tap until a creation failure or a payment error.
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
import com.elrivia.ysb.service.dispatcher.data.scholarship.MeetingEduGrantLuckPackageDispatcher;
import com.elrivia.ysb.service.dispatcher.data.scholarship.MeetingEduGrantQuotaPackageDispatcher;
import com.elrivia.ysb.service.dispatcher.data.scholarship.MeetingGrantPackageRuleDispatcher;
import com.elrivia.ysb.service.viewoper.common.PaymentViewOper;
import com.elrivia.ysb.service.viewoper.redpacket.SendRedPacketViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.activity.RealNameAuthenticationConfirmActivity;
import com.elrivia.ysb.ui.redpacket.viewbundle.SendGrantsViewBundle;

@InjectLayout(value = R.layout.activity_send_meeting_grants)
public class SendMeetingGrantsActivity extends BaseActivity {
    @InjectService
    SendRedPacketViewOper viewOper;
    @InjectService
    PaymentViewOper paymentViewOper;
    /**
     * This class never assigns state. Dispatcher results are read from it through getOperationData
     * and data. Send inputs go into data, and results for the caller go into post.
     */
    State state;
    ViewBundle<SendGrantsViewBundle> viewBundle;

    /**
     * Stays empty until mount copies the rule's note into it. It then serves both as the input
     * hint and as the note sent when the user types nothing.
     */
    String defaultNote="";

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        statusBarGray = true;
        viewBundle.getThis().titleBar.setStatusBarBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
        viewBundle.getThis().titleBar.setIconLeft(R.drawable.img_why_close);
        // Runs after the component has set viewBundle and viewOper. Each of those would be null
        // otherwise.
        viewOper.initViews(this, viewBundle.getThis(), true);
    }

    @AopDispatcher({EduCrantInfoDispatcher.class, MeetingGrantPackageRuleDispatcher.class})
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        viewBundle.getThis().rootView.setVisibility(View.VISIBLE);
        // Both objects come from the dispatchers named above. If either operation left no object,
        // the field reads below throw NullPointerException.
        ScholarshipPackageRuleVo packageRuleVo = (ScholarshipPackageRuleVo) state.getOperationData("QUERY_EDU_OFFLINE_MEETING_GRANT_PACKAGE_RULE").object();
        EduGrantInfoVo eduGrantInfoVo = (EduGrantInfoVo) state.getOperationData("QUERY_EDU_GRANT_INFO").object();
        defaultNote= packageRuleVo.note;
        viewBundle.getThis().noteEt.setHint(defaultNote);
        viewOper.setBalance(eduGrantInfoVo.balance);
        viewOper.initRule(packageRuleVo);
        // The balance is formatted through doubleFormat2 into the currency string, for example
        // 12.5 becomes "12.50" inside str_rmb_three.
        viewBundle.getThis().balanceTv.setText(getString(R.string.str_rmb_three,viewOper.doubleFormat2(viewOper.getBalance().doubleValue())));
        viewOper.sendBtnState(false);
        viewOper.editListener();
        // The screen always starts in mode 1, and the change tap later switches it through
        // clickChangeMode.
        viewOper.changeMode(1);
        // COUNT is the value goForward posted. The (int) cast unboxes it, so a missing value
        // throws NullPointerException.
        viewBundle.getThis().groupCountTv.setText(getString(R.string.str_grants_group_count_tip,(int)state.data.get("COUNT")));
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.changeTv)
    void clickChangeType(View view) {
        viewOper.clickChangeMode();
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.sendTv)
    void clickSend(View view) {
        // Disabled before any work so a second tap cannot create a second order. Only the failure
        // branches below and payError turn it back on.
        viewBundle.getThis().sendTv.setEnabled(false);
        sendBefore();
    }

    void sendBefore() {
        String noteStr = viewBundle.getThis().noteEt.getText().toString();
        // A blank note falls back to the rule's note, so the sent note is never empty unless the
        // rule's note itself is.
        state.data.put(FieldContent.note, TextUtils.isEmpty(noteStr)?defaultNote:noteStr);
        state.data.put(FieldContent.count, viewOper.getInputCount());
        // Luck mode sends only the count and total amount. Quota mode also sends the per-package
        // fee.
        if (viewOper.isLuckMode()) {
            state.data.put(FieldContent.allFee, viewOper.getInputAllMoney());
            sendLuck();
        } else {
            state.data.put(FieldContent.fee, viewOper.getInputMoney());
            state.data.put(FieldContent.allFee, viewOper.getInputAllMoney());
            sendQuota();
        }
    }

    @AopDispatcher(MeetingEduGrantQuotaPackageDispatcher.class)
    void sendQuota() {
        // The body runs after MeetingEduGrantQuotaPackageDispatcher, which is expected to store
        // SUCCESS. A missing flag makes the boolean unboxing throw.
        if ((boolean) state.data.get("SUCCESS")) {
            orderCreateSuccess((CreateScholarshipPackageVo) state.getOperationData("CREATE_EDU_OFFLINE_MEETING_GRANT_QUOTA_PACKAGE").object());
        } else {
            viewBundle.getThis().sendTv.setEnabled(true);
        }
    }

    @AopDispatcher(MeetingEduGrantLuckPackageDispatcher.class)
    void sendLuck() {
        // Same flow as sendQuota, but it reads the luck package creation result instead.
        if ((boolean) state.data.get("SUCCESS")) {
            orderCreateSuccess((CreateScholarshipPackageVo) state.getOperationData("CREATE_EDU_OFFLINE_MEETING_GRANT_LUCK_PACKAGE").object());
        } else {
            viewBundle.getThis().sendTv.setEnabled(true);
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.rootView)
    void clickRootView(View view) {
        // A tap anywhere on the root view hides the soft keyboard. The title bar view serves only
        // as the window token source.
        KeyBoardUtils.hideSoftInput(this, viewBundle.getThis().titleBar);
    }

    void orderCreateSuccess(CreateScholarshipPackageVo vo) {
        // The callback is set before pay() so that the payment outcome reaches this screen. On
        // success, isSendSuccess=true is returned to the opener. On error, the send button comes
        // back, and the order number and message are ignored.
        paymentViewOper.setCallback(new PaymentViewOper.Callback() {
            @Override
            public void paySuccess() {
                state.post.put(FieldContent.isSendSuccess,true);
                ContextHandler.response(state);
            }

            @Override
            public void payError(String orderNo, String msg) {
                viewBundle.getThis().sendTv.setEnabled(true);
            }

        });
        paymentViewOper.pay(vo.tradeNo, R.string.str_send_frants_tip);
    }

    public static void goForward(State state, String eduId,String meetingId,int count) {
        // Only users marked as real-name verified get the meeting id, COUNT and eduId posted
        // before opening this screen. Everyone else is sent to the confirmation screen without
        // those values.
        if (ServShareData.loginInfoVo().isRealName) {
            state.post.put(FieldContent.eduOfflineMeetingId, meetingId);
            state.post.put("COUNT", count);
            state.post.put(FieldContent.eduId,eduId);
            ContextHandler.goForward(SendMeetingGrantsActivity.class, state);
        } else {
            ContextHandler.goForward(RealNameAuthenticationConfirmActivity.class,state);
            // The slide-from-bottom animation is applied to whatever activity is current right
            // after the forward call.
            ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in,R.anim.activity_bottom_out);
        }
    }
}
