/*
 * Lists the user's bank cards in a RecyclerView and offers an add-card entry. constructor() sets
 * up the layout manager and adapter. refresh(), reached directly or through mount(), reads the
 * QUERY_BANK_CARD_LIST rows, hands them to the adapter and hides the add entry once two cards
 * exist. Tapping add opens payment-password verification when the logged-in user has a payment
 * password; otherwise a dialog offers to open the screen that sets one.
 */
package com.elrivia.ysb.ui.scholarship.activity;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.service.dispatcher.data.scholarship.BankCardListDispatcher;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.scholarship.adapter.BankCardListAdapter;
import com.elrivia.ysb.ui.scholarship.bundle.BankCardManagementViewBundle;
import com.elrivia.ysb.view.dialog.CommonDialog;

import java.util.List;

@InjectLayout(R.layout.activity_bank_card_management)
public class BankCardManagementActivity extends BaseActivity {

    /**
     * Created in constructor(); refresh() dereferences it, so constructor() must run before any
     * refresh.
     */
    private BankCardListAdapter adapter;
    ViewBundle<BankCardManagementViewBundle> viewBundle;
    State state;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        statusBarGray = true;
        viewBundle.getThis().titleBar.setStatusBarBackgroundColor(Color.WHITE);
        viewBundle.getThis().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BankCardListAdapter(viewBundle.getThis());
        viewBundle.getThis().recyclerView.setAdapter(adapter);
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        refresh();
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    @AopDispatcher(BankCardListDispatcher.class)
    void refresh() {
        // For example, one card gives size 1 < 2, so the add entry stays visible; with two or more
        // it is hidden. An empty list also shows the entry and leaves the adapter with nothing to
        // display.
        List rows = state.getOperationData("QUERY_BANK_CARD_LIST").rows();
        viewBundle.getThis().llAdd.setVisibility(rows.size() < 2 ? View.VISIBLE : View.GONE);
        adapter.setBankList(rows);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_add_card)
    void addBankCard(View view) {
        //跳转添加银行卡界面
        if (ServShareData.loginInfoVo().isHavePaymentPassword) {
            // type travels in state.post with the state to the verification screen;
            // SetPaymentPasswordActivity below is opened without any state.
            state.post.put(FieldContent.type, 3);
            ContextHandler.goForward(VerificationPaymentPasswordActivity.class, state);
        } else {
            // Confirm opens SetPaymentPasswordActivity. Cancel runs an empty callback, so nothing
            // beyond CommonDialog's own handling happens.
            CommonDialog commonDailog = new CommonDialog(this, getResources().getString(R.string.str_no_pay_the_password), new CommonDialog.DialogClickListener() {
                @Override
                public void confirmClick() {//设置支付密码
                    ContextHandler.goForward(SetPaymentPasswordActivity.class);
                }

                @Override
                public void cancelClick() {

                }
            });
            commonDailog.setButtonContent(getResources().getString(R.string.str_set), getResources().getString(R.string.str_cancel));
            commonDailog.show();
        }
    }
}
