/*
 * Fills a SelectTeamViewBundle from a root view. Each of its eight fields gets the widget found
 * under the matching @InjectView id, cast to the field's type.
 */
package com.elrivia.ysb.ysb.ViewBundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.makeramen.roundedimageview.RoundedImageView;

public class SelectTeamViewBundle$project$component implements InjectViewConstraint<View> {
    public void fillView(Object owner, Object viewBundle, View view) {
        // A viewBundle of any other type makes this cast throw ClassCastException.
        SelectTeamViewBundle selectTeamViewBundle = (SelectTeamViewBundle) viewBundle;
        selectTeamViewBundle.tv_title_name = (TextView) view.findViewById(R.id.tv_title_name);
        selectTeamViewBundle.titleBar = (CustomTitleBar) view.findViewById(R.id.title_bar);
        // The cast is to RoundedImageView, so the widget at iv_request_head must be that class or
        // a subclass.
        selectTeamViewBundle.requestHead = (RoundedImageView) view.findViewById(R.id.iv_request_head);
        selectTeamViewBundle.et_search = (EditText) view.findViewById(R.id.et_search);
        selectTeamViewBundle.recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        // The field name about_remote_treament differs from its id lt_about_treament; only the id
        // drives the lookup.
        selectTeamViewBundle.about_remote_treament = (LinearLayout) view.findViewById(R.id.lt_about_treament);
        selectTeamViewBundle.lt_nodata = (LinearLayout) view.findViewById(R.id.lt_nodata);
        selectTeamViewBundle.tv_nodata = (TextView) view.findViewById(R.id.tv_nodata);
    }
}
