/*
 * Fills one invite-list row from a DoctorInviteVo: the registration time after a label, the icon
 * loaded from servIcon, the name, and the hospital title and hospital name joined by a space. The
 * four views must already have been set by the matching component class.
 */
package com.elrivia.ysb.ysb.adapter;

import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.SpecialShapeImageView;
import com.elrivia.ysb.ysb.vo.DoctorInviteVo;

@InjectLayout(R.layout.item_invite_register)
public class InviteRegisterAdapter {

    @InjectView(id = R.id.iv_bind)
    public SpecialShapeImageView iv_bind;

    @InjectView(id = R.id.tv_name)
    public TextView tv_name;

    @InjectView(id = R.id.tv_date)
    public TextView tv_date;

    @InjectView(id = R.id.tv_desc)
    public TextView tv_desc;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<DoctorInviteVo> recyclerViewAdapter) {
        tv_date.setText("注册时间：" + recyclerViewAdapter.vo().inviteDatetime);
        ImageLoader.loadHeaderNotSize(recyclerViewAdapter.vo().servIcon).into(iv_bind);
        tv_name.setText(recyclerViewAdapter.vo().servName);
        // Java string concatenation turns a null field into the text "null", so a null
        // hospitalTitleDesc with hospitalName X shows "null X"; the same holds for inviteDatetime
        // above.
        tv_desc.setText(recyclerViewAdapter.vo().hospitalTitleDesc + " " + recyclerViewAdapter.vo().hospitalName);
    }
}
