/*
 * Binds one city row. The radio button shows the city name, and its checked state comes straight
 * from the item's type flag, so the selection lives in the list data instead of in activity state.
 */
package com.elrivia.ysb.ui.commonselect.adapter;

import android.widget.RadioButton;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.CityListVo;

@InjectLayout(R.layout.item_select_uplink_right)
public class SelectCityRightAdapter{
    @InjectView(id = R.id.radioButton)
    @InjectAdapterClick
    RadioButton radioButton;
    State state;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<CityListVo> adapter){
        radioButton.setText(adapter.vo().cityName);
        // type is passed to setChecked, so it acts as this row's selected flag, and no ids are
        // compared.
        radioButton.setChecked(adapter.vo().type);
        // Logs the name and the flag on each bind, in the form "Name====true".
        LogUtil.testInfo(adapter.vo().cityName+"===="+adapter.vo().type);
    }

}
