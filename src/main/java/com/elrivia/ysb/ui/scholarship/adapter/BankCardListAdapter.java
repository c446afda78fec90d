/*
 * Shows the user's bank cards in a RecyclerView list, one inflated row per BankCardVo. Each row
 * splits the card number into a masked part and a visible tail, and is tinted with the bank's
 * color. setBankList replaces the list and redraws it; until it is called, the list is empty. A
 * long press on a row stores that card's id in the current activity's Flux state and opens a
 * DeleteBankCardPopup at the last recorded touch point. When deletion succeeds, the row is
 * removed, and the add control in the view bundle reappears once fewer than two cards remain.
 */
package com.elrivia.ysb.ui.scholarship.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.Space;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.BankCardVo;
import com.elrivia.ysb.ui.scholarship.activity.BankCardManagementActivity;
import com.elrivia.ysb.ui.scholarship.bundle.BankCardManagementViewBundle;
import com.elrivia.ysb.view.popupwindow.DeleteBankCardPopup;

import java.util.List;

public class BankCardListAdapter extends RecyclerView.Adapter<BankCardListAdapter.BankCarViewHolder> {

    List<BankCardVo> bankCardVoList;
    BankCardManagementViewBundle viewBundle;
    /**
     * Captured once, from whichever activity is current when the adapter is built, and shared by
     * every long-press handler.
     */
    State state = FluxHandler.getState(ContextHandler.currentActivity());

    public BankCardListAdapter(BankCardManagementViewBundle viewBundle) {
        this.viewBundle = viewBundle;
    }

    public void setBankList(List<BankCardVo> list) {
        this.bankCardVoList = list;
        notifyDataSetChanged();
    }

    @Override
    public BankCarViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.item_bamk_card, viewGroup, false);
        return new BankCarViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BankCarViewHolder viewHolder, final int position) {
        BankCardListAdapter adapter = this;
        // Only the first row shows its spacer; every other row hides it with GONE.
        viewHolder.space.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        final BankCardVo vo = bankCardVoList.get(position);
        if (!TextUtils.isEmpty(vo.bankName)) {
            viewHolder.tvBankName.setText(vo.bankName);
        }
        ImageLoader.loadPermImg(vo.bankLogo).into(viewHolder.ivBankLogo);
        if (!TextUtils.isEmpty(vo.bankCardTypeDesc)) {
            viewHolder.tvBankCardType.setText(vo.bankCardTypeDesc);
        }
        if (!TextUtils.isEmpty(vo.bankCardAccount)) {
            // Splits at the last '*', so "****1234" gives "****" and "1234"; with no '*'
            // lastIndexOf is -1, so the masked part is empty and the whole account goes to
            // tvNumber.
            String starText = vo.bankCardAccount.substring(0, vo.bankCardAccount.lastIndexOf("*") + 1);
            String iCardTextNumber = vo.bankCardAccount.substring(vo.bankCardAccount.lastIndexOf("*") + 1, vo.bankCardAccount.length());
            viewHolder.tvStar.setText(starText);
            viewHolder.tvNumber.setText(iCardTextNumber);
        }
        if (!TextUtils.isEmpty(vo.bankBgColor)) {
            // mutate() gives this row its own drawable state, so setting the color does not tint
            // other views that share the same background; the cast requires the row background to
            // be a GradientDrawable.
            GradientDrawable gradientDrawable = (GradientDrawable) viewHolder.rlItem.getBackground().mutate();
            try {
                // Color.parseColor needs a leading '#', so a value such as "C55055" becomes
                // "#C55055"; an unparseable value throws and falls back to the color_c55055
                // resource.
                if (vo.bankBgColor.startsWith("#")) {
                    gradientDrawable.setColor(Color.parseColor(vo.bankBgColor));
                } else {
                    gradientDrawable.setColor(Color.parseColor("#" + vo.bankBgColor));
                }
            } catch (Exception e) {
                e.printStackTrace();
                gradientDrawable.setColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_c55055));
            }
        }
        viewHolder.rlItem.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The card id is written to the shared state data before the popup is shown.
                adapter.state.data.put(FieldContent.bankCardId, vo.bankCardId);
                BankCardManagementActivity activity = (BankCardManagementActivity) ContextHandler.currentActivity();
                new DeleteBankCardPopup(ContextHandler.currentActivity(), new DeleteBankCardPopup.DeleteCallBack() {
                    @Override
                    public void deleteSuccess() {
                        adapter.bankCardVoList.remove(position);
                        adapter.notifyDataSetChanged();
                        // With fewer than two cards left, for example two cards minus one deleted,
                        // the add control in the view bundle is made visible.
                        if (adapter.bankCardVoList.size() < 2) {
                            adapter.viewBundle.llAdd.setVisibility(View.VISIBLE);
                        }
                    }
                }).showPopWindowForTouchLocation(BankCardManagementActivity.touchX, BankCardManagementActivity.touchY);
                // Returning false reports the long press as not consumed.
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reports zero rows while no list has been set.
        return bankCardVoList == null ? 0 : bankCardVoList.size();
    }

    /**
     * Looks up the row's child views once per inflated row, so binding only sets their content.
     */
    class BankCarViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rlItem;
        ImageView ivBankLogo;
        TextView tvBankName;
        TextView tvBankCardType;
        TextView tvNumber;
        TextView tvStar;
        Space space;

        public BankCarViewHolder(View itemView) {
            super(itemView);
            rlItem = (RelativeLayout) itemView.findViewById(R.id.pll_card_item);
            ivBankLogo = (ImageView) itemView.findViewById(R.id.iv_bank_icon);
            tvBankName = (TextView) itemView.findViewById(R.id.tv_bank_name);
            tvBankCardType = (TextView) itemView.findViewById(R.id.tv_card_type);
            tvNumber = (TextView) itemView.findViewById(R.id.tv_card_number);
            tvStar = (TextView) itemView.findViewById(R.id.tv_star);
            space = (Space) itemView.findViewById(R.id.space);
        }
    }
}
