/*
 * Shows the result of a scholarship withdrawal. mount fills the result views from the withdraw
 * info held in state, and complete posts a change flag and returns that state to its group. mount
 * does not run its body directly. It builds a join point and hands a closure to the dispatcher
 * aspect, and the closure later calls mount_aroundBody0. Both viewBundle and state must be set
 * before that body runs.
 */
package com.elrivia.ysb.ui.scholarship.activity;

import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.ui.InjectGroup;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.WithdrawInfoVo;
import com.elrivia.ysb.service.dispatcher.data.scholarship.QueryWithdrawInfoDispatcher;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.scholarship.bundle.WithdrawResultViewBundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_withdraw_result)
@InjectGroup("GROUP_WITHDRAW")
public class WithdrawResultActivity extends BaseActivity {
    /**
     * Describes the execution of mount. The static initializer builds it once, before any instance
     * exists, and every mount call reuses it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    ViewBundle<WithdrawResultViewBundle> viewBundle;
    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("WithdrawResultActivity.java", WithdrawResultActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount", "com.elrivia.ysb.ui.scholarship.activity.WithdrawResultActivity", "",
                        "", "", "void"), 41);
    }

    static final void mount_aroundBody0(WithdrawResultActivity activity, JoinPoint point) {
        // Expects a WithdrawInfoVo stored under this key. A different type makes the cast throw,
        // and a null result fails on the first field read.
        WithdrawInfoVo infoVo = (WithdrawInfoVo) activity.state.getOperationData("QUERY_SCHOLARSHIP_WITHDRAW_INFO").object();
        activity.viewBundle.getThis().tvArrivalDesc.setText(infoVo.arrivalDesc);
        // Amounts are appended as-is after the yuan sign, so a value that prints as 100.50 is
        // shown as ¥100.50.
        activity.viewBundle.getThis().tvWithdrawAmount.setText("¥" + infoVo.withdrawAmount);
        activity.viewBundle.getThis().tvServiceCharge.setText("¥" + infoVo.serviceCharge);
        activity.viewBundle.getThis().tvServiceTax.setText("¥" + infoVo.serviceTax);
        // Joins the bank name, the tail-number label from resources and the account number, with
        // no separator added between them.
        activity.viewBundle.getThis().tvBankName.setText(infoVo.bankName + activity.getString(R.string.str_tail_number) + infoVo.bankCardAccount);
    }

    // The body runs through the dispatcher aspect, which first loads the withdraw info.
    @AopDispatcher(QueryWithdrawInfoDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        // The aspect receives the closure carrying this activity and the join point, and it
        // decides when the body actually runs.
        weave.aopMethodInvoke(new WithdrawResultActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectDispatcher(id = R.id.tv_complete, event = InjectDispatcher.EventType.CLICK)
    void complete(View view) {
        // The flag goes into state before the response, so the group receives it along with the
        // state.
        state.post.put("IS_CHANGE", true);
        ContextHandler.response("GROUP_WITHDRAW", state);
    }
}
