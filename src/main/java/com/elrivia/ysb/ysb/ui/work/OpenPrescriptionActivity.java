/*
 * Builds the prescription screen for one patient. The patient's details are loaded through the
 * dispatcher aspect into init_aroundBody0. The doctor then picks a pharmacy and dosage form, a
 * consultation fee, and either a drug list or prescription photos, plus usage notes. Results from
 * other screens come back in state.data and are applied by refresh, which removes each key after
 * reading it. All choices are written into the static createPrestationVo. sendPrestation checks it
 * and posts it, uploading photos to OSS first in photo mode, and the handler shows either success
 * or the drugs the pharmacy lacks.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.service.ServiceHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.local.Content;
import com.elrivia.framework.util.NetWorkUtil;
import com.elrivia.framework.util.PermissionUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.oss.OssCallback;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.base.sharedata.OssPathKeyDataShareData;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.ImageItemVo;
import com.elrivia.ysb.model.vo.MoreItemVo;
import com.elrivia.ysb.model.vo.PatientVo;
import com.elrivia.ysb.model.vo.PhotoVo;
import com.elrivia.ysb.model.vo.doctormyself.DrugsVo;
import com.elrivia.ysb.service.dispatcher.data.doctormyself.QueryPatientDetialsInfoDispatcher;
import com.elrivia.ysb.service.viewoper.common.CommonDialogViewOper;
import com.elrivia.ysb.service.viewoper.learning.LearningManageViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.im.activity.IMVideoRecordActivity;
import com.elrivia.ysb.ui.photo.activity.PhotoActivity;
import com.elrivia.ysb.view.dialog.CenterAlertDialog;
import com.elrivia.ysb.view.dialog.LoadingDialog;
import com.elrivia.ysb.view.dialog.OpenPrescriptionBottomMenuDialog;
import com.elrivia.ysb.ysb.ViewBundle.OpenPresViewBundle;
import com.elrivia.ysb.ysb.adapter.AddImagePrestationAdapter;
import com.elrivia.ysb.ysb.dialog.DurgShopSelectDialog;
import com.elrivia.ysb.ysb.dialog.PatientHistoryCaseDialog;
import com.elrivia.ysb.ysb.dialog.PatientHistoryPrestationDialog;
import com.elrivia.ysb.ysb.http.OkHttpUtil;
import com.elrivia.ysb.ysb.http.Params;
import com.elrivia.ysb.ysb.ui.my.activity.DoctorPrescriptionEditActivity;
import com.elrivia.ysb.ysb.vo.CreatePrestationVo;
import com.elrivia.ysb.ysb.vo.PharmacyVo;
import com.elrivia.ysb.ysb.vo.PrestationVo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONArray;

/**
 * The layout id here must match the one getLayoutResId returns in
 * OpenPrescriptionActivity$project$component.
 */
@InjectLayout(R.layout.activity_open_prescription)
public class OpenPrescriptionActivity extends BaseActivity {
    /**
     * Shared screen state. data holds results handed back to refresh and the patient query result,
     * while post carries values into the next screen opened with ContextHandler.goForward.
     */
    State state;

    /**
     * Assigned by fillViewBundle of the component class; constructor, init and every click path
     * read it.
     */
    ViewBundle<OpenPresViewBundle> viewBundle;

    /**
     * Pharmacy chosen in the shop dialog. It stays null until a pick is made, and both the
     * online-prescribing and send paths stop with a toast while it is null.
     */
    PharmacyVo pharmacyVo;
    /**
     * Static, so one instance is shared by every instance of this screen. It is created in the
     * static block and replaced with a fresh one each time the screen is constructed. init resets
     * only servPatientId, payFlag and amount. Fields such as pharmacyId, prescriptionClass,
     * wayTaking, explain, detailList and prescriptionOssArr keep whatever was set earlier on this
     * screen.
     */
    public static CreatePrestationVo createPrestationVo;
    /**
     * Drugs of the current prescription. It is swapped for a history prescription's list or
     * refilled from OPEN_PRESCRIPTION_INFO_KEY, passed to the edit screen, and copied into
     * detailList on send. An empty list blocks drug-mode sending.
     */
    List<DrugsVo> drugsVo = new ArrayList<>();
    /**
     * Prescription photos for photo mode. refresh appends each PHOTO_LIST result instead of
     * replacing the list, and the paths held here are what gets uploaded.
     */
    List<ImageItemVo> imagesPrestation = new ArrayList<>();
    /**
     * Set in init_aroundBody0. The history dialogs read its servPatientId, so those clicks rely on
     * init having filled it.
     */
    PatientVo patientVo;
    /**
     * Fee menu, rebuilt on each rl_service_money click.
     */
    OpenPrescriptionBottomMenuDialog bottomMenuDialog;
    /**
     * state.post key under which drugsVo is handed to DoctorPrescriptionEditActivity.
     */
    public static final String key_Prescription_from_OpenPrescriptionActivity = "key_Prescription_from_OpenPrescriptionActivity";

