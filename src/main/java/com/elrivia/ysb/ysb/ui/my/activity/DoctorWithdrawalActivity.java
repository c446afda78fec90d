/*
 * Lets a doctor withdraw money from the wallet balance. onCreate sets the layout, finds the views
 * and attaches an InputFilterMinMax with bounds 0.0 and 9999999.99 to the amount field. The mount
 * stage then runs through the withdraw-info dispatcher; its body fills the bank and balance texts
 * and attaches the input watcher and both button listeners. The watcher keeps the withdraw button
 * and error text in step with the typed amount. WithdrawAllClickListener fills in the full
 * balance, and WithdrawClickListener calls getMoney to post the request. Mount needs the views
 * from onCreate, and the listeners need the withdrawInfo that mount sets.
 */
package com.elrivia.ysb.ysb.ui.my.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.doctormyself.QueryWithdrawInfo;
import com.elrivia.ysb.service.dispatcher.data.doctormyself.QueryWithDrawInfoDispatcher;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.group.view.InputFilterMinMax;
import com.elrivia.ysb.ui.scholarship.bundle.WithdrawScholarViewBundle;
import com.elrivia.ysb.ysb.http.OkHttpUtil;
import com.elrivia.ysb.ysb.http.Params;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DoctorWithdrawalActivity extends BaseActivity {
    private static JoinPoint.StaticPart mountStaticPart = null;

    public CustomTitleBar titleBar;
    public TextView tvBankName;
    public TextView tv_balance_money;
    public TextView tvErrorMessage;
    public TextView tvWithdraw;
    public TextView tv_withdraw_all;
    public EditText inputBalance;

    /**
     * Set in the mount body from the operation data, then read by the watcher and both click
     * listeners; its balance is a string that is parsed for comparison.
     */
    QueryWithdrawInfo withdrawInfo;
    State state;

    ViewBundle<WithdrawScholarViewBundle> viewBundle;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("DoctorWithdrawalActivity.java", DoctorWithdrawalActivity.class);
        mountStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount", "com.elrivia.ysb.ysb.ui.my.activity.DoctorWithdrawalActivity", "",
                        "", "", "void"), 81);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_withdrawal);
        titleBar = (CustomTitleBar) findViewById(R.id.ctb_title_bar);
        tvBankName = (TextView) findViewById(R.id.tv_bank_name);
        inputBalance = (EditText) findViewById(R.id.et_money);
        tvErrorMessage = (TextView) findViewById(R.id.tv_error_message);
        tv_balance_money = (TextView) findViewById(R.id.tv_balance_money);
        tvWithdraw = (TextView) findViewById(R.id.tv_withdraw_deposit);
        tv_withdraw_all = (TextView) findViewById(R.id.tv_withdraw_all);
        inputBalance.setFilters(new InputFilter[]{new InputFilterMinMax(0.0, 9999999.99)});


    }

    static final void mount_aroundBody0(final DoctorWithdrawalActivity activity, JoinPoint point) {
        // The cast requires the object stored under the withdraw-info key to be a
        // QueryWithdrawInfo.
        activity.withdrawInfo = (QueryWithdrawInfo) activity.state.getOperationData("I05_QUERY_WITHDRAW_INFO").object();
        activity.tvBankName.setText(activity.withdrawInfo.getBankDesc());
        // The balance string is formatted into the balance label resource, the same text
        // WithdrawAllClickListener later writes again.
        activity.tv_balance_money.setText(activity.getString(R.string.str_scholarship_balance_doctor, activity.withdrawInfo.getBalance()));
        activity.inputBalance.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // With balance "100.00", typing "150" disables the button and shows the
                // over-balance error. Typing "80" leaves the button enabled and hides the error.
                // Clearing the field disables the button and leaves any error text as it was.
                if (s.toString().length() > 0) {
                    activity.tvWithdraw.setEnabled(true);
                    // The button is enabled first and disabled again only when the amount is
                    // strictly greater than the balance, so an amount equal to the balance stays
                    // allowed.
                    if (Double.parseDouble(s.toString()) > Double.parseDouble(activity.withdrawInfo.getBalance())) {
                        activity.tvWithdraw.setEnabled(false);
                        activity.tvErrorMessage.setVisibility(View.VISIBLE);
                        activity.tvErrorMessage.setText("提现金额超过全部金额");
                    } else {
                        activity.tvErrorMessage.setVisibility(View.GONE);
                    }
                } else {
                    activity.tvWithdraw.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Both listeners keep a reference to this activity and use its public views and
        // withdrawInfo directly.
        activity.tvWithdraw.setOnClickListener(new WithdrawClickListener(activity));
        activity.tv_withdraw_all.setOnClickListener(new WithdrawAllClickListener(activity));
    }

    @AopDispatcher(QueryWithDrawInfoDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // the body runs through the dispatcher aspect
        JoinPoint point = Factory.makeJP(mountStaticPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        // The body runs only if the dispatcher aspect invokes the closure, which then calls
        // mount_aroundBody0 with this activity and the join point.
        weave.aopMethodInvoke(new DoctorWithdrawalActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Posts the amount exactly as typed. A success with operFlag true toasts and closes on the UI
     * thread. An error closes the screen with no message. A success without the flag leaves it
     * open. Exceptions thrown by the call are printed and a failure toast is shown.
     */
    void getMoney() {
        try {
            OkHttpUtil.sendSyncPostJson(Params.getsMoney(inputBalance.getText().toString()), null, new OkHttpUtil.ICallBack() {
                @Override
                public void success(BaseVo data) {
                    if (data!=null&&data.operFlag)
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showCenterToast("提现完成");
                            ContextHandler.finish();
                        }
                    });
                }

                @Override
                public void error(String reason) {
                    ContextHandler.finish();
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            // The failure toast is likewise posted to the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.showCenterToast("提现失败");
                }
            });
        }
    }


    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        // Back finishes the current context through ContextHandler, with no confirmation step.
        ContextHandler.finish();
    }
}
