/*
 * Row holder for a list of DoctorSearchCaseVo items: the four annotated view fields are filled
 * from the row layout before bindView runs, and bindView then copies one item's avatar,
 * highlighted name and mobile number into them.
 */
package com.elrivia.ysb.ui.miniaturemeeting.adapter;

import android.support.constraint.ConstraintLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.doctorsearch.DoctorSearchCaseVo;
import com.elrivia.ysb.service.viewoper.search.SearchUtilsViewOper;

@InjectLayout(R.layout.item_layout_doctor_selected_case_member)
public class DoctorSelectedCaseMemberAdatper {

    State state;
    /**
     * The case root view is the field marked for adapter clicks, so the whole row acts as the tap
     * target for its item.
     */
    @InjectAdapterClick
    @InjectView(id = R.id.case_root_view)
    ConstraintLayout caseRootView;
    //头像
    @InjectView(id = R.id.iv_avatar)
    ImageView imageView;
    //名字
    @InjectView(id = R.id.tv_name)
    TextView tvName;
    //手机号
    @InjectView(id = R.id.tv_mobile)
    TextView tvMobile;

    /**
     * adapter.vo() gives the item for the row being bound; the name passes through
     * SearchUtilsViewOper.autoMastGreen before display, while the mobile number is set as given.
     */
    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<DoctorSearchCaseVo> adapter) {
        //头像
        ImageLoader.loadHeaderNotSize(adapter.vo().getPatientIcon()).into(imageView);
        //名字
        tvName.setText(SearchUtilsViewOper.autoMastGreen(adapter.vo().getPatientName()));
        //手机号
        tvMobile.setText(adapter.vo().getMobile());
    }
}
