/*
 * Supplies the row layout and view lookups for MeetingSelectedAttributeTeamAdapter. getLayoutResId
 * names the row layout. fillView finds five views in an inflated row and stores them in the
 * holder's fields, which the holder's bind method then reads. fillViewEvent does nothing, and
 * fillViewBundle returns a new empty list on each call.
 */
package com.elrivia.ysb.ui.miniaturemeeting.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:由框架生成的文件
 */
public class MeetingSelectedAttributeTeamAdapter$project$component implements InjectLayoutConstraint<MeetingSelectedAttributeTeamAdapter, View>, InjectViewConstraint<View> {

    @Override
    public void fillViewEvent(MeetingSelectedAttributeTeamAdapter target, View $view$) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_meeting_select_team_layout;
    }

    public void fillView(Object context, Object target, View $view$) {
        MeetingSelectedAttributeTeamAdapter view = (MeetingSelectedAttributeTeamAdapter) target;
        view.relativeLayout = (RelativeLayout) $view$.findViewById(R.id.view_root);
        view.box = (ImageView) $view$.findViewById(R.id.iv_medicine);
        view.desc = (TextView) $view$.findViewById(R.id.medicine_desc);
        view.line = (View) $view$.findViewById(R.id.line);
        view.iv_del = (ImageView) $view$.findViewById(R.id.iv_del_team);
    }

    public List fillViewBundle(MeetingSelectedAttributeTeamAdapter target) {
        return new ArrayList();
    }
}
