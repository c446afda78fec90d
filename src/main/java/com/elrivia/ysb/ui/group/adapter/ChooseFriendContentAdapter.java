/*
 * Binds one contact row. It sets the name and avatar from the item, shows an initial header when
 * the row starts a letter group, and shows a divider only when the next row does not start a new
 * group.
 */
package com.elrivia.ysb.ui.group.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.FriendVo;

/**
 * module:选择好友列表（展示联系人）
 */
@InjectLayout(R.layout.item_choose_friend)
public class ChooseFriendContentAdapter {


    @InjectView(id = R.id.ll_contacts_hint)
    View tipView;
    @InjectView(id = R.id.tv_tip)
    TextView tipTv;

    @InjectAdapterClick
    @InjectView(id = R.id.ll_search_contacts_root)
    View clickView;
    @InjectView(id = R.id.imageView)
    ImageView imageView;
    @InjectView(id = R.id.tv_name)
    TextView nameTv;
    @InjectView(id = R.id.view_divider)
    View dividerView;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<FriendVo> adapter) {
        nameTv.setText(adapter.vo().servName);
        ImageLoader.loadHeader(adapter.vo().servIcon)
                .into(imageView);

        // 下一项是新的首字母分组时隐藏分割线
        dividerView.setVisibility(View.VISIBLE);
        // The bounds check keeps the last row from reading past the list, so the last row keeps
        // its divider. Example: with 3 rows, position 2 gives 3 < 3, which is false.
        if ((adapter.position + 1) < adapter.getList().size()) {
            FriendVo nextFriendVo = adapter.getList().get(adapter.position + 1);
            if (!TextUtils.isEmpty(nextFriendVo.initial)) {
                dividerView.setVisibility(View.GONE);
            }
        }

        // Example: for rows with initials A, empty and B, row 0 shows header A and a divider. Row
        // 1 hides its divider because row 2 starts B, and row 2 shows header B. The header text
        // comes from getInitial(), while the test reads the initial field.
        if (!TextUtils.isEmpty(adapter.vo().initial)) {
            tipView.setVisibility(View.VISIBLE);
            tipTv.setText(adapter.vo().getInitial());
        } else {
            tipView.setVisibility(View.GONE);
        }
    }

}
