/*
 * Shows a bottom sheet that lists the given withdraw bank cards, with a close button and an entry
 * for adding a new card. The constructor stores the list and then runs init, which sets up the
 * window, and init calls initView, which builds the RecyclerView with the inner adapter. A tap on
 * a card row only reports that card to the listener registered with setOnSelectBankCardListener
 * and leaves the dialog open. The add card entry closes the dialog and goes to
 * VerificationPaymentPasswordActivity with type 3 in the posted state.
 */
package com.elrivia.ysb.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.WithdrawPreInfoVo;
import com.elrivia.ysb.ui.scholarship.activity.VerificationPaymentPasswordActivity;

import java.util.List;

public class BankCardListDialog extends Dialog {

    private View bottomView;
    /**
     * The adapter reads this list when it binds rows, and a null list gives zero rows.
     */
    private List<WithdrawPreInfoVo> bankCardList;
    private OnSelectBankCardListener onSelectBankCardListener;

    public BankCardListDialog(@NonNull Context context, List<WithdrawPreInfoVo> list) {
        super(context);
        bankCardList = list;
        init(context);
    }

    public void init(Context context) {
        Window win = this.getWindow();
        win.getDecorView().setPadding(0, 0, 0, 0);
        win.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        /*设置dialog的背景为透明*/
        win.setBackgroundDrawableResource(android.R.color.transparent);
        win.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // initView runs later and calls setCanceledOnTouchOutside(true), so taps outside the sheet
        // do close it in the end.
        this.setCanceledOnTouchOutside(false);
        /*设置窗口的宽度*/
        WindowManager.LayoutParams params = win.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        //设置高度
        params.height = (int) (DeviceUtil.getScreenHeight(context) * 0.56);
        //设置Activity底部
        params.gravity = Gravity.BOTTOM;
        win.setAttributes(params);
        // Must run after setAttributes, since it only sets the open and close animation style on
        // the already sized window.
        win.setWindowAnimations(R.style.BottomPopupWindow);
        initView(context);
    }

    public void initView(Context context) {
        bottomView = View.inflate(context, R.layout.popup_bank_card_list, null);
        this.setCanceledOnTouchOutside(true);
        //content
        this.setContentView(bottomView);

        RecyclerView recyclerView = bottomView.findViewById(R.id.recyclerView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);

        recyclerView.setLayoutManager(layoutManager);

        BankCardAdapter adapter = new BankCardAdapter();

        recyclerView.setAdapter(adapter);

        bottomView.findViewById(R.id.iv_close).setOnClickListener(v -> {
            this.dismiss();
        });

        // Dismisses first and then builds a fresh state from the current activity to open the
        // password check screen with type 3.
        bottomView.findViewById(R.id.ll_new_card).setOnClickListener(v -> {
            this.dismiss();
            //添加新卡
            State state = FluxHandler.getState(ContextHandler.currentActivity());
            state.post.put(FieldContent.type, 3);
            ContextHandler.goForward(VerificationPaymentPasswordActivity.class, state);
        });
    }

    /**
     * Set this before the user taps a row, because each row's click handler reads the field at tap
     * time.
     */
    public void setOnSelectBankCardListener(OnSelectBankCardListener onSelectBankCardListener) {
        this.onSelectBankCardListener = onSelectBankCardListener;
    }

    /**
     * Inner, not static, so it reads the dialog's bankCardList and onSelectBankCardListener
     * directly.
     */
    class BankCardAdapter extends RecyclerView.Adapter<ItemViewHolder> {
        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bank_card_list, parent, false);
            return new ItemViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(ItemViewHolder holder, int position) {
            WithdrawPreInfoVo vo = bankCardList.get(position);
            // Example: bank name A, type debit, account 1234 shows as "A debit (1234)".
            holder.tvBankName.setText(vo.bankName + " "
                    + vo.bankCardTypeDesc + " (" + vo.bankCardAccount + ")");
            holder.tvDate.setText(vo.bankRuleDesc);
            ImageLoader.loadPermImg(vo.bankLogo).into(holder.icon);
            // Reports the card bound to this position without dismissing the sheet.
            holder.llItem.setOnClickListener(v -> {
                onSelectBankCardListener.onSelect(vo);
            });
        }

        @Override
        public int getItemCount() {
            return bankCardList == null ? 0 : bankCardList.size();
        }
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView tvBankName;
        TextView tvDate;
        LinearLayout llItem;

        public ItemViewHolder(View rootView) {
            super(rootView);
            this.icon = (ImageView) rootView.findViewById(R.id.iv_bank_icon);
            this.tvBankName = (TextView) rootView.findViewById(R.id.tv_bank_name);
            this.tvDate = (TextView) rootView.findViewById(R.id.tv_account_date);
            this.llItem = (LinearLayout) rootView.findViewById(R.id.ll_item);
        }
    }

    public interface OnSelectBankCardListener {
        void onSelect(WithdrawPreInfoVo data);
    }
}
