/*
 * Builds a prescription for one patient, sent either as a drug list or as uploaded prescription
 * photos; both require a chosen pharmacy and dosage class. All inputs collect in the static
 * createPrestationVo, which constructor() clears, init_aroundBody0 may replace from a per-patient
 * JSON draft, and savePrestation writes back as that draft. Other pages hand back results through
 * state.data, and refresh() folds them into the diagnosis text, drug grid and photo grid. The drug
 * and photo lists each end with an empty item that serves as the add cell, and much of the list
 * code strips or restores it. sendPrestation checks the inputs, posts them and reports through
 * handler.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.service.ServiceHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.local.Content;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.NetWorkUtil;
import com.elrivia.framework.util.PermissionUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.oss.OssCallback;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.base.sharedata.OssPathKeyDataShareData;
import com.elrivia.ysb.model.criteria.workstation.DiagnosisGroupListCriteria;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.ImageAnimDataVo;
import com.elrivia.ysb.model.vo.ImageContentVo;
import com.elrivia.ysb.model.vo.ImageItemVo;
import com.elrivia.ysb.model.vo.MoreItemVo;
import com.elrivia.ysb.model.vo.PatientVo;
import com.elrivia.ysb.model.vo.PhotoVo;
import com.elrivia.ysb.model.vo.doctormyself.DrugsVo;
import com.elrivia.ysb.service.dispatcher.data.doctormyself.QueryPatientDetialsInfoDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.learning.LearningManageViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.im.activity.IMVideoRecordActivity;
import com.elrivia.ysb.ui.photo.activity.PhotoActivity;
import com.elrivia.ysb.ui.photo.activity.PreviewImageActivity;
import com.elrivia.ysb.view.dialog.LoadingDialog;
import com.elrivia.ysb.view.dialog.OpenPrescriptionBottomMenuDialog;
import com.elrivia.ysb.ysb.ViewBundle.OpenPresNewViewBundle;
import com.elrivia.ysb.ysb.adapter.AddUseWayAdapter;
import com.elrivia.ysb.ysb.adapter.DrugsAdapter;
import com.elrivia.ysb.ysb.adapter.ImagePrestationAdapter;
import com.elrivia.ysb.ysb.adapter.PilAdapter;
import com.elrivia.ysb.ysb.dialog.CommonCenterDialog;
import com.elrivia.ysb.ysb.dialog.PatientHistoryCaseDialog;
import com.elrivia.ysb.ysb.dialog.PatientHistoryPrestationDialog;
import com.elrivia.ysb.ysb.dialog.PrestationTimeWheelDialog;
import com.elrivia.ysb.ysb.dialog.SelectDurgShopDialog;
import com.elrivia.ysb.ysb.http.OkHttpUtil;
import com.elrivia.ysb.ysb.http.Params;
import com.elrivia.ysb.ysb.ui.my.activity.DoctorPrescriptionEditActivity;
import com.elrivia.ysb.ysb.vo.CreatePrestationVo;
import com.elrivia.ysb.ysb.vo.DrugCategoryVo;
import com.elrivia.ysb.ysb.vo.PharmacyVo;
import com.elrivia.ysb.ysb.vo.PrestationVo;
import com.elrivia.ysb.ysb.vo.StaticParamsVo;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONArray;

/**
 * The layout id here matches getLayoutResId in the generated component, which also wires every
 * click to click(View).
 */
@InjectLayout(R.layout.activity_open_prescription_new)
public class OpenPrescriptionNewActivity extends BaseActivity {
    /**
     * Static join-point description for init(), filled by ajc$preClinit from the static
     * initializer and used by init() to build each join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Static, so set for all instances by the component's autowired; used to lay out the use-way,
     * drug and photo grids and the pharmacy list in SelectDurgShopDialog.
     */
    @InjectService
    public static RecyclerLayoutViewOper recyclerLayoutViewOper;
    /**
     * Shared by every instance, and the static initializer creates it; constructor() clears it,
     * init_aroundBody0 may replace it with a deserialized draft, and savePrestation serializes it
     * under the patient id.
     */
    public static CreatePrestationVo createPrestationVo;
    /**
     * State key that carries the current drug list, without the add cell, to
     * DoctorPrescriptionEditActivity.
     */
    public static final String key_Prescription_from_OpenPrescriptionActivity = "key_Prescription_from_OpenPrescriptionActivity";
    /**
     * Backs the drug grid; while shown, its last element is an empty DrugsVo that acts as the add
     * cell, and it may be replaced by another list object.
     */
    List<DrugsVo> drugsVo = new ArrayList<>();
    /**
     * Backs the photo grid; tv_take_photo seeds it with one empty ImageItemVo, and returned photos
     * are inserted ahead of it so the empty item stays last.
     */
    List<ImageItemVo> imagesPrestation = new ArrayList<>();
    ViewBundle<OpenPresNewViewBundle> viewBundle;
    State state;
    /**
     * Null until the first createLoading; each later call puts a new dialog into the same
     * reference.
     */
    AtomicReference<LoadingDialog> loadingDialog = null;
    /**
     * Use-way options from the PRESCRIPTION_TAKE query; clickSelectTeam toggles their isSelect
     * flags, and sendPrestation requires at least one to be selected.
     */
    List<StaticParamsVo> takeParams = new ArrayList<>();
    //中药西药诊断id
    List<DiagnosisGroupListCriteria> wmdiagnosisGroupListCriteria;
    /**
     * Diagnoses returned from the Chinese-medicine page or restored from the draft; initCmDiagise
     * shows their names and copies their ids into createPrestationVo.cmArr.
     */
    List<DiagnosisGroupListCriteria> chinesediagnosisGroupListCriteria;
    OpenPrescriptionBottomMenuDialog bottomMenuDialog;
    /**
     * Set by init_aroundBody0; its patient id keys the draft cache, so back navigation,
     * savePrestation and handler depend on it.
     */
    PatientVo patientVo;
    /**
     * Pharmacy chosen in SelectDurgShopDialog or restored from the draft; when null, adding drugs
     * and sending are both refused.
     */
    PharmacyVo pharmacyVo;
    /**
     * Pending dosage class: "A" or "B" from choseCategory, or empty. Shop selection turns an empty
     * value into "A" before copying it to prescriptionClass.
     */
    String categoryType="";


    static {
        // ajc$preClinit runs first so that ajc$tjp_0 is set before any instance can call init().
        ajc$preClinit();
        createPrestationVo = new CreatePrestationVo();
    }

