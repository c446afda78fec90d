/*
 * Binds one room-member row from a FollowerVo: the avatar, the name, a role label chosen by type,
 * and a button whose text depends on whether the row is the logged-in doctor.
 */
package com.elrivia.ysb.ysb.adapter;

import android.widget.Button;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.ysb.vo.FollowerVo;
import com.makeramen.roundedimageview.RoundedImageView;

@InjectLayout(R.layout.item_visited_room_members)
public class VisitRoomMemberAdapter {
    @InjectView(id = R.id.iv_head)
    public RoundedImageView iv_head;
    @InjectView(id = R.id.tv_name)
    public TextView tv_name;
    @InjectAdapterClick
    @InjectView(id = R.id.btnRemove)
    public Button btnRemove;
    @InjectView(id = R.id.tv_type)
    public TextView tv_type;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<FollowerVo> adapter) {
        ImageLoader.loadHeaderNotSize(adapter.vo().servIcon).into(iv_head);
        tv_name.setText(adapter.vo().servName);
        // Only "A", in any case, gets the assistant label; every other value, including null, gets
        // the follow-study label.
        if ("A".equalsIgnoreCase(adapter.vo().type)) {
            tv_type.setText("诊疗室助理");
        } else{
            tv_type.setText("跟师学习");
        }
        // The login info's servId must be non-null because equalsIgnoreCase is called on it. Your
        // own row reads 退出 and any other row reads 移除, but both deliver the same item click.
        if (ServShareData.doctorLoginInfoVo().servId.equalsIgnoreCase(adapter.vo().servId)) {
            btnRemove.setText("退出");
        } else {
            btnRemove.setText("移除");
        }
    }
}
