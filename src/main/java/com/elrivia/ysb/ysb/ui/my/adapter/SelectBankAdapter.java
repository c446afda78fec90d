/*
 * Shows one bank as a row whose text is the BankInfoVo's bank name. The whole root layout is the
 * field marked for adapter clicks, and both fields come from
 * SelectBankAdapter$project$component.fillView before bind runs.
 */
package com.elrivia.ysb.ysb.ui.my.adapter;

import android.support.constraint.ConstraintLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.BankInfoVo;

@InjectLayout(value = R.layout.item_bank)
public class SelectBankAdapter {
    @InjectView(id = R.id.tv_bank_name)
    public TextView bankName;
    @InjectAdapterClick
    @InjectView(id = R.id.root_view)
    public ConstraintLayout rootView;

    @InjectAdapterBindView
    void bind(RecyclerViewAdapter<BankInfoVo> data) {
        bankName.setText(data.vo().getBankName());
    }
}
