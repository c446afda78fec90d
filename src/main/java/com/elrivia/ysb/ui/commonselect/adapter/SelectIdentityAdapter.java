/*
 * Binds one service-identity row. The radio button shows the identity name and is checked when its
 * id matches servIdentityId in the current activity's flux state. The divider under the row is
 * hidden only on the last row.
 */
package com.elrivia.ysb.ui.commonselect.adapter;

import android.view.View;
import android.widget.RadioButton;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ServIdentityVo;

@InjectLayout(R.layout.item_select_userinfo)
public class SelectIdentityAdapter {
    @InjectView(id = R.id.rb_content)
    @InjectAdapterClick
    RadioButton radioButton;
    @InjectView(id = R.id.lineView)
    View lineView;
    State state;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<ServIdentityVo> adapter) {
        radioButton.setText(adapter.vo().servIdentityName);
        // servIdentityId must not be null, because equals is called on it. A missing state key
        // leaves every row unchecked.
        radioButton.setChecked(adapter.vo().servIdentityId.equals(FluxHandler.getState(ContextHandler.currentActivity()).data.get("servIdentityId")));
        // For example, with 4 items, position 3 equals 4 - 1, so lineView is INVISIBLE and still
        // keeps its space, while positions 0 to 2 stay VISIBLE.
        lineView.setVisibility(adapter.position == adapter.getList().size() - 1 ? View.INVISIBLE : View.VISIBLE);
    }

}
