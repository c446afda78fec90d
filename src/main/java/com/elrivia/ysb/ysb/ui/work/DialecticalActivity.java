/*
 * Lets the user pick an entry from the diagnosis list fetched for the diagnosisClassId in
 * state.data, then returns it to the caller. onResume clears the list and requests it with
 * G34_COMMON_DIAGNOSIS. On success it replaces westDiagoseTwoVoList and binds it to the recycler
 * view. rightWestClick turns off every entry whose id differs from the tapped one, and the title
 * bar's right action posts the flagged entry under dialecticalType through
 * ContextHandler.response.
 */
package com.elrivia.ysb.ysb.ui.work;

import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ysb.ViewBundle.DialecticalViewBundle;
import com.elrivia.ysb.ysb.adapter.DialectialInfoAdapter;
import com.elrivia.ysb.ysb.http.OkHttpUtil;
import com.elrivia.ysb.ysb.http.Params;
import com.elrivia.ysb.ysb.vo.WestDiagoseTwoLevelVo;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class DialecticalActivity extends BaseActivity {

    ViewBundle<DialecticalViewBundle> viewBundle;

    public RecyclerLayoutViewOper recyclerLayoutViewOper;

    /**
     * Replaced by the fetched list on each successful request; the confirm action and
     * rightWestClick both read it.
     */
    List<WestDiagoseTwoLevelVo> westDiagoseTwoVoList;

    State state;

    void constructor() {
        westDiagoseTwoVoList = new ArrayList<>();
        viewBundle.getThis().titleBar.setTitle("辩证详情");
        viewBundle.getThis().titleBar.setRightText("确定");
        viewBundle.getThis().titleBar.setOnRightClick(view -> {

            boolean hasChoose = false;
            WestDiagoseTwoLevelVo twoLevelVo = null;
            // No break, so if several entries are flagged, the last one in the list is chosen.
            for (WestDiagoseTwoLevelVo vo : westDiagoseTwoVoList) {
                if (vo.isSpread){
                    twoLevelVo = vo;
                    hasChoose = true;
                }
            }

            if (!hasChoose || twoLevelVo == null){
                ToastUtil.showToast("请选择辩证类型");
                return;
            }
            // Every occurrence of ":辩证" is removed from the header text before it is stored on the
            // chosen entry.
            twoLevelVo.showDesc = viewBundle.getThis().tv_desc.getText().toString().replace(":辩证","");
            state.post.put("dialecticalType",twoLevelVo);
            ContextHandler.response(state);
        });

    }

    @Override
    protected void onResume() {
        super.onResume();

        try {
            // A non-String value here throws ClassCastException, which the catch below rewraps.
            String clinicDiseaseName = (String) state.data.get("diagnosisClassIdDesc");
            viewBundle.getThis().tv_desc.setText(clinicDiseaseName);

            String diagnosisClassId = (String) state.data.get("diagnosisClassId");
            // Cleared before the request, so until success arrives, and also after an error, the
            // confirm action finds nothing and shows the toast.
            westDiagoseTwoVoList.clear();

            OkHttpUtil.sendSyncPostJson(Params.G34_COMMON_DIAGNOSIS(diagnosisClassId), WestDiagoseTwoLevelVo.class,
                    new OkHttpUtil.ICallBack() {
                        @Override
                        public void success(BaseVo baseVo) throws SQLException, IOException, InterruptedException, JSONException {
                            // Both callbacks go through runOnUiThread, so the list swap and view
                            // updates run on the UI thread whichever thread calls back.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    westDiagoseTwoVoList = (List<WestDiagoseTwoLevelVo>) baseVo.result;
                                    recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView, DialectialInfoAdapter.class, westDiagoseTwoVoList);
                                }
                            });
                        }

                        @Override
                        public void error(String msg) {
                            runOnUiThread(() -> ToastUtil.showToast(msg));
                        }
                    });

        } catch (RuntimeException e) {
            // Rethrows the failure wrapped in a new RuntimeException rather than handling it.
            throw new RuntimeException(e);
        }

    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.itemView)
    void rightWestClick(RecyclerViewAdapter<WestDiagoseTwoLevelVo> westDiagoseTwoLevelVoRecyclerViewAdapter) {
        // Example: with A flagged, tapping B clears A and sets B; tapping B again clears B,
        // leaving nothing chosen. The tapped entry's diagnosisGroupId must be non-null.
        for (WestDiagoseTwoLevelVo vo : westDiagoseTwoVoList) {
            if (westDiagoseTwoLevelVoRecyclerViewAdapter.vo().diagnosisGroupId.equalsIgnoreCase(vo.diagnosisGroupId)) {
                vo.isSpread = !westDiagoseTwoLevelVoRecyclerViewAdapter.vo().isSpread;
            } else {
                vo.isSpread = false;
            }
        }
        // Redraws the rows so the new flags show.
        westDiagoseTwoLevelVoRecyclerViewAdapter.notifyDataChange();
    }
}
