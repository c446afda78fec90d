/*
 * Sets up a PresidiumMemberAdapter row holder. autowired creates its GridViewDragViewOper and
 * CommonInviteSendTipViewOper and passes each one, right after creating it, to
 * FluxHandler.stateCopy together with the holder. fillView looks up the row's seven views by id in
 * the inflated content and stores them on the holder's fields. getLayoutResId names the item
 * layout. fillViewBundle returns an empty list and fillViewEvent registers nothing.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.view.View;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.CommonInviteSendTipViewOper;
import com.elrivia.ysb.service.viewoper.education.GridViewDragViewOper;

import java.util.ArrayList;
import java.util.List;

public class PresidiumMemberAdapter$project$component implements InjectLayoutConstraint<PresidiumMemberAdapter, View>, InjectServiceConstraint<PresidiumMemberAdapter>, InjectViewConstraint<View> {

    @Override
    public List fillViewBundle(PresidiumMemberAdapter target) {
        return new ArrayList();
    }

    @Override
    public void autowired(PresidiumMemberAdapter target) {
        target.gridViewDragViewOper = new GridViewDragViewOper();
        FluxHandler.stateCopy(target, target.gridViewDragViewOper);
        target.commonInviteSendTipViewOper = new CommonInviteSendTipViewOper();
        FluxHandler.stateCopy(target, target.commonInviteSendTipViewOper);
    }

    @Override
    public void fillView(Object proxy, Object target, View content) {
        // Only target is read here; the holder's fields are filled straight on that object.
        PresidiumMemberAdapter targetProxy = (PresidiumMemberAdapter) target;
        // Each cast has to match the view type declared for that id in item_presidium_member, or a
        // ClassCastException is thrown. An id missing from content leaves the field null.
        targetProxy.tv_name = (android.widget.TextView) content.findViewById(R.id.tv_name);
        targetProxy.rl_update_name_root = (android.widget.RelativeLayout) content.findViewById(R.id.rl_update_name_root);
        targetProxy.iv_identity = (android.widget.ImageView) content.findViewById(R.id.iv_identity);
        targetProxy.iv_delete_invite = (android.widget.ImageView) content.findViewById(R.id.iv_delete_invite);
        targetProxy.iv_head = (com.elrivia.ysb.view.SpecialShapeImageView) content.findViewById(R.id.iv_head);
        targetProxy.iv_update_name = (android.widget.ImageView) content.findViewById(R.id.iv_update_name);
        targetProxy.rl_root_root = (android.widget.RelativeLayout) content.findViewById(R.id.rl_root_root);
    }

    @Override
    public void fillViewEvent(PresidiumMemberAdapter target, View content) {
    }

    @Override
    public int getLayoutResId() {
        // This is the same layout as the @InjectLayout value on PresidiumMemberAdapter.
        return R.layout.item_presidium_member;
    }

}
