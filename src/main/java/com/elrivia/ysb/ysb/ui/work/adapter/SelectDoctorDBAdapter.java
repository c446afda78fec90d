/*
 * Renders one selectable entry of an AIJFDBVo list. It shows an icon loaded from the item's
 * servIcon, a checked or unchecked image from isSelect, and the especialdesc text. The matching
 * component fills its four views before bindView runs.
 */
package com.elrivia.ysb.ysb.ui.work.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ysb.vo.AIJFDBVo;
import com.makeramen.roundedimageview.RoundedImageView;

public class SelectDoctorDBAdapter extends RecyclerViewAdapter {

    /**
     * Only the whole row layout and the icon are marked for click handling; the check image and
     * the title are not.
     */
    @InjectAdapterClick
    @InjectView(id = R.id.lt_db_option)
    LinearLayout lt_db_option;

    @InjectAdapterClick
    @InjectView(id = R.id.iv_jfdb)
    RoundedImageView iv_jfdb;

    @InjectView(id = R.id.iv_fill_checked)
    ImageView iv_checked;

    @InjectView(id = R.id.tv_option_title)
    TextView tv_option_title;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<AIJFDBVo> inAdapterData) {
        LogUtil.testDebug("NewAIQuestionOptionAdapter == " + inAdapterData.vo().especialdesc);
        ImageLoader.loadHeaderNotSize(inAdapterData.vo().servIcon).into(iv_jfdb);
        // Both branches set an image, so the check state never carries over from a recycled row.
        if (inAdapterData.vo().isSelect){
            iv_checked.setImageResource(R.drawable.img_new_check);
        }else {
            iv_checked.setImageResource(R.drawable.img_new_unckeck);
        }
        tv_option_title.setText(inAdapterData.vo().especialdesc);
    }

}
