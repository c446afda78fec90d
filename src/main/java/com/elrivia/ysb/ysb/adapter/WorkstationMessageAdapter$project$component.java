/*
 * Wires a WorkstationMessageAdapter row to its layout for the injection framework. getLayoutResId
 * supplies the message-row layout. fillView looks up the name, avatar, description, hospital and
 * joined views and the pass button by id in the inflated source, and assigns each to the target's
 * package-private field. fillViewEvent does nothing, and fillViewBundle returns a new empty list.
 */
package com.elrivia.ysb.ysb.adapter;

import android.view.View;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class WorkstationMessageAdapter$project$component implements InjectLayoutConstraint<WorkstationMessageAdapter, View>, InjectViewConstraint<View> {

    @Override
    public void fillView(final Object component, final Object object, final View source) {
        // The object parameter is the holder being filled. Any other type makes this cast throw
        // ClassCastException.
        WorkstationMessageAdapter target = (WorkstationMessageAdapter) object;
        target.name = (android.widget.TextView) source.findViewById(R.id.tv_name);
        target.avatar = (android.widget.ImageView) source.findViewById(R.id.im_avatar);
        target.desc = (android.widget.TextView) source.findViewById(R.id.tv_desc);
        target.hospital = (android.widget.TextView) source.findViewById(R.id.tv_hospital);
        target.joined = (android.widget.TextView) source.findViewById(R.id.tv_joined);
        target.btnPass = (android.widget.Button) source.findViewById(R.id.btn_pass);
    }

    @Override
    public void fillViewEvent(final WorkstationMessageAdapter target, final View source) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_workstation_message;
    }

    @Override
    public List fillViewBundle(final WorkstationMessageAdapter vedio) {
        List list = new ArrayList();
        return list;
    }
}
