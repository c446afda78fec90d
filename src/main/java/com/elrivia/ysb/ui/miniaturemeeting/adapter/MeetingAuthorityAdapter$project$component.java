/*
 * Supplies the item_meeting_authority layout id for MeetingAuthorityAdapter and, in fillView,
 * resolves its root row, click icon, title and content views by id into the holder's fields;
 * fillViewBundle returns a fresh empty list each call and fillViewEvent registers no listeners.
 */
package com.elrivia.ysb.ui.miniaturemeeting.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class MeetingAuthorityAdapter$project$component implements InjectLayoutConstraint<MeetingAuthorityAdapter ,View>, InjectViewConstraint<View> {

    @Override
    public List fillViewBundle(MeetingAuthorityAdapter context) {

        return new ArrayList();
    }

    @Override
    public void fillView(Object binding, Object bindingContext, View view) {
        MeetingAuthorityAdapter target = (MeetingAuthorityAdapter) bindingContext;

        // The root is cast to LinearLayout, the same type as the holder's rootview field, which is
        // the view marked for adapter clicks.
        target.rootview = (LinearLayout) view.findViewById(R.id.root_view);
        target.clickIcon = (ImageView) view.findViewById(R.id.click_icon);
        target.title = (TextView) view.findViewById(R.id.title);
        target.content = (TextView) view.findViewById(R.id.content);

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_meeting_authority;
    }

    @Override
    public void fillViewEvent(MeetingAuthorityAdapter context, View view) {

    }
}
