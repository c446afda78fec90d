/*
 * Fills one invited-service row from an InvitedServVo: bindView loads the service icon as a head
 * image into servIcon and writes the service name into servName. Both fields must already be bound
 * to the row's views.
 */
package com.elrivia.ysb.ui.group.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.InvitedServVo;

@InjectLayout(value = R.layout.item_group_invite_detail)
public class GroupInviteDetailAdapter {
    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<InvitedServVo> adapter) {
        // When the icon is empty, servIcon is cleared so a recycled row shows no stale image.
        if (!ImageLoader.isEmpty(adapter.vo().invitedServIcon))
            ImageLoader.loadHeader(adapter.vo().invitedServIcon).into(servIcon);
        else
            servIcon.setImageDrawable(null);

        // The name is set on every bind, so a recycled row's old name is always replaced.
        servName.setText(adapter.vo().invitedServName);
    }

    @InjectView(id = R.id.iv_serv_icon)
    public ImageView servIcon;
    @InjectView(id = R.id.tv_serv_name)
    public TextView servName;
    State state;
}
