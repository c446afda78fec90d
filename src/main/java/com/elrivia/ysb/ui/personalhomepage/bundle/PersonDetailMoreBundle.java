/*
 * Holds the widgets of a detail section. The chat and source rows each pair a LinearLayout, a
 * TextView and a divider View, and the card row has a LinearLayout, a TextView and two
 * SpecialShapeImageView images. The district is a lone TextView. Fields start null and are
 * assigned by the companion fillView from the ids in their @InjectView annotations.
 */
package com.elrivia.ysb.ui.personalhomepage.bundle;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.SpecialShapeImageView;

public class PersonDetailMoreBundle {
    @InjectView(id = R.id.pll_common_chat)
    public LinearLayout pllChat;
    @InjectView(id = R.id.tv_chat_count)
    public TextView tvChatCount;
    @InjectView(id = R.id.view_chat_line)
    public View viewChatLine;

    @InjectView(id = R.id.pll_where_source)
    public LinearLayout pllSource;
    @InjectView(id = R.id.tv_where_source)
    public TextView tvSource;
    @InjectView(id = R.id.view_source_line)
    public View viewSourceLine;


    @InjectView(id = R.id.tv_where_district)
    public TextView tvDistrict;

    @InjectView(id = R.id.pll_his_card)
    public LinearLayout pllCard;
    @InjectView(id = R.id.tv_card)
    public TextView tvCard;
    @InjectView(id = R.id.iv_card_one)
    public SpecialShapeImageView ivCardOne;
    @InjectView(id = R.id.iv_card_two)
    public SpecialShapeImageView ivCardTwo;
}
