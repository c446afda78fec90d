/*
 * Binds a plain text block of the introduction list, showing the TextContentVo text with
 * surrounding whitespace trimmed.
 */
package com.elrivia.ysb.ui.live.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.TextContentVo;

public class IntroTextItemViewHolder extends BaseIntroductionViewHolder {
    TextView textView;

    public IntroTextItemViewHolder(View itemView) {
        super(itemView);
        textView = (TextView) itemView.findViewById(R.id.textView);
    }

    public void bindViewHolder(TextContentVo textContentVo){
        // isEmpty also catches null before trim() is called. Empty or null text sets an empty
        // string, so a reused view does not keep the previous row's text.
        if(!TextUtils.isEmpty(textContentVo.getText())) {
            textView.setText(textContentVo.getText().trim());
        }else{
            textView.setText("");
        }
    }
}
