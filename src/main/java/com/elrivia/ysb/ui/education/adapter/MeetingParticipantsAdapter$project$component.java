/*
 * Connects MeetingParticipantsAdapter to its row layout. getLayoutResId returns
 * item_common_participants, and fillView looks up the root, head image and name views in the
 * inflated item and stores them in the adapter's fields, which bindView reads afterwards.
 * fillViewBundle returns a fresh empty list each call, and fillViewEvent does nothing.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.SpecialShapeImageView;

import java.util.ArrayList;
import java.util.List;

public class MeetingParticipantsAdapter$project$component implements InjectLayoutConstraint<MeetingParticipantsAdapter, View>,InjectViewConstraint<View>{
    @Override
    public int getLayoutResId() {
        return R.layout.item_common_participants;
    }

    @Override
    public List fillViewBundle(MeetingParticipantsAdapter classAdapter) {
        return new ArrayList<>();
    }

    @Override
    public void fillView(Object bundle, Object classAdapter, View itemView) {
        // classAdapter must be a MeetingParticipantsAdapter; any other object throws
        // ClassCastException here.
        MeetingParticipantsAdapter adapter = (MeetingParticipantsAdapter) classAdapter;
        adapter.rl_presidium_participants_root = (RelativeLayout) itemView.findViewById(R.id.rl_presidium_participants_root);
        adapter.iv_head = (SpecialShapeImageView) itemView.findViewById(R.id.iv_head);
        adapter.tv_name = (TextView) itemView.findViewById(R.id.tv_name);
    }

    @Override
    public void fillViewEvent(MeetingParticipantsAdapter classAdapter, View itemView){
    }
}
