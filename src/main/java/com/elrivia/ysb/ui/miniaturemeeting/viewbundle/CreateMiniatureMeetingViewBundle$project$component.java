/*
 * Fills a CreateMiniatureMeetingViewBundle by looking up each of its view fields in the given
 * content view and assigning the result. The ids used here match the @InjectView ids on the
 * bundle's fields. When a view is added or renamed, both files must change together.
 */
package com.elrivia.ysb.ui.miniaturemeeting.viewbundle;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class CreateMiniatureMeetingViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object owner, Object target, View contentview) {
        // target must be a CreateMiniatureMeetingViewBundle; any other object makes this cast
        // throw ClassCastException.
        CreateMiniatureMeetingViewBundle viewBundle = (CreateMiniatureMeetingViewBundle) target;

        // An id absent from contentview leaves its field null, and a view of another class makes
        // its cast throw.
        viewBundle.titleBar = (CustomTitleBar) contentview.findViewById(R.id.title_bar);

        viewBundle.llMeetingInvitation=(LinearLayout) contentview.findViewById(R.id.ll_meeting_invitation);

        viewBundle.llMeetingAddData=(LinearLayout) contentview.findViewById(R.id.ll_meeting_add_data);

        viewBundle.editTextInput=(AppCompatEditText) contentview.findViewById(R.id.edit_text);

        viewBundle.recycleviewInvitation=(RecyclerView) contentview.findViewById(R.id.recycleview_invitation);

        viewBundle.recycleviewMeetingFile=(RecyclerView) contentview.findViewById(R.id.recycleview_meeting_file);
        //会议图片
        viewBundle.recycleviewMeetingImage=(RecyclerView) contentview.findViewById(R.id.recycleview_meeting_image);
        //选中的专业
        viewBundle.recycleviewSelectedAttribute=(RecyclerView) contentview.findViewById(R.id.recycleview_selected_attribute);
        //选中的团队
        viewBundle.recycleviewSelectedAttributeTeam=(RecyclerView) contentview.findViewById(R.id.recycleview_selected_attribute_team);

        viewBundle.llMeetingImage=(LinearLayout) contentview.findViewById(R.id.ll_meeting_image);
    }
}
