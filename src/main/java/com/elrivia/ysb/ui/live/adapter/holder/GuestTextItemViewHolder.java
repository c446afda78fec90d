/*
 * Shows a text entry trimmed of surrounding whitespace, and shows a leading spacer only on the
 * first row.
 */
package com.elrivia.ysb.ui.live.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.TextContentVo;

public class GuestTextItemViewHolder extends BaseIntroductionViewHolder {
    TextView textView;
    View textFirstShowView;

    public GuestTextItemViewHolder(View itemView) {
        super(itemView);
        textView = itemView.findViewById(R.id.textView);
        textFirstShowView = itemView.findViewById(R.id.space_text_first_show);
    }

    public void bindViewHolder(TextContentVo textContentVo, int position) {
        // Null or empty text clears the view so a recycled row keeps no old text. Text made only
        // of spaces trims to an empty string.
        if (!TextUtils.isEmpty(textContentVo.getText())) {
            textView.setText(textContentVo.getText().trim());
        } else {
            textView.setText("");
        }
        // Position 0 shows the first-show spacer, and every later row hides it.
        if (position > 0) {
            textFirstShowView.setVisibility(View.GONE);
        } else {
            textFirstShowView.setVisibility(View.VISIBLE);
        }
    }
}