    //AspectJ 织入 init() 所需的连接点
    private static void ajc$preClinit() {
        // Describes the execution of the no-argument, void init() method of this class, which the
        // aspect uses as the join point's signature.
        Factory factory = new Factory("OpenPrescriptionNewActivity.java", OpenPrescriptionNewActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "init", "com.elrivia.ysb.ysb.ui.work.OpenPrescriptionNewActivity", "", "", "", "void"), 277);
    }

    /**
     * Setup step run by callConstructor: resets the shared prescription, styles the title bar,
     * picks the initial mode, starts the use-way query, then calls init() to load the patient and
     * any draft.
     */
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        //打开处方页面，清空对象
        createPrestationVo.clear();
        viewBundle.getThis().titleBar.setStatusBarBackgroundColor(getResources().getColor(R.color.color_f9f9f9));
        viewBundle.getThis().titleBar.setBackgroundColor(getResources().getColor(R.color.color_f9f9f9));
        viewBundle.getThis().titleBar.getContentView().findViewById(R.id.lt_more).setVisibility(View.GONE);
        ((TextView) viewBundle.getThis().titleBar.getContentView().findViewById(R.id.tv_title_name)).setText("患者开方");
        viewBundle.getThis().titleBar.getContentView().findViewById(R.id.rl_back_arrow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Without a pending draft, leaving drops the patient's cached prescription.
               // Otherwise a dialog offers saving, which writes the draft before finishing, or
               // cancelling, which removes it.
               if (!createPrestationVo.isSaveDraft()){
                   SharedPreferenceUtil.remove(patientVo.getPatientId());
                   ContextHandler.finish();
               }else {
                   CommonCenterDialog commonCenterDialog=new CommonCenterDialog("取消", "保存草稿","是否保存处方为草稿");
                   commonCenterDialog.setiFinish(new CommonCenterDialog.IFinish() {
                       @Override
                       public void isOk() {
                           savePrestation();
                           ContextHandler.finish();
                       }
                   });
                   commonCenterDialog.setIcancle(new CommonCenterDialog.Icancle() {
                       @Override
                       public void isOk() {
                           SharedPreferenceUtil.remove(patientVo.getPatientId());
                           ContextHandler.finish();
                       }
                   });
               }
            }
        });
        // A visit-room id means the prescription is written from a consultation, so the
        // service-fee row is hidden and the fee stays at whatever init_aroundBody0 sets.
        createPrestationVo.visitRoomId = (String) state.data.get("visitRoomId");
        LogUtil.testDebug("来自诊疗室开方==visitRoomId == "+ createPrestationVo.visitRoomId);
        if (!TextUtils.isEmpty(createPrestationVo.visitRoomId)) {
            viewBundle.getThis().rl_service_money.setVisibility(View.GONE);
        } else {
            viewBundle.getThis().rl_service_money.setVisibility(View.VISIBLE);
        }
        // Starts in pharmacy mode: the shop panel is hidden until one is picked, tv_online is
        // highlighted and the photo grid is hidden.
        viewBundle.getThis().lt_shop.setVisibility(View.GONE);
        viewBundle.getThis().tv_online.setTextColor(getResources().getColor(R.color.color_005a80));
        viewBundle.getThis().tv_take_photo.setTextColor(getResources().getColor(R.color.color_333333));
        viewBundle.getThis().lt_online.setVisibility(View.VISIBLE);
        viewBundle.getThis().recyclerView_photo.setVisibility(View.GONE);
        //查询字典表
        OkHttpUtil.sendSyncPostJson(Params.queryPrestationStaticParams("PRESCRIPTION_TAKE"), StaticParamsVo.class, new OkHttpUtil.ICallBack() {
            @Override
            public void success(BaseVo baseVo) {
                // Views are touched only inside runOnUiThread; on a failed flag or an error the
                // use-way grid is left as the layout defines it.
                if (baseVo.operFlag) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            takeParams = baseVo.rows();
                            // With an empty result takeParams stays empty, so sendPrestation
                            // cannot find a selected use-way and stops at its alert.
                            if (takeParams.size() > 0) {
                                viewBundle.getThis().recyclerView_useway.setVisibility(View.VISIBLE);
                                recyclerLayoutViewOper.grid(viewBundle.getThis().recyclerView_useway, AddUseWayAdapter.class, takeParams, 3);
                            }
                        }
                    });
                }
            }

            @Override
            public void error(String error) {

            }
        });
        // Runs after the fields above are set, so the draft restore in init_aroundBody0 overrides
        // the visitRoomId and fee defaults written here.
        init();
    }

    /**
     * Single-select handler for dosage categories inside the pharmacy dialog: records the class
     * letter, highlights the tapped category and narrows the shop list to matching pharmacies.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = 2131297222)
    public void choseCategory(RecyclerViewAdapter<DrugCategoryVo> adapter) {
        // Only the exact two-line 中药\n饮片 label maps to class A; every other category name maps to
        // B.
        if ("中药\n饮片".equals(adapter.vo().typeName)) {
            categoryType = "A";
        } else {
            categoryType = "B";
        }
        LogUtil.testDebug("categoryType===" + categoryType);
        adapter.vo().isSelect = true;
        // Others are cleared by comparing typeName, so two categories with the same name would
        // stay selected together.
        for (DrugCategoryVo vo : adapter.getList()) {
            if (!adapter.vo().typeName.equals(vo.typeName)) {
                vo.isSelect = false;
            }
        }
        adapter.notifyDataChange();
        //只显示支持所选药剂类型的药店
        List<PharmacyVo> pharmacyVos = SelectDurgShopDialog.pharmacyVos;
        // Nothing is refiltered when the dialog has no pharmacies loaded; a match also clears the
        // pharmacy's earlier selection.
        if (pharmacyVos != null && pharmacyVos.size() > 0) {
            List<PharmacyVo> shopList = new ArrayList<>();
            for (PharmacyVo vo : pharmacyVos) {
                // Example: with category prescriptionType "A" and pharmacies of types "A", "B" and
                // "c", the list keeps the "A" and "c" ones, because type C matches either category
                // and is compared case-insensitively.
                if (adapter.vo().prescriptionType.equals(vo.prescriptionType) || "C".equalsIgnoreCase(vo.prescriptionType)) {
                    vo.isSelect = false;
                    shopList.add(vo);
                }
            }
            recyclerLayoutViewOper.vertical(SelectDurgShopDialog.recyclerView_drug, DrugsAdapter.class, shopList);
        }
    }

    /**
     * Single-select in the pharmacy list; pharmacies are matched by pharmacyName, so equal names
     * stay selected together.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = 2131299255)
    public void choseShop(RecyclerViewAdapter<PharmacyVo> adapter) {
        adapter.vo().isSelect = true;
        for (PharmacyVo vo : adapter.getList()) {
            if (!adapter.vo().pharmacyName.equals(vo.pharmacyName)) {
                vo.isSelect = false;
            }
        }
        adapter.notifyDataChange();
    }

    /**
     * Body that init() runs through the aspect: reads the patient, fills the header, then restores
     * this patient's cached draft or sets a free fee.
     */
    static final void init_aroundBody0(OpenPrescriptionNewActivity activity, JoinPoint point) {
        // Reads the patient from the operation data stored under Q01_QUERY_PATIENT_INFO; a missing
        // result would fail on the next line.
        activity.patientVo = (PatientVo) activity.state.getOperationData("Q01_QUERY_PATIENT_INFO").object();
        // The servPatientId is placed both in state.data and on the prescription so later pages
        // and the send request see it.
        activity.state.data.put("servPatientId", activity.patientVo.getServPatientId());
        createPrestationVo.servPatientId = activity.patientVo.getServPatientId();
        if (!TextUtils.isEmpty(activity.patientVo.getPatientIcon())) {
            ImageLoader.loadHeaderNotSize(activity.patientVo.getPatientIcon()).into(activity.viewBundle.getThis().iv_avatar);
        }
        activity.viewBundle.getThis().tv_age.setText(TextUtils.isEmpty(activity.patientVo.getAge()) ? "N岁" : activity.patientVo.getAge() + "岁");
        activity.viewBundle.getThis().tv_name.setText(TextUtils.isEmpty(activity.patientVo.getPatientName()) ? "未完善" : activity.patientVo.getPatientName());
        if ("F".equals(activity.patientVo.getGender())) {
            activity.viewBundle.getThis().iv_sex.setImageResource(R.drawable.doctor_img_female);
        } else {
            activity.viewBundle.getThis().iv_sex.setImageResource(R.drawable.doctor_img_male_icon);
        }
        //处方缓存
        String createPrestationVoCache = SharedPreferenceUtil.getValue(activity.patientVo.getPatientId());
        // The cache holds createPrestationVo as JSON keyed by patient id, as written by
        // savePrestation; the deserialized object replaces the shared instance entirely.
        if (!TextUtils.isEmpty(createPrestationVoCache)) {
            createPrestationVo = new Gson().fromJson(createPrestationVoCache, CreatePrestationVo.class);
            // The visit-room id is taken from the current state rather than the draft, so a draft
            // reopened from another entry point follows the current one.
            createPrestationVo.visitRoomId = (String) activity.state.data.get("visitRoomId");
            LogUtil.testDebug("缓存的处方数据 == "+createPrestationVo.toString());
            activity.wmdiagnosisGroupListCriteria = createPrestationVo.westDiagnosis;
            activity.chinesediagnosisGroupListCriteria = createPrestationVo.cmDiagnosis;
            // These also recompute wmArr and cmArr from the restored lists and write the lists
            // back onto the prescription.
            activity.initWestDiagise();
            activity.initCmDiagise();
            activity.pharmacyVo = createPrestationVo.pharmacyVo;
            // With a cached pharmacy, an empty prescriptionClass makes categoryType "A".
            // prescriptionClass itself stays empty, so sending still asks for a dosage type, and
            // the label shows the non-A text.
            if (activity.pharmacyVo!=null){
                if (TextUtils.isEmpty(createPrestationVo.prescriptionClass)){
                    activity.categoryType="A";
                }
                activity.viewBundle.getThis().lt_shop.setVisibility(View.VISIBLE);
                ImageLoader.loadHeaderNotSize(activity.pharmacyVo.pharmacyPic).into(activity.viewBundle.getThis().iv_drugs);
                activity.viewBundle.getThis().tv_drugs_name.setText(activity.pharmacyVo.pharmacyName);
                activity.viewBundle.getThis().tv_category.setText("A".equals(createPrestationVo.prescriptionClass)?"饮片":"颗粒剂");
            }

            activity.viewBundle.getThis().et_prestation_count.setText(createPrestationVo.prestationCount);
            activity.viewBundle.getThis().et_doctor_alert.setText(createPrestationVo.et_doctor_alert);
            // Only payFlag "Y" keeps the cached amount; any other value, including null, resets to
            // "N" with amount 0.00 and the free label.
            if ("Y".equals(createPrestationVo.payFlag)) {
                activity.viewBundle.getThis().tv_service_money.setText(createPrestationVo.amount + "¥");
                createPrestationVo.payFlag = "Y";
            } else {
                createPrestationVo.payFlag = "N";
                createPrestationVo.amount = "0.00";
                activity.viewBundle.getThis().tv_service_money.setText("免费");
            }
            activity.drugsVo.clear();
            // The page list becomes the draft's detailList object itself, so later edits to
            // drugsVo also change the prescription's detailList until it is reassigned.
            activity.drugsVo = createPrestationVo.detailList;
            if (activity.drugsVo!=null && activity.drugsVo.size() > 0) {
                // savePrestation stores drugs without the add cell, so one is appended here before
                // the grid is built with two columns.
                activity.drugsVo.add(new DrugsVo());
                activity.viewBundle.getThis().lt_no_drugs.setVisibility(View.GONE);
                activity.viewBundle.getThis().lt_online_open_prestation.setVisibility(View.VISIBLE);
                recyclerLayoutViewOper.grid(activity.viewBundle.getThis().recyclerView_drugs, PilAdapter.class, activity.drugsVo, 2);
            } else {
                activity.viewBundle.getThis().lt_no_drugs.setVisibility(View.VISIBLE);
                activity.viewBundle.getThis().lt_online_open_prestation.setVisibility(View.GONE);
            }
        }else {
            // Without a draft the fee defaults to free, matching the else branch of the cache
            // restore.
            createPrestationVo.payFlag = "N";
            createPrestationVo.amount = "0.00";
            activity.viewBundle.getThis().tv_service_money.setText("免费");
        }
    }

    //经 QueryPatientDetialsInfoDispatcher 切面执行 init_aroundBody0
    @AopDispatcher(QueryPatientDetialsInfoDispatcher.class)
    void init() {
        // Builds the join point from ajc$tjp_0 and hands the weaver a closure whose run calls
        // init_aroundBody0 with this activity, so the QueryPatientDetialsInfoDispatcher aspect
        // wraps that call.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new OpenPrescriptionNewActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Single handler for every clickable view wired in the component; tv_intrduce has no case and
     * ends in default.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.tv_history_case, R.id.tv_history_prestation,
            R.id.btnPrescribing, R.id.lt_chinese, R.id.lt_west, R.id.lt_choice_shop, R.id.tv_intrduce, R.id.tv_take_photo,
            R.id.tv_take_photo, R.id.tv_online, R.id.tv_add_prestation, R.id.tv_day, R.id.tv_day_time,
            R.id.tv_add_prestation, R.id.rl_service_money, R.id.btn_save_prestaion})
    void click(View view) {
        switch (view.getId()) {

            // Hands the current Chinese diagnosis selection and teamId to ChineseMedicineActivity;
            // refresh() reads the returned SELECTED_CHINESE_MEDICINE.
            case R.id.lt_chinese:
                //中医
                state.post.put("SELECTED_CHINESE_MEDICINE", state.data.get("SELECTED_CHINESE_MEDICINE"));
                state.post.put("teamId", (String) state.data.get("teamId"));
                ContextHandler.goForward(ChineseMedicineActivity.class, state);
                break;
            case R.id.btnPrescribing:
                //开方中
                sendPrestation();
                break;
            // Same hand-off for Western diagnoses; the result returns as
            // SELECTED_WESTERN_MEDICINE.
            case R.id.lt_west:
                //西医
                state.post.put("SELECTED_WESTERN_MEDICINE", state.data.get("SELECTED_WESTERN_MEDICINE"));
                state.post.put("teamId", (String) state.data.get("teamId"));
                ContextHandler.goForward(WesternMedicineActivity.class, state);
                break;
            // Menu item types: 1 opens a custom fee input, 6 means free, and 2 to 5 carry their
            // amount in the title.
            case R.id.rl_service_money:
                //选择服务费
                List<MoreItemVo> menuList = new ArrayList<>();
                menuList.add(new MoreItemVo("自定义诊疗费", "1"));
                menuList.add(new MoreItemVo("200¥", "2"));
                menuList.add(new MoreItemVo("150¥", "3"));
                menuList.add(new MoreItemVo("100¥", "4"));
                menuList.add(new MoreItemVo("50¥", "5"));
                menuList.add(new MoreItemVo("免费", "6"));

                // The dialog is passed through FluxHandler.initialize and ServiceHandler
                // autowiring before items and listener are set, then initView builds it before
                // show.
                bottomMenuDialog = new OpenPrescriptionBottomMenuDialog(this);
                FluxHandler.initialize(bottomMenuDialog);
                ServiceHandler.INSTANCE.autowired(bottomMenuDialog);
                bottomMenuDialog.setItemVos(menuList);
                OpenPrescriptionNewActivity activity =this;
                bottomMenuDialog.setOnItemClickListener(((view1, vo) -> {
                    // The custom amount is taken as typed and stored with payFlag Y; cancelling
                    // leaves the previous fee unchanged.
                    if ("1".equals(vo.getType())) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LearningManageViewOper.setDoctorFee(activity, new LearningManageViewOper.DialogClickListener() {
                                    @Override
                                    public void confirmClick(String text) {
                                        viewBundle.getThis().tv_service_money.setText(text + "¥");
                                        createPrestationVo.payFlag = "Y";
                                        createPrestationVo.amount = text;
                                    }

                                    @Override
                                    public void cancelClick() {

                                    }
                                });
                            }
                        });
                    } else if ("6".equals(vo.getType())) {
                        // Free resets the amount to 0.00 so a draft or send never keeps an earlier
                        // paid amount.
                        viewBundle.getThis().tv_service_money.setText("免费");
                        createPrestationVo.payFlag = "N";
                        createPrestationVo.amount = "0.00";
                    } else {
                        // The last character, the currency sign, is cut from the title: "200¥"
                        // gives amount "200" and label "200.00 ¥".
                        viewBundle.getThis().tv_service_money.setText(vo.getTitle().substring(0, vo.getTitle().length() - 1) + ".00 ¥");
                        createPrestationVo.payFlag = "Y";
                        createPrestationVo.amount = vo.getTitle().substring(0, vo.getTitle().length() - 1);
                    }
                }));
                bottomMenuDialog.initView(this);
                bottomMenuDialog.show();
                break;
            // Frequency and day-count wheels differ only by the boolean argument; the picked text
            // goes straight into tv_day or tv_day_time, which sendPrestation copies into
            // wayTaking.
            case R.id.tv_day:
                //设置频次
                PrestationTimeWheelDialog prestationTimeWheelDialog=new PrestationTimeWheelDialog(this,true);
                prestationTimeWheelDialog.setOnItemClickListener(new PrestationTimeWheelDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(String time) {
                         viewBundle.getThis().tv_day.setText(time);
                    }
                });

                prestationTimeWheelDialog.setText("设置频次");
                prestationTimeWheelDialog.show();
                break;
            case R.id.tv_day_time:
                //选择使用天数
                PrestationTimeWheelDialog prestationTimeWheelDialog2=new PrestationTimeWheelDialog(this,false);
                prestationTimeWheelDialog2.setOnItemClickListener(new PrestationTimeWheelDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(String time) {
                        viewBundle.getThis().tv_day_time.setText(time);
                    }
                });
                prestationTimeWheelDialog2.show();
                break;
            // Opens the drug editor for the chosen pharmacy and class; both must be set first,
            // because the editor receives their ids.
            case R.id.tv_add_prestation:
                if (pharmacyVo == null) {
                    ToastUtil.showCenterToast("请选择药店");
                    return;
                }
                if (TextUtils.isEmpty(createPrestationVo.prescriptionClass)) {
                    ToastUtil.showCenterToast("请选择药剂类型");
                    return;
                }
                state.post.put("pharmacyId", pharmacyVo.pharmacyId);
                state.post.put("prescriptionClass", createPrestationVo.prescriptionClass);
                // Drops the last element without checking it: [X, Y, add cell] becomes [X, Y], and
                // a lone add cell leaves an empty list. refresh() restores the add cell on return.
                if (drugsVo.size() >= 1) {
                    drugsVo.remove(drugsVo.size() - 1);
                }
                state.post.put(key_Prescription_from_OpenPrescriptionActivity, drugsVo);
                ContextHandler.goForward(DoctorPrescriptionEditActivity.class, state);
                break;
            // Switches to photo mode; sendPrestation picks the upload path by whether
            // recyclerView_photo is visible.
            case R.id.tv_take_photo:
                //拍照上传
                viewBundle.getThis().tv_online.setTextColor(getResources().getColor(R.color.color_333333));
                viewBundle.getThis().tv_take_photo.setTextColor(getResources().getColor(R.color.color_005a80));
                viewBundle.getThis().lt_online.setVisibility(View.GONE);
                viewBundle.getThis().recyclerView_photo.setVisibility(View.VISIBLE);
                // Earlier photos are discarded and a single empty item becomes the add cell, laid
                // out three per row.
                imagesPrestation.clear();
                ImageItemVo imageItemVo = new ImageItemVo();
                imagesPrestation.add(imageItemVo);
                recyclerLayoutViewOper.grid(viewBundle.getThis().recyclerView_photo, ImagePrestationAdapter.class, imagesPrestation, 3);
                break;
            // Back to pharmacy mode; the photo list is kept but hidden, and sending then uses the
            // drug list.
            case R.id.tv_online:
                //合作药房
                viewBundle.getThis().tv_online.setTextColor(getResources().getColor(R.color.color_005a80));
                viewBundle.getThis().tv_take_photo.setTextColor(getResources().getColor(R.color.color_333333));
                viewBundle.getThis().lt_online.setVisibility(View.VISIBLE);
                viewBundle.getThis().recyclerView_photo.setVisibility(View.GONE);
                break;
            case R.id.btn_save_prestaion:
                //保存处方
                savePrestation();
                break;
            // The dialog gets the patient's servPatientId and the shared state.
            case R.id.tv_history_case:
                //获取历史病历
                new PatientHistoryCaseDialog(OpenPrescriptionNewActivity.this,patientVo.getServPatientId(), state).showDialog();
                break;
            case R.id.tv_history_prestation:
                //获取历史处方
                PatientHistoryPrestationDialog historyPrestationDialog = new PatientHistoryPrestationDialog(OpenPrescriptionNewActivity.this,patientVo.getServPatientId(),state);
                historyPrestationDialog.setSetOnSelectListener(new PatientHistoryPrestationDialog.SetOnSelectListener() {
                    @Override
                    public void select(Object vo) {
                        // The local drugsVo shadows the field, so the field is reached as
                        // OpenPrescriptionNewActivity.this.drugsVo. It is replaced by the chosen
                        // prescription's detailList, and an add cell is appended to it.
                        PrestationVo prestationVo = (PrestationVo) vo;
                        drugsVo.clear();
                        drugsVo = prestationVo.detailList;
                        DrugsVo drugsVo = new DrugsVo();
                        OpenPrescriptionNewActivity.this.drugsVo.add(drugsVo);
                        //1.隐藏没处方的提示
                        viewBundle.getThis().lt_no_drugs.setVisibility(View.GONE);
                        //2.显示列表开方
                        viewBundle.getThis().lt_online_open_prestation.setVisibility(View.VISIBLE);
                        recyclerLayoutViewOper.grid(viewBundle.getThis().recyclerView_drugs, PilAdapter.class, OpenPrescriptionNewActivity.this.drugsVo, 2);
                    }
                });
                historyPrestationDialog.showDialog();
                break;
            // Opening the shop dialog clears categoryType, so a class left over from an earlier
            // dialog is not reused.
            case R.id.lt_choice_shop:
                categoryType="";
                SelectDurgShopDialog dialog = new SelectDurgShopDialog(OpenPrescriptionNewActivity.this,recyclerLayoutViewOper);
                dialog.setSetOnSelectShop(new SelectDurgShopDialog.SetOnSelectListener() {
                    @Override
                    public void select(PharmacyVo vo) {
                        pharmacyVo = vo;
                        // Choosing a different pharmacy from the one on the prescription empties
                        // the drug list and detailList, and the empty-state view is shown.
                        if (createPrestationVo.pharmacyVo!=null&&!createPrestationVo.pharmacyVo.pharmacyId.equals(vo.pharmacyId)){
                            drugsVo.clear();
                            createPrestationVo.detailList=null;
                            viewBundle.getThis().lt_no_drugs.setVisibility(View.VISIBLE);
                            viewBundle.getThis().lt_online_open_prestation.setVisibility(View.GONE);
                        }
                        createPrestationVo.pharmacyVo = vo;
                        createPrestationVo.pharmacyId = vo.pharmacyId;
                        // If no category was tapped, class A is assumed, and the label shows the A
                        // text.
                        if (TextUtils.isEmpty(categoryType)){
                            categoryType="A";
                        }
                        createPrestationVo.prescriptionClass = categoryType;
                        viewBundle.getThis().lt_shop.setVisibility(View.VISIBLE);
                        ImageLoader.loadHeaderNotSize(vo.pharmacyPic).into(viewBundle.getThis().iv_drugs);
                        viewBundle.getThis().tv_drugs_name.setText(vo.pharmacyName);
                        viewBundle.getThis().tv_category.setText("A".equals(createPrestationVo.prescriptionClass) ? "饮片" : "颗粒剂");
                    }
                });
                dialog.showDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Applies results that other pages left in state.data; the photo and drug keys are removed
     * after use so a later refresh does not apply them again.
     */
    @InjectCycle(InjectCycle.CycleType.REFRESH)
    public void refresh() {
        //更新西药数据
        if (state.data.containsKey("SELECTED_WESTERN_MEDICINE") && state.data.get("SELECTED_WESTERN_MEDICINE") != null) {
            wmdiagnosisGroupListCriteria = (List<DiagnosisGroupListCriteria>) state.data.get("SELECTED_WESTERN_MEDICINE");
            initWestDiagise();
        }
        //更新中药数据
        if (state.data.containsKey("SELECTED_CHINESE_MEDICINE") && state.data.get("SELECTED_CHINESE_MEDICINE") != null) {
            chinesediagnosisGroupListCriteria = (List<DiagnosisGroupListCriteria>) state.data.get("SELECTED_CHINESE_MEDICINE");
            initCmDiagise();
        }
        // Returned photos go in at index 0, ahead of the existing ones and the empty item: [add]
        // plus [p1, p2] gives [p1, p2, add].
        if (state.data.containsKey("PHOTO_LIST") && state.data.get("PHOTO_LIST") != null) {
            List<ImageItemVo> list = (List<ImageItemVo>) state.data.get("PHOTO_LIST");
            if (list != null && list.size() > 0) {
                imagesPrestation.addAll(0, list);
            }
            recyclerLayoutViewOper.grid(viewBundle.getThis().recyclerView_photo, ImagePrestationAdapter.class, imagesPrestation, 3);
            state.data.remove("PHOTO_LIST");
        }
        //开方，刷新列表
        if (state.data.containsKey("OPEN_PRESCRIPTION_INFO_KEY")&& state.data.get("OPEN_PRESCRIPTION_INFO_KEY")!=null) {
            // The returned list replaces the page list's contents; even an empty result gets an
            // add cell and shows the drug grid.
            drugsVo.clear();
            List<DrugsVo> list = (List<DrugsVo>) state.data.get("OPEN_PRESCRIPTION_INFO_KEY");
            if (list != null && list.size() > 0) {
                drugsVo.addAll(list);
            }
            drugsVo.add(new DrugsVo());
            viewBundle.getThis().lt_no_drugs.setVisibility(View.GONE);
            viewBundle.getThis().lt_online_open_prestation.setVisibility(View.VISIBLE);
            recyclerLayoutViewOper.grid(viewBundle.getThis().recyclerView_drugs, PilAdapter.class, drugsVo, 2);
            state.data.remove("OPEN_PRESCRIPTION_INFO_KEY");
        }
        //最后一个可以没有药品id
        if (viewBundle.getThis().recyclerView_photo.getVisibility() == View.GONE&&drugsVo.size()>=1){
            // In pharmacy mode, an add cell is appended whenever the last item has a drug name,
            // restoring it after tv_add_prestation stripped it.
            if (!TextUtils.isEmpty(drugsVo.get(drugsVo.size()-1).drugsName)){
                drugsVo.add(new DrugsVo());
                viewBundle.getThis().recyclerView_drugs.getAdapter().notifyDataSetChanged();
            }
        }

    }


    /**
     * Shows the Western diagnosis names and stores their ids and the list on the prescription; a
     * null list leaves text and prescription untouched.
     */
    void initWestDiagise() {
        //初始化西医诊断
        if (wmdiagnosisGroupListCriteria == null) {
            return;
        }
        // Names are joined with commas and no trailing one: groups "a", "b" give "a,b"; an empty
        // list gives empty text.
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < wmdiagnosisGroupListCriteria.size(); i++) {
            if (i == wmdiagnosisGroupListCriteria.size() - 1) {
                stringBuffer.append(wmdiagnosisGroupListCriteria.get(i).groupName);
            } else {
                stringBuffer.append(wmdiagnosisGroupListCriteria.get(i).groupName).append(",");
            }
        }
        List<String> wmArr = new ArrayList<>();
        for (int i = 0; i < wmdiagnosisGroupListCriteria.size(); i++) {
            wmArr.add(wmdiagnosisGroupListCriteria.get(i).diagnosisGroupId);
        }
        // ArrayList.toString gives bracketed, comma-space text: ids 11 and 12 become "[11, 12]",
        // and no ids become "[]".
        createPrestationVo.wmArr = wmArr.toString();
        createPrestationVo.westDiagnosis = wmdiagnosisGroupListCriteria;
        viewBundle.getThis().tv_west_medicine.setText(stringBuffer);
    }

    /**
     * Same as initWestDiagise for the Chinese diagnoses, writing cmArr and cmDiagnosis and the
     * tv_chinese_medicine text.
     */
    void initCmDiagise() {
        //初始化中医诊断
        if (chinesediagnosisGroupListCriteria == null) {
            return;
        }
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < chinesediagnosisGroupListCriteria.size(); i++) {
            if (i == chinesediagnosisGroupListCriteria.size() - 1) {
                stringBuffer.append(chinesediagnosisGroupListCriteria.get(i).groupName);
            } else {
                stringBuffer.append(chinesediagnosisGroupListCriteria.get(i).groupName).append(",");
            }
        }
        List<String> chineseArr = new ArrayList<>();
        for (int i = 0; i < chinesediagnosisGroupListCriteria.size(); i++) {
            chineseArr.add(chinesediagnosisGroupListCriteria.get(i).diagnosisGroupId);
        }
        createPrestationVo.cmArr = chineseArr.toString();
        createPrestationVo.cmDiagnosis = chinesediagnosisGroupListCriteria;
        viewBundle.getThis().tv_chinese_medicine.setText(stringBuffer);
    }

    /**
     * Toggles one use-way option on or off; several may be selected, and sendPrestation appends
     * each selected value.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.tv_pill)
    void clickSelectTeam(RecyclerViewAdapter<StaticParamsVo> adapter) {
        adapter.vo().isSelect = !adapter.vo().isSelect;
        adapter.notifyDataChange();
    }

    /**
     * Removes the tapped photo by object from the adapter's list.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.iv_photo_picture_delete)
    void del_image(RecyclerViewAdapter<ImageItemVo> adapter) {
        adapter.getList().remove(adapter.vo());
        adapter.notifyDataChange();
    }

    /**
     * Taps on the empty item, whose path is empty, open the photo source menu; taps on a photo
     * open the full-screen preview.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {R.id.rl_root, R.id.lt_photo})
    void prev_chose_image(RecyclerViewAdapter<ImageItemVo> adapter) {
        if (TextUtils.isEmpty(adapter.vo().getPath())) {
            SelectPhotoDialog();
        } else {
            //预览
            List<ImageContentVo> imgs = new ArrayList<>();
            // The loop stops before the last item, the add cell: 3 photos plus the add cell give
            // size 4 and preview indexes 0 to 2.
            for (int i = 0; i < adapter.getList().size() - 1; i++) {
                ImageContentVo imageContentVo = new ImageContentVo();
                imageContentVo.setImagePath(adapter.getList().get(i).getPath());
                imgs.add(imageContentVo);
            }
            Map<Integer, ImageAnimDataVo> imgAnimList = new HashMap<>();
            state.post.put("imageList", imgs);
            state.post.put("position", adapter.position);
            //添加动画需要的数据
            for (int i = 0; i < adapter.getList().size() - 1; i++) {
                // findViewByPosition returns null for items not laid out, so only visible photos
                // get animation data.
                if (viewBundle.getThis().recyclerView_photo.getLayoutManager().findViewByPosition(i) != null) {
                    imgAnimList.put(i, new ImageAnimDataVo(ContextHandler.currentActivity(), viewBundle.getThis().recyclerView_photo.getLayoutManager().findViewByPosition(i)));
                }
            }
            state.post.put("IMAGE_ANIM_DATA", imgAnimList);
            ContextHandler.goForward(PreviewImageActivity.class, state);
            ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_nomal, R.anim.activity_nomal);
        }
    }
    /**
     * Taps on a named drug delete it; a tap on the unnamed add cell opens the drug editor under
     * the same checks as tv_add_prestation.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.popup_view)
    void del_drugs(RecyclerViewAdapter<DrugsVo> adapter) {
        LogUtil.testDebug("当前药品的数据=="+drugsVo.size());
        if (!TextUtils.isEmpty(adapter.vo().drugsName)){
            // Removes by adapter position, which lines up with drugsVo only while the adapter
            // shows that same list.
            drugsVo.remove(adapter.position);
            adapter.notifyDataChange();
            // Size 1 after removal means only the add cell is left, so the empty-state view
            // replaces the grid.
            if (drugsVo.size()==1){
                viewBundle.getThis().lt_no_drugs.setVisibility(View.VISIBLE);
                viewBundle.getThis().lt_online_open_prestation.setVisibility(View.GONE);
            }
        }else {
            if (pharmacyVo == null) {
                ToastUtil.showCenterToast("请选择药店");
                return;
            }
            if (TextUtils.isEmpty(createPrestationVo.prescriptionClass)) {
                ToastUtil.showCenterToast("请选择药剂类型");
                return;
            }
            // Unlike tv_add_prestation, a lone add cell is kept: [add] is passed as is, while [X,
            // add] becomes [X].
            if (drugsVo.size() > 1) {
                drugsVo.remove(drugsVo.size() - 1);
            }
            state.post.put("pharmacyId", pharmacyVo.pharmacyId);
            state.post.put("prescriptionClass", createPrestationVo.prescriptionClass);
            state.post.put(key_Prescription_from_OpenPrescriptionActivity, drugsVo);
            ContextHandler.goForward(DoctorPrescriptionEditActivity.class, state);
        }

    }

    /**
     * Each call creates and shows a new cancelable loading dialog on the current activity.
     */
    void createLoading() {
        if (loadingDialog == null) {
            loadingDialog = new AtomicReference<>();
        }
        loadingDialog.set(new LoadingDialog.Builder(ContextHandler.currentActivity())
                .setShowMessage(true)
                .setMessage(ContextHandler.currentActivity().getString(R.string.str_load_ing))
                .setCancelable(true).create());
        loadingDialog.get().show();
    }

    /**
     * Sends the prescription once network, pharmacy and class checks pass: photo mode uploads
     * images and then posts them, pharmacy mode validates the drug form and then posts it.
     */
    void sendPrestation() {
        if (NetWorkUtil.isNetworkConnected(this) == false) {
            ToastUtil.showCenterToast("请检查网络连接");
            return;
        }
        if (pharmacyVo == null) {
            ToastUtil.showCenterToast("请选择药店");
            return;
        }
        if (TextUtils.isEmpty(createPrestationVo.prescriptionClass)) {
            ToastUtil.showCenterToast("请选择药剂类型");
            return;
        }
        // Photo mode: a list of size 1 holds only the add cell, so at least one photo is required.
        if (viewBundle.getThis().recyclerView_photo.getVisibility() == View.VISIBLE) {
            //有图片保存专用方式
            if (imagesPrestation.size() == 1) {
                //弹窗说要拍照或者从相册选择处方照
                alertDialog("请拍照或者从相册选择处方照");
                return;
            }
            createLoading();
            // Only items with a path are uploaded, which skips the empty add cell.
            List<String> fileList = new ArrayList<>();
            for (ImageItemVo vo:imagesPrestation){
                if (!TextUtils.isEmpty(vo.getPath())){
                    fileList.add(vo.getPath());
                }
            }
            //上传图片
            OssHandler.uploadOssNoDialog(OssPathKeyDataShareData.getOssPath("PRESCRIPTION_OSS"), fileList, new OssCallback() {
                @Override
                public void success(String[] names, String[] localpath) {
                    // The returned names are stored as a JSON array string in prescriptionOssArr
                    // before the image prescription is posted.
                    super.success(names, localpath);
                    JSONArray jsonArray = new JSONArray();
                    for (String path : names) {
                        jsonArray.put(path);
                    }
                    createPrestationVo.prescriptionOssArr = jsonArray.toString();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A failed flag goes to handler case 2 with the response so its
                            // message can list the drugs the pharmacy cannot supply.
                            OkHttpUtil.sendSyncPostJson(Params.createImagePrestation(createPrestationVo), null, new OkHttpUtil.ICallBack() {
                                @Override
                                public void success(BaseVo baseVo) {
                                    if (loadingDialog != null && loadingDialog.get().isShowing()) {
                                        loadingDialog.get().dismiss();
                                    }
                                    if (baseVo.operFlag) {
                                        handler.sendEmptyMessage(1);
                                    } else {
                                        Message message = handler.obtainMessage();
                                        message.what = 2;
                                        message.obj = baseVo;
                                        handler.sendMessage(message);
                                    }
                                }

                                @Override
                                public void error(String error) {
                                    if (loadingDialog != null && loadingDialog.get().isShowing()) {
                                        loadingDialog.get().dismiss();
                                    }
                                }
                            });

                        }
                    });
                }

                @Override
                public void error() {
                    // An upload failure only closes the loading dialog; nothing is posted.
                    super.error();
                    if (loadingDialog != null && loadingDialog.get().isShowing()) {
                        loadingDialog.get().dismiss();
                    }
                }
            });

        } else {
            // An empty list, or a single entry without a drugsId, means no real drug has been
            // added.
            if (drugsVo.size() == 0) {
                alertDialog("请添加处方药材");
                return;
            }
            if (drugsVo.size() == 1 && TextUtils.isEmpty(drugsVo.get(0).drugsId)) {
                alertDialog("请添加处方药材");
                return;
            }
            //没有图片走 常规处方
            if (TextUtils.isEmpty(viewBundle.getThis().et_prestation_count.getText().toString())) {
                alertDialog("请输入总共多少付药");
                return;
            }
            // Example: count 3, frequency F and days D give "共3付,F,D,", and each selected use-way
            // value is then appended followed by 、.
            createPrestationVo.wayTaking = "共"+viewBundle.getThis().et_prestation_count.getText().toString()+"付"+","+viewBundle.getThis().tv_day.getText().toString()+","+viewBundle.getThis().tv_day_time.getText().toString()+",";
            boolean flagTask = false;
            for (StaticParamsVo vo : takeParams) {
                if (vo.isSelect) {
                    createPrestationVo.wayTaking = createPrestationVo.wayTaking + vo.value + "、";
                    flagTask = true;
                }
            }
            // Stops without posting if no use-way option is selected.
            if (flagTask == false) {
                alertDialog("请选择用法");
                return;
            }
            createLoading();
            createPrestationVo.dose = viewBundle.getThis().et_prestation_count.getText().toString();
            createPrestationVo.explain = viewBundle.getThis().et_doctor_alert.getText().toString();
            // detailList becomes a subList view of drugsVo without the add cell; a list of size 1
            // leaves the earlier detailList in place.
            if(drugsVo.size()>1){
                createPrestationVo.detailList = drugsVo.subList(0,drugsVo.size()-1);
            }
            // Success and failure are passed to handler as what 1 or 2, with the response attached
            // to a failure.
            OkHttpUtil.sendSyncPostJson(Params.createPrestation(createPrestationVo), null, new OkHttpUtil.ICallBack() {
                @Override
                public void success(BaseVo baseVo) {
                    LogUtil.testDebug(baseVo.toString()+"===1");

                    if (loadingDialog != null && loadingDialog.get().isShowing()) {
                        loadingDialog.get().dismiss();
                    }
                    if (baseVo.operFlag) {
                        LogUtil.testDebug(baseVo.toString()+"===2");
                        handler.sendEmptyMessage(1);
                    } else {
                        LogUtil.testDebug(baseVo.toString()+"===3");
                        Message message = handler.obtainMessage();
                        message.what = 2;
                        message.obj = baseVo;
                        handler.sendMessage(message);
                    }

                }

                @Override
                public void error(String error) {
                    if (loadingDialog != null && loadingDialog.get().isShowing()) {
                        loadingDialog.get().dismiss();
                    }

                }
            });
        }

    }

    /**
     * 选择拍照或者相册
     */
    public void SelectPhotoDialog() {
        // Each menu type picks a capture path: camera recording after the permission is granted,
        // or the gallery picker.
        List<MoreItemVo> menuList = new ArrayList<>();
        menuList.add(new MoreItemVo("拍照处方", "CONTINUOUS_SHOOTING"));
        menuList.add(new MoreItemVo("相册选择", "gallery"));
        OpenPrescriptionBottomMenuDialog dialog = new OpenPrescriptionBottomMenuDialog(this);
        FluxHandler.initialize(dialog);
        ServiceHandler.INSTANCE.autowired(dialog);
        dialog.setItemVos(menuList);
        OpenPrescriptionNewActivity activity =this;
        dialog.setOnItemClickListener(((view, vo) -> {
            switch (vo.getType()) {
                case "CONTINUOUS_SHOOTING":
                    // Nothing opens if permission is refused; if granted, the continuous-shooting
                    // flag is posted before the recorder opens.
                    PermissionUtil.requestPermission(ContextHandler.currentActivity(), Content.PermissionParam.CAMERA_AND_VIDEO_PERMISSION, Content.PermissionParam.cameraAndrecordAudioPermissionName, new PermissionUtil.PermissionResultListener() {
                        @Override
                        public void permissionResult(boolean isOpen) {
                            if (isOpen) {
                                activity.state.post.put(FieldContent.isContinuousShooting, true);
                                ContextHandler.goForward(IMVideoRecordActivity.class, state);
                            }
                        }
                    });
                    break;
                case "gallery":
                    // The gallery is set up through state.post without a camera entry and with
                    // several images allowed; refresh() later reads the returned PHOTO_LIST.
                    PhotoVo photo = new PhotoVo();
                    photo.setShowCamera(false);
                    activity.state.post.put("PHOTO_VO", photo);
                    activity.state.post.put("NEED_ANIMATION", true);
                    activity.state.post.put("GalleryType", "IMAGE");
                    activity.state.post.put("PHOTO_ONLY_SELECT_ONE_TYPES", false);
                    activity.state.post.put("OSS_TYPE", "PERM");
                    ContextHandler.goForward(PhotoActivity.class, state);
                    ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                    break;
                default:
                    break;
            }
        }));
        dialog.initView(this);
        dialog.show();
    }


    /**
     * Created as a field with the default constructor, so it uses the Looper of the thread
     * building the activity, and the dialogs below are built on it.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Success: drops the patient's draft, then on confirmation flags
                // VisitRoomActivity, sends the prescription SEI message, broadcasts
                // IM_SEND_PERSCRIPTION and finishes.
                case 1:
                    SharedPreferenceUtil.remove(patientVo.getPatientId());
                    StringBuffer s = new StringBuffer().append("开方成功,处方已发送至药店");
                    CommonCenterDialog commonCenterDialog = new CommonCenterDialog("", "我知道了", s.toString());
                    commonCenterDialog.hiddenCancleBtn();
                    commonCenterDialog.setiFinish(new CommonCenterDialog.IFinish() {
                        @Override
                        public void isOk() {
                            VisitRoomActivity.isOpenPrestationSuccess = true;
                            VisitRoomActivity.sendSEIMsg(patientVo.getPatientId(), VisitRoomActivity.SEIMsgType.SEIMsgType_Prescription.name());
                            ContextHandler.getApplication().sendBroadcast(new Intent("IM_SEND_PERSCRIPTION"));
                            ContextHandler.finish();
                        }
                    });
                    break;
                case 2:
                    BaseVo vo = (BaseVo) msg.obj;
                    // Every 不存在 is removed from the server message, and the rest is listed under
                    // the unavailable-drugs heading.
                    String val = vo.message.replace("不存在", "");
                    StringBuffer strBuff = new StringBuffer().append("药店暂时无法提供以下药品：" + "\n" + val);
                    CommonCenterDialog commonCenterDialog2 = new CommonCenterDialog("", "修改处方", strBuff.toString());
                    commonCenterDialog2.hiddenCancleBtn();
                    commonCenterDialog2.setiFinish(new CommonCenterDialog.IFinish() {
                        @Override
                        public void isOk() {
                            // Returns to the drug editor with the current list, dropping the add
                            // cell only when more than one item is present.
                            state.post.put("pharmacyId", pharmacyVo.pharmacyId);
                            state.post.put("prescriptionClass", createPrestationVo.prescriptionClass);
                            if (drugsVo.size() > 1) {
                                drugsVo.remove(drugsVo.size() - 1);
                            }
                            state.post.put(key_Prescription_from_OpenPrescriptionActivity, drugsVo);
                            ContextHandler.goForward(DoctorPrescriptionEditActivity.class, state);
                        }
                    });
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Builds a CommonCenterDialog with only the confirm button, showing val, whose confirm action
     * is empty.
     */
    void alertDialog(String val) {
        CommonCenterDialog commonCenterDialog = new CommonCenterDialog("", "我知道了", val);
        commonCenterDialog.hiddenCancleBtn();
        commonCenterDialog.setiFinish(new CommonCenterDialog.IFinish() {
            @Override
            public void isOk() {

            }
        });
    }

    /**
     * The first back press follows the same draft rules as the title bar's back arrow; repeats and
     * other keys go to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (!createPrestationVo.isSaveDraft()){
                SharedPreferenceUtil.remove(patientVo.getPatientId());
                ContextHandler.finish();
            }else {
                CommonCenterDialog commonCenterDialog=new CommonCenterDialog("暂不保存", "保存草稿","是否保存处方为草稿");
                commonCenterDialog.setiFinish(new CommonCenterDialog.IFinish() {
                    @Override
                    public void isOk() {
                        savePrestation();
                        ContextHandler.finish();
                    }
                });
                commonCenterDialog.setIcancle(new CommonCenterDialog.Icancle() {
                    @Override
                    public void isOk() {
                        SharedPreferenceUtil.remove(patientVo.getPatientId());
                        ContextHandler.finish();
                    }
                });
            }
            // Returns without calling super for this press, so the default back handling in
            // super.onKeyDown is skipped.
            return false;

        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Writes the current prescription as the patient's draft: copies the drug list, field texts
     * and fee into createPrestationVo and stores its JSON under the patient id.
     */
    void savePrestation(){
        try {
            // A null list, which a draft or history selection can leave, is replaced so the copy
            // below does not fail.
            if (drugsVo==null){
                drugsVo=new ArrayList<>();
            }
            // Removes the last entry only when it has no drugsId and other entries precede it.
            // detailList gets a copy, so the page's list keeps its placeholder.
            List<DrugsVo> saveList = new ArrayList<>(drugsVo);
            if (saveList.size()>1&&TextUtils.isEmpty(saveList.get(saveList.size()-1).drugsId)){
                saveList.remove(saveList.size()-1);
            }
            createPrestationVo.detailList = saveList;
            // Fields are copied from the views at save time, since otherwise they reach
            // createPrestationVo only when sending.
            createPrestationVo.prestationCount=viewBundle.getThis().et_prestation_count.getText().toString();
            createPrestationVo.et_doctor_alert=viewBundle.getThis().et_doctor_alert.getText().toString();
            LogUtil.testDebug("保存处方=="+new Gson().toJson(createPrestationVo));
            // Any exception here is swallowed, so a failed save leaves the previous draft, if any,
            // in place.
            SharedPreferenceUtil.push(patientVo.getPatientId(), new Gson().toJson(createPrestationVo));
        }catch (Exception e){

        }

    }

}
