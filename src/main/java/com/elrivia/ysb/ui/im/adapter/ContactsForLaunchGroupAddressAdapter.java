/*
 * Binds one row of the contact picker. bindView sets the check icon from the selection string,
 * picks one of two default head images, and shows the mobile number in parentheses. Only the row
 * at adapter position 0 shows the address-book hint. The hint's height is a share of the screen
 * width, chosen by the app language and by getNoItemType from the activity held in state.target.
 * The last row's divider has no left margin, and every other row's divider is indented 63dp.
 */
package com.elrivia.ysb.ui.im.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.base.utils.LanguageUtils;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.ui.im.activity.SelectContactsForLaunchGroupActivity;
import com.elrivia.ysb.ui.register.util.DensityUtils;
import com.elrivia.ysb.view.BundleTextView;
import com.elrivia.ysb.view.SpecialShapeImageView;

@InjectLayout(R.layout.item_contacts_for_launch_group_address)
public class ContactsForLaunchGroupAddressAdapter {
    /**
     * The first row casts state.target to SelectContactsForLaunchGroupActivity; this class never
     * assigns the field.
     */
    State state;

    @InjectView(id = R.id.ll_contacts_root)
    @InjectAdapterClick
    LinearLayout ll_contacts_root;

    /**
     * 选中操作
     */
    @InjectView(id = R.id.iv_checked)
    ImageView iv_checked;

    /**
     * 头像
     */
    @InjectView(id = R.id.iv_head)
    SpecialShapeImageView iv_head;

    /**
     * 添加手机联系人提示
     */
    @InjectView(id = R.id.tv_address_book_hint)
    public TextView tv_address_book_hint;
    /**
     * 手机
     */
    @InjectView(id = R.id.tv_mobile)
    TextView tv_mobile;

    /**
     * 名字
     */
    @InjectView(id = R.id.tv_name, attr = "servName")
    BundleTextView tv_name;

    /**
     * 分割线
     */
    @InjectView(id = R.id.view_divider)
    public View view_divider;

    /**
     * 条目加载完毕
     *
     * @param rvAdapter
     */
    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<FriendVo> rvAdapter) {
        FriendVo friendVo;
        PercentLinearLayout.LayoutParams params;
        // Any exception ends the binding at that step without a log, so the views after it keep
        // their earlier values.
        try {
            friendVo = rvAdapter.vo();
            // This uses the raw adapter position, not the data position that ContactsAdapter
            // compares.
            if (rvAdapter.position == 0) {
                tv_address_book_hint.setVisibility(View.VISIBLE);
                params = (PercentLinearLayout.LayoutParams) tv_address_book_hint.getLayoutParams();
                // The activity's type picks the hint height below; types 0 and 2 share one height.
                int type = ((SelectContactsForLaunchGroupActivity) state.target).getNoItemType();
                // hint height is a percentage of the screen width, depending on language and type
                if ("en".equals(LanguageUtils.getDefaultLanguage(ContextHandler.getApplication()))) {
                    if (type == 0 || 2 == type) {
                        // Example: with a 1080px-wide screen, English and type 0, the height is
                        // 1080*47.0/100 = 507.6, truncated to 507.
                        params.height = (int) (DeviceUtil.getScreenWidth(ContextHandler.currentActivity()) * 47.0 / 100);
                    } else if (1 == type) {
                        params.height = (int) (DeviceUtil.getScreenWidth(ContextHandler.currentActivity()) * 31.0 / 100);
                    } else if (3 == type) {
                        params.height = (int) (DeviceUtil.getScreenWidth(ContextHandler.currentActivity()) * 63.0 / 100);
                    }
                } else {
                    if (type == 0 || 2 == type) {
                        params.height = (int) (DeviceUtil.getScreenWidth(ContextHandler.currentActivity()) * 43.0 / 100);
                    } else if (1 == type) {
                        // Non-English type 1 on a 1080px screen gives 1080*28.0/100 = 302.4,
                        // truncated to 302; any type outside 0–3 keeps the height already in the
                        // layout params.
                        params.height = (int) (DeviceUtil.getScreenWidth(ContextHandler.currentActivity()) * 28.0 / 100);
                    } else if (3 == type) {
                        params.height = (int) (DeviceUtil.getScreenWidth(ContextHandler.currentActivity()) * 59.0 / 100);
                    }
                }
                // Sets the params back on the view so the new height takes effect.
                tv_address_book_hint.setLayoutParams(params);
            } else {
                // Other rows hide the hint, which clears what this view showed when it was bound
                // at position 0.
                tv_address_book_hint.setVisibility(View.GONE);
            }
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
            // isRecord picks the record head image; otherwise the plain default head is used, so
            // this row never loads a remote avatar.
            if (!friendVo.isRecord) {
                iv_head.setImageResource(R.drawable.def_head);
            } else {
                iv_head.setImageResource(R.drawable.def_record_head);
            }
            // String concatenation turns a null mobile into "(null)" rather than failing.
            tv_mobile.setText("(" + friendVo.mobile + ")");
            params = (PercentLinearLayout.LayoutParams) view_divider.getLayoutParams();
            // The last row has position getItemCount() - 1; with 5 items, position 4 gets a
            // full-width divider.
            if (rvAdapter.position == (rvAdapter.getItemCount() - 1)) {
                params.setMargins(0, 0, 0, 0);
            } else {
                // 63dp becomes pixels for the current activity's density, indenting the divider
                // for all rows but the last.
                params.setMargins(DensityUtils.dp2px(ContextHandler.currentActivity(), 63), 0, 0, 0);
            }
            view_divider.setLayoutParams(params);
        } catch (Exception e) {
        }
    }
}
