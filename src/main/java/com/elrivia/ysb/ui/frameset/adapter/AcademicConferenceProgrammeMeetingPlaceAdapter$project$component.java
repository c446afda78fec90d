/*
 * Prepares an AcademicConferenceProgrammeMeetingPlaceAdapter before it binds rows. getLayoutResId
 * names the meeting-place item layout. autowired gives the adapter a new RecyclerLayoutViewOper
 * and then calls FluxHandler.stateCopy with the adapter and that helper. fillView looks up the
 * title, time, address, root row and nested detail list by id. The adapter's bindView and getData
 * read all of these fields, so both steps must happen first. fillViewBundle returns an empty list
 * and fillViewEvent does nothing.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;

import java.util.ArrayList;
import java.util.List;

public class AcademicConferenceProgrammeMeetingPlaceAdapter$project$component implements InjectLayoutConstraint<AcademicConferenceProgrammeMeetingPlaceAdapter, View>, InjectServiceConstraint<AcademicConferenceProgrammeMeetingPlaceAdapter>, InjectViewConstraint<View> {
    @Override
    public List fillViewBundle(AcademicConferenceProgrammeMeetingPlaceAdapter instance) {
        List inject_temporary = new ArrayList<>();
        return inject_temporary;
    }

    @Override
    public void autowired(AcademicConferenceProgrammeMeetingPlaceAdapter target) {
        // The helper is created before stateCopy so that the call receives a non-null object.
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target,target.recyclerLayoutViewOper);
    }

    @Override
    public void fillView(Object view, Object adapter, View injectview) {
        AcademicConferenceProgrammeMeetingPlaceAdapter inject_adapter = (AcademicConferenceProgrammeMeetingPlaceAdapter)adapter;
        inject_adapter.tv_title = (android.widget.TextView) injectview.findViewById(R.id.tv_title);
        inject_adapter.tv_time_desc = (android.widget.TextView) injectview.findViewById(R.id.tv_time_desc);
        inject_adapter.tv_addr_desc = (android.widget.TextView) injectview.findViewById(R.id.tv_addr_desc);
        inject_adapter.rl_root = (android.widget.RelativeLayout) injectview.findViewById(R.id.rl_root);
        // This nested list is left empty here; the adapter fills it only in getData_aroundBody0.
        inject_adapter.rv_detail_info = (android.support.v7.widget.RecyclerView) injectview.findViewById(R.id.rv_detail_info);
    }

    @Override
    public void fillViewEvent(AcademicConferenceProgrammeMeetingPlaceAdapter adapter, View injectview) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_academic_conference_programme_meeting_place;
    }
}
