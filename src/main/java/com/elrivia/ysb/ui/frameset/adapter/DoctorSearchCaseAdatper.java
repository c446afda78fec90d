/*
 * Binds one patient-case search result row: the avatar, name, mobile number and diagnosis text are
 * read from the adapter's current value object each time bindView runs. bindView uses the widget
 * fields, which only DoctorSearchCaseAdatper$project$component's fillView assigns from the row
 * view, so fillView has to run on the row before bindView. Tapping the avatar moves on to
 * PatientDetailsActivity carrying the patient id in the shared state.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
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
import com.elrivia.ysb.model.vo.doctorsearch.DoctorSearchCaseVo;
import com.elrivia.ysb.service.viewoper.search.SearchUtilsViewOper;
import com.elrivia.ysb.ysb.ui.my.activity.PatientDetailsActivity;

@InjectLayout(R.layout.item_layout_doctor_search_case)
public class DoctorSearchCaseAdatper {


    @InjectView(id = R.id.case_root_view)
    @InjectAdapterClick
    ConstraintLayout caseRootView;
    @InjectView(id = R.id.iv_avatar)
    ImageView imageView;
    @InjectView(id = R.id.tv_diagnosisDesc)
    TextView tvDesc;
    @InjectView(id = R.id.tv_name)
    TextView tvName;
    @InjectView(id = R.id.tv_mobile)
    TextView tvMobile;
    /**
     * State handed to goForward on an avatar tap; nothing in this class assigns it, so it has to
     * be set before a tap reaches the click handler.
     */
    State state;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<DoctorSearchCaseVo> adapter) {
        ImageLoader.loadHeaderNotSize(adapter.vo().getPatientIcon()).into(imageView);
        // The name goes through SearchUtilsViewOper.autoMastGreen before display, while the mobile
        // is shown as given and the diagnosis after a fixed label prefix.
        tvName.setText(SearchUtilsViewOper.autoMastGreen(adapter.vo().getPatientName()));
        tvMobile.setText(adapter.vo().getMobile());
        tvDesc.setText("诊断:" + adapter.vo().getDiagnosisDesc());
        // Only the avatar opens PatientDetailsActivity. servPatientId is put into state.post
        // before goForward so that it is sent with that state. It is read here, at bind time:
        // at tap time adapter.vo() is the row bound last, not this one.
        String servPatientId = adapter.vo().getServPatientId();
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                state.post.put("servPatientId", servPatientId);
                ContextHandler.goForward(PatientDetailsActivity.class, state);
            }
        });
    }
}
