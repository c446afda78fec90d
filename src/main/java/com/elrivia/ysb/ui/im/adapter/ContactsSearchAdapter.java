/*
 * Fills one row of a contacts search list from a FriendVo. bindView takes the adapter for the row
 * being bound and does four things: it shows the hint only on the first row, picks the check icon
 * from the selected flag, highlights the search keyword in the name, and loads the avatar. It then
 * sets the divider's left inset from whether the row is last. The view fields are assigned by
 * ContactsSearchAdapter$project$component.fillView, and the keyword is read from state under
 * "SEARCH_CONTENT".
 */
package com.elrivia.ysb.ui.im.adapter;

import android.text.Html;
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
import com.elrivia.framework.util.ShaderUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.view.SpecialShapeImageView;

@SuppressWarnings("unchecked")
@InjectLayout(R.layout.item_search_contacts)
public class ContactsSearchAdapter {
    @InjectView(id = R.id.ll_contacts_hint)
    LinearLayout ll_contacts_hint;

    @InjectView(attr = "servName", id = R.id.tv_name)
    TextView tv_name;

    @InjectView(id = R.id.iv_head)
    SpecialShapeImageView iv_head;

    @InjectView(id = R.id.iv_checked)
    ImageView iv_checked;

    @InjectAdapterClick
    @InjectView(id = R.id.ll_search_contacts_root)
    LinearLayout ll_search_contacts_root;

    @InjectView(id = R.id.view_divider)
    View view_divider;

    State state;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<FriendVo> it) {
        // Both branches set visibility, so a recycled row that was once at position 0 hides the
        // hint again.
        if (it.position == 0) {
            ll_contacts_hint.setVisibility(View.VISIBLE);
        } else {
            ll_contacts_hint.setVisibility(View.GONE);
        }
        FriendVo vo = it.vo();

        // "1" and "2" select two icons, and any other value, including an empty string, gets the
        // default icon. getSelected must not return null, since a switch on a String throws
        // NullPointerException for null.
        switch (vo.getSelected()) {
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

        // 文字高亮
        String keyWord = (String) state.data.get("SEARCH_CONTENT");
        // The name goes through ShaderUtil.ignoreCaseReplaceGreen with the keyword, and the result
        // is parsed with Html.fromHtml, so any markup in the returned string is rendered rather
        // than shown as literal text.
        String highLightStr = vo.getServName();
        highLightStr = ShaderUtil.ignoreCaseReplaceGreen(highLightStr, keyWord);
        tv_name.setText(Html.fromHtml(highLightStr));
        ImageLoader.loadHeader(it.vo().servIcon).into(iv_head);

        // The divider's params must be PercentLinearLayout.LayoutParams or the cast throws. The
        // last row (position == getItemCount() - 1) gets no inset. Every other row is inset by 18%
        // of the screen width, truncated: on a 1080-pixel screen, (int)(1080 * 0.18) = 194.
        PercentLinearLayout.LayoutParams layoutParams = (PercentLinearLayout.LayoutParams) view_divider.getLayoutParams();
        if (it.position == it.getItemCount() - 1) {
            layoutParams.setMargins(0, 0, 0, 0);
        } else {
            layoutParams.setMargins((int) (DeviceUtil.getScreenWidth(ContextHandler.currentActivity()) * 0.18), 0, 0, 0);
        }
        // setLayoutParams applies the changed margins. Both branches set them, so a reused row
        // never keeps an inset from its previous position.
        view_divider.setLayoutParams(layoutParams);
    }

}
