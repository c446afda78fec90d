/*
 * Screen for writing a prescription: it shows a person's avatar, name, age and sex from
 * state.data, a dose count, four preset fees plus a typed amount, and the chosen drug list. The
 * companion component creates viewBundle, injects viewOper and wires the click handlers. A drug
 * list posted in state.data under OPEN_PRESCRIPTION_INFO_KEY is read on refresh and kept in
 * drugsVo. The prescribe button asks for a name in a dialog, writes the request fields into
 * state.data, and calls CreatePrescriptionDrugs. The body of that method runs through the
 * dispatcher aspect via the closure class and finishes the screen when a result is present.
 */
package com.elrivia.ysb.ysb.ui.my.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.KeyBoardUtils;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.PrescriptionIdVo;
import com.elrivia.ysb.model.vo.doctormyself.DrugsVo;
import com.elrivia.ysb.service.dispatcher.data.doctormyself.CreatePrescriptionDrugsDisatcher;
import com.elrivia.ysb.service.viewoper.learning.LearningManageViewOper;
import com.elrivia.ysb.service.viewoper.search.SearchUtilsViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.im.util.KeyboardUtil;
import com.elrivia.ysb.view.dialog.CenterAlertDialog;
import com.elrivia.ysb.ysb.ui.my.bundle.OpenPrescriptionViewBundle;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_doctor_open_prescription)
public class DoctorOpenPrescriptionActivity extends BaseActivity {

    /**
     * Built once in the static initializer. CreatePrescriptionDrugs turns it into a join point on
     * each call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    @InjectService
    LearningManageViewOper viewOper;
    /**
     * Set by the component's fillViewBundle before any lifecycle hook runs; every widget access
     * goes through getThis().
     */
    ViewBundle<OpenPrescriptionViewBundle> viewBundle;
    State state;
    public static final String key_pass_Prescription = "key_pass_Prescription";
    /**
     * Holds the last list read in refresh; it stays null until a list is posted, which
     * btnPrescribingClick rejects.
     */
    List<DrugsVo> drugsVo;
    CenterAlertDialog dialog;
    /**
     * Dose count shown in tvCount, starting at 1. subtractionClick keeps it at 1 or more, and
     * addClick has no upper limit.
     */
    int index = 1;

    static {
        ajc$preClinit();
    }

