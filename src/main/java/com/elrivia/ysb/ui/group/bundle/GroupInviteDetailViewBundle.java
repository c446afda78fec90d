/*
 * Declares the invite detail screen's widgets: an image view, three text labels, a list and a
 * button. Each is bound by id through its filler class.
 */
package com.elrivia.ysb.ui.group.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.BundleImageView;
import com.elrivia.ysb.view.BundleTextView;

public class GroupInviteDetailViewBundle {
    /**
     * The id here is tv_icon even though the field is an image view, and the filler copies that id
     * as written.
     */
    @InjectView(id = R.id.tv_icon)
    public BundleImageView iconIv;
    @InjectView(id = R.id.tv_serv_invite_name)
    public BundleTextView servInviteNameTv;
    @InjectView(id = R.id.tv_count_tip)
    public BundleTextView countTipTv;
    @InjectView(id = R.id.tv_invite_dec)
    public BundleTextView inviteDecTv;
    @InjectView(id = R.id.recyclerView)
    public RecyclerView recyclerView;
    @InjectView(id = R.id.btn_sure)
    public Button sureBtn;
}
