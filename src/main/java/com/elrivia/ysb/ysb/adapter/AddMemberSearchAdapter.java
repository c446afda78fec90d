/*
 * Row holder for member search results. The framework injects the widgets and calls bindView with
 * a SearchServVo. bindView loads the avatar and sets the selected or default check icon. It then
 * replaces the name with "name(channel)", where ShaderUtil marks the current search text, and
 * renders the result as HTML. The row root is the framework-routed click target.
 */
package com.elrivia.ysb.ysb.adapter;

import android.text.Html;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.ShaderUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.workstation.SearchServVo;

@InjectLayout(value = R.layout.item_search_delete_member)
public class AddMemberSearchAdapter {

    /**
     * bindView reads state.data, so state must be assigned before any row binds, or a
     * NullPointerException is thrown. The "SEARCH_CONTENT" entry supplies the text to highlight.
     */
    State state;

    @InjectView(id = R.id.tv_name)
    TextView tv_name;//姓名

    @InjectView(id = R.id.iv_head)
    ImageView iv_head;//头像

    @InjectView(id = R.id.iv_checked)
    ImageView iv_checked;//删除（选中）按钮

    @InjectView(id = R.id.tv_hospital)
    TextView tv_hospital;//所属医院

    @InjectView(id = R.id.tv_name_desc)
    TextView tv_name_desc;//姓名描述

    @InjectView(id = R.id.ll_search_contacts_root)
    @InjectAdapterClick
    LinearLayout ll_search_contacts_root;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<SearchServVo> adapter) {
        SearchServVo teamMemberVo = adapter.vo();
        // This plain name is replaced further down whenever tv_name is non-null.
        tv_name.setText(teamMemberVo.getServName());//姓名

        //加载医生头像
        ImageLoader.loadHeaderNotSize(adapter.vo().getServIcon()).into(iv_head);
        iv_checked.setBackgroundResource(R.drawable.ic_contacts_default);

        // Both branches set the icon, so a recycled row never keeps the previous item's selection.
        if (teamMemberVo.getSelected()) {
            iv_checked.setBackgroundResource(R.drawable.ic_contacts_selecting);
        } else {
            iv_checked.setBackgroundResource(R.drawable.ic_contacts_default);
        }


        if (tv_name!=null) {
            // Service name X and channel Y produce "X(Y)". A null channel name becomes "X(null)"
            // through string concatenation.
            String name = teamMemberVo.getServName()+"("+teamMemberVo.getChannelName()+")";

            // The result is parsed with Html.fromHtml, so the markup produced by
            // ignoreCaseReplaceGreen is what makes the match stand out.
            String content = ShaderUtil.ignoreCaseReplaceGreen(name, (String) state.data.get("SEARCH_CONTENT"));

            tv_name.setText(Html.fromHtml(content));
        }
        if(tv_hospital!=null) {
            tv_hospital.setText(teamMemberVo.getHospitalName());//医院
        }
    }
}
