/*
 * Lists patients for a follow-up and lets the user toggle any number of them before confirming.
 * mount fills patientInfos and shows it. Each row click toggles that patient's membership in
 * selPatientInfos and its isSelect flag, then shows the list again. The title bar's right text
 * view, labelled in the constructor, posts the selection under "patients" in state.post and
 * responds through ContextHandler.
 */
package com.elrivia.ysb.ysb.ui.work.CSFollowup;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.PatientBean;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ysb.ui.work.CSFollowup.bundle.CMFolllowupPatientListViewBundle;
import com.elrivia.ysb.ysb.ui.work.adapter.CMFollowupPatientListAdapter;

import java.util.ArrayList;
import java.util.List;

public class CMFollowupPatientListActivity extends BaseActivity{

    ViewBundle<CMFolllowupPatientListViewBundle> viewBundle;

    State state;
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    List<PatientBean> patientInfos = new ArrayList<>();
    /**
     * Holds the same PatientBean objects as patientInfos, in click order rather than list order.
     */
    List<PatientBean> selPatientInfos = new ArrayList<>();

    void constructor(){
        TextView tv_right = ((TextView)viewBundle.getThis().titleBar.getContentView().findViewById(R.id.tv_right));
        tv_right.setText("完成");
        tv_right.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                // Puts the live selection list, not a copy, so later toggles would change what was
                // posted; this screen is not finished here.
                state.post.put("patients",selPatientInfos);
                ContextHandler.response(state);
            }
        });
    }

    void mount(){
        for (int i = 0; i < 16; i++){
            PatientBean info = new PatientBean();
            patientInfos.add(info);
        }
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recycleview_patient_list,CMFollowupPatientListAdapter.class, patientInfos);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK,id = R.id.rl_patient_item_view)
    public void pass(RecyclerViewAdapter<PatientBean> adapter){
        patientSelectAtIndex(adapter.position);
    }

    /**
     * Toggle example: tapping index 3 twice first adds patientInfos.get(3) with isSelect true,
     * then removes it with isSelect false; contains and remove rely on PatientBean's equals.
     */
    void patientSelectAtIndex(int index){
        // The adapter position must lie within patientInfos, otherwise get throws
        // IndexOutOfBoundsException.
        PatientBean info = this.patientInfos.get(index);
        if(this.selPatientInfos.contains(info)){
            this.selPatientInfos.remove(info);
            info.isSelect = false;
        }else{
            this.selPatientInfos.add(info);
            info.isSelect = true;
        }

        recyclerLayoutViewOper.vertical(viewBundle.getThis().recycleview_patient_list,CMFollowupPatientListAdapter.class, patientInfos);
    }
}
