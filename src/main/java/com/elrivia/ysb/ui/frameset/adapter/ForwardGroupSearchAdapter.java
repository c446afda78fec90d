/*
 * Fills one row of a group search list from a QueryChatAllListVo. The component class fills the
 * view fields from the inflated row by id. bindView then chooses how to load the avatar from
 * chatTeamType. It shows either a single highlighted name line or a two-line block of name plus
 * matched content, depending on whether includeContent is empty.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.model.vo.QueryChatAllListVo;
import com.elrivia.ysb.service.viewoper.im.GroupInfoOper;
import com.elrivia.ysb.service.viewoper.search.SearchUtilsViewOper;
import com.elrivia.ysb.view.SpecialShapeImageView;

@InjectLayout(R.layout.item_forward_group_search)
public class ForwardGroupSearchAdapter {

    @InjectView(id = R.id.tv_name)
    TextView tvName;

    @InjectView(id = R.id.pll_double)
    PercentLinearLayout pllDouble;

    @InjectView(id = R.id.tv_double_name)
    TextView tvDoubleName;

    @InjectView(id = R.id.tv_double_include)
    TextView tvDoubleInclude;

    @InjectAdapterClick
    @InjectView(id = R.id.pll_group)
    PercentLinearLayout pllGroup;

    @InjectView(id = R.id.nine_grid_image_view)
    SpecialShapeImageView nine;

    State state;

    @InjectAdapterBindView
    void bindView(final RecyclerViewAdapter<QueryChatAllListVo> adapter) {
        // A String switch: a null chatTeamType throws NullPointerException. A type not listed here
        // leaves nine showing whatever image it already held.
        switch (adapter.vo().chatTeamType) {
            case "CHAT":
            case "C_EDU":
                ImageLoader.loadHeader(adapter.vo().chatTeamIcon).into(nine);
                break;
            case "TEAM":
                nine.setImageResource(R.drawable.img_ic_team);
                break;
            case "EDITOR":
                ImageLoader.loadHeader(adapter.vo().chatTeamIcon).into(nine);
                break;
            case "D_EDU":
                // D_EDU icons are loaded by object key with the "PERM" type and a fixed size
                // style. img_ic_dedu is shown both while loading and on error.
                ImageLoader.loadObjectKeyImg(adapter.vo().chatTeamIcon).ossType("PERM").placeHolder(R.drawable.img_ic_dedu).error(R.drawable.img_ic_dedu).size("style/100px_style").into(nine);
                break;
        }
        // Exactly one of tvName and pllDouble is visible. Each branch sets both visibilities, so a
        // reused row never keeps the other layout's state.
        if (ImageLoader.isEmpty(adapter.vo().includeContent)) {
            pllDouble.setVisibility(View.GONE);
            tvName.setVisibility(View.VISIBLE);
            tvName.setText(SearchUtilsViewOper.autoMastGreen(adapter.vo().chatTeamName));
        } else {
            pllDouble.setVisibility(View.VISIBLE);
            tvName.setVisibility(View.GONE);
            // In the two-line form, an empty chatTeamName is replaced by a name assembled from
            // servInfoArr. Only includeContent gets the highlighting; the name is shown plain.
            tvDoubleName.setText(ImageLoader.isEmpty(adapter.vo().chatTeamName) ? GroupInfoOper.assembleName(adapter.vo().servInfoArr) : adapter.vo().chatTeamName);
            tvDoubleInclude.setText(SearchUtilsViewOper.autoMastGreen(adapter.vo().includeContent));
        }
    }
}
