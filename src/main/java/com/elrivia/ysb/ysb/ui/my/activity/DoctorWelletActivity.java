/*
 * Shows the doctor's wallet balance and routes to withdrawal, bank-card binding and a details
 * screen. The constructor step adds a right-hand title-bar action that runs a click hook and then
 * opens the details activity. The mount step goes through DispatcherAspectWeave, and mountWork
 * stores the I02_QUERY_SERV_BALANCE result in balanceVo and shows its balance. withdrawalClick
 * depends on that stored value, so it does nothing until mountWork has run.
 */
package com.elrivia.ysb.ysb.ui.my.activity;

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
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.model.vo.doctormyself.QueryServBalanceVo;
import com.elrivia.ysb.service.dispatcher.data.doctormyself.QueryServBanlanceDispatcher;
import com.elrivia.ysb.service.viewoper.common.CommonDialogViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ysb.ui.my.bundle.WelletViewBundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(value = R.layout.activity_doctor_wellet)
public class DoctorWelletActivity extends BaseActivity {

    // Join point describing mount(), handed to the dispatcher aspect
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    ViewBundle<WelletViewBundle> viewBundle;
    State state;

    @InjectService
    CommonDialogViewOper commonDialogViewOper;

    /**
     * Holds the last balance result from mountWork; it stays null until mountWork runs, so
     * withdrawal clicks before then do nothing.
     */
    QueryServBalanceVo balanceVo;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DoctorWelletActivity.java", DoctorWelletActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount", "com.elrivia.ysb.ysb.ui.my.activity.DoctorWelletActivity", "", "",
                        "", "void"), 49);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().customTitleBar.setRightText("明细");
        // The anonymous listener builds its own join point once per instance, in its initializer.
        // On each click it runs the click hook before opening the details activity.
        viewBundle.getThis().customTitleBar.setOnRightClick(new View.OnClickListener() {
            // Join point describing onClick(), handed to the click hook aspect
            private final JoinPoint.StaticPart ajc$tjp_0;

            {
                Factory factory = new Factory("DoctorWelletActivity.java", getClass());
                ajc$tjp_0 = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "onClick",
                                "com.elrivia.ysb.ysb.ui.my.activity.DoctorWelletActivity$1", "android.view.View", "v", "",
                                "void"), 40);
            }

            @Override
            public void onClick(View v) {
                JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
                HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
                ContextHandler.goForward(DoctorWelletDetailsActivity.class);
            }
        });

    }

    static final void mountWork(DoctorWelletActivity activity, JoinPoint point) {
        // balanceVo is set before the text, so a later withdrawal click sees the same value as the
        // one shown.
        activity.balanceVo = (QueryServBalanceVo) activity.state.getOperationData("I02_QUERY_SERV_BALANCE").object();
        activity.viewBundle.getThis().tvBalance.setText(activity.balanceVo.getBalance());
    }

    @AopDispatcher(QueryServBanlanceDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // Nothing is drawn here; mountWork runs only if the aspect invokes the closure built from
        // this activity and the join point.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new DoctorWelletActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.btn_withdrawal)
    public void withdrawalClick(View v) {
        // There are three branches. If the card is unbound (bindFlag is not Y in any letter case),
        // a toast is shown and AddBankCardActivity opens. If it is bound and the balance is below
        // 100, a tip dialog is shown. Otherwise DoctorWithdrawalActivity opens. For example, a
        // balance of "99.50" gives the dialog and "100.00" gives the withdrawal screen.
        if (balanceVo != null) {
            if (balanceVo.getBindFlag().equalsIgnoreCase("Y")) {
                if (Double.parseDouble(balanceVo.getBalance()) < 100) {
                    commonDialogViewOper.showTip("可提现金额不足100元", "确定", "取消");
                    // Both dialog callbacks are empty, so confirm and cancel do nothing beyond
                    // what the dialog itself does.
                    commonDialogViewOper.setOnClickListener(new CommonDialogViewOper.IOnClickListener() {
                        @Override
                        public void clickConfirm() {
                        }

                        @Override
                        public void clickCancel() {
                        }
                    });
                } else {
                    ContextHandler.goForward(DoctorWithdrawalActivity.class);
                }
            } else {
                ToastUtil.showCenterToast("请先完成银行卡绑定");
                ContextHandler.goForward(AddBankCardActivity.class);
            }
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.btn_add_bank)
    public void addBank(View v) {
        ContextHandler.goForward(AddBankCardActivity.class);
    }

    /**
     * Reached through the component's callBack, which returns true after this call.
     */
    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        ContextHandler.finish();
    }
}
