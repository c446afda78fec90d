/*
 * Lets the user describe how a prescription is taken: a dose count, a frequency and a time picked
 * from wheel dialogs, one or more use ways from a grid loaded from the server, and a free-text
 * notice. mount requests the use-way options and, on success, replaces takeParams and shows them
 * in the grid. click opens the dialogs that fill the text fields. The done button set up in
 * initData validates the input, builds a summary string and hands it back through state with
 * ContextHandler.response.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.CommonUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ysb.ViewBundle.PrestationUseWayViewBundle;
import com.elrivia.ysb.ysb.adapter.AddPrestationWayAdapter;
import com.elrivia.ysb.ysb.dialog.PrestationNoticeDialog;
import com.elrivia.ysb.ysb.dialog.PrestationTimeWheelDialog;
import com.elrivia.ysb.ysb.http.OkHttpUtil;
import com.elrivia.ysb.ysb.http.Params;
import com.elrivia.ysb.ysb.view.CommonItemDecoration;
import com.elrivia.ysb.ysb.vo.StaticParamsVo;

import java.util.ArrayList;
import java.util.List;

@InjectLayout(R.layout.activity_add_use_way)
public class AddPrestationUseWayActivity extends BaseActivity {

    /**
     * Assigned by the component's fillViewBundle; every view access in this class goes through
     * getThis().
     */
    ViewBundle<PrestationUseWayViewBundle> viewBundle;

    /**
     * Keys under which the done handler puts the notice text and the usage summary into
     * state.post.
     */
    public static final String KEY_PASS_DATA_NOTICE = "KEY_PASS_DATA_NOTICE";
    public static final String KEY_PASS_DATA_USEWAY = "KEY_PASS_DATA_USEWAY";
    State state;
    AddPrestationWayAdapter addPrestationWayAdapter;
    /**
     * Use-way options; this list starts empty and is replaced by the server rows in mount, so
     * pressing done before they arrive shows the choose-a-use-way toast.
     */
    List<StaticParamsVo> takeParams = new ArrayList<>();
    List<StaticParamsVo> noteParams = new ArrayList<>();

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void initData() {
        // Makes the right title-bar label visible and turns it into the done button.
        viewBundle.getThis().titleBar.getContentView().findViewById(R.id.tv_right).setVisibility(View.VISIBLE);
        viewBundle.getThis().titleBar.setRightText("完成");
        viewBundle.getThis().titleBar.setOnRightClick((view) -> {


            String count=viewBundle.getThis().et_prestation_count.getText().toString();

            // An empty count stops here with a toast, and nothing is posted.
            if (TextUtils.isEmpty(count)){
                ToastUtil.showCenterToast("请输入多少付");
                return;
            }

            StringBuffer stringBuffer=new StringBuffer();
            stringBuffer.append("");
            stringBuffer.append(count);
            stringBuffer.append("付,");
            stringBuffer.append(viewBundle.getThis().tv_day.getText().toString());
            stringBuffer.append(",");
            stringBuffer.append(viewBundle.getThis().tv_day_time.getText().toString());
            stringBuffer.append("");

            // With count 3, frequency text A, time text B and selected ways X and Y, the buffer
            // becomes 3付,A,B;用法：X、Y、 and the trailing 、 is cut when posted.
            stringBuffer.append(";用法：");
            // The flag stays false when takeParams is empty or nothing is selected, and the
            // handler then returns before posting, so the later one-character trim always removes
            // a separator.
            boolean isCheckUseWay = false;
            if (takeParams.size() > 0) {
                for (StaticParamsVo takeParam : takeParams) {
                    if (takeParam.isSelect) {
                        isCheckUseWay = true;
                        stringBuffer.append(takeParam.value);
                        stringBuffer.append("、");
                    }
                }
            }
            if (!isCheckUseWay) {
                ToastUtil.showCenterToast("请选择用法");
                return;
            }


            String notice=viewBundle.getThis().et_alert.getText().toString();

            // The count is also written straight into the static createPrestationVo on
            // OpenPrescriptionActivity, outside state.
            OpenPrescriptionActivity.createPrestationVo.dose=count;
            state.post.put(KEY_PASS_DATA_NOTICE, viewBundle.getThis().et_alert.getText().toString());
            // drop the trailing separator after the last selected use way
            state.post.put(KEY_PASS_DATA_USEWAY, stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1));

            ContextHandler.response(state);
        });
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.lt_day, R.id.lt_day_time, R.id.lt_chose_alert_notice})
    void click(View view) {
        // Each case opens a dialog whose callback writes into a view bundle field; the three ids
        // match the listeners attached in the component's fillViewEvent.
        switch (view.getId()) {
            case R.id.lt_day:
                // The true flag and the extra setText label set this frequency picker apart from
                // the time picker below, which passes false; the chosen string replaces tv_day's
                // text.
                PrestationTimeWheelDialog presc = new PrestationTimeWheelDialog(this, true);
                presc.setOnItemClickListener(new PrestationTimeWheelDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(String time) {
                        viewBundle.getThis().tv_day.setText(time);
                    }
                });
                presc.setText("设置频次");
                presc.show();
                break;
            case R.id.lt_day_time:
                PrestationTimeWheelDialog timeWheelDialog = new PrestationTimeWheelDialog(this, false);
                timeWheelDialog.setOnItemClickListener(new PrestationTimeWheelDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(String time) {
                        viewBundle.getThis().tv_day_time.setText(time);
                    }
                });
                timeWheelDialog.show();
                break;
            case R.id.lt_chose_alert_notice:
                PrestationNoticeDialog prestationNoticeDialog=new PrestationNoticeDialog(this);
                prestationNoticeDialog.setSetOnSelectListener(new PrestationNoticeDialog.SetOnSelectListener() {

                    @Override
                    public void select(String data) {

                        // Selections are appended rather than replaced: with AB in the field and C
                        // chosen, the text becomes ABC and the cursor moves to index 3, the end.
                        String currentNotice=viewBundle.getThis().et_alert.getText().toString();

                        viewBundle.getThis().et_alert.setText(currentNotice+data);
                        viewBundle.getThis().et_alert.setSelection(viewBundle.getThis().et_alert.getText().length());
                    }
                });
                prestationNoticeDialog.showDialog();
                break;
        }
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // Requests the options for the PRESCRIPTION_TAKE category. Rows are used only when
        // operFlag is true, so a false flag or an error leaves takeParams and the grid unchanged.
        OkHttpUtil.sendSyncPostJson(Params.queryPrestationStaticParams("PRESCRIPTION_TAKE"), StaticParamsVo.class, new OkHttpUtil.ICallBack<StaticParamsVo>() {
            @Override
            public void success(BaseVo<StaticParamsVo> result) {
                if (result.operFlag) {
                    // The list swap and all view changes are posted to the UI thread.
                    AddPrestationUseWayActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            takeParams = result.rows();
                            if (takeParams.size() > 0) {
                                viewBundle.getThis().recyclerView.setVisibility(View.VISIBLE);
                                addPrestationWayAdapter = new AddPrestationWayAdapter(AddPrestationUseWayActivity.this, takeParams);
                                // Three columns laid out vertically; the last argument reverses
                                // the layout so items start from the end.
                                viewBundle.getThis().recyclerView.setLayoutManager(new GridLayoutManager(AddPrestationUseWayActivity.this, 3, GridLayoutManager.VERTICAL, true));
                                viewBundle.getThis().recyclerView.setAdapter(addPrestationWayAdapter);
                                // 4 dp converted to pixels and passed to CommonItemDecoration for
                                // both spacing arguments.
                                int margin = CommonUtil.Dp2Px(AddPrestationUseWayActivity.this, 4);
                                viewBundle.getThis().recyclerView.addItemDecoration(new CommonItemDecoration(margin, margin));
                            } else {
                                // An empty result hides the grid entirely.
                                viewBundle.getThis().recyclerView.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            }

            @Override
            public void error(String error) {

            }
        });
    }

}
