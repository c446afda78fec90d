/*
 * Fills a CMTeamFollowupListViewBundle from an inflated view. It looks up each id named by the
 * bundle's @InjectView annotations and stores the found view in the matching public field. The
 * bundle must be filled this way before any of its fields are read.
 */
package com.elrivia.ysb.ysb.ui.work.CSFollowup.bundle;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class CMTeamFollowupListViewBundle$project$component implements InjectViewConstraint<View> {

    /**
     * The second argument must be a CMTeamFollowupListViewBundle, or the cast throws
     * ClassCastException, and the first argument is not read. An id missing from the given view
     * leaves its field null, because findViewById returns null for it.
     */
    public void fillView(Object application, Object obj, View view) {
        CMTeamFollowupListViewBundle bundle = (CMTeamFollowupListViewBundle) obj;
        bundle.titleBar = (CustomTitleBar) view.findViewById(R.id.title_bar);
        bundle.cardview_icon = (CardView) view.findViewById(R.id.cardview_icon);
        bundle.im_avatar = (ImageView) view.findViewById(R.id.im_avatar);
        bundle.tv_team_name = (TextView) view.findViewById(R.id.tv_team_name);
        bundle.tv_team_creater = (TextView) view.findViewById(R.id.tv_team_creater);
        bundle.tv_patient_item = (TextView) view.findViewById(R.id.tv_patient_item);
        bundle.tv_followup_item = (TextView) view.findViewById(R.id.tv_followup_item);
        bundle.v_sep_patient_view = view.findViewById(R.id.v_sep_patient_view);
        bundle.v_sep_followup_view = view.findViewById(R.id.v_sep_followup_view);
        bundle.recycleview_patient = (RecyclerView) view.findViewById(R.id.recycleview_patient);
        bundle.recycleview_followup = (RecyclerView) view.findViewById(R.id.recycleview_followup);
    }
}
