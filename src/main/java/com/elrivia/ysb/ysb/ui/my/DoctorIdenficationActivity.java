/*
 * Shows and edits the logged-in doctor's identity-verification record. mount() fills the screen
 * from ServShareData's identificationInfo and picks a layout from authFlag: Y for verified, N for
 * not verified and Z for pending. Taps open selection screens or the photo picker through
 * ContextHandler.goForward. When control comes back, refresh() reads the results from state.data,
 * updates identificationVo and the views, and for a verified doctor sends the change through
 * setServInfo. Picked photos go to OSS in updataHead, which stores the returned key in the slot
 * saved from image_type. submit() checks the fields, joins the certificate keys, posts them and
 * marks the record Z.
 */
package com.elrivia.ysb.ysb.ui.my;

import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.local.Content;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.NetWorkUtil;
import com.elrivia.framework.util.PermissionUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.oss.OssCallback;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.base.sharedata.OssPathKeyDataShareData;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.ImageAnimDataVo;
import com.elrivia.ysb.model.vo.ImageContentVo;
import com.elrivia.ysb.model.vo.ImageItemVo;
import com.elrivia.ysb.model.vo.PhotoVo;
import com.elrivia.ysb.service.dispatcher.data.doctormyself.SetServInfoByTypeDispatcher;
import com.elrivia.ysb.ui.authentication.activity.YourNameActivity;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.commonselect.activity.SelectHospitalActivity;
import com.elrivia.ysb.ui.commonselect.activity.SelectHospitalTitleActivity;
import com.elrivia.ysb.ui.commonselect.activity.SelectSubjectActivity;
import com.elrivia.ysb.ui.photo.activity.PhotoActivity;
import com.elrivia.ysb.ui.photo.activity.PreviewImageActivity;
import com.elrivia.ysb.view.dialog.LoadingDialog;
import com.elrivia.ysb.ysb.ViewBundle.DoctorIdenficationViewBundle;
import com.elrivia.ysb.ysb.dialog.CommonCenterDialog;
import com.elrivia.ysb.ysb.http.OkHttpUtil;
import com.elrivia.ysb.ysb.http.Params;
import com.elrivia.ysb.ysb.vo.IdentificationVo;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @introduce 医生认证
 */
@InjectLayout(R.layout.activity_doctor_idenification)
public class DoctorIdenficationActivity extends BaseActivity {
    /**
     * This is set once by ajc$preClinit. setServInfo uses it to build a join point on each call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * fillViewBundle in the companion component sets this field. All view access in this class
     * goes through getThis().
     */
    ViewBundle<DoctorIdenficationViewBundle> viewBundle;
    /**
     * post carries values to the next screen, data carries results that refresh() reads back, and
     * getOperationData returns the setServInfo result.
     */
    State state;
    /**
     * Holds a copy of the last picked photo list, refilled each time getImageData finds one.
     */
    List<ImageItemVo> imageItemVos = new ArrayList<>();
    /**
     * This is the same object as the login info's identificationInfo. Editing it also changes what
     * ServShareData returns.
     */
    IdentificationVo identificationVo;
    //用户头像
    String servIcon = ServShareData.doctorLoginInfoVo().servIcon;
    /**
     * Selects the slot for the next picked photo: 0 is the header, 1 and 2 are certA pages one and
     * two, 3 and 4 are certB pages one and two, and -1 means none. refresh() acts only on 0 to 4.
     */
    int image_type = -1;

    /**
     * Stores the local path of the last picked image for each slot, keyed by the slot number as a
     * string from "0" to "4".
     */
    Map<String, String> imageLocalPath = new HashMap<>();

    static {
        // Runs once at class load, so ajc$tjp_0 exists before any setServInfo call.
        ajc$preClinit();
    }

    //AspectJ 织入用的连接点静态信息
    private static void ajc$preClinit() {
        // Describes a method-execution join point for setServInfo, a no-argument void method of
        // this class.
        Factory factory = new Factory("DoctorIdenficationActivity.java", DoctorIdenficationActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setServInfo", "com.elrivia.ysb.ysb.ui.my.DoctorIdenficationActivity", "", "",
                "", "void"), 509);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // The title bar and the status bar get the same colour.
        viewBundle.getThis().titleBar.setBackgroundColor(getResources().getColor(R.color.color_new_f9f9f9));
        viewBundle.getThis().titleBar.setStatusBarBackgroundColor(getResources().getColor(R.color.color_new_f9f9f9));
        viewBundle.getThis().titleBar.setTitle("身份认证");
        viewBundle.getThis().titleBar.getContentView().findViewById(R.id.lt_more).setVisibility(View.GONE);
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // A null record skips only the copy below. The view filling that follows still reads
        // identificationVo.
        identificationVo = ServShareData.doctorLoginInfoVo().identificationInfo;
        if (identificationVo != null) {
            // The icon comes from the servIcon field, which was read when the activity was built.
            // submit() checks this value, so at first it is the login icon.
            identificationVo.servIcon = servIcon;
            identificationVo.servName = ServShareData.doctorLoginInfoVo().servName;
            LogUtil.testDebug(identificationVo.toString());
        }

