/*
 * Fills a PersonDetailMoreBundle from an inflated view: fillView casts the bundle argument, then
 * looks up eleven widgets by id under the given view and writes each into the field of the same
 * type. The widgets fall into chat, source, district and card groups. Ids and types follow the
 * bundle's @InjectView annotations, so a change to either class needs the same change in the
 * other.
 */
package com.elrivia.ysb.ui.personalhomepage.bundle;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.SpecialShapeImageView;

/**
 * ext ：根据 PersonDetailMoreBundle 类中的@InjectView注解来查询的
 */
public class PersonDetailMoreBundle$project$component implements InjectViewConstraint<android.view.View> {

    @Override
    public void fillView(Object params, Object bundle, View view) {
        // A bundle of another type makes this cast throw ClassCastException.
        com.elrivia.ysb.ui.personalhomepage.bundle.PersonDetailMoreBundle personDetailMoreBundle = (com.elrivia.ysb.ui.personalhomepage.bundle.PersonDetailMoreBundle) bundle;
        personDetailMoreBundle.pllChat = (LinearLayout) view.findViewById(R.id.pll_common_chat);
        personDetailMoreBundle.tvChatCount = (TextView) view.findViewById(R.id.tv_chat_count);
        personDetailMoreBundle.viewChatLine = (View) view.findViewById(R.id.view_chat_line);
        personDetailMoreBundle.pllSource = (LinearLayout) view.findViewById(R.id.pll_where_source);
        personDetailMoreBundle.tvSource = (TextView) view.findViewById(R.id.tv_where_source);
        personDetailMoreBundle.viewSourceLine = (View) view.findViewById(R.id.view_source_line);
        personDetailMoreBundle.tvDistrict = (TextView) view.findViewById(R.id.tv_where_district);
        personDetailMoreBundle.pllCard = (LinearLayout) view.findViewById(R.id.pll_his_card);
        personDetailMoreBundle.tvCard = (TextView) view.findViewById(R.id.tv_card);
        // Each lookup returns null if the id is absent from the view's hierarchy, which leaves
        // that field null for the caller to check.
        personDetailMoreBundle.ivCardOne = (SpecialShapeImageView) view.findViewById(R.id.iv_card_one);
        personDetailMoreBundle.ivCardTwo = (SpecialShapeImageView) view.findViewById(R.id.iv_card_two);
    }
  }
