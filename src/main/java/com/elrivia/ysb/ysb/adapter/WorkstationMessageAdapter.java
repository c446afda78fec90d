/*
 * Binds one team join message row from the adapter's current TeamMessageListVo. The views are
 * injected by id through the companion component, and the pass button is marked for the adapter's
 * click handling. bindView picks between the pass button and the joined label, then fills the text
 * fields and loads the avatar.
 */
package com.elrivia.ysb.ysb.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.TeamMessageListVo;

@InjectLayout(R.layout.item_workstation_message)
public class WorkstationMessageAdapter {

    @InjectView(id = R.id.tv_name)
    TextView name;

    @InjectView(id = R.id.im_avatar)
    ImageView avatar;

    @InjectView(id = R.id.tv_desc)
    TextView desc;

    @InjectView(id = R.id.tv_hospital)
    TextView hospital;

    @InjectView(id = R.id.tv_joined)
    TextView joined;

    @InjectAdapterClick
    @InjectView(id = R.id.btn_pass)
    Button btnPass;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<TeamMessageListVo> adapter) {
        // joinFlag must be non-null and match "AGREE" exactly to show the joined label instead of
        // the pass button. Both branches set both visibilities, so a reused row never shows the
        // button and the label together.
        if (adapter.vo().joinFlag.equals("AGREE")) {
            btnPass.setVisibility(View.GONE);
            joined.setVisibility(View.VISIBLE);
        } else {
            btnPass.setVisibility(View.VISIBLE);
            joined.setVisibility(View.GONE);
        }
        hospital.setText(adapter.vo().hospitalName);
        desc.setText(adapter.vo().desc);
        name.setText(adapter.vo().servName);
        // The avatar is loaded on every bind, replacing any image left from an earlier message.
        ImageLoader.loadHeaderNotSize(adapter.vo().servIcon).into(avatar);
    }

}
