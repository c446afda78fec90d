package com.elrivia.ysb.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.ysb.R;

/**
 * Tells the user that a credit certificate can't be applied for yet: it takes at least 5 award
 * points (the learning screens check the score before opening it). One button closes it.
 */
public class UnableApplyCertificateDialog extends BaseCenterDialog {

    private View rootView;

    public UnableApplyCertificateDialog(Context context) {
        super(context);
    }

    @Override
    public View getRootView(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout outer = new LinearLayout(context);
        outer.setGravity(Gravity.CENTER);
        int margin = (int) (40 * density);
        outer.setPadding(margin, 0, margin, 0);

        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setGravity(Gravity.CENTER_HORIZONTAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(8 * density);
        card.setBackground(background);
        int pad = (int) (20 * density);
        card.setPadding(pad, pad, pad, (int) (10 * density));

        TextView title = new TextView(context);
        title.setText(R.string.str_application_credit);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setTextColor(Color.parseColor("#191919"));
        card.addView(title);

        TextView message = new TextView(context);
        message.setText("学分达到5分后才可申请学分证书");
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        message.setTextColor(Color.parseColor("#666666"));
        message.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams messageParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        messageParams.topMargin = (int) (12 * density);
        card.addView(message, messageParams);

        TextView button = new TextView(context);
        button.setText(R.string.str_i_know);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setTextColor(Color.parseColor("#09bb07"));
        button.setGravity(Gravity.CENTER);
        int buttonPad = (int) (12 * density);
        button.setPadding(buttonPad, buttonPad, buttonPad, buttonPad);
        button.setOnClickListener(v -> dismiss());
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        buttonParams.topMargin = (int) (12 * density);
        card.addView(button, buttonParams);

        outer.addView(card, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        rootView = outer;
        return rootView;
    }
}
