/*
 * Item holder for a list of plain strings, each shown as the text of one tv_mobile view.
 */
package com.elrivia.ysb.ui.findpeer.adapter;

import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;

/**
 * desc :面对面邀请
 */
@InjectLayout(R.layout.item_face_invite_mobile)
public class FaceToFaceInviteAdapter {
    @InjectView(id = R.id.tv_mobile)
    public TextView mobileTv;

    /**
     * Relies on mobileTv having been set first by the component's fillView; the current item's
     * string is used unchanged as the text.
     */
    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<String> adapter) {
        mobileTv.setText(adapter.vo());
    }
}
