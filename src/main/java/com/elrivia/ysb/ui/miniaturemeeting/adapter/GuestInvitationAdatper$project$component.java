/*
 * Connects a GuestInvitationAdatper holder to the item_speaker_invitation row: fillView finds the
 * head image, name, divider and delete view by id and writes them into the holder's public fields,
 * while fillViewBundle returns an empty list and fillViewEvent does nothing.
 */
package com.elrivia.ysb.ui.miniaturemeeting.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class GuestInvitationAdatper$project$component implements InjectLayoutConstraint<GuestInvitationAdatper ,View>, InjectViewConstraint<View> {

    @Override
    public List fillViewBundle(GuestInvitationAdatper context) {

        return new ArrayList();
    }

    @Override
    public void fillView(Object binding, Object bindingContext, View view) {
        GuestInvitationAdatper target = (GuestInvitationAdatper) bindingContext;

        target.ivHead = (ImageView) view.findViewById(R.id.iv_head);
        target.tvName = (TextView) view.findViewById(R.id.tv_name);
        target.viewLine = (View) view.findViewById(R.id.view_line);
        // iv_del is cast to TextView to match the holder's field type; a different view type for
        // that id in the layout would fail here with ClassCastException.
        target.ivDel = (TextView) view.findViewById(R.id.iv_del);

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_speaker_invitation;
    }

    @Override
    public void fillViewEvent(GuestInvitationAdatper context, View view) {

    }
}