        //头像
        ImageLoader.loadHeaderNotSize(identificationVo.servIcon).into(viewBundle.getThis().iv_myself_head);
        //姓名
        viewBundle.getThis().tv_name.setText(identificationVo.servName);
        //所在医院
        viewBundle.getThis().tv_company.setText(identificationVo.hospitalName);
        //学科
        viewBundle.getThis().tv_subject.setText(identificationVo.channelName);
        //职称
        viewBundle.getThis().tv_duty.setText(identificationVo.hospitalTitleName);

        // The alert is shown by default and hidden only in the verified branch. Any authFlag other
        // than Y, N or Z leaves the sections as the layout defines them.
        viewBundle.getThis().lt_alert.setVisibility(View.VISIBLE);
        //已认证
        if ("Y".equalsIgnoreCase(identificationVo.authFlag)) {
            //提交按钮隐藏,提示隐藏,已认证字样
            viewBundle.getThis().btnSubmit.setVisibility(View.GONE);
            viewBundle.getThis().lt_alert.setVisibility(View.GONE);
            viewBundle.getThis().tv_identity_status.setText("已认证");
            viewBundle.getThis().lt_not_identifcation.setVisibility(View.GONE);
            viewBundle.getThis().lt_has_identifcation.setVisibility(View.VISIBLE);
            // certA and certB hold two object keys joined by a comma, the form submit() builds.
            // For example "k1,k2" splits into split[0] "k1" and split[1] "k2".
            if (!TextUtils.isEmpty(identificationVo.certB)) {
                String[] split = identificationVo.certB.split(",");
                LogUtil.testDebug("预览图片 == " + split);
                ImageLoader.loadHeaderNotSize(split[0]).into(viewBundle.getThis().iv_profile_2);
                ImageLoader.loadHeaderNotSize(split[1]).into(viewBundle.getThis().iv_profile_22);
            }
            if (!TextUtils.isEmpty(identificationVo.certA)) {
                String[] split = identificationVo.certA.split(",");
                LogUtil.testDebug("预览图片 == " + split);
                ImageLoader.loadHeaderNotSize(split[0]).into(viewBundle.getThis().iv_profile_1);
                ImageLoader.loadHeaderNotSize(split[1]).into(viewBundle.getThis().iv_profile_11);
            }

        } else if ("N".equalsIgnoreCase(identificationVo.authFlag)) {//未认证
            //可以修改,提交按钮显示
            viewBundle.getThis().tv_identity_status.setText("未认证");
            // In the unverified layout the upload slots and the submit button are shown, so the
            // doctor can fill them in.
            viewBundle.getThis().lt_not_identifcation.setVisibility(View.VISIBLE);
            viewBundle.getThis().lt_has_identifcation.setVisibility(View.GONE);
            viewBundle.getThis().btnSubmit.setVisibility(View.VISIBLE);
        } else if ("Z".equalsIgnoreCase(identificationVo.authFlag)) {//认证中
            //提交按钮隐藏
            viewBundle.getThis().btnSubmit.setVisibility(View.GONE);
            viewBundle.getThis().tv_identity_status.setText("认证中");
            viewBundle.getThis().lt_not_identifcation.setVisibility(View.GONE);
            viewBundle.getThis().lt_has_identifcation.setVisibility(View.VISIBLE);
            //照片
            if (!TextUtils.isEmpty(identificationVo.certA)) {
                String[] split = identificationVo.certA.split(",");
                ImageLoader.loadHeaderNotSize(split[0]).into(viewBundle.getThis().iv_profile_1);
                // A single key is allowed in the pending case. With "k1" only the first image
                // loads, and the second view keeps its layout content.
                if (split.length > 1) {
                    ImageLoader.loadHeaderNotSize(split[1]).into(viewBundle.getThis().iv_profile_11);
                }
            }
            if (!TextUtils.isEmpty(identificationVo.certB)) {
                String[] split = identificationVo.certB.split(",");
                ImageLoader.loadHeaderNotSize(split[0]).into(viewBundle.getThis().iv_profile_2);
                if (split.length > 1) {
                    ImageLoader.loadHeaderNotSize(split[1]).into(viewBundle.getThis().iv_profile_22);
                }
            }
        }
    }

    /**
     * @param view 前往实名认证
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_name)
    void name(View view) {
        // This is the only selection screen that receives state. refresh() later looks for
        // servName in state.data.
        ContextHandler.goForward(YourNameActivity.class, state);
    }

    /**
     * @param view 前往公司
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_my_company)
    void my_company(View view) {
        // refresh() later takes the choice from hospitalId and hospitalName in state.data and
        // applies it only when both are present.
        ContextHandler.goForward(SelectHospitalActivity.class);
    }

    /**
     * @param view 前往学科
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_subject)
    void subject(View view) {
        // refresh() applies the result only when both subjectId and subjectName are in state.data.
        ContextHandler.goForward(SelectSubjectActivity.class);
    }

    /**
     * @param view 前往职称
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_duty)
    void duty(View view) {
        // refresh() applies the result only when both hospitalTitleId and hospitalTitleName are in
        // state.data.
        ContextHandler.goForward(SelectHospitalTitleActivity.class);
    }

    /**
     * @param view 删除操作
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.tv_del_1, R.id.tv_del_2, R.id.tv_del_22, R.id.tv_del_11})
    void tv_del_1(View view) {
        // Each case restores the upload icon, hides its delete button, resets the label and
        // empties the matching key. submit() then rejects until that page is uploaded again.
        // tv_del_1 and tv_del_11 clear certA1 and certA2; tv_del_2 and tv_del_22 clear certB1 and
        // certB2.
        switch (view.getId()) {
            case R.id.tv_del_1:
                viewBundle.getThis().iv_upload_profile_zhiye1.setImageDrawable(null);
                viewBundle.getThis().iv_upload_profile_zhiye1.setBackgroundResource(R.drawable.ic_upload);
                viewBundle.getThis().tv_del_1.setVisibility(View.GONE);
                viewBundle.getThis().tv_preview_1.setText("上传首页");
                identificationVo.certA1 = "";
                break;
            case R.id.tv_del_2:
                viewBundle.getThis().iv_upload_profile_zhiye2.setImageDrawable(null);
                viewBundle.getThis().iv_upload_profile_zhiye2.setBackgroundResource(R.drawable.ic_upload);
                viewBundle.getThis().tv_del_2.setVisibility(View.GONE);
                viewBundle.getThis().tv_preview_2.setText("上传首页");
                identificationVo.certB1 = "";
                break;
            case R.id.tv_del_22:
                viewBundle.getThis().iv_upload_profile_zhiye22.setImageDrawable(null);
                viewBundle.getThis().iv_upload_profile_zhiye22.setBackgroundResource(R.drawable.ic_upload);
                viewBundle.getThis().tv_del_22.setVisibility(View.GONE);
                viewBundle.getThis().tv_preview_22.setText("上传第2页");
                identificationVo.certB2 = "";
                break;
            case R.id.tv_del_11:
                viewBundle.getThis().iv_upload_profile_zhiye11.setImageDrawable(null);
                viewBundle.getThis().iv_upload_profile_zhiye11.setBackgroundResource(R.drawable.ic_upload);
                viewBundle.getThis().tv_del_11.setVisibility(View.GONE);
                viewBundle.getThis().tv_preview_11.setText("上传第2页");
                identificationVo.certA2 = "";
                break;
        }
    }

    /**
     * @param view 预览
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.tv_preview_1, R.id.iv_profile_1, R.id.tv_preview_11, R.id.iv_profile_11})
    void tv_preview_1(View view) {
        // Builds a one-item list for PreviewImageActivity. The iv_profile views show keys already
        // saved in certA, and the tv_preview labels show keys newly uploaded into certA1 or
        // certA2.
        List<ImageContentVo> list = new ArrayList<>();
        ImageContentVo vo = new ImageContentVo();
        list.add(vo);
        Map<Integer, ImageAnimDataVo> imageAnimDatas = new HashMap<>();
        switch (view.getId()) {
            case R.id.iv_profile_1:
                // An empty key returns before anything is posted or opened, so the tap does
                // nothing.
                if (TextUtils.isEmpty(identificationVo.certA)) {
                    return;
                }
                String[] split = identificationVo.certA.split(",");
                LogUtil.testDebug("预览图片 == " + split);
                // split[0] is the first page. The iv_profile_11 case below takes split[1], the
                // second page.
                vo.setImageObjKey(split[0]);
                // The animation data is keyed 0 to match the single list item and the position 0
                // posted below.
                imageAnimDatas.put(0, new ImageAnimDataVo(ContextHandler.currentActivity(), viewBundle.getThis().iv_profile_1));
                state.post.put("IMAGE_ANIM_DATA", imageAnimDatas);
                break;
            case R.id.iv_profile_11:
                if (TextUtils.isEmpty(identificationVo.certA)) {
                    return;
                }
                String[] split0 = identificationVo.certA.split(",");
                LogUtil.testDebug("预览图片 == " + split0);
                vo.setImageObjKey(split0[1]);
                imageAnimDatas.put(0, new ImageAnimDataVo(ContextHandler.currentActivity(), viewBundle.getThis().iv_profile_11));
                state.post.put("IMAGE_ANIM_DATA", imageAnimDatas);
                break;
            case R.id.tv_preview_1:
                if (TextUtils.isEmpty(identificationVo.certA1)) {
                    return;
                }
                vo.setImageObjKey(identificationVo.certA1);
                // The animation starts from the upload image view, not from the label that was
                // tapped.
                imageAnimDatas.put(0, new ImageAnimDataVo(ContextHandler.currentActivity(), viewBundle.getThis().iv_upload_profile_zhiye1));
                state.post.put("IMAGE_ANIM_DATA", imageAnimDatas);
                break;
            case R.id.tv_preview_11:
                if (TextUtils.isEmpty(identificationVo.certA2)) {
                    return;
                }
                vo.setImageObjKey(identificationVo.certA2);
                imageAnimDatas.put(0, new ImageAnimDataVo(ContextHandler.currentActivity(), viewBundle.getThis().iv_upload_profile_zhiye11));
                state.post.put("IMAGE_ANIM_DATA", imageAnimDatas);
                break;
        }
        // These values go into state.post for PreviewImageActivity, which is opened with the same
        // state.
        state.post.put("imageList", list);
        state.post.put("position", 0);
        ContextHandler.goForward(PreviewImageActivity.class, state);
        // The same animation is used for entering and leaving.
        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_nomal, R.anim.activity_nomal);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.tv_preview_2, R.id.iv_profile_2, R.id.tv_preview_22, R.id.iv_profile_22})
    void tv_preview_2(View view) {
        // Follows the same flow as tv_preview_1 for the certB pair. iv_profile_2 and iv_profile_22
        // read the saved certB, while tv_preview_2 and tv_preview_22 read certB1 and certB2.
        List<ImageContentVo> list = new ArrayList<>();
        ImageContentVo vo = new ImageContentVo();
        list.add(vo);
        Map<Integer, ImageAnimDataVo> imageAnimDatas = new HashMap<>();
        switch (view.getId()) {
            case R.id.iv_profile_2:
                if (TextUtils.isEmpty(identificationVo.certB)) {
                    return;
                }
                // The saved certB is split on the comma. iv_profile_2 uses split[0], and
                // iv_profile_22 uses split[1].
                String[] split = identificationVo.certB.split(",");
                LogUtil.testDebug("预览图片 == " + split);
                vo.setImageObjKey(split[0]);
                imageAnimDatas.put(0, new ImageAnimDataVo(ContextHandler.currentActivity(), viewBundle.getThis().iv_profile_2));
                state.post.put("IMAGE_ANIM_DATA", imageAnimDatas);
                break;
            case R.id.iv_profile_22:
                if (TextUtils.isEmpty(identificationVo.certB)) {
                    return;
                }
                String[] split0 = identificationVo.certB.split(",");
                LogUtil.testDebug("预览图片 == " + split0);
                vo.setImageObjKey(split0[1]);
                imageAnimDatas.put(0, new ImageAnimDataVo(ContextHandler.currentActivity(), viewBundle.getThis().iv_profile_22));
                state.post.put("IMAGE_ANIM_DATA", imageAnimDatas);
                break;
            case R.id.tv_preview_2:
                if (TextUtils.isEmpty(identificationVo.certB1)) {
                    return;
                }
                vo.setImageObjKey(identificationVo.certB1);
                imageAnimDatas.put(0, new ImageAnimDataVo(ContextHandler.currentActivity(), viewBundle.getThis().iv_upload_profile_zhiye2));
                state.post.put("IMAGE_ANIM_DATA", imageAnimDatas);
                break;
            case R.id.tv_preview_22:
                if (TextUtils.isEmpty(identificationVo.certB2)) {
                    return;
                }
                vo.setImageObjKey(identificationVo.certB2);
                imageAnimDatas.put(0, new ImageAnimDataVo(ContextHandler.currentActivity(), viewBundle.getThis().iv_upload_profile_zhiye22));
                state.post.put("IMAGE_ANIM_DATA", imageAnimDatas);
                break;
        }
        // An empty key has already returned above, so the preview opens only with a key to show.
        state.post.put("imageList", list);
        state.post.put("position", 0);
        ContextHandler.goForward(PreviewImageActivity.class, state);
        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_nomal, R.anim.activity_nomal);
    }

    /**
     * @param view 上传照片
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.iv_profile_zhiye2, R.id.iv_profile_zhiye1, R.id.iv_profile_zhiye11, R.id.iv_profile_zhiye22, R.id.pll_head})
    void iv_upload_profile_zhiye2(View view) {
        // The slot is chosen only inside the permission callback. If permission is refused,
        // image_type keeps its old value and the picker does not open.
        PermissionUtil.requestPermission(ContextHandler.currentActivity(), Content.PermissionParam.PHOTO_PERMISSION, Content.PermissionParam.PHOTO_PERMISSION_NAME, new PermissionUtil.PermissionResultListener() {
            @Override
            public void permissionResult(boolean flag) {
                if (flag) {
                    PhotoVo photoVo = new PhotoVo();
                    switch (view.getId()) {
                        case R.id.iv_profile_zhiye1:
                            // Slots 1 and 2 are certA pages one and two, and slots 3 and 4 are
                            // certB pages one and two. updataHead writes the uploaded key to the
                            // matching field.
                            image_type = 1;
                            break;
                        case R.id.iv_profile_zhiye11:
                            image_type = 2;
                            break;
                        case R.id.iv_profile_zhiye2:
                            image_type = 3;
                            break;
                        case R.id.iv_profile_zhiye22:
                            image_type = 4;
                            break;
                        case R.id.pll_head:
                            //头像
                            image_type = 0;
                            break;
                    }
                    photoVo.setShowCamera(true);
                    photoVo.setMultiMode(false);
                    // The header is cropped to 320 by 320. Certificate pages are cropped to 320 by
                    // 240.
                    photoVo.setWidth(320);
                    if (image_type == 0) {
                        photoVo.setHeight(320);
                    } else {
                        photoVo.setHeight(240);
                    }

                    photoVo.setCrop(true);
                    // Asks for one image to be cropped. refresh() reads a picked list from
                    // state.data under PHOTO_LIST.
                    state.post.put("GalleryType", "IMAGE");
                    state.post.put("PHOTO_VO", photoVo);
                    state.post.put("PHOTO_ONLY_SELECT_ONE_TYPES", true);
                    ContextHandler.goForward(PhotoActivity.class, state);
                }
            }
        });
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        // getImageData removes PHOTO_LIST, so a pick is handled only once. Returning here without
        // a new pick changes no slot.
        List<ImageItemVo> imageData = getImageData();
        if (image_type == 0) {
            if (imageData != null && imageData.size() > 0) {
                // Each branch shows the local file at once, then starts the upload. The key is
                // stored only when the upload succeeds.
                imageLocalPath.put("0", imageData.get(0).path);
                ImageLoader.loadLocalImg(imageData.get(0).path).into(viewBundle.getThis().iv_myself_head);
                updataHead(imageData);
            }
        } else if (image_type == 1) {
            if (imageData != null && imageData.size() > 0) {
                imageLocalPath.put("1", imageData.get(0).path);
                ImageLoader.loadLocalImg(imageData.get(0).path).into(viewBundle.getThis().iv_upload_profile_zhiye1);
                // The delete button and the "预览" label appear only after a pick. tv_del_1 reverses
                // this.
                viewBundle.getThis().tv_del_1.setVisibility(View.VISIBLE);
                viewBundle.getThis().tv_del_1.setText("删除");
                viewBundle.getThis().tv_preview_1.setText("预览");
                updataHead(imageData);
            }
        } else if (image_type == 2) {
            if (imageData != null && imageData.size() > 0) {
                imageLocalPath.put("2", imageData.get(0).path);
                ImageLoader.loadLocalImg(imageData.get(0).path).into(viewBundle.getThis().iv_upload_profile_zhiye11);
                viewBundle.getThis().tv_del_11.setVisibility(View.VISIBLE);
                viewBundle.getThis().tv_del_11.setText("删除");
                viewBundle.getThis().tv_preview_11.setText("预览");
                updataHead(imageData);
            }
        } else if (image_type == 3) {
            if (imageData != null && imageData.size() > 0) {
                imageLocalPath.put("3", imageData.get(0).path);
                ImageLoader.loadLocalImg(imageData.get(0).path).into(viewBundle.getThis().iv_upload_profile_zhiye2);
                viewBundle.getThis().tv_del_2.setVisibility(View.VISIBLE);
                viewBundle.getThis().tv_del_2.setText("删除");
                viewBundle.getThis().tv_preview_2.setText("预览");
                updataHead(imageData);
            }
        } else if (image_type == 4) {
            if (imageData != null && imageData.size() > 0) {
                imageLocalPath.put("4", imageData.get(0).path);
                ImageLoader.loadLocalImg(imageData.get(0).path).into(viewBundle.getThis().iv_upload_profile_zhiye22);
                viewBundle.getThis().tv_del_22.setVisibility(View.VISIBLE);
                viewBundle.getThis().tv_del_22.setText("删除");
                viewBundle.getThis().tv_preview_22.setText("预览");
                updataHead(imageData);
            }
        }


        // Each block below writes one selection to the view, identificationVo and the stored serv
        // info, and puts FieldContent.type and value into state.data. If several results arrive
        // together, the last block wins. For example, a new subject and a new title together send
        // only hospitalTitle. A request goes out only when something changed and the login
        // record's authFlag is Y. Otherwise the change waits for submit().
        boolean changed = false;
        //昵称
        if (state.data.get("servName") != null) {
            viewBundle.getThis().tv_name.setText("" + state.data.get("servName"));
            // The name is kept in identificationVo so that submit() sends it.
            identificationVo.servName = (String) state.data.get("servName");
            //入库
            ServShareData.doctorServInfo().setServName((String) state.data.get("servName"));
            state.data.put(FieldContent.type, "servName");
            state.data.put("value", state.data.get("servName"));
            changed = true;
        }

        //学科
        if (state.data.get("subjectId") != null && state.data.get("subjectName") != null) {
            viewBundle.getThis().tv_subject.setText("" + state.data.get("subjectName"));
            // channelId holds the id that submit() sends. channelName is only shown.
            identificationVo.channelId = "" + state.data.get("subjectId");
            identificationVo.channelName = "" + state.data.get("subjectName");
            //入库
            ServShareData.doctorServInfo().setChannelName((String) state.data.get("subjectName"));
            state.data.put(FieldContent.type, "channelId");
            state.data.put("value", state.data.get("subjectId"));
            changed = true;

        }


        //所属公司
        if (state.data.get("hospitalName") != null && state.data.get("hospitalId") != null) {
            viewBundle.getThis().tv_company.setText("" + state.data.get("hospitalName"));
            identificationVo.hospitalId = "" + state.data.get("hospitalId");
            identificationVo.hospitalName = "" + state.data.get("hospitalName");
            //入库
            ServShareData.doctorServInfo().setHospitalName((String) state.data.get("hospitalName"));
            state.data.put(FieldContent.type, "hospitalId");
            state.data.put("value", state.data.get("hospitalId"));
            changed = true;
        }

        //职称
        if (state.data.get("hospitalTitleId") != null && state.data.get("hospitalTitleName") != null) {
            viewBundle.getThis().tv_duty.setText("" + state.data.get("hospitalTitleName"));
            // The title id is stored as hospitalTitle, the field submit() checks and sends.
            identificationVo.hospitalTitle = "" + state.data.get("hospitalTitleId");
            identificationVo.hospitalTitleName = "" + state.data.get("hospitalTitleName");
            //入库
            ServShareData.doctorServInfo().setHospitalTitleName((String) state.data.get("hospitalTitleName"));
            state.data.put(FieldContent.type, "hospitalTitle");
            state.data.put("value", state.data.get("hospitalTitleId"));
            changed = true;
        }

        //是否认证
        if (changed && "Y".equalsIgnoreCase(ServShareData.doctorLoginInfoVo().identificationInfo.authFlag)) {
            //提交接口
            setServInfo();
        }
    }


    /**
     * Returns the picked list and removes it from state.data, or returns null when nothing is
     * waiting. It also refills imageItemVos with the same items.
     */
    public List<ImageItemVo> getImageData() {
        List<ImageItemVo> backData = null;
        if (state.data.containsKey("PHOTO_LIST") && state.data.get("PHOTO_LIST") != null) {
            imageItemVos.clear();
            imageItemVos.addAll((List<ImageItemVo>) state.data.get("PHOTO_LIST"));
            backData = (List<ImageItemVo>) state.data.get("PHOTO_LIST");
            state.data.remove("PHOTO_LIST");
        }
        return backData;
    }


    static final void setServInfo_aroundBody0(DoctorIdenficationActivity activity, JoinPoint point) {
        // Runs as the body of setServInfo through AjcClosure1 and DispatcherAspectWeave. It reads
        // the I01_SET_SERV_INFO_BY_TYPE result that the state holds.
        BaseVo baseVo = (BaseVo) activity.state.getOperationData("I01_SET_SERV_INFO_BY_TYPE");
        boolean operFlag = baseVo.operFlag;
    }

    /**
     * @explain 修改个人信息/认证申请
     */
    @AopDispatcher(SetServInfoByTypeDispatcher.class)
    public void setServInfo() {
        //经 DispatcherAspectWeave 调度后执行 setServInfo_aroundBody0
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        // Callers put FieldContent.type and value into state.data just before this call, and those
        // two entries name the one field that changes.
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // The order must match AjcClosure1.run, which casts entry 0 to the activity and entry 1 to
        // the JoinPoint.
        Object[] os = {this, point};
        // The weave receives the closure, and running the closure calls setServInfo_aroundBody0.
        weave.aopMethodInvoke(new DoctorIdenficationActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    public void updataHead(List<ImageItemVo> imageDate) {
        // Every slot, header or certificate, is uploaded to the SERV_ICON_OSS path, and only the
        // first picked image is sent.
        if (imageDate != null && imageDate.size() > 0) {
            // Removes PHOTO_LIST again. getImageData usually did this already, so a later
            // refresh() does not upload the same pick twice.
            state.data.remove("PHOTO_LIST");
            ImageItemVo imageItemVo = imageDate.get(0);
            // The slot is saved now, so the callback writes to it even if image_type changes
            // during the upload.
            final int slot = image_type;
            List<String> localPathList = new ArrayList<>();
            localPathList.add(imageItemVo.path);

            OssHandler.uploadOss(OssPathKeyDataShareData.getOssPath("SERV_ICON_OSS"), localPathList, new OssCallback() {
                @Override
                public void success(final String[] arrObjectKey) {
                    super.success(arrObjectKey);
                    // The result is handled through runOnUiThread, on the same thread as the click
                    // handlers that change image_type.
                    ContextHandler.currentActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LogUtil.testDebug("认证图片：" + arrObjectKey[0]);
                            // The slot is taken when the upload starts. Resetting it to -1
                            // afterwards, unless another slot was chosen meanwhile, means a later
                            // refresh() with no new pick leaves every slot alone.
                            if (slot == 0) {
                                // For the header, a verified doctor's new icon is sent at once.
                                // For other doctors the key is only kept for submit().
                                identificationVo.servIcon = arrObjectKey[0];
                                //已认证用户即时调用修改
                                if ("Y".equalsIgnoreCase(ServShareData.doctorLoginInfoVo().identificationInfo.authFlag)) {
                                    state.data.put(FieldContent.type, "servIcon");
                                    state.data.put("value", arrObjectKey[0]);
                                    setServInfo();//调修改接口
                                    //入库
                                    ServShareData.doctorServInfo().setServIcon(arrObjectKey[0]);
                                }
                            } else if (slot == 1) {
                                // Storing the key here is what lets submit() accept this page.
                                identificationVo.certA1 = arrObjectKey[0];
                            } else if (slot == 2) {
                                identificationVo.certA2 = arrObjectKey[0];
                            } else if (slot == 3) {
                                identificationVo.certB1 = arrObjectKey[0];
                            } else if (slot == 4) {
                                identificationVo.certB2 = arrObjectKey[0];
                            }

                            if (image_type == slot) {
                                image_type = -1;
                            }

                        }
                    });
                }

                @Override
                public void error() {
                    super.error();
                    // A toast appears only when there is no connection. Other upload errors show
                    // nothing, and the slot keeps its old key.
                    if (!NetWorkUtil.isNetworkConnected(ContextHandler.currentActivity())) {
                        ToastUtil.showToast(ContextHandler.currentActivity().getString(R.string.str_network_error_tip));
                    }
                }
            });
        }
    }

    /**
     * @param v 提交
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.btnSubmit)
    void submit(View v) {
        //头像

        String servIcon = identificationVo.servIcon;

        // Checks run in a fixed order and stop at the first gap with a toast. ic_head.png counts
        // as having no photo.
        if (TextUtils.isEmpty(servIcon) || ("ic_head.png").equals(servIcon)) {
            ToastUtil.showCenterToast("请上传一张个人身份照");
            return;
        }

        //昵称
        String servName = identificationVo.servName;
        if (TextUtils.isEmpty(servName)) {
            ToastUtil.showCenterToast("填写您的真实名字");
            return;
        }
        //公司
        String hospitalId = identificationVo.hospitalId;
        if (TextUtils.isEmpty(hospitalId)) {
            ToastUtil.showCenterToast("请选择您的工作单位");
            return;
        }
        String channelId = identificationVo.channelId;
        if (TextUtils.isEmpty(channelId)) {
            ToastUtil.showCenterToast("请选择您所在学科");
            return;
        }
        //职称
        String hospitalTitle = identificationVo.hospitalTitle;
        if (TextUtils.isEmpty(hospitalTitle)) {
            ToastUtil.showCenterToast("请选择您的职称");
            return;
        }


        // Both pages of each certificate must have keys. Keys appear only after updataHead's
        // upload succeeds, so a page still uploading counts as missing.
        String certA1 = identificationVo.certA1;
        String certA2 = identificationVo.certA2;

        if (TextUtils.isEmpty(certA1) || TextUtils.isEmpty(certA2)) {
            ToastUtil.showCenterToast("请上传医师职业证书");
            return;
        }


        String certB1 = identificationVo.certB1;
        String certB2 = identificationVo.certB2;

        if (TextUtils.isEmpty(certB1) || TextUtils.isEmpty(certB2)) {
            ToastUtil.showCenterToast("请上传医师执业证书");
            return;
        }


        // Joins the keys as first,second. For example, certA1 "k1" and certA2 "k2" give "k1,k2",
        // the form that mount() and the preview handlers split.
        identificationVo.certA = certA1 + "," + certA2;
        identificationVo.certB = certB1 + "," + certB2;


        try {

            // The JSON body carries the seven checked values, with certA and certB already joined.
            JSONObject mapObj = new JSONObject();
            mapObj.put("servIcon", servIcon);
            mapObj.put("servName", servName);
            mapObj.put("hospitalId", hospitalId);
            mapObj.put("channelId", channelId);
            mapObj.put("hospitalTitle", hospitalTitle);
            mapObj.put("certA", identificationVo.certA);
            mapObj.put("certB", identificationVo.certB);

            // The AtomicReference lets the anonymous callback reach the dialog. It is set once,
            // before the request starts.
            AtomicReference<LoadingDialog> loadingDialog = new AtomicReference<>();
            loadingDialog.set(new LoadingDialog.Builder(ContextHandler.currentActivity())
                    .setShowMessage(true)
                    .setMessage(ContextHandler.currentActivity().getString(R.string.str_load_ing))
                    .setCancelable(true).create());
            // The dialog can be cancelled, so the request may still be running after the dialog is
            // gone.
            loadingDialog.get().show();
            OkHttpUtil.sendSyncPostJson(Params.identificationParams(mapObj), null, new OkHttpUtil.ICallBack() {
                @Override
                public void success(BaseVo baseVo)
                        throws SQLException, IOException, InterruptedException, JSONException {
                    LogUtil.testDebug("是否认证成功1");
                    // The dialog is dismissed on every success, whatever operFlag says.
                    loadingDialog.get().dismiss();
                    boolean operFlag = baseVo.operFlag;

                    if (operFlag) {
                        LogUtil.testDebug("是否提交审核成功2");
                        // Assigns the edited object itself, so the Z flag set below is also seen
                        // through identificationVo and by later mount() calls.
                        ServShareData.doctorLoginInfoVo().identificationInfo = identificationVo;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                //设置为认证中
                                ServShareData.doctorLoginInfoVo().identificationInfo.authFlag = "Z";
                                //显示提示框
                                LogUtil.testDebug("弹窗");
                                StringBuffer sb = new StringBuffer().append("客服团队已收到您的认证申请\n").append("审核会在1-2个工作日内完成并短信告知您！");
                                CommonCenterDialog commonCenterDialog = new CommonCenterDialog("", "我已知晓", sb.toString());
                                commonCenterDialog.hiddenCancleBtn();
                                commonCenterDialog.setiFinish(new CommonCenterDialog.IFinish() {
                                    @Override
                                    public void isOk() {
                                        // Finishing is tied to the confirm button, because the
                                        // cancel button is hidden.
                                        ContextHandler.finish();
                                    }
                                });
                                commonCenterDialog.show();

                            }

                        });
                    }
                }

                @Override
                public void error(String error) {
                    // On error only the dialog is dismissed. No message is shown and the fields
                    // stay as they are.
                    loadingDialog.get().dismiss();
                }
            });

        } catch (Exception e) {

        }

    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        // Finishes the screen and returns nothing to the caller's state.
        ContextHandler.finish();
    }
}