    private static JoinPoint.StaticPart ajc$tjp_0;

    static{
        // ajc$preClinit fills ajc$tjp_0 first, so the static part already exists when any init
        // call builds its join point.
        ajc$preClinit();
        createPrestationVo = new CreatePrestationVo();
    }

    /**
     * Describes init as a method-execution join point that makeJP in init reuses on every call.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("OpenPrescriptionActivity.java", OpenPrescriptionActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "init", "com.elrivia.ysb.ysb.ui.work.OpenPrescriptionActivity", "", "", "",
                        "void"), 116);
    }

    /**
     * CONSTRUCTOR cycle, called through callConstructor. It tints the status bar and starts with
     * the drug layout hidden, so neither drugs nor a history prescription are shown.
     */
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().titleBar.setStatusBarBackgroundColor(getResources().getColor(R.color.color_f9f9f9));
        //初始隐藏选择已选药品布局
        viewBundle.getThis().lt_durgs_prestation.setVisibility(View.GONE);
        createPrestationVo = new CreatePrestationVo();
        // init must follow the new createPrestationVo, because the woven body writes
        // servPatientId, payFlag and amount into that object.
        init();
    }

    /**
     * Body of init, run by the aspect through AjcClosure1.run. It reads the PatientVo from the
     * Q01_QUERY_PATIENT_INFO operation data, so that result must already be present. servPatientId
     * goes both into state.data and into createPrestationVo.
     */
    static final void init_aroundBody0(OpenPrescriptionActivity activity, JoinPoint point) {
        activity.patientVo = (PatientVo) activity.state.getOperationData("Q01_QUERY_PATIENT_INFO").object();
        activity.state.data.put("servPatientId", activity.patientVo.getServPatientId());
        createPrestationVo.servPatientId = activity.patientVo.getServPatientId();
        //默认设置为免费
        createPrestationVo.payFlag = "N";
        // The amount and the label match the 免费 entry of the fee menu, so a new screen starts as
        // if that entry had been picked.
        createPrestationVo.amount = "0.00";
        activity.viewBundle.getThis().tv_service_money.setText("免费");

        //患者头像
        ImageLoader.loadHeaderNotSize(activity.patientVo.getPatientIcon()).into(activity.viewBundle.getThis().iv_avatar);
        activity.viewBundle.getThis().tv_age.setText(activity.patientVo.getAge() + "岁");
        activity.viewBundle.getThis().tv_name.setText(activity.patientVo.getPatientName());

        // Only an exact uppercase F selects the female icon; any other gender value shows the male
        // icon.
        if (activity.patientVo.getGender().equals("F")) {
            activity.viewBundle.getThis().iv_sex.setImageResource(R.drawable.doctor_img_female);
        } else {
            activity.viewBundle.getThis().iv_sex.setImageResource(R.drawable.doctor_img_male_icon);
        }
    }

    /**
     * 经切面先执行患者信息查询，再执行 init_aroundBody0
     */
    @AopDispatcher(QueryPatientDetialsInfoDispatcher.class)
    void init(){
        // Packs this activity and the join point in the order run casts them: the activity at
        // index 0 and the join point at index 1.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new OpenPrescriptionActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * One handler for all nine ids; tv_mend_prestation and lt_online share a single branch.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.lt_history_case, R.id.lt_choice_shop, R.id.lt_hand_photo, R.id.lt_online, R.id.lt_history, R.id.rl_service_money,R.id.tv_mend_prestation,R.id.lt_add_useway,R.id.btnPrescribing})
    void click(View view) {
        switch (view.getId()) {
            case R.id.lt_history_case:
                new PatientHistoryCaseDialog(this, patientVo.getServPatientId(), state).showDialog();
                break;
            case R.id.lt_choice_shop:
                final DurgShopSelectDialog dialog = new DurgShopSelectDialog(this);
                dialog.setSetOnSelectShop(new DurgShopSelectDialog.SetOnSelectListener() {
                    @Override
                    public void select(PharmacyVo pharmacyVo) {
                        // The pick sets this field, which the send checks test, and also
                        // pharmacyId and prescriptionClass on createPrestationVo.
                        OpenPrescriptionActivity.this.pharmacyVo = pharmacyVo;
                        String type = "";
                        // Only selectType A (in any case) is labelled 饮片; any other value, null
                        // included, is labelled 颗粒剂. For example, a pick shows as name#饮片#.
                        if("A".equalsIgnoreCase(pharmacyVo.selectType)){
                            type = "饮片";
                        }else{
                            type = "颗粒剂";
                        }
                        viewBundle.getThis().tv_choice_shop.setText(pharmacyVo.pharmacyName + "#" + type + "#");
                        createPrestationVo.pharmacyId = pharmacyVo.pharmacyId;
                        createPrestationVo.prescriptionClass = pharmacyVo.selectType;
                    }
                });
                dialog.showDialog();
                break;
            case R.id.lt_hand_photo:
                SelectPhotoDialog();
                break;

            case R.id.lt_history:
                final PatientHistoryPrestationDialog prestationDialog = new PatientHistoryPrestationDialog(this, patientVo.getServPatientId(), state);
                prestationDialog.setSetOnSelectListener(new PatientHistoryPrestationDialog.SetOnSelectListener() {
                    @Override
                    public void select(Object object) {

                        // Picking a history prescription switches to drug mode. The drug layout is
                        // shown and the photo grid hidden, and sendPrestation checks that grid's
                        // visibility to choose its path.
                        PrestationVo vo = (PrestationVo) object;
                        //隐藏默认布局，显示出来历史处方布局
                        viewBundle.getThis().lt_durgs_prestation.setVisibility(View.VISIBLE);
                        viewBundle.getThis().recyclerView_image_prestation.setVisibility(View.GONE);

                        drugsVo.clear();
                        // drugsVo now refers to the chosen prescription's detailList, so later
                        // hand-offs and sends use that list object.
                        drugsVo = vo.detailList;
                        refresh();
                    }
                });
                prestationDialog.showDialog();
                break;

            case R.id.rl_service_money:
                // The type code decides the listener branch: 1 opens a custom-amount dialog, 6
                // means free, and every other code is a fixed amount taken from its title.
                List<MoreItemVo> list = new ArrayList<>();
                list.add(new MoreItemVo("自定义诊疗费", "1"));
                list.add(new MoreItemVo("200¥", "2"));
                list.add(new MoreItemVo("150¥", "3"));
                list.add(new MoreItemVo("100¥", "4"));
                list.add(new MoreItemVo("50¥", "5"));
                list.add(new MoreItemVo("免费", "6"));
                // A new dialog is built on each click and prepared by FluxHandler and
                // ServiceHandler before its items and listener are set.
                bottomMenuDialog = new OpenPrescriptionBottomMenuDialog(this);
                FluxHandler.initialize(bottomMenuDialog);
                ServiceHandler.INSTANCE.autowired(bottomMenuDialog);
                bottomMenuDialog.setItemVos(list);
                bottomMenuDialog.setOnItemClickListener((position, t) -> {

                    if("1".equals(t.getType())) {
                        //自定义诊疗费
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LearningManageViewOper.setDoctorFee(OpenPrescriptionActivity.this, new LearningManageViewOper.DialogClickListener() {
                                    @Override
                                    public void confirmClick(String money) {
                                        viewBundle.getThis().tv_service_money.setText(money + "¥");
                                        // A custom amount is stored as the string the fee dialog
                                        // returns, and payFlag Y marks the prescription as paid.
                                        createPrestationVo.payFlag = "Y";
                                        createPrestationVo.amount = money;
                                    }

                                    @Override
                                    public void cancelClick() {

                                    }
                                });
                            }
                        });
                    }else if("6".equals(t.getType())){
                        viewBundle.getThis().tv_service_money.setText("免费");
                        createPrestationVo.payFlag = "N";
                        createPrestationVo.amount = "0.00";
                    } else {
                        // The last character, the ¥ sign, is cut off the title. For example, 200¥
                        // becomes 200, shown as 200.00 ¥ and stored as amount 200.
                        viewBundle.getThis().tv_service_money.setText(t.getTitle().substring(0, t.getTitle().length() - 1) + ".00 ¥");
                        createPrestationVo.payFlag = "Y";
                        createPrestationVo.amount = t.getTitle().substring(0,t.getTitle().length() - 1);
                    }
                });
                bottomMenuDialog.initView(this);
                bottomMenuDialog.show();
                break;

            // Both entries need a pharmacy and a dosage form. A break inside either check leaves
            // the switch, so nothing is posted and no screen opens.
            case R.id.tv_mend_prestation://继续开方
            case R.id.lt_online://在线开方
                if (pharmacyVo == null) {
                    ToastUtil.showCenterToast("请选择药店");
                    break;
                }
                if(TextUtils.isEmpty(createPrestationVo.prescriptionClass)){
                    ToastUtil.showCenterToast("请选择药剂类型");
                    break;
                }
                // These post values reach DoctorPrescriptionEditActivity, including the live
                // drugsVo list itself.
                state.post.put("pharmacyId", pharmacyVo.pharmacyId);
                state.post.put("prescriptionClass",createPrestationVo.prescriptionClass);
                state.post.put(key_Prescription_from_OpenPrescriptionActivity, drugsVo);
                //进入在线开方页面
                ContextHandler.goForward(DoctorPrescriptionEditActivity.class,state);
                break;
            case R.id.lt_add_useway://添加用法
                ContextHandler.goForward(AddPrestationUseWayActivity.class,state);
                break;
            case R.id.btnPrescribing://发送处方
                sendPrestation();
                break;
        }
    }

    /**
     * REFRESH cycle, called through callRefresh and also right after a history pick. Each known
     * state.data key is applied and then removed, so a later refresh does not apply it again. When
     * both PHOTO_LIST and OPEN_PRESCRIPTION_INFO_KEY are present, the drug block runs second and
     * leaves the drug layout visible and the grid hidden.
     */
    @InjectCycle(InjectCycle.CycleType.REFRESH)
    public void refresh() {
        //拍照上传的处方
        if (state.data.containsKey("PHOTO_LIST") && (state.data.get("PHOTO_LIST") != null)) {
            viewBundle.getThis().lt_durgs_prestation.setVisibility(View.GONE);
            viewBundle.getThis().lt_other.setVisibility(View.GONE);
            viewBundle.getThis().recyclerView_image_prestation.setVisibility(View.VISIBLE);
            List<ImageItemVo> imageItemVos = (List<ImageItemVo>) state.data.get("PHOTO_LIST");
            if(imageItemVos != null && imageItemVos.size() > 0) {
                // Photos accumulate: two results of 2 and 3 photos leave 5 in imagesPrestation.
                imagesPrestation.addAll(imageItemVos);
            }
            state.data.remove("PHOTO_LIST");
        }
        //已选药品
        if (state.data.containsKey("OPEN_PRESCRIPTION_INFO_KEY") && (state.data.get("OPEN_PRESCRIPTION_INFO_KEY") != null)) {
            viewBundle.getThis().lt_durgs_prestation.setVisibility(View.VISIBLE);
            viewBundle.getThis().recyclerView_image_prestation.setVisibility(View.GONE);
            List<DrugsVo> drugvos = (List<DrugsVo>) state.data.get("OPEN_PRESCRIPTION_INFO_KEY");
            // Drugs are replaced, not appended, and an empty result empties the list.
            drugsVo.clear();
            if(drugvos != null && drugvos.size() > 0) {
                drugsVo.addAll(drugvos);
            }
            state.data.remove("OPEN_PRESCRIPTION_INFO_KEY");
        }

        if (state.data.containsKey("KEY_PASS_DATA_USEWAY") && (state.data.get("KEY_PASS_DATA_USEWAY") != null)) {
            viewBundle.getThis().lt_other.setVisibility(View.VISIBLE);
            String useway = (String) state.data.get("KEY_PASS_DATA_USEWAY");
            viewBundle.getThis().tv_useway.setText(useway);
            // A non-empty wayTaking is what lets drug-mode sending pass its usage check.
            createPrestationVo.wayTaking = useway;
            state.data.remove("KEY_PASS_DATA_USEWAY");
        }

        if (state.data.containsKey("KEY_PASS_DATA_NOTICE") && (state.data.get("KEY_PASS_DATA_NOTICE") != null)) {
            viewBundle.getThis().lt_other.setVisibility(View.VISIBLE);
            String notice = (String) state.data.get("KEY_PASS_DATA_NOTICE");
            viewBundle.getThis().tv_alertnote.setText(notice.toString());
            // The notice becomes the explain field, and the label changes to the edit wording.
            createPrestationVo.explain = (String) state.data.get("KEY_PASS_DATA_NOTICE");
            state.data.remove("KEY_PASS_DATA_NOTICE");
            viewBundle.getThis().tv_useway_desc.setText("修改用法及医嘱");
        }

        // While the photo grid is visible, each refresh builds a new three-column layout manager
        // and a new adapter over the shared imagesPrestation list.
        if(viewBundle.getThis().recyclerView_image_prestation.getVisibility() == View.VISIBLE){
            AddImagePrestationAdapter adapter = new AddImagePrestationAdapter(this,imagesPrestation,
                    viewBundle.getThis().recyclerView_image_prestation,state);
            viewBundle.getThis().recyclerView_image_prestation.setLayoutManager(new GridLayoutManager(this,3));
            viewBundle.getThis().recyclerView_image_prestation.setAdapter(adapter);
        }

        viewBundle.getThis().lt_durgs_prestation.getVisibility();

    }

    /**
     * Receives send results from the HTTP callbacks. A message with what 1 means success, and what
     * 2 carries the failing BaseVo in obj. The no-argument Handler is bound to the looper of the
     * thread that constructs the activity.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    new CommonDialogViewOper().showAlertTips("开方成功,处方已发送至药店", "知道了", null).setOnClickListener(new CommonDialogViewOper.IOnClickListener() {
                        @Override
                        public void clickConfirm() {
                            //广播处方已发送
                            ContextHandler.getApplication().sendBroadcast(new Intent("IM_SEND_PERSCRIPTION"));
                            ContextHandler.finish();
                        }

                        @Override
                        public void clickCancel() {

                        }
                    });
                    break;

                case 2:
                    // The server message lists the drugs the pharmacy cannot supply, and the word
                    // 不存在 is stripped from it to form the dialog title.
                    final BaseVo baseVo = (BaseVo) msg.obj;
                    final View popupView = LayoutInflater.from(ContextHandler.currentActivity()).inflate(R.layout.dialog_exit,null);
                    final CenterAlertDialog exitDailog = new CenterAlertDialog(ContextHandler.currentActivity(), popupView);

                    ((TextView)popupView.findViewById(R.id.tv_dialog_title)).setText("药店暂时无法提供以下药品：\n" + baseVo.message.replace("不存在","") );

                    // Only the confirm button remains, relabelled 修改处方, and clicking it dismisses
                    // the dialog.
                    popupView.findViewById(R.id.tv_dialog_cancle).setVisibility(View.GONE);
                    popupView.findViewById(R.id.line).setVisibility(View.GONE);

                    TextView confirmTv = popupView.findViewById(R.id.tv_dialog_confirm);
                    confirmTv.setText("修改处方");

                    confirmTv.setOnClickListener((v)->{
                        exitDailog.dismiss();
                    });
                    break;
            }
        }
    };

    /**
     * Created lazily by createLoading and null before the first send, which is why each callback
     * tests it.
     */
    AtomicReference<LoadingDialog> loadingDialog = null;

    /**
     * Each call builds a new loading dialog on the current activity, stores it in the reference
     * and shows it.
     */
    void createLoading() {
        if (loadingDialog == null) {
            loadingDialog = new AtomicReference<>();
        }
        loadingDialog.set(new LoadingDialog.Builder(ContextHandler.currentActivity()).setShowMessage(true).setMessage(ContextHandler.currentActivity().getString(R.string.str_load_ing)).setCancelable(true).create());
        loadingDialog.get().show();
    }

    /**
     * 发送处方
     */
    void sendPrestation() {
        // The checks run in this order, network, pharmacy, then dosage form, and each one stops
        // the send with a toast.
        if (!NetWorkUtil.isNetworkConnected(this)) {
            ToastUtil.showCenterToast("请检查网络连接");
            return;
        }
        if (pharmacyVo == null) {
            ToastUtil.showCenterToast("请选择药店");
            return;
        }
        if(TextUtils.isEmpty(createPrestationVo.prescriptionClass)){
            ToastUtil.showCenterToast("请选择药剂类型");
            return;
        }
        //判断是否是拍照开方
        if (viewBundle.getThis().recyclerView_image_prestation.getVisibility() == View.VISIBLE) {
            // The visible photo grid, not the lists, selects photo mode, and photo mode needs at
            // least one photo.
            if (imagesPrestation.size() == 0) {
                alertDialog("请拍照或者从相册选择处方照");
                return;
            }
            // Local photo paths are uploaded to the PRESCRIPTION_OSS location first, and the
            // prescription is posted only from the upload's success callback.
            createLoading();
            List<String> ossPathList = new ArrayList<>();
            for (ImageItemVo img : imagesPrestation) {
                ossPathList.add(img.getPath());
            }
            OssHandler.uploadOssNoDialog(OssPathKeyDataShareData.getOssPath("PRESCRIPTION_OSS"), ossPathList, new OssCallback() {
                @Override
                public void success(String[] ossObjKeys, String[] fileKey) {
                    super.success(ossObjKeys, fileKey);
                    JSONArray jsonArray = new JSONArray();
                    // Object keys go into a JSON array string, so two uploaded photos give a
                    // two-element array in prescriptionOssArr.
                    for (String odssKey : ossObjKeys) {
                        jsonArray.put(odssKey);
                    }
                    createPrestationVo.prescriptionOssArr = jsonArray.toString();
                    // The post is started on the UI thread, and its results still go through
                    // handler or runOnUiThread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            OkHttpUtil.sendSyncPostJson(Params.createImagePrestation(createPrestationVo), null, new OkHttpUtil.ICallBack() {
                                @Override
                                public void success(BaseVo objVo) {
                                    // Each result path dismisses the loading dialog first, then
                                    // either sends a message to handler or shows a retry toast.
                                    if (loadingDialog != null && loadingDialog.get().isShowing()) {
                                        loadingDialog.get().dismiss();
                                    }
                                    if (objVo.operFlag) {
                                        //通知药方成功
                                        handler.sendEmptyMessage(1);
                                    } else {
                                        Message message = handler.obtainMessage();
                                        message.what = 2;
                                        message.obj = objVo;
                                        handler.sendMessage(message);
                                    }
                                }

                                @Override
                                public void error(String error) {
                                    if (loadingDialog != null && loadingDialog.get().isShowing()) {
                                        loadingDialog.get().dismiss();
                                    }
                                    runOnUiThread(() -> ToastUtil.showCenterToast("处方发送失败，请重试"));
                                }
                            });
                        }
                    });
                }

                @Override
                public void error() {
                    super.error();
                    // On a failed upload only the loading dialog is dismissed, and no prescription
                    // request is made.
                    if (loadingDialog != null && loadingDialog.get().isShowing()) {
                        loadingDialog.get().dismiss();
                    }
                }
            });
        }else{
            // Drug mode needs at least one drug and the usage text that refresh stores in
            // wayTaking.
            if(drugsVo.size() == 0){
                alertDialog("请添加处方药材");
                return;
            }
            if(TextUtils.isEmpty(createPrestationVo.wayTaking)){
                alertDialog("请添加用法和医嘱");
                return;
            }
            createLoading();
            // detailList is assigned only here, right before the post, so it holds drugsVo as it
            // is at send time.
            createPrestationVo.detailList = drugsVo;
            OkHttpUtil.sendSyncPostJson(Params.createPrestation(createPrestationVo), null, new OkHttpUtil.ICallBack() {
                @Override
                public void success(BaseVo objVo) {
                    if (loadingDialog != null && loadingDialog.get().isShowing()) {
                        loadingDialog.get().dismiss();
                    }
                    if (objVo.operFlag) {
                        //通知药方成功
                        handler.sendEmptyMessage(1);
                    } else {
                        Message message = handler.obtainMessage();
                        message.what = 2;
                        message.obj = objVo;
                        handler.sendMessage(message);
                    }
                }

                @Override
                public void error(String error) {
                    if (loadingDialog != null && loadingDialog.get().isShowing()) {
                        loadingDialog.get().dismiss();
                    }
                    runOnUiThread(() -> ToastUtil.showCenterToast("处方发送失败，请重试"));
                }
            });
        }
    }

    /**
     * 拍照选择上传处方照
     */
    public void SelectPhotoDialog() {
        // Offers camera or gallery. The camera opens IMVideoRecordActivity in continuous-shooting
        // mode once permission is granted. The gallery opens PhotoActivity with its options put
        // into state.post.
        final OpenPrescriptionActivity activity = this;
        List<MoreItemVo> list = new ArrayList<>();
        list.add(new MoreItemVo("拍照上传处方", "CONTINUOUS_SHOOTING"));
        list.add(new MoreItemVo("相册选择处方", "gallery"));
        // This local dialog shadows the field, so the fee menu stored in bottomMenuDialog is left
        // untouched.
        OpenPrescriptionBottomMenuDialog bottomMenuDialog = new OpenPrescriptionBottomMenuDialog(this);
        FluxHandler.initialize(bottomMenuDialog);
        ServiceHandler.INSTANCE.autowired(bottomMenuDialog);
        bottomMenuDialog.setItemVos(list);
        bottomMenuDialog.setOnItemClickListener((position, t) -> {
            switch (t.getType()) {
                case "CONTINUOUS_SHOOTING":
                    PermissionUtil.requestPermission(ContextHandler.currentActivity(), Content.PermissionParam.CAMERA_AND_VIDEO_PERMISSION, Content.PermissionParam.cameraAndrecordAudioPermissionName,
                        new PermissionUtil.PermissionResultListener() {
                            @Override
                            public void permissionResult(boolean isGranted) {
                                // If permission is denied nothing happens, with no message shown.
                                if (isGranted) {
                                    //连续拍照
                                    activity.state.post.put(FieldContent.isContinuousShooting, true);
                                    ContextHandler.goForward(IMVideoRecordActivity.class, state);
                                }
                            }
                        });
                    break;
                case "gallery":
                    PhotoVo photoVo = new PhotoVo();
                    photoVo.setShowCamera(false);
                    activity.state.post.put("PHOTO_VO", photoVo);
                    activity.state.post.put("NEED_ANIMATION", true);
                    activity.state.post.put("GalleryType", "IMAGE");
                    activity.state.post.put("PHOTO_ONLY_SELECT_ONE_TYPES", false);
                    activity.state.post.put("OSS_TYPE", "PERM");
                    ContextHandler.goForward(PhotoActivity.class, activity.state);
                    // The bottom-in animation is applied to the current activity right after
                    // navigation starts.
                    ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);

                    break;
            }
        });
        bottomMenuDialog.initView(this);
        bottomMenuDialog.show();
    }

    /**
     * Shows a tip with the given message and the 知道了 button; both listener methods are empty, so
     * confirming or cancelling runs no further code here.
     */
    void alertDialog(String message){
        CommonDialogViewOper commonDialog = new CommonDialogViewOper();
        commonDialog.setOnClickListener(new CommonDialogViewOper.IOnClickListener() {
            @Override
            public void clickConfirm() {

            }

            @Override
            public void clickCancel() {

            }
        });
        commonDialog.showTip(message,"知道了",null);
    }
}
