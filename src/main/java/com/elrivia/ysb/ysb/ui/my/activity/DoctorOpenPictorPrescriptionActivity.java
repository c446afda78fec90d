/*
 * Builds a picture prescription from local photos, a fee and a name. The local image paths collect
 * in ossList. The constructor fills it from PHOTO_LIST in state.data, refresh appends any later
 * PHOTO_LIST, and the delete button clears it. The prescribe button opens a naming dialog. On
 * confirm, the paths are uploaded, and the returned keys, name, pay flag, amount and description
 * are written to state.data. CreatePrescriptionDrugs then hands off through the dispatcher aspect.
 * When a created prescription id is present, the code sends a broadcast and closes the page.
 */
package com.elrivia.ysb.ysb.ui.my.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle.CycleType;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.NetWorkUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.oss.OssCallback;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.base.sharedata.OssPathKeyDataShareData;
import com.elrivia.ysb.model.vo.ImageContentVo;
import com.elrivia.ysb.model.vo.ImageItemVo;
import com.elrivia.ysb.model.vo.PhotoVo;
import com.elrivia.ysb.model.vo.PrescriptionIdVo;
import com.elrivia.ysb.service.dispatcher.data.doctormyself.CreatePrescriptionPicDrugsDisatcher;
import com.elrivia.ysb.service.viewoper.learning.LearningManageViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.im.util.KeyboardUtil;
import com.elrivia.ysb.ui.photo.activity.PhotoActivity;
import com.elrivia.ysb.ui.photo.activity.PreviewImageActivity;
import com.elrivia.ysb.view.dialog.CenterAlertDialog;
import com.elrivia.ysb.ysb.ui.my.bundle.OpenPrescriptionViewBundle;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_doctor_open_pictor_prescription)
public class DoctorOpenPictorPrescriptionActivity extends BaseActivity {

    // 织入点：CreatePrescriptionDrugs 的方法执行
    private static JoinPoint.StaticPart ajc$tjp_0;

