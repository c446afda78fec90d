/*
 * Wires a PresidiumParticipantsAdapter by hand in place of reflection. It gives the item layout,
 * creates and injects the drag helper, and finds the three views that bindView later reads. It
 * returns an empty view bundle and binds no events.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.education.GridViewDragViewOper;
import com.elrivia.ysb.view.SpecialShapeImageView;

import java.util.ArrayList;
import java.util.List;

public class PresidiumParticipantsAdapter$project$component implements InjectLayoutConstraint<PresidiumParticipantsAdapter,View>,InjectServiceConstraint<PresidiumParticipantsAdapter>,InjectViewConstraint<View>{
    @Override
    public int getLayoutResId(){
        return R.layout.item_presidium_participants;
    }

    @Override
    public List fillViewBundle(PresidiumParticipantsAdapter target){
        return new ArrayList<>();
    }

    @Override
    public void autowired(PresidiumParticipantsAdapter target){
        // Each autowired call creates a new helper. stateCopy then receives both the adapter and
        // the helper, so the adapter and its drag helper share flux state.
        target.gridViewDragViewOper=new GridViewDragViewOper();
        FluxHandler.stateCopy(target,target.gridViewDragViewOper);

    }

    @Override
    public void fillView(Object ui,Object target,View view){
        PresidiumParticipantsAdapter presidiumParticipantsAdapter=(PresidiumParticipantsAdapter) target;
        // The casts must match the view types in item_presidium_participants. findViewById returns
        // null for a missing id, and bindView would then fail with a NullPointerException.
        presidiumParticipantsAdapter.rl_presidium_participants_root=(RelativeLayout) view.findViewById(R.id.rl_presidium_participants_root);
        presidiumParticipantsAdapter.iv_head=(SpecialShapeImageView) view.findViewById(R.id.iv_head);
        presidiumParticipantsAdapter.tv_name=(TextView) view.findViewById(R.id.tv_name);
    }

    @Override
    public void fillViewEvent(PresidiumParticipantsAdapter  target, View view){
    }
}
