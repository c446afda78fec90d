/*
 * Binds the team achievement item layout to a TeamAchievementAdapter by hand. fillView looks up
 * the row's views and stores them in the adapter's fields, and getLayoutResId names
 * item_team_achievement as the layout to inflate. Only tv_name gets extra setup: it copies state
 * from the source and takes the attribute name auditorServName, matching the attr on its
 * InjectView annotation. No bundle views, view events or paging entries are supplied.
 */
package com.elrivia.ysb.ui.teamdetail.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.bundle.IBundleView;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class TeamAchievementAdapter$project$component implements InjectLayoutConstraint<TeamAchievementAdapter, View>, InjectViewConstraint<View>, InjectPagingConstraint {
    
    @Override
    public List fillViewBundle(TeamAchievementAdapter instance) {
        List bundleObjects = new ArrayList();
        return bundleObjects;
    }
    
    @Override
    public void fillView(Object source, Object instance, View target) {
        TeamAchievementAdapter serviceDataAdapter = (TeamAchievementAdapter) instance;
        // The lookups do not depend on each other. Only tv_name's extra setup has to follow its
        // own lookup.
        serviceDataAdapter.ll_content = (LinearLayout) target.findViewById(R.id.ll_content);
        serviceDataAdapter.iv_head = (ImageView) target.findViewById(R.id.iv_head);
        serviceDataAdapter.tv_name = (TextView) target.findViewById(R.id.tv_name);
        // This setup runs right after tv_name is found. The following IBundleView casts require
        // the layout's tv_name view to implement that interface; otherwise they throw
        // ClassCastException.
        FluxHandler.stateCopy(source, serviceDataAdapter.tv_name);
        ((IBundleView) serviceDataAdapter.tv_name).fillAttr("auditorServName");
        ((IBundleView) serviceDataAdapter.tv_name).fillValidateType("");
        serviceDataAdapter.tv_exponent = (TextView) target.findViewById(R.id.tv_exponent);
        serviceDataAdapter.tv_comment = (TextView) target.findViewById(R.id.tv_comment);
        serviceDataAdapter.ll_article = (LinearLayout) target.findViewById(R.id.ll_article);
        serviceDataAdapter.iv_cover = (ImageView) target.findViewById(R.id.iv_cover);
        serviceDataAdapter.tv_content = (TextView) target.findViewById(R.id.tv_content);
        serviceDataAdapter.tv_report = (TextView) target.findViewById(R.id.tv_report);
        serviceDataAdapter.iv_grant = (ImageView) target.findViewById(R.id.iv_grant);
    }
    
    @Override
    public void fillViewEvent(TeamAchievementAdapter instance, View target) {
    }
    
    @Override
    public int getLayoutResId() {
        return R.layout.item_team_achievement;
    }
    
       @Override
    public PagingEntity getPagingEntity(String constant) {
        PagingEntity pagingEntity = null;
        // With no cases, any non-null constant yields null. A null constant throws
        // NullPointerException.
        switch (constant) {
        }
        return pagingEntity;
    }
    
}
