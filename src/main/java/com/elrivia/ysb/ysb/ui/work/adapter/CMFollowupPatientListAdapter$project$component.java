/*
 * Supplies the follow-up patient row layout for CMFollowupPatientListAdapter and assigns the row
 * container, avatar, name and info labels and selection icon by id, matching the adapter's
 * @InjectView fields. fillViewBundle returns an empty list and fillViewEvent adds no listeners.
 */
package com.elrivia.ysb.ysb.ui.work.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class CMFollowupPatientListAdapter$project$component implements InjectLayoutConstraint<CMFollowupPatientListAdapter, View>, InjectViewConstraint<View> {

    public int getLayoutResId() {
        return R.layout.item_followup_patient_view;
    }

    /**
     * obj must be a CMFollowupPatientListAdapter, or the cast throws, and application is not read.
     * An id missing from the row leaves its field null.
     */
    public void fillView(Object application, Object obj, View view) {
        CMFollowupPatientListAdapter adapter = (CMFollowupPatientListAdapter) obj;
        adapter.rl_patient_item_view = (RelativeLayout) view.findViewById(R.id.rl_patient_item_view);
        adapter.im_avatar = (ImageView) view.findViewById(R.id.im_avatar);
        adapter.tv_patient_name = (TextView) view.findViewById(R.id.tv_patient_name);
        adapter.tv_patient_info = (TextView) view.findViewById(R.id.tv_patient_info);
        adapter.img_select_icon = (ImageView) view.findViewById(R.id.img_select_icon);
    }

    public List fillViewBundle(CMFollowupPatientListAdapter adapter) {
        return new ArrayList();
    }

    public void fillViewEvent(CMFollowupPatientListAdapter adapter, View view) {
    }
}
