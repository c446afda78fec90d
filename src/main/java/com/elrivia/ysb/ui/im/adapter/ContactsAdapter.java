/*
 * Describes one row of the contact list. The framework injects the annotated fields, and bindView
 * fills them from the row's FriendVo. Rows are grouped by initial: a row shows its letter header
 * only when its initial differs from the data item before it, and shows a divider otherwise. The
 * selection string picks the check icon, and the avatar loads from servIcon.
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
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.view.BundleTextView;
import com.elrivia.ysb.view.SpecialShapeImageView;

@InjectLayout(R.layout.item_contacts)
public class ContactsAdapter {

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
     * 名字
     */
    @InjectView(id = R.id.tv_name, attr = "servName")
    BundleTextView tv_name;

    /**
     * 首字母分类
     */
    @InjectView(id = R.id.tv_letter_hint)
    TextView tv_letter_hint;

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
        // This item's initial, selection state and icon drive everything below.
        FriendVo friendVo = rvAdapter.vo();

        /**
         * 如果这个是拼音首字母与上一个item的首字母相同,则隐藏首字母提示,同时显示分割线
         */
        if (rvAdapter.getDataPosByAdapterPos(rvAdapter.position) == 0) {
            // The first data item always starts a group, so it shows its letter header and hides
            // the divider.
            tv_letter_hint.setVisibility(View.VISIBLE);
            tv_letter_hint.setText(friendVo.getInitial());
            view_divider.setVisibility(View.GONE);
        } else {
            try {
                // Reads the initial of the data item one index earlier. Example: initials A, A, B
                // give header "A", then a divider, then header "B".
                String lastInitial = rvAdapter.getList().get(rvAdapter.getDataPosByAdapterPos(
                        rvAdapter.position) - 1).getInitial();
                // The comparison calls equals on this item's initial, so a null initial throws
                // here and is caught below.
                if (friendVo.getInitial().equals(lastInitial)) {
                    tv_letter_hint.setVisibility(View.GONE);
                    view_divider.setVisibility(View.VISIBLE);
                } else {
                    tv_letter_hint.setVisibility(View.VISIBLE);
                    tv_letter_hint.setText(friendVo.getInitial());
                    view_divider.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                // On any failure the exception is only logged, so the header and divider keep the
                // visibility they already had.
                LogUtil.testInfo("FANFAN:" + e.toString());
            }
        }

        // "1" shows the selecting icon and "2" the selected icon; any other value shows the
        // default icon, while null throws because this is a switch on a String.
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
        ImageLoader.loadHeader(rvAdapter.vo().servIcon)
                .into(iv_head);
    }
}
