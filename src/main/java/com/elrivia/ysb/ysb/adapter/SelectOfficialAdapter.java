/*
 * Shows one official's name per row from a CreateListVo. The row container is marked clickable
 * through the framework, so selection is handled outside this class.
 */
package com.elrivia.ysb.ysb.adapter;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.workstation.CreateListVo;

@InjectLayout(R.layout.item_offcial)
public class SelectOfficialAdapter {
    @InjectView(id = R.id.tv_offcial_name)
    public TextView tv_offcial_name;

    @InjectView(id = R.id.rl_select_offcial)
    @InjectAdapterClick
    public RelativeLayout rl_select_offcial;

    /**
     * RequiresApi only informs lint checks. The body sets the text straight from officialName,
     * shown exactly as given.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @InjectAdapterBindView
    void bind(final RecyclerViewAdapter<CreateListVo> adapter) {
        tv_offcial_name.setText(adapter.vo().officialName);
    }
}