    // Join point describing the execution of CreatePrescriptionDrugs
    private static void ajc$preClinit() {
        Factory factory = new Factory("DoctorOpenPrescriptionActivity.java", DoctorOpenPrescriptionActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "CreatePrescriptionDrugs",
                        "com.elrivia.ysb.ysb.ui.my.activity.DoctorOpenPrescriptionActivity", "", "", "", "void"), 261);
    }

    @Override
    public void systemBarColor() {
        // Uses the same color that constructor gives the title bar.
        StatusBarCompat.setStatusBarColor(DoctorOpenPrescriptionActivity.this, ContextCompat.getColor(DoctorOpenPrescriptionActivity.this, R.color.color_f2f2f2));
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().titleBar.setBackgroundColor(getResources().getColor(R.color.color_f2f2f2));
        SYSTEM_BAR = false;
        viewBundle.getThis().titleBar.setStatusBarViewShow(View.GONE);
        // Reads the person's details that were placed in the shared state under these keys.
        String sex = (String) state.data.get("SEX_KEY");
        String avator = (String) state.data.get("OBJECT_KEY_AVATAR");
        String age = (String) state.data.get("AGE_KEY");
        String name = (String) state.data.get("NAME_KEY");

        ImageLoader.loadHeaderNotSize(avator).into(viewBundle.getThis().ivAvatar);
        viewBundle.getThis().tvAge.setText(age + "岁");
        viewBundle.getThis().tvName.setText(name);
        // Only the exact value "F" selects the female icon; any other string shows the male icon.
        if (sex.equals("F")) {
            viewBundle.getThis().ivSex.setImageResource(R.drawable.doctor_img_female);
        } else {
            viewBundle.getThis().ivSex.setImageResource(R.drawable.doctor_img_male_icon);
        }

        //指定对应文本获取焦点时候回调
        viewBundle.getThis().tvMoney.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focusing the amount field clears it, shows the "0.0" hint and deselects all four
                // presets, so a typed amount replaces any preset.
                if (hasFocus) {
                    viewBundle.getThis().tvMoney.setText("");
                    viewBundle.getThis().tvMoney.setHint("0.0");
                    KeyboardUtil.showKeyboard(viewBundle.getThis().tvMoney);
                    viewBundle.getThis().tv_price_1.setSelected(false);
                    viewBundle.getThis().tv_price_2.setSelected(false);
                    viewBundle.getThis().tv_price_3.setSelected(false);
                    viewBundle.getThis().tv_price_4.setSelected(false);
                }
            }
        });

        // When this key is present, the screen at once forwards to the edit screen with the same
        // state.
        if (state.data.containsKey("DOCTOR_IM_GO_EDIT_PATIENT")) {
            ContextHandler.goForward(DoctorPrescriptionEditActivity.class, state);
        }
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // Preset 2 starts selected with 50.0, the same amount that price2Click sets, so the field
        // and the highlighted preset match.
        viewBundle.getThis().tvCount.setText(index + "");
        viewBundle.getThis().tv_price_2.setSelected(true);
        viewBundle.getThis().tvMoney.setText("50.0");
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        // Joins one mastBlue-formatted piece per drug (name, weight, unit and a full-width comma),
        // then drops the last character of the joined string when it is not empty.
        if (state.data.containsKey("OPEN_PRESCRIPTION_INFO_KEY")) {
            drugsVo = (List) state.data.get("OPEN_PRESCRIPTION_INFO_KEY");
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < drugsVo.size(); i++) {
                stringBuffer.append(SearchUtilsViewOper.mastBlue(drugsVo.get(i).getDrugsName() + drugsVo.get(i).getDrugsWeight() + drugsVo.get(i).getDrugsUnitDesc() + "，", drugsVo.get(i).getDrugsWeight()));
            }
            String medic = stringBuffer.toString();
            LogUtil.testDebug(medic);
            if (medic.length() > 0) {
                medic = medic.substring(0, medic.length() - 1);
            }
            viewBundle.getThis().tvContent.setText(medic);
            // Removing the key keeps later refreshes from re-reading the same list, while drugsVo
            // keeps it for edit and prescribe.
            state.data.remove("OPEN_PRESCRIPTION_INFO_KEY");
        }
    }


    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.iv_add)
    void addClick(View view) {
        index++;
        viewBundle.getThis().tvCount.setText(index + "");
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.iv_subtraction)
    void subtractionClick(View view) {
        // A press at 1 keeps the count at 1 and shows a toast, so the count never reaches 0.
        if (index <= 1) {
            index = 1;
            ToastUtil.showToast("至少一付药");
        } else {
            index--;
        }
        viewBundle.getThis().tvCount.setText(index + "");
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_price_1)
    void price1Click(View view) {
        view.setSelected(true);
        viewBundle.getThis().tv_price_2.setSelected(false);
        // "0.00" parses to 0, so btnPrescribingClick sends payFlag N for this preset.
        viewBundle.getThis().tvMoney.setText("0.00");
        viewBundle.getThis().tv_price_3.setSelected(false);
        viewBundle.getThis().tv_price_4.setSelected(false);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_price_2)
    void price2Click(View view) {
        view.setSelected(true);
        viewBundle.getThis().tv_price_1.setSelected(false);
        viewBundle.getThis().tv_price_3.setSelected(false);
        viewBundle.getThis().tv_price_4.setSelected(false);
        viewBundle.getThis().tvMoney.setText("50.0");
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_price_3)
    void price3Click(View view) {
        view.setSelected(true);
        viewBundle.getThis().tv_price_2.setSelected(false);
        viewBundle.getThis().tv_price_1.setSelected(false);
        viewBundle.getThis().tv_price_4.setSelected(false);
        viewBundle.getThis().tvMoney.setText("100.0");
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_price_4)
    void price4Click(View view) {
        view.setSelected(true);
        viewBundle.getThis().tv_price_2.setSelected(false);
        viewBundle.getThis().tv_price_1.setSelected(false);
        viewBundle.getThis().tv_price_3.setSelected(false);
        viewBundle.getThis().tvMoney.setText("200.0");
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_edit)
    void editClick(View view) {
        // Passes the current list, which may still be null, to the edit screen in state.post under
        // key_pass_Prescription.
        state.post.put(key_pass_Prescription, drugsVo);
        ContextHandler.goForward(DoctorPrescriptionEditActivity.class, state);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.btnPrescribing)
    void btnPrescribingClick(View view) {
        // Stops before the dialog unless refresh has stored at least one drug.
        if (drugsVo == null || drugsVo.size() == 0) {
            ToastUtil.showToast("请选择中药，完善处方");
            return;
        }
        dialog = viewOper.showsetPrescriptionNameDialog(this, new LearningManageViewOper.DialogClickListener() {
            @Override
            public void confirmClick(String drugsNum) {
                KeyBoardUtils.hideSoftInput(DoctorOpenPrescriptionActivity.this, view);
                // An empty name skips the request, but the dialog is still dismissed below.
                if (!TextUtils.isEmpty(drugsNum)) {
                    state.data.put("prescriptionName", drugsNum);
                    if (drugsVo != null) {
                        List<String> drugsVoList = new ArrayList<>();
                        for (DrugsVo vo : drugsVo) {
                            drugsVoList.add(GsonUtil.gsonString(vo));
                        }
                        // Each drug becomes a JSON string via GsonUtil, and List.toString joins
                        // them as "[a, b]" into a single string value.
                        state.data.put("detailList", drugsVoList.toString());

                        // An empty amount field shows the "0.0" hint and counts as free
                        String money = viewBundle.getThis().tvMoney.getText().toString().trim();
                        // A value that does not parse, such as "abc", shows a toast and returns
                        // before dismiss, so the dialog stays open for another try.
                        if (!TextUtils.isEmpty(money) && !isAmount(money)) {
                            ToastUtil.showToast("请输入正确的金额");
                            return;
                        }
                        // For example, an empty field, "0" or "-3" give payFlag N with no amount,
                        // and "12.5" gives payFlag Y with amount "12.5". Any text
                        // Double.parseDouble accepts passes, including "1e2".
                        if (TextUtils.isEmpty(money) || Double.parseDouble(money) <= 0) {
                            state.data.put("payFlag", "N");
                        } else {
                            state.data.put("payFlag", "Y");
                            // The amount is read again without trim, so surrounding spaces are
                            // kept in the stored value.
                            state.data.put("amount", viewBundle.getThis().tvMoney.getText().toString());
                        }
                        // The explanation is added only when the trimmed description has text;
                        // otherwise no explain key is written.
                        if (!TextUtils.isEmpty(viewBundle.getThis().editDesc.getText().toString().trim())) {
                            state.data.put("explain", viewBundle.getThis().editDesc.getText().toString().trim());
                        }
                        // "dose" is the tvCount text, which mount and the dose buttons keep equal to index.
                        state.data.put("dose", viewBundle.getThis().tvCount.getText().toString());
                    }

                    // Runs after every field has been written to state.data.
                    CreatePrescriptionDrugs();
                }
                dialog.dismiss();
            }

            @Override
            public void cancelClick() {
                //关闭软键盘
                KeyBoardUtils.hideSoftInput(DoctorOpenPrescriptionActivity.this, view);
            }
        });
        dialog.show();
    }

    /**
     * Accepts exactly the strings Double.parseDouble accepts, with NumberFormatException as the
     * only failure it catches.
     */
    private static boolean isAmount(String text) {
        try {
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    static final void CreatePrescriptionDrugs_aroundBody0(DoctorOpenPrescriptionActivity activity, JoinPoint point) {
        // Reads the result stored for the V08_CREATE_PRESCRIPTION_DRUGS operation. A null result
        // leaves the screen open and shows nothing.
        PrescriptionIdVo prescriptionIdVo = (PrescriptionIdVo) activity.state.getOperationData("V08_CREATE_PRESCRIPTION_DRUGS").object();
        if(prescriptionIdVo!=null){
            ToastUtil.showToast("开方成功");
            // Sends the IM_SEND_PERSCRIPTION broadcast through the application context before
            // finishing.
            ContextHandler.getApplication().sendBroadcast(new Intent("IM_SEND_PERSCRIPTION"));
            ContextHandler.finish();
        }
    }

    // The body runs through the dispatcher aspect after the create request
    @AopDispatcher(value = CreatePrescriptionDrugsDisatcher.class)
    public void CreatePrescriptionDrugs(){
        // Builds a join point for this execution and wraps the activity and the join point in the
        // closure, which the dispatcher aspect runs through aopMethodInvoke.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new DoctorOpenPrescriptionActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        // The back hook closes this screen through ContextHandler.
        ContextHandler.finish();
    }
}
