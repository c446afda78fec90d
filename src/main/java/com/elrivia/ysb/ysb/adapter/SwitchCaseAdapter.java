/*
 * Renders one row in a list of teams to switch between. bindView takes the row's CreateListVo from
 * the wrapping RecyclerViewAdapter and shows the team icon, name and leader. It marks the row
 * whose id equals "teamId" in the shared State, and it shows the official account line only when
 * one is set. The view fields are filled through their @InjectView ids before bindView runs.
 */
package com.elrivia.ysb.ysb.adapter;

import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.workstation.CreateListVo;
import com.elrivia.ysb.view.SpecialShapeImageView;

@InjectLayout(R.layout.item_switch_case_layout)
public class SwitchCaseAdapter {

    @InjectAdapterClick
    @InjectView(id = R.id.root_view)
    ConstraintLayout constraintLayout;

    @InjectView(id = R.id.iv_avatar)
    SpecialShapeImageView avatar;

    @InjectView(id = R.id.tv_name)
    TextView name;

    @InjectView(id = R.id.tv_desc)
    TextView desc;
    @InjectView(id  =R.id.tv_offisite)
    TextView tv_offisite;

    @InjectView(id = R.id.iv_select)
    ImageView select;

    State state;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<CreateListVo> ade){
        // The selected id comes from state.data, not from the row, so every row compares against
        // the same value. For example, a stored "t1" shows the check mark only on the row whose
        // getTeamId() is "t1".
        String teamId = (String) state.data.get("teamId");
        ImageLoader.loadHeaderNotSize(ade.vo().getTeamIcon()).into(avatar);
        name.setText(ade.vo().getTeamName());
        // Produces "创建人：" + leader name + "教授", which reads as "Creator: <name> professor".
        desc.setText("创建人："+ade.vo().getLeaderName()+"教授");
       // Both branches set visibility because recycled rows keep whatever the previous item left.
       if( teamId.equals(ade.vo().getTeamId())){
           select.setVisibility(View.VISIBLE);
       }else{
           select.setVisibility(View.GONE);
       }

       // A null or empty official name uses GONE, so the line takes no space. Otherwise the text
       // is prefixed with "公众号:" (official account).
       if(!TextUtils.isEmpty(ade.vo().officialName)){
           tv_offisite.setText("公众号:"+ade.vo().officialName);
           tv_offisite.setVisibility(View.VISIBLE);
       }else{
           tv_offisite.setVisibility(View.GONE);
       }
     }
}
