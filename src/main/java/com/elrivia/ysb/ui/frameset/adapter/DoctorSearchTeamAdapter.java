/*
 * Binds one team search result row: team avatar, name and creator line, then either a join button
 * or a status label chosen from the value object's isQuery flag and its join flag. The widget
 * fields are assigned by DoctorSearchTeamAdapter$project$component's fillView, which has to run
 * before bind can use them.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.doctorsearch.DoctorSearchTeamVo;
import com.elrivia.ysb.service.viewoper.search.SearchUtilsViewOper;
import com.elrivia.ysb.view.SpecialShapeImageView;

@InjectLayout(R.layout.item_layout_doctor_search_team)
public class DoctorSearchTeamAdapter {
    @InjectView(id = R.id.team_root_view)
    @InjectAdapterClick
    ConstraintLayout constraintLayout;
    @InjectView(id = R.id.iv_avatar)
    SpecialShapeImageView imageView;
    @InjectView(id = R.id.tv_diagnosisDesc)
    TextView tvDesc;
    @InjectView(id = R.id.tv_name)
    TextView tvName;
    @InjectView(id = R.id.btn_pass)
    @InjectAdapterClick
    Button btnPass;
    @InjectView(id = R.id.tv_joined)
    TextView tvJoined;

    @InjectAdapterBindView
    void bind(RecyclerViewAdapter<DoctorSearchTeamVo> adapter) {
        ImageLoader.loadHeaderNotSize(adapter.vo().getTeamIcon()).into(imageView);
        tvName.setText(SearchUtilsViewOper.autoMastGreen(adapter.vo().getTeamName()));
        // Unlike the name, the creator line passes its label prefix through autoMastGreen together
        // with the leader name.
        tvDesc.setText(SearchUtilsViewOper.autoMastGreen("创建人:" + adapter.vo().getLeaderName()));
        // isQuery takes precedence: when it is true the join flag is not read and the row shows
        // the pending-review label with the button hidden.
        if (adapter.vo().isQuery()) {
            btnPass.setVisibility(View.GONE);
            tvJoined.setVisibility(View.VISIBLE);
            tvJoined.setText("等待审核");
        } else {
            // The flag checks are separate ifs, not else-ifs: "Y" shows the joined label, "N" the
            // join button, "P" the applying label. Any other value matches none of them, so the
            // button and label keep the visibility they had before.
            if (adapter.vo().getJoinFlag().equals("Y")) {
                btnPass.setVisibility(View.GONE);
                tvJoined.setVisibility(View.VISIBLE);
                tvJoined.setText("已加入");
            }
            if (adapter.vo().getJoinFlag().equals("N")) {
                btnPass.setVisibility(View.VISIBLE);
                tvJoined.setVisibility(View.GONE);
                // The label text is cleared as well as hidden, so it holds no earlier status if it
                // is shown again later.
                tvJoined.setText("");
            }
            if (adapter.vo().getJoinFlag().equals("P")) {
                btnPass.setVisibility(View.GONE);
                tvJoined.setVisibility(View.VISIBLE);
                tvJoined.setText("申请中");
            }
        }

    }
}
