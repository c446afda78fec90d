/*
 * Lets a user create a workstation team: enter a name, optionally pick and crop a logo that is
 * uploaded to OSS, and keep a selected official account. The constructor wires the title bar's
 * right button, the logo picker, a length filter of 32 on the name field and the keyboard. Mount
 * loads the official list, and refresh picks up values passed back from the photo picker or the
 * official-change screen. The right button fills state.data with the icon, official id and name,
 * then calls complete. complete is annotated with CreateTeamDispatcher and reads the
 * G03_CREATE_TEAM operation result from state.
 */
package com.elrivia.ysb.ui.frameset.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.local.Content;
import com.elrivia.framework.util.NetWorkUtil;
import com.elrivia.framework.util.PermissionUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.oss.OssCallback;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.base.sharedata.OssPathKeyDataShareData;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.criteria.workstation.TeamIdCriteria;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.ImageItemVo;
import com.elrivia.ysb.model.vo.PhotoVo;
import com.elrivia.ysb.service.dispatcher.data.workstation.CreateTeamDispatcher;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.frameset.bundle.DoctorWorkstationAddTeamViewBundle;
import com.elrivia.ysb.ui.group.view.AddLengthFilter;
import com.elrivia.ysb.ui.photo.activity.PhotoActivity;
import com.elrivia.ysb.ysb.RemoteDispatcher.GetOfficialListDispatcher;
import com.elrivia.ysb.ysb.ui.work.ApplyChangeOfficialActivity;
import com.elrivia.ysb.ysb.vo.OffcialVo;

import java.util.ArrayList;
import java.util.List;

@InjectLayout(R.layout.activity_workstation_addteam)
public class DoctorWorkstationAddTeamActivity extends BaseActivity {

    ViewBundle<DoctorWorkstationAddTeamViewBundle> viewBundle;
    /**
     * Starts as the logged-in doctor's service icon and is replaced by the uploaded object key
     * once a new logo upload succeeds. Its value is what gets sent as teamIcon.
     */
    String servIcon = ServShareData.doctorLoginInfoVo().servIcon;
    /**
     * Shared framework state: data carries values in and request fields out, post carries
     * arguments to the next screen, and getOperationData supplies the dispatcher results read
     * below.
     */
    State state;
    List<ImageItemVo> imageItemVos = new ArrayList<>();
    /**
     * Replaced wholesale by getOfficialList and reset to an empty list when the server returns
     * none, so the size check and loops here need no null check.
     */
    List<OffcialVo> offcialVoList = new ArrayList<>();

    /**
     * The selected official account. It is reset in the constructor, then set to the entry with id
     * "1" when the list loads, or to the entry matched in refresh.
     */
    OffcialVo offcialVo = null;


    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        offcialVo = new OffcialVo();
        // The title-bar right button validates and submits. A blank name shows a toast and stops;
        // otherwise teamIcon, hospitalOfficialId and teamName are written to state.data before
        // complete() runs.
        viewBundle.getThis().titleBar.getContentView().findViewById(R.id.tv_right).setOnClickListener(v -> {
            if (TextUtils.isEmpty(viewBundle.getThis().editText.getText().toString())) {
                ToastUtil.showToast("工作站名称不能为空");
                return;
            }
            state.data.put("teamIcon", servIcon);
            // With no official chosen, the id falls back to "1", the same id that getOfficialList
            // selects by default.
            if (TextUtils.isEmpty(offcialVo.hospitalOfficialId)) {
                offcialVo.hospitalOfficialId = "1";
            }
            state.data.put("hospitalOfficialId", offcialVo.hospitalOfficialId);
            state.data.put("teamName", viewBundle.getThis().editText.getText().toString());

            complete();
        });

        viewBundle.getThis().rl_team_logo.setOnClickListener(v -> {
            // The picker opens only after photo permission is granted. It is set to single
            // selection with camera and cropping, and refresh later looks for the picked images
            // under PHOTO_LIST in state.data.
            PermissionUtil.requestPermission(ContextHandler.currentActivity(),
                    Content.PermissionParam.PHOTO_PERMISSION,
                    Content.PermissionParam.PHOTO_PERMISSION_NAME,
                    (boolean isAllow) -> {
                        if (isAllow) {
                            PhotoVo photoVo = new PhotoVo();
                            photoVo.setShowCamera(true);
                            photoVo.setMultiMode(false);
                            photoVo.setCrop(true);
                            state.post.put("GalleryType", "IMAGE");
                            state.post.put("PHOTO_VO", photoVo);
                            state.post.put("PHOTO_ONLY_SELECT_ONE_TYPES", true);
                            ContextHandler.goForward(PhotoActivity.class, state);
                        }
                    });
        });

        ImageLoader.loadHeaderNotSize(servIcon).into(viewBundle.getThis().ic_team_logo);