    @InjectService
    LearningManageViewOper viewOper;
    /**
     * Set by the component's fillViewBundle before the constructor runs; getThis gives the bound
     * views that every handler here reads and writes.
     */
    ViewBundle<OpenPrescriptionViewBundle> viewBundle;
    /**
     * data holds this page's inputs and the fields for prescription creation; post holds the
     * arguments handed to the next activity through goForward.
     */
    State state;
    List<String> ossList;     //存放待上传至oss的图片路径
    /**
     * Holds the naming dialog from the latest prescribe tap, so confirmClick can dismiss it
     * through this field.
     */
    CenterAlertDialog dialog;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DoctorOpenPictorPrescriptionActivity.java",
                DoctorOpenPictorPrescriptionActivity.class);
        // Describes a public, no-argument, void execution of CreatePrescriptionDrugs; each call to
        // that method builds a runtime join point from it.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "CreatePrescriptionDrugs",
                        "com.elrivia.ysb.ysb.ui.my.activity.DoctorOpenPictorPrescriptionActivity", "", "", "", "void"), 298);
    }

    @Override
    public void systemBarColor() {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_f2f2f2));
    }

    @InjectCycle(CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().titleBar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_f2f2f2));
        SYSTEM_BAR = false;
        viewBundle.getThis().titleBar.setStatusBarViewShow(View.GONE);

        // SEX_KEY must be present because equals is called on it: "F" picks the female icon, and
        // any other value picks the male one.
        String sex = (String) state.data.get("SEX_KEY");
        String avatarUrl = (String) state.data.get("OBJECT_KEY_AVATAR");
        String age = (String) state.data.get("AGE_KEY");
        String name = (String) state.data.get("NAME_KEY");
        // PHOTO_LIST is removed after reading so refresh, which checks for the key, does not add
        // these photos again; the list must have at least one item because item 0 becomes the
        // cover image.
        List<ImageItemVo> photoList = (List<ImageItemVo>) state.data.get("PHOTO_LIST");
        state.data.remove("PHOTO_LIST");

        ossList = new ArrayList<>();
        for (ImageItemVo vo : photoList) {
            ossList.add(vo.path);
        }
        // Shows the path count, e.g. three photos give 预览(3).
        viewBundle.getThis().tv_preview.setText("预览" + "(" + ossList.size() + ")");
        ImageLoader.loadLocalImg(photoList.get(0).getPath()).into(viewBundle.getThis().ivPictures);
        ImageLoader.loadHeaderNotSize(avatarUrl).into(viewBundle.getThis().ivAvatar);
        viewBundle.getThis().tvAge.setText(age + "岁");
        viewBundle.getThis().tvName.setText(name);
        if (sex.equals("F")) {
            viewBundle.getThis().ivSex.setImageResource(R.drawable.doctor_img_female);
        } else {
            viewBundle.getThis().ivSex.setImageResource(R.drawable.doctor_img_male_icon);
        }

        // Focusing the amount field clears it, shows a 0.0 hint and the keyboard, and deselects
        // all four preset buttons, so typing a custom amount drops any preset selection.
        viewBundle.getThis().tvMoney.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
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
        // The default fee selects the second preset and puts 50.0 in the field, the same result
        // price2Click gives.
        viewBundle.getThis().tv_price_2.setSelected(true);
        viewBundle.getThis().tvMoney.setText("50.0");

    }

    @InjectCycle(CycleType.REFRESH)
    void refresh() {
        // Appends rather than replaces: two existing paths plus three new photos give 预览(5), and
        // the cover switches to the first new photo. Removing the key stops a later refresh from
        // adding them twice.
        if (state.data.containsKey("PHOTO_LIST")) {
            List<ImageItemVo> photoList = (List<ImageItemVo>) state.data.get("PHOTO_LIST");
            ImageLoader.loadLocalImg(photoList.get(0).getPath()).into(viewBundle.getThis().ivPictures);
            for (int i = 0; i < photoList.size(); i++) {
                ossList.add(photoList.get(i).path);
            }
            state.data.remove("PHOTO_LIST");
            viewBundle.getThis().tv_preview.setText("预览" + "(" + ossList.size() + ")");
        }

    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_del)
    void del_presprtions(View view) {
        // After this, preview and prescribe only show a toast until photos are added again.
        ossList.clear();
        viewBundle.getThis().ivPictures.setImageBitmap(null);
        viewBundle.getThis().ivPictures.setBackground(getResources().getDrawable(R.drawable.shape_bg_f4f4f4_radius_5dp));
        viewBundle.getThis().tv_preview.setText("预览");
    }

    /**
     * 预览处方图片
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_preview)
    void previewClick(View view) {

        if (ossList.size() == 0) {
            ToastUtil.showToast("没有处方可以预览");
            return;
        }

        // Each path becomes an ImageContentVo, and the viewer opens on the first one (POSITION 0)
        // with the whole list from state.post.
        List<ImageContentVo> imageVoList = new ArrayList<>();
        for (int i = 0; i < ossList.size(); i++) {
            ImageContentVo vo = new ImageContentVo();
            vo.setImagePath(ossList.get(i));
            imageVoList.add(vo);
        }

        state.post.put("POSITION", 0);
        state.post.put("imageList", imageVoList);
        ContextHandler.goForward(PreviewImageActivity.class, state);
        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_nomal, R.anim.activity_nomal);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_reopen)
    void reopenClick(View view) {
        // Configures the photo picker through state.post: the camera is shown, only one media type
        // can be selected, and the upload type is TEMP.
        PhotoVo vo = new PhotoVo();
        vo.setShowCamera(true);
        state.post.put("PHOTO_VO", vo);
        state.post.put("NEED_ANIMATION", true);
        state.post.put("PHOTO_SHOW_VIDEO", true);
        state.post.put("GalleryType", "IMAGE");
        state.post.put("PHOTO_ONLY_SELECT_ONE_TYPES", true);
        state.post.put("OSS_TYPE", "TEMP");

        ContextHandler.goForward(PhotoActivity.class, state);
        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
    }

    /**
     * Each preset selects its own button, deselects the other three and writes a fixed amount:
     * 0.00, 50.0, 100.0 and 200.0 for buttons 1 to 4. An amount of 0.00 later stores payFlag N.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_price_1)
    void price1Click(View view) {
        view.setSelected(true);
        viewBundle.getThis().tv_price_2.setSelected(false);
        viewBundle.getThis().tvMoney.setText("0.00");
        viewBundle.getThis().tv_price_3.setSelected(false);
        viewBundle.getThis().tv_price_4.setSelected(false);

    }

    /**
     * Matches the default fee set in the constructor.
     */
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

    /**
     * 开方 点击事件
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.btnPrescribing)
    void btnPrescribingClick(View view) {
        // Without at least one path, only a toast appears and no dialog opens.
        if (ossList.size() <= 0) {
            ToastUtil.showToast("请拍照或从本地选择处方");
            return;
        }

        // The field is assigned before show because confirmClick dismisses the dialog through it.
        dialog = viewOper.showsetPrescriptionNameDialog(this, new LearningManageViewOper.DialogClickListener() {
            @Override
            public void confirmClick(String name) {
                // An empty name skips the upload but still reaches the dismiss below.
                if (!TextUtils.isEmpty(name)) {
                    // Uploads every path in ossList under the PRESCRIPTION_OSS path. On success,
                    // the view reads and the creation call are posted to the UI thread through
                    // runOnUiThread.
                    OssHandler.uploadOss(OssPathKeyDataShareData.getOssPath("PRESCRIPTION_OSS"), ossList, new OssCallback() {
                        @Override
                        public void success(String[] objectKeys) {
                            super.success(objectKeys);
                            // Each key is wrapped in double quotes and the list is joined by
                            // List.toString, e.g. keys a and b give ["a", "b"].
                            List<String> quotedKeys = new ArrayList<>();
                            for (String objectKey : objectKeys) {
                                quotedKeys.add("\"" + objectKey + "\"");
                            }
                            state.data.put("prescriptionOssArr", quotedKeys.toString());
                            ContextHandler.currentActivity().runOnUiThread(
                                    new Runnable() {
                                        @Override
                                        public void run() {
                                            if (!TextUtils.isEmpty(name)) {
                                                state.data.put("prescriptionName", name);
                                                // 金额输入框为空时按 0 处理
                                                String money = viewBundle.getThis().tvMoney.getText().toString().trim();
                                                // Text that does not parse as a double shows a toast
                                                // and creates nothing. Empty or ≤ 0 stores payFlag
                                                // "N" and no amount. Otherwise payFlag is "Y" and
                                                // amount is the untrimmed text, e.g. "50.0".
                                                double value;
                                                try {
                                                    value = TextUtils.isEmpty(money) ? 0 : Double.parseDouble(money);
                                                } catch (NumberFormatException e) {
                                                    ToastUtil.showToast("请输入正确的金额");
                                                    return;
                                                }
                                                if (value <= 0) {
                                                    state.data.put("payFlag", "N");
                                                } else {
                                                    state.data.put("payFlag", "Y");
                                                    state.data.put("amount", viewBundle.getThis().tvMoney.getText().toString());
                                                }
                                                // The description is stored trimmed and only when
                                                // not blank, so a blank one leaves any earlier
                                                // explain value in state.data.
                                                if (!TextUtils.isEmpty(viewBundle.getThis().editDesc.getText().toString().trim())) {
                                                    state.data.put("explain", viewBundle.getThis().editDesc.getText().toString().trim());
                                                }
                                                // Called last, after the name, pay flag, amount and
                                                // description are written to state.data.
                                                CreatePrescriptionDrugs();
                                            }
                                        }
                                    }
                            );

                        }

                        @Override
                        public void error() {
                            super.error();
                            // The network error toast appears when the network is down. Other upload
                            // failures show a generic upload failure message.
                            if (!NetWorkUtil.isNetworkConnected(ContextHandler.currentActivity())) {
                                ToastUtil.showToast(ContextHandler.currentActivity().getString(R.string.str_network_error_tip));
                            } else {
                                ToastUtil.showToast("处方上传失败，请重试");
                            }
                        }
                    });
                }
                // Dismissed on every confirm, whether or not a name was entered.
                dialog.dismiss();
            }

            @Override
            public void cancelClick() {

            }
        });

        dialog.show();

    }

    // CreatePrescriptionDrugs 的实际方法体，由切面在调度完成后执行
    static final void CreatePrescriptionDrugs_aroundBody0(DoctorOpenPictorPrescriptionActivity activity, JoinPoint point) {
        // Reads the result of the V07_CREATE_PRESCRIPTION_PIC operation. Only a non-null
        // PrescriptionIdVo triggers the IM_SEND_PERSCRIPTION broadcast and finishes the page;
        // otherwise the page stays open.
        if ((PrescriptionIdVo) activity.state.getOperationData("V07_CREATE_PRESCRIPTION_PIC").object() != null) {
            //通知处方已创建
            ContextHandler.getApplication().sendBroadcast(new Intent("IM_SEND_PERSCRIPTION"));
            //关闭当前页面
            ContextHandler.finish();
        }
    }

    /**
     * Wraps this activity and a new join point into the closure and passes it to
     * DispatcherAspectWeave. The closure's run calls CreatePrescriptionDrugs_aroundBody0, so the
     * body runs only when the weave invokes the closure.
     */
    @AopDispatcher(CreatePrescriptionPicDrugsDisatcher.class)
    public void CreatePrescriptionDrugs() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new DoctorOpenPictorPrescriptionActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * The BACK cycle simply finishes the page and discards ossList and any unsent input.
     */
    @InjectCycle(CycleType.BACK)
    void back() {
        ContextHandler.finish();
    }

    /**
     * Empty, yet the component's callMount still calls it and reports true.
     */
    @InjectCycle(CycleType.MOUNT)
    void mount() {
    }
}
