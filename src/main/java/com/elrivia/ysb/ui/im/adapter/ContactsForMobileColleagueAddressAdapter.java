/*
 * Draws one FriendVo row for a list of phone contacts. The first row shows an address-book hint.
 * Each row sets its check icon from the selected flag, a default head icon that depends on
 * isRecord, and the mobile number in parentheses. The divider is indented by a share of the screen
 * width on every row except the last. All binding steps share one try block, so a failure stops
 * the rest of that row silently.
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
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.view.BundleTextView;
import com.elrivia.ysb.view.SpecialShapeImageView;

@InjectLayout(value = R.layout.item_contacts_for_mobile_colleague_address)
public class ContactsForMobileColleagueAddressAdapter {

    @InjectAdapterClick
    @InjectView(id = R.id.ll_contacts_root)
    LinearLayout ll_contacts_root;
    @InjectView(id = R.id.tv_name, attr = "servName")
    BundleTextView tv_name;
    @InjectView(id = R.id.tv_mobile)
    TextView tv_mobile;
    @InjectView(id = R.id.iv_head)
    SpecialShapeImageView iv_head;
    @InjectView(id = R.id.iv_checked)
    ImageView iv_checked;

    @InjectView(id = R.id.tv_address_book_hint)
    public TextView tv_address_book_hint;
    @InjectView(id = R.id.view_divider)
    public View view_divider;
    State state;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<FriendVo> adapter) {
        // Any exception is swallowed, such as a null selected value in the switch. When that
        // happens the steps after it are skipped and the row keeps values from its previous bind.
        try {
            FriendVo friendVo = adapter.vo();
            // Only the first row shows the hint. Later rows hide it so that a reused view does not
            // repeat it.
            if (adapter.position == 0) {
                tv_address_book_hint.setVisibility(View.VISIBLE);
            } else {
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
            // There is no image loading here; the head is always one of two local drawables,
            // chosen by isRecord.
            if (!friendVo.isRecord) {
                iv_head.setImageResource(R.drawable.def_head);
            } else {
                iv_head.setImageResource(R.drawable.def_record_head);
            }
            // String concatenation turns a null mobile into the text "(null)".
            tv_mobile.setText("(" + friendVo.mobile + ")");
            PercentLinearLayout.LayoutParams layoutParamsDivider = (PercentLinearLayout.LayoutParams) view_divider.getLayoutParams();
            if (adapter.position == adapter.getItemCount() - 1) {
                layoutParamsDivider.setMargins(0, 0, 0, 0);
            } else {
                int screenWidth = DeviceUtil.getScreenWidth(ContextHandler.currentActivity());
                double divider = 0.185;
                // The indent is 18.5% of the screen width, truncated by the int cast. A 1080 px
                // wide screen gives 199.8, which becomes 199.
                layoutParamsDivider.setMargins((int) (divider * screenWidth), 0, 0, 0);
            }
            view_divider.setLayoutParams(layoutParamsDivider);
        } catch (Exception ignored) {
        }
    }
}