        AddLengthFilter.lengthFilter(viewBundle.getThis().editText, 32);
        viewBundle.getThis().editText.requestFocus();
        // Shows the soft keyboard for the name field after a 300 ms delay, following the focus
        // request above.
        viewBundle.getThis().editText.postDelayed(() -> {
            InputMethodManager inputMethodManager = (InputMethodManager) viewBundle.getThis().editText.getContext()
                    .getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInput(viewBundle.getThis().editText, 0);
        }, 300);
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        getOfficialList();
    }

    @InjectDispatcher(id = {R.id.tv_apply_change, R.id.btn_apply}, event = InjectDispatcher.EventType.CLICK)
    void click(View view) {
        // Only btn_apply navigates, and only once at least one official has loaded;
        // tv_apply_change is bound but takes no action here.
        if (view.getId() == R.id.btn_apply) {
            if (offcialVoList.size() > 0) {
                ContextHandler.goForward(ApplyChangeOfficialActivity.class, state);
            }
        }

    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        // getImageData removes PHOTO_LIST, so a given pick is applied once. Its first image is
        // shown locally at once and then uploaded by updataHead.
        List<ImageItemVo> imageData = getImageData();
        if (imageData != null && imageData.size() > 0) {
            ImageLoader.loadLocalImg(imageData.get(0).path).into(viewBundle.getThis().ic_team_logo);
            updataHead(imageData);
        }
        // passData is matched case-insensitively against hospitalOfficialId. If nothing matches,
        // the previous selection stays and is shown again.
        if (state.data.containsKey("passData")) {
            String passData = (String) state.data.get("passData");
            for (OffcialVo vo : offcialVoList) {
                if (vo.hospitalOfficialId.equalsIgnoreCase(passData)) {
                    offcialVo = vo;
                    break;
                }
            }
            ImageLoader.loadHeaderNotSize(offcialVo.officialIcon).into(viewBundle.getThis().iv_head);
            viewBundle.getThis().tv_official_name.setText(offcialVo.officialName);
        }

    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        ContextHandler.finish();
    }


    @AopDispatcher(CreateTeamDispatcher.class)
    public void complete() {
        final DoctorWorkstationAddTeamActivity activity = this;
        // Result handling runs on the UI thread. On success the page closes with a toast only when
        // the returned TeamIdCriteria is present and the selected official's status is "Y". On
        // failure, only that exact pending-review message closes this page and opens
        // ApplyBindOffcialActivity.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                BaseVo operationData = (BaseVo) activity.state.getOperationData("G03_CREATE_TEAM");
                if (operationData.operFlag) {
                    TeamIdCriteria teamIdCriteria = (TeamIdCriteria) activity.state.getOperationData("G03_CREATE_TEAM").object();
                    if (teamIdCriteria != null && "Y".equalsIgnoreCase(offcialVo.status)) {
                        ToastUtil.showToast("工作站创建成功!");
                        ContextHandler.finish();
                    }
                } else  if ("您未绑定此公众号，已提交审核请耐心等待。".equalsIgnoreCase(operationData.message)){
                    ContextHandler.finish();
                    ContextHandler.goForward(ApplyBindOffcialActivity.class);
                }
            }
        });

    }

    /**
     * Returns the PHOTO_LIST value from state.data and removes the key so later refreshes do not
     * apply it again; a copy is also kept in imageItemVos. Returns null when the key is absent or
     * maps to null.
     */
    public List<ImageItemVo> getImageData() {
        if (state.data.containsKey("PHOTO_LIST") && !(state.data.get("PHOTO_LIST") == null)) {
            imageItemVos.clear();
            imageItemVos.addAll((List<ImageItemVo>) state.data.get("PHOTO_LIST"));
            List<ImageItemVo> listImg = (List<ImageItemVo>) state.data.get("PHOTO_LIST");
            state.data.remove("PHOTO_LIST");
            return listImg;
        }
        return null;
    }


    /**
     * Uploads only the first image, to the SERV_ICON_OSS path. On success, servIcon becomes the
     * first object key on the UI thread, so a submit before the upload finishes still sends the
     * old icon.
     */
    public void updataHead(List<ImageItemVo> imageItemVos) {
        if (imageItemVos != null && imageItemVos.size() > 0) {
            state.data.remove("PHOTO_LIST");
            ImageItemVo imageItemVo = imageItemVos.get(0);
            List<String> imgs = new ArrayList<>();
            imgs.add(imageItemVo.path);
            OssHandler.uploadOss(OssPathKeyDataShareData.getOssPath("SERV_ICON_OSS"), imgs, new OssCallback() {
                @Override
                public void success(String[] arrObjectKey) {
                    super.success(arrObjectKey);
                    //更新服务图片
                    ContextHandler.currentActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            servIcon = arrObjectKey[0];
                        }
                    });

                }

                @Override
                public void error() {
                    super.error();
                    // A network-error toast appears only when the device is offline; other upload
                    // errors show nothing and leave servIcon unchanged.
                    if (!NetWorkUtil.isNetworkConnected(ContextHandler.currentActivity())) {
                        ToastUtil.showToast(ContextHandler.currentActivity().getString(R.string.str_network_error_tip));
                        return;
                    }
                }
            });
        }
    }

    @AopDispatcher(GetOfficialListDispatcher.class)
    void getOfficialList() {
        // Reads the G31_SERV_OFFICIAL rows from state. From a non-null list, the entry whose id
        // equals "1", ignoring case, becomes the selection and is displayed on the UI thread; with
        // no such entry, the earlier selection is displayed instead.
        offcialVoList = state.getOperationData("G31_SERV_OFFICIAL").rows();
        if (offcialVoList != null) {
            for (OffcialVo vo : offcialVoList) {
                if ("1".equalsIgnoreCase(vo.hospitalOfficialId)) {
                    offcialVo = vo;
                    break;
                }
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ImageLoader.loadHeaderNotSize(offcialVo.officialIcon).into(viewBundle.getThis().iv_head);
                    viewBundle.getThis().tv_official_name.setText(offcialVo.officialName);
                }
            });
        } else {
            // A null result becomes an empty list so later loops and size checks work, and a
            // server-error toast is shown.
            offcialVoList = new ArrayList<>();
            ToastUtil.showToast("服务器异常，请稍后重拾");
        }

    }

}
