/*
 * Fills an AddScheduleViewBundle from an inflated view. fillView casts proxy to the bundle and
 * assigns each of its ten fields the view found under that field's resource id, storing null for
 * any id the source lacks.
 */
package com.elrivia.ysb.ysb.ViewBundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;

public class AddScheduleViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object instance, Object proxy, View source) {
        com.elrivia.ysb.ysb.ViewBundle.AddScheduleViewBundle target = (com.elrivia.ysb.ysb.ViewBundle.AddScheduleViewBundle)proxy;
        // titleBar is bound from ctb_title_bar, matching the bundle's annotation rather than a
        // same-named id. A view of the wrong class under this id fails the implicit cast from
        // findViewById.
        target.titleBar = source.findViewById(com.elrivia.ysb.R.id.ctb_title_bar);
        target.recycle_schedule_date = source.findViewById(com.elrivia.ysb.R.id.recycle_schedule_date);
        target.recycle_schedule_interval = source.findViewById(com.elrivia.ysb.R.id.recycle_schedule_interval);
        target.recycle_official_visible = source.findViewById(com.elrivia.ysb.R.id.recycle_official_visible);
        target.et_service_fee = source.findViewById(com.elrivia.ysb.R.id.et_service_fee);
        target.tv_chose_date = source.findViewById(com.elrivia.ysb.R.id.tv_chose_date);
        target.tv_visitway = source.findViewById(com.elrivia.ysb.R.id.tv_visitway);
        target.tv_hospital = source.findViewById(com.elrivia.ysb.R.id.tv_hospital);
        target.tb_loop_visit = source.findViewById(com.elrivia.ysb.R.id.tb_loop_visit);
        target.btnSave = source.findViewById(com.elrivia.ysb.R.id.btnSave);
    }
}
