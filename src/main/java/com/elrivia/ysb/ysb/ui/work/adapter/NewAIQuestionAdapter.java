/*
 * Plain RecyclerView adapter over a list of AIQuestionVo that picks one of two row layouts per
 * item from the item's viewType field. getItemViewType folds every value other than 1 into type 0,
 * onCreateViewHolder inflates a matching holder for each type, and each holder looks up the same
 * two child views by id. setData swaps the backing list and asks for a full rebind, and a null
 * list counts as empty.
 */
package com.elrivia.ysb.ysb.ui.work.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.PatientBean;
import com.elrivia.ysb.ysb.adapter.WorkstationCaseAdapter;
import com.elrivia.ysb.ysb.vo.AIQuestionVo;
import com.elrivia.ysb.ysb.vo.ShareCaseVo;

import java.util.List;

public class NewAIQuestionAdapter extends RecyclerView.Adapter {

    List<AIQuestionVo> aiQuestionVoList;
    Context context;
    State state;

    /**
     * The list is kept by reference, not copied, so changes the caller makes to it appear once the
     * adapter is notified.
     */
    public NewAIQuestionAdapter(Context mContext,List<AIQuestionVo> data,State state){
        this.context = mContext;
        this.aiQuestionVoList = data;
        this.state = state;
    }

    public void setData(List<AIQuestionVo> data) {
        this.aiQuestionVoList = data;
        // notifyDataSetChanged makes RecyclerView query the count again and rebind every visible
        // row against the new list.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: viewType 1 gives type 1, while 0, 2 or -1 all give type 0. A null list element
        // would throw here.
        if (aiQuestionVoList.get(position).viewType==1){
            return 1;
        }else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Type 0 inflates custom_workstation_list_item into a TextViewHold, and type 1 inflates
        // custom_workstation_empty into a SelectViewHold. Passing attachToRoot false lets
        // RecyclerView attach the row itself while still using the parent's layout params.
        if (viewType == 0){
            View view = LayoutInflater.from(context).inflate(R.layout.custom_workstation_list_item, parent, false);
            return new TextViewHold(view);
        }else if (viewType == 1){
            View view = LayoutInflater.from(context).inflate(R.layout.custom_workstation_empty, parent, false);
            return new SelectViewHold(view);
        }else {
            // getItemViewType yields only 0 or 1, so this branch is not reached through the
            // adapter's own types.
            return null;
        }

    }

    class SelectViewHold extends RecyclerView.ViewHolder {
        TextView tv_no_patients_sign;
        Button btn_open_code;

        public SelectViewHold(View itemView) {
            super(itemView);
            tv_no_patients_sign = (TextView) itemView.findViewById(R.id.tv_no_patients_sign);
            btn_open_code = (Button) itemView.findViewById(R.id.btn_open_code);
        }
    }

    class TextViewHold extends RecyclerView.ViewHolder {
        TextView tv_no_patients_sign;
        Button btn_open_code;

        public TextViewHold(final View itemView) {

            super(itemView);
            tv_no_patients_sign = (TextView) itemView.findViewById(R.id.tv_no_patients_sign);
            btn_open_code = (Button) itemView.findViewById(R.id.btn_open_code);
        }
    }

    @Override
    public int getItemCount() {
        // The count is null-safe: with no list, RecyclerView asks for no rows, so getItemViewType
        // and onCreateViewHolder are never called.
        return aiQuestionVoList == null ? 0 : aiQuestionVoList.size();
    }

    public WorkstationCaseAdapter.ILinstener iLinstener;

    /**
     * 获取病案管理列表监听
     */
    public interface ILinstener{
        void treatmentInfo(PatientBean patientBean);
        void perfectPatientInfo(PatientBean patientBean);
        void share(ShareCaseVo shareCaseVo, PatientBean patientBean);
        void more(PatientBean patientBean);
        void openPrestation(PatientBean patientBean);
        void openQrCode();
    }

    public void setiLinstener(WorkstationCaseAdapter.ILinstener iLinstener) {
        this.iLinstener = iLinstener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }
}
