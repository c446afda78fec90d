/*
 * Fills a MeetingDialogFileAdapter holder from the item_meeting_dialog_file row. getLayoutResId
 * returns that layout, and fillView casts bindingContext to the holder and assigns five views
 * looked up by id, among them the delete area and the file icon, name and size. fillViewBundle
 * hands back an empty list and fillViewEvent attaches nothing.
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

public class MeetingDialogFileAdapter$project$component implements InjectLayoutConstraint<MeetingDialogFileAdapter ,View>, InjectViewConstraint<View> {

    @Override
    public List fillViewBundle(MeetingDialogFileAdapter context) {

        return new ArrayList();
    }

    @Override
    public void fillView(Object binding, Object bindingContext, View view) {
        MeetingDialogFileAdapter target = (MeetingDialogFileAdapter) bindingContext;

        target.rootview = (ConstraintLayout) view.findViewById(R.id.root_view);
        target.rlDel = (RelativeLayout) view.findViewById(R.id.rl_del);
        // findViewById returns null for an id missing from the inflated row, and that null would
        // only surface later as a NullPointerException in bind.
        target.icon = (ImageView) view.findViewById(R.id.itemFileTypeIco);
        target.name = (TextView) view.findViewById(R.id.itemFileName);
        target.size = (TextView) view.findViewById(R.id.fileSize);

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_meeting_dialog_file;
    }

    @Override
    public void fillViewEvent(MeetingDialogFileAdapter context, View view) {

    }
}
