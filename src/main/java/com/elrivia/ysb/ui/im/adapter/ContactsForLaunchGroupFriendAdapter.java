/*
 * Draws one FriendVo row in the contact picker for starting a group. bindView shows a top spacer
 * on the first row, chosen by the host activity's getNoItemType. It sets the check icon from the
 * item's selected flag, loads the avatar and indents the divider on every row except the last. The
 * view fields are filled beforehand by the component's fillView. The state field supplies the host
 * activity through state.target.
 */
package com.elrivia.ysb.ui.im.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.ui.im.activity.SelectContactsForLaunchGroupActivity;
import com.elrivia.ysb.ui.register.util.DensityUtils;
import com.elrivia.ysb.view.BundleTextView;
import com.elrivia.ysb.view.SpecialShapeImageView;

@InjectLayout(value = R.layout.item_contacts_for_launch_group_friend)
public class ContactsForLaunchGroupFriendAdapter {
    @InjectAdapterClick
    @InjectView(id = R.id.ll_contacts_root)
    LinearLayout ll_contacts_root;
    @InjectView(id = R.id.tv_name, attr = "servName")
    BundleTextView tv_name;
    @InjectView(id = R.id.iv_head)
    SpecialShapeImageView iv_head;
    @InjectView(id = R.id.iv_checked)
    ImageView iv_checked;

    @InjectView(id = R.id.space_1)
    public Space space_1;
    @InjectView(id = R.id.space_2)
    public Space space_2;
    @InjectView(id = R.id.space_3)
    public Space space_3;
    @InjectView(id = R.id.view_divider)
    public View view_divider;
    /**
     * bindView casts state.target to SelectContactsForLaunchGroupActivity, so this adapter only
     * works under that host.
     */
    State state;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<FriendVo> adapter) {
        FriendVo friendVo = adapter.vo();
        // The first row picks its spacer from getNoItemType: 0 or 2 show space_2, 1 shows space_1
        // and 3 shows space_3. Any other value keeps whatever visibility the reused view last had.
        if (adapter.position == 0) {
            int type = ((SelectContactsForLaunchGroupActivity) state.target).getNoItemType();
            if (0 == type || 2 == type) {
                space_1.setVisibility(View.GONE);
                space_2.setVisibility(View.VISIBLE);
                space_3.setVisibility(View.GONE);
            } else if (1 == type) {
                space_1.setVisibility(View.VISIBLE);
                space_2.setVisibility(View.GONE);
                space_3.setVisibility(View.GONE);
            } else if (3 == type) {
                space_1.setVisibility(View.GONE);
                space_2.setVisibility(View.GONE);
                space_3.setVisibility(View.VISIBLE);
            }
        } else {
            // Every row after the first hides all three spacers, so a reused first-row view does
            // not carry its spacer down the list.
            space_1.setVisibility(View.GONE);
            space_2.setVisibility(View.GONE);
            space_3.setVisibility(View.GONE);
        }


        // "1" and "2" select the two check icons, and every other value shows the default. A null
        // value throws NullPointerException in the string switch.
        switch (friendVo.getSelected()) {
            case "1":
                iv_checked.setBackgroundResource(R.drawable.ic_contacts_selecting);
                break;
            case "2":
                iv_checked.setBackgroundResource(R.drawable.ic_contacts_selected);
                break;
            default:
                iv_checked.setBackgroundResource(R.drawable.ic_contacts_default);
                break;
        }
        ImageLoader.loadHeader(adapter.vo().servIcon).into(iv_head);
        PercentLinearLayout.LayoutParams layoutParamsDivider = (PercentLinearLayout.LayoutParams) view_divider.getLayoutParams();
        // The last row's divider starts at the left edge. Every other row is indented by 63 dp in
        // pixels; for example, 63 dp at density 2 gives 126 px.
        if (adapter.position == adapter.getItemCount() - 1) {
            layoutParamsDivider.setMargins(0, 0, 0, 0);
        } else {
            layoutParamsDivider.setMargins(DensityUtils.dp2px(ContextHandler.currentActivity(), 63), 0, 0, 0);
        }
        view_divider.setLayoutParams(layoutParamsDivider);
    }
}
