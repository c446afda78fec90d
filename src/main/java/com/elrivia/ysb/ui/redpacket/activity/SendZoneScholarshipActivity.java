/*
 * Screen for sending a zone scholarship red packet. Mount reads the package rule and the
 * scholarship balance from state, where the dispatchers named on it put them, and prepares the
 * form in mode 1. Tapping send disables the button, and sendBefore writes the note, count and
 * amounts into state.data. It then calls the luck or quota dispatcher method. When a package is
 * created, its trade number goes to paymentViewOper. A successful payment posts isSendSuccess and
 * responds through ContextHandler. Every failure path turns the send button back on so the user
 * can try again.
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
import com.elrivia.ysb.model.vo.CreateScholarshipPackageVo;
import com.elrivia.ysb.model.vo.ScholarshipInfo;
import com.elrivia.ysb.model.vo.ScholarshipPackageRuleVo;
import com.elrivia.ysb.service.dispatcher.data.redpackage.ZoneScholarshipLuckPackageDispatcher;
import com.elrivia.ysb.service.dispatcher.data.redpackage.ZoneScholarshipPackageRuleDispatcher;
import com.elrivia.ysb.service.dispatcher.data.redpackage.ZoneScholarshipQuotaPackageDispatcher;
import com.elrivia.ysb.service.dispatcher.data.scholarship.ScholarshipInfoDispatcher;
import com.elrivia.ysb.service.viewoper.common.PaymentViewOper;
import com.elrivia.ysb.service.viewoper.redpacket.SendRedPacketViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.redpacket.viewbundle.SendZoneScholarshipViewBundle;

@InjectLayout(R.layout.activity_send_zone_scholarship)
public class SendZoneScholarshipActivity extends BaseActivity {

    /**
     * Shared store: operation results are read by string key, form inputs and the SUCCESS flag go
     * in data, and values passed between screens go in post.
     */
    State state;

    ViewBundle<SendZoneScholarshipViewBundle> viewBundle;
    @InjectService
    SendRedPacketViewOper viewOper;

    @InjectService
    PaymentViewOper paymentViewOper;

    /**
     * Holds the rule's note once mount runs. It is shown as the hint and also sent as the note
     * whenever the user leaves the field empty.
     */
    String defaultNote = "";

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // This runs before mount, so only view setup that needs no loaded data goes here.
        statusBarGray = true;
        viewBundle.getThis().titleBar.setStatusBarBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
        viewBundle.getThis().titleBar.setIconLeft(R.drawable.img_why_close);
        viewOper.initViews(this, viewBundle.getThis(), false);
    }

    @AopDispatcher({ScholarshipInfoDispatcher.class, ZoneScholarshipPackageRuleDispatcher.class})
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        viewBundle.getThis().rootView.setVisibility(View.VISIBLE);
        // These keys must match what the @AopDispatcher classes store, and the casts assume those
        // result types.
        ScholarshipPackageRuleVo packageRuleVo = (ScholarshipPackageRuleVo) state.getOperationData("QUERY_ZONE_SCHOLARSHIP_PACKAGE_RULE").object();
        ScholarshipInfo scholarshipInfo = (ScholarshipInfo) state.getOperationData("QUERY_SCHOLARSHIP_INFO").object();
        defaultNote = packageRuleVo.note;
        viewBundle.getThis().noteEt.setHint(defaultNote);
        // The balance is given to viewOper first, so the label below shows viewOper's value
        // formatted to two decimals.
        viewOper.setBalance(scholarshipInfo.balance);
        viewOper.initRule(packageRuleVo);
        viewBundle.getThis().balanceTv.setText(SendZoneScholarshipActivity.this.
                getString(R.string.str_rmb_three, viewOper.doubleFormat2(viewOper.getBalance().doubleValue())));
        // Send starts disabled. It is left to viewOper's edit listener to change its state as
        // input arrives.
        viewOper.sendBtnState(false);
        viewOper.editListener();
        viewOper.changeMode(1);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.changeTv)
    void clickChangeType(View v) {
        viewOper.clickChangeMode();
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.sendTv)
    void clickSend(View v) {
        //防止多点重复操作
        viewBundle.getThis().sendTv.setEnabled(false);
        sendBefore();
    }

    void sendBefore() {
        String note = viewBundle.getThis().noteEt.getText().toString();
        // An empty note falls back to defaultNote. For example, a blank field sends the rule's
        // note rather than "".
        state.data.put(FieldContent.note, TextUtils.isEmpty(note) ? defaultNote : note);
        state.data.put(FieldContent.count, viewOper.getInputCount());
        // Luck mode stores only the total amount. Quota mode stores both the single amount and the
        // total before dispatching.
        if (viewOper.isLuckMode()) {
            state.data.put(FieldContent.allFee, viewOper.getInputAllMoney());
            sendLuck();
        } else {
            state.data.put(FieldContent.fee, viewOper.getInputMoney());
            state.data.put(FieldContent.allFee, viewOper.getInputAllMoney());
            sendQuota();
        }
    }

    @AopDispatcher(ZoneScholarshipQuotaPackageDispatcher.class)
    void sendQuota() {
        // The quota dispatcher leaves SUCCESS in state.data. Without re-enabling on failure, the
        // button disabled in clickSend would stay off.
        if ((Boolean) state.data.get("SUCCESS")) {
            orderCreateSuccess((CreateScholarshipPackageVo) state.getOperationData("CREATE_ZONE_SCHOLARSHIP_QUOTA_PACKAGE").object());
        } else {
            viewBundle.getThis().sendTv.setEnabled(true);
        }
    }

    @AopDispatcher(ZoneScholarshipLuckPackageDispatcher.class)
    void sendLuck() {
        // Same flow as sendQuota, but the result is read under the luck-package key.
        if ((Boolean) state.data.get("SUCCESS")) {
            orderCreateSuccess((CreateScholarshipPackageVo) state.getOperationData("CREATE_ZONE_SCHOLARSHIP_LUCK_PACKAGE").object());
        } else {
            viewBundle.getThis().sendTv.setEnabled(true);
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.rootView)
    void clickRootView(View v) {
        // Tapping the background hides the soft keyboard. titleBar is passed as the view for that
        // call.
        KeyBoardUtils.hideSoftInput(this, viewBundle.getThis().titleBar);
    }

    void orderCreateSuccess(CreateScholarshipPackageVo createPackageVo) {

        // The callback is registered before pay so that both payment outcomes are handled here.
        paymentViewOper.setCallback(new PaymentViewOper.Callback() {

            @Override
            public void paySuccess() {
                // The success flag is put into post before response, so the value goes back with
                // the state.
                state.post.put(FieldContent.isSendSuccess, true);
                ContextHandler.response(state);
            }

            @Override
            public void payError(String errCode, String errMsg) {
                // Payment errors only re-enable sending. errCode and errMsg are not used.
                viewBundle.getThis().sendTv.setEnabled(true);
            }
        });

        // The tradeNo from the created package identifies the order to pay.
        paymentViewOper.pay(createPackageVo.tradeNo, R.string.str_send_frants_tip);
    }

    public static void goForward(State state, String servZoneId) {
        // Callers pass the zone id through post so this screen's dispatchers can read it from
        // state.
        state.post.put(FieldContent.servZoneId, servZoneId);
        ContextHandler.goForward(SendZoneScholarshipActivity.class, state);
    }

}
