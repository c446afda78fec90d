package com.elrivia.ysb.ui.im.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.model.vo.workstation.TeamMemberVo;
import com.elrivia.ysb.view.SpecialShapeImageView;

/**
 * Row in the team member delete list. It shares item_delete_member with DeleteAssitanceAdapter.
 */
@InjectLayout(R.layout.item_delete_member)
public class DeleteMemberAdapter  {
    State state;
    @InjectView(id = R.id.tv_name, attr = "servName")
    TextView tv_name;
    @InjectView(id = R.id.iv_head)
    SpecialShapeImageView iv_head;
    @InjectView(id = R.id.iv_checked)
    ImageView iv_checked;
    @InjectAdapterClick
    @InjectView(id = R.id.ll_contacts_root)
    LinearLayout ll_contacts_root;
    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<Object> recyclerViewAdapter) {
        // The team's delete list (DoctorDelMemberActivity) hands TeamMemberVo rows, checked by
        // isSelect; the friend choosers hand FriendVo rows, checked by selected "1".
        TeamMemberVo member = recyclerViewAdapter.vo() instanceof TeamMemberVo ? (TeamMemberVo) recyclerViewAdapter.vo() : null;
        FriendVo teamMemberVo = member == null ? (FriendVo) recyclerViewAdapter.vo() : null;
        // Both branches set the background, so a recycled row never keeps the previous check
        // state.
        if (member != null ? member.isSelect : "1".equals(teamMemberVo.getSelected())) {
            iv_checked.setBackgroundResource(R.drawable.ic_contacts_selecting);
        } else {
            iv_checked.setBackgroundResource(R.drawable.ic_contacts_default);
        }
        // tv_name is null when the layout has no tv_name view, because fillView assigns it from
        // findViewById (a BundleTextView is assigned once filled from the row's attr field).
        if (tv_name != null) {
            tv_name.setText(member != null ? member.getServName() : teamMemberVo.getServName());
        }
        ImageLoader.loadHeaderNotSize(member != null ? member.getServIcon() : teamMemberVo.getServIcon()).into(iv_head);
    }
}
