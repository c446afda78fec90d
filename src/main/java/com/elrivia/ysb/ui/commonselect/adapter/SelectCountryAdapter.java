/*
 * Binds one country row by copying the item's countryCode and countryCodeDesc into two text views.
 * Only the row container is marked with @InjectAdapterClick, not either text view.
 */
package com.elrivia.ysb.ui.commonselect.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.CountryListVo;

@InjectLayout(R.layout.item_select_country)
public class SelectCountryAdapter{
    /**
     * This is the click target for the whole row and shows no item data itself.
     */
    @InjectView(id = R.id.ll_country_item)
    @InjectAdapterClick
    LinearLayout item;
    @InjectView(id = R.id.tv_countryCode)
    TextView tvCountryCode;
    @InjectView(id = R.id.tv_countryCodeDesc)
    TextView tvCountryCodeDesc;
    State state;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<CountryListVo> adapter){
        // Both text views are overwritten on every bind, so no text from an earlier row can
        // remain.
        tvCountryCode.setText(adapter.vo().countryCode);
        tvCountryCodeDesc.setText(adapter.vo().countryCodeDesc);
    }

}
