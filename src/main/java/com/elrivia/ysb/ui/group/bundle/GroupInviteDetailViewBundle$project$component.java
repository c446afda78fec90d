/*
 * Binds the invite-detail bundle's six widgets from a view tree by resource id, casting each
 * lookup to the field's declared type.
 */
package com.elrivia.ysb.ui.group.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.BundleImageView;
import com.elrivia.ysb.view.BundleTextView;

public class GroupInviteDetailViewBundle$project$component implements InjectViewConstraint<View>{
    public GroupInviteDetailViewBundle$project$component(){
    }
    @Override public void fillView(Object $controller$,Object $obj$,View _view){
        GroupInviteDetailViewBundle $target$=(GroupInviteDetailViewBundle)$obj$;
        $target$.iconIv=(BundleImageView)_view.findViewById(R.id.tv_icon);
        // None of these Bundle widgets gets stateCopy or fillAttr calls, unlike the notice
        // bundle's widgets, because their annotations set only an id.
        $target$.servInviteNameTv=(BundleTextView)_view.findViewById(R.id.tv_serv_invite_name);
        $target$.countTipTv=(BundleTextView)_view.findViewById(R.id.tv_count_tip);
        $target$.inviteDecTv=(BundleTextView)_view.findViewById(R.id.tv_invite_dec);
        $target$.recyclerView=(RecyclerView)_view.findViewById(R.id.recyclerView);
        $target$.sureBtn=(Button)_view.findViewById(R.id.btn_sure);
    }
}
