/*
 * Describes one row of the certification-friend list. The field annotations map layout ids to
 * views and bundle attribute keys. bindView sets the row from its QueryLoginInviteListVo: the
 * check box mirrors the vo's type flag and cannot be toggled by the user, and a checked row
 * disables its item view.
 */
package com.elrivia.ysb.ui.register.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.QueryLoginInviteListVo;
import com.elrivia.ysb.view.BundleImageView;
import com.elrivia.ysb.view.BundleTextView;

/**
 * 注册认证朋友ITEM
 *
 **/
@InjectLayout(R.layout.item_register_choose_friend_certification)
public class RegisterChooseCertificationFriendAdapter {
    State state;
    @InjectView(id = R.id.iv_icon, attr = "servIcon")
    public BundleImageView iconIv;
    @InjectView(id = R.id.tv_name, attr = "servName")
    public BundleTextView nameTv;
    @InjectView(id = R.id.tv_hospital, attr = "mainDesc")
    public BundleTextView hosipitalTv;
    @InjectView(id = R.id.checkbox)
    public CheckBox checkBox;
    @InjectView(id = R.id.line_top)
    public View topLine;
    /**
     * itemView is the view marked for adapter clicks, so turning it off in bindView stops an
     * already-checked row from taking clicks.
     */
    @InjectAdapterClick
    @InjectView(id = R.id.item_view)
    public View itemView;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<QueryLoginInviteListVo> adapter) {
        checkBox.setChecked(adapter.vo().type);
        // The box is disabled after its value is set, so the flag cannot be changed from the row.
        checkBox.setEnabled(false);
        itemView.setEnabled(!checkBox.isChecked());
        if (adapter.position == 0) {
            topLine.setVisibility(View.VISIBLE);
        }
    }
}
