/*
 * Wires a ProgrammeMeetingplaceAdapter by hand in place of reflection. It supplies the
 * item_programme_meetingplace layout and creates the RecyclerLayoutViewOper that bindView uses to
 * fill the nested lists. It also assigns the six row views that bindView reads. It returns an
 * empty view bundle and binds no events.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;

import java.util.ArrayList;
import java.util.List;

public class ProgrammeMeetingplaceAdapter$project$component implements InjectLayoutConstraint<ProgrammeMeetingplaceAdapter,View>,InjectServiceConstraint<ProgrammeMeetingplaceAdapter>,InjectViewConstraint<View>{
    @Override
    public int getLayoutResId(){
        return R.layout.item_programme_meetingplace;
    }

    @Override
    public List fillViewBundle(ProgrammeMeetingplaceAdapter target){
        return new ArrayList<>();
    }

    @Override
    public void autowired(ProgrammeMeetingplaceAdapter target){
        // A new RecyclerLayoutViewOper is created on each autowired call. stateCopy receives both
        // the adapter and the helper, linking the adapter's flux state to that helper.
        target.recyclerLayoutViewOper=new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target,target.recyclerLayoutViewOper);

    }

    @Override
    public void fillView(Object ui,Object target,View view){
        // These assignments must run before bindView, which uses all six fields without null
        // checks. Each cast must match the view type declared in the layout, or a
        // ClassCastException is thrown.
        ProgrammeMeetingplaceAdapter programmeMeetingplaceAdapter=(ProgrammeMeetingplaceAdapter) target;
        programmeMeetingplaceAdapter.iv_item_icon=(ImageView) view.findViewById(R.id.iv_item_icon);
        programmeMeetingplaceAdapter.tv_item_message=(TextView) view.findViewById(R.id.tv_item_message);
        programmeMeetingplaceAdapter.view_line_one=(View) view.findViewById(R.id.view_line_one);
        programmeMeetingplaceAdapter.rv_character=(RecyclerView) view.findViewById(R.id.rv_character);
        programmeMeetingplaceAdapter.view_line_two=(View) view.findViewById(R.id.view_line_two);
        programmeMeetingplaceAdapter.rv_program=(RecyclerView) view.findViewById(R.id.rv_program);
    }

    @Override
    public void fillViewEvent(ProgrammeMeetingplaceAdapter  target, View view){
    }
}
