/*
 * Links the MeetingFileAdapter holder to item_meeting_file: getLayoutResId names the row layout,
 * and fillView finds the root, delete area, type icon, file name and size views by id and stores
 * them on the holder passed as bindingContext. fillViewBundle contributes an empty list and
 * fillViewEvent adds no listeners; the binding argument is ignored.
 */
package com.elrivia.ysb.ui.miniaturemeeting.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class MeetingFileAdapter$project$component implements InjectLayoutConstraint<MeetingFileAdapter ,View>, InjectViewConstraint<View> {

    @Override
    public List fillViewBundle(MeetingFileAdapter context) {

        return new ArrayList();
    }

    @Override
    public void fillView(Object binding, Object bindingContext, View view) {
        // The cast makes a wrong bindingContext fail at once with ClassCastException.
        MeetingFileAdapter target = (MeetingFileAdapter) bindingContext;

        target.rootview = (ConstraintLayout) view.findViewById(R.id.root_view);
        target.rlDel = (RelativeLayout) view.findViewById(R.id.rl_del);
        target.icon = (ImageView) view.findViewById(R.id.itemFileTypeIco);
        target.name = (TextView) view.findViewById(R.id.itemFileName);
        target.size = (TextView) view.findViewById(R.id.fileSize);

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_meeting_file;
    }

    @Override
    public void fillViewEvent(MeetingFileAdapter context, View view) {

    }
}
