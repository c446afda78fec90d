/*
 * Binds one contact row of a selection list. bindView reads the adapter's current
 * TicketTelMobileVo and sets the check icon, avatar, name and its colour, the bracketed mobile
 * number and the divider indent, using view fields that the $project$component class assigns by
 * id.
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
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.model.vo.TicketTelMobileVo;
import com.elrivia.ysb.ui.register.util.DensityUtils;
import com.elrivia.ysb.view.SpecialShapeImageView;

@InjectLayout(R.layout.item_registration_select)
public class RegistrationSelectAdapter {

    @InjectView(id = R.id.view_divider)
    public View view_divider;
    @InjectView(id = R.id.tv_name)
    TextView tv_name;
    @InjectView(id = R.id.tv_mobile)
    TextView tv_mobile;
    @InjectView(id = R.id.iv_head)
    SpecialShapeImageView iv_head;
    @InjectView(id = R.id.iv_checked)
    ImageView iv_checked;
    @InjectAdapterClick
    @InjectView(id = R.id.ll_contacts_root)
    LinearLayout ll_contacts_root;
    State state;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<TicketTelMobileVo> adapter) {


        TicketTelMobileVo vo = adapter.vo();

        // Selection state is a string code: "1" and "2" pick two distinct icons and any other
        // value gets the default one; a null code would make the String switch throw
        // NullPointerException.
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
        // Both branches load the same icon URL with the same fixed suffix appended and differ only
        // in the fallback drawable shown when loading fails, chosen by isRecord.
        if (!vo.isRecord) {
            ImageLoader.loadPermImg(vo.getServIcon() + "@!100px_db").error(R.drawable.def_head).into(iv_head);
        } else {
            ImageLoader.loadPermImg(vo.getServIcon() + "@!100px_db").error(R.drawable.def_record_head).into(iv_head);
        }

        tv_name.setText(vo.servName);
        // Putting the constant first keeps a null status on the else branch, so only status "1"
        // gets color_546A96.
        if ("1".equals(vo.status)) {
            tv_name.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_546A96));

        } else {
            tv_name.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_191919));
        }

        tv_mobile.setText("(" + vo.mobile + ")");
        // The cast requires the divider's parent to be a PercentLinearLayout, otherwise it throws
        // ClassCastException.
        PercentLinearLayout.LayoutParams layoutParams = (PercentLinearLayout.LayoutParams) view_divider.getLayoutParams();
        // With 5 items the row at position 4 gets a zero left margin so its divider spans the full
        // width, while positions 0 to 3 are indented by 63 dp converted to pixels for the current
        // activity.
        if (adapter.position == adapter.getItemCount() - 1) {
            layoutParams.setMargins(0, 0, 0, 0);
        } else {
            layoutParams.setMargins(DensityUtils.dp2px(ContextHandler.currentActivity(), 63), 0, 0, 0);
        }
        // Setting the params back is what makes the changed margin take effect.
        view_divider.setLayoutParams(layoutParams);

    }

}
