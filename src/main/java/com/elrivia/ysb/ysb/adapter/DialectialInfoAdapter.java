/*
 * Holds the views of one row and fills them in bindView from the row's WestDiagoseTwoLevelVo: the
 * group name, the diagnosis description, and a checked or unchecked icon.
 * DialectialInfoAdapter$project$component assigns the view fields from the ids named in their
 * @InjectView annotations before bindView reads them.
 */
package com.elrivia.ysb.ysb.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ysb.vo.WestDiagoseTwoLevelVo;

public class DialectialInfoAdapter {

    @InjectView(id = R.id.itemView)
    @InjectAdapterClick
    public LinearLayout itemView;

    @InjectView(id = R.id.lt_select)
    public LinearLayout lt_select;

    @InjectView(id = R.id.tv_diease_type)
    public TextView tv_diease_type;

    @InjectView(id = R.id.tv_zz_desc)
    public TextView tv_zz_desc;

    @InjectView(id = R.id.tv_cure_way)
    public TextView tv_cure_way;

    @InjectView(id = R.id.iv_check)
    public ImageView iv_check;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<WestDiagoseTwoLevelVo> adapter){
        WestDiagoseTwoLevelVo vo = adapter.vo();
        tv_diease_type.setText(vo.groupName);
        tv_zz_desc.setText(vo.diagnosisDesc);
        // isSpread picks the icon: true shows img_new_check and false shows img_new_unckeck. Both
        // branches set it, so the icon always reflects the current vo.
        if(adapter.vo().isSpread) {
            iv_check.setImageResource(R.drawable.img_new_check);
        }else {
            iv_check.setImageResource(R.drawable.img_new_unckeck);
        }
    }
}
