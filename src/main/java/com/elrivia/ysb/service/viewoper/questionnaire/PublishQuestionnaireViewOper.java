/*
 * Runs the publish-questionnaire screen. init picks edit, copy or new mode from keys in
 * state.data, fills editVo, optionList and imageList, and builds a three-column grid with drag
 * support. uploadImage is the submit path: it keeps only images that have an existing local file
 * or a stored object key, compresses and uploads new ones to OSS, then hands off to initCreateData
 * or initUpdateData. Those copy the fields into state.data and call createQuestionnaire or
 * updateQuestionnaire. After a create, queryQuestionnaireSendAuth either returns the result to a
 * chat caller or sends it on through initSendQuestionnaire. The adapter and drag callback receive
 * this instance, editVo and imageList, so they all share the same lists.
 */
package com.elrivia.ysb.service.viewoper.questionnaire;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.BeanUtil;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.FileSizeUtil;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.NetWorkUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.oss.OssCallback;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.base.utils.CompressUtils;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsQuestionnaireVo;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.CreateQuestionResultVo;
import com.elrivia.ysb.model.vo.ImageDataVo;
import com.elrivia.ysb.model.vo.ImageItemVo;
import com.elrivia.ysb.model.vo.QueryQuestionnaireListVo;
import com.elrivia.ysb.model.vo.QuestionnaireEditVo;
import com.elrivia.ysb.model.vo.QuestionnaireImageVo;
import com.elrivia.ysb.model.vo.QuestionnaireRuleVo;
import com.elrivia.ysb.model.vo.SelectDirectoryVo;
import com.elrivia.ysb.service.dispatcher.data.education.SendCEduPlatformDispatcher;
import com.elrivia.ysb.service.dispatcher.data.question.QueryQuestionnaireSendAuthDispatcher;
import com.elrivia.ysb.service.dispatcher.data.questionnaire.CreateQuestiuonnaireDispatcher;
import com.elrivia.ysb.service.dispatcher.data.questionnaire.QueryQuestionnaireEditInfoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.questionnaire.QueryQuestionnaireRuleDispatcher;
import com.elrivia.ysb.service.dispatcher.data.questionnaire.UpdateQuestiuonnaireDispatcher;
import com.elrivia.ysb.ui.group.adapter.ImagePreviewAdapter;
import com.elrivia.ysb.ui.questionnaire.activity.QuestionHistoryActivity;
import com.elrivia.ysb.ui.questionnaire.adapter.PublishQuestionnaireAdapter;
import com.elrivia.ysb.ui.questionnaire.bundle.PublishQuestionnaireViewBundle;
import com.elrivia.ysb.ui.questionnaire.utils.PublishQuestionnaireItemDragHelperCallback;
import com.elrivia.ysb.ui.questionnaire.view.PublishQuestionnaireDecoration;
import com.elrivia.ysb.view.dialog.CenterAlertDialog;
import com.elrivia.ysb.view.dialog.StandardDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * des:发布问卷
 */

public class PublishQuestionnaireViewOper {
    private Activity activity;
    private PublishQuestionnaireViewBundle viewBundle;
    /**
     * Rebuilt on every queryRuleAndSetDate call. deletePic and refreshDate forward to whichever
     * adapter is current.
     */
    PublishQuestionnaireAdapter adapter;
    /**
     * Kept so that rebuilding the grid adds the item decoration only once rather than stacking a
     * new one each time.
     */
    private PublishQuestionnaireDecoration decoration;

    /**
     * Static, so one progress dialog reference is held across instances. uploadImage makes a new
     * one unless the held one is still showing, and dialogDismiss sets it back to null.
     */
    private static StandardDialog standardDialog;
    /**
     * In new mode this starts as two empty strings and is the same list object stored in editVo.
     * In edit or copy mode it is the list taken from editVo.
     */
    public List<String> optionList; //选项列表
    /**
     * Grid items. When there are fewer than 9 images, a trailing ImageItemVo with no path serves
     * as the add slot.
     */
    public List<ImageItemVo> imageList;
    /**
     * Null until loaded by getEditDate or created with defaults in queryRuleAndSetDate.
     */
    public QuestionnaireEditVo editVo;
    /**
     * Read by showFinishDialog to decide whether leaving needs confirmation. It is never set in
     * this class.
     */
    public boolean isEditContent;

    /**
     * Must be assigned before init runs, because init reads state.data straight away.
     */
    State state;

    /**
     * Chooses the mode from the keys in state.data, and isUpdate wins over isCopy. Update and copy
     * load existing data through getEditDate, while a new questionnaire goes straight to
     * queryRuleAndSetDate. Only the title differs between copy and new.
     */
    public void init(Activity activity, PublishQuestionnaireViewBundle viewBundle) {
        this.activity = activity;
        this.viewBundle = viewBundle;
        // Focus and nested scrolling are switched off on the list. Scrolling to an option is done
        // on viewBundle.scrollView instead, as in clickOptionItemScroll.
        viewBundle.recycleView.setFocusable(false);
        viewBundle.recycleView.setFocusableInTouchMode(false);
        viewBundle.recycleView.setNestedScrollingEnabled(false);

        if (state.data.containsKey(FieldContent.isUpdate)){
            getEditDate();
            viewBundle.titleBar.setTitle(activity.getString(R.string.str_edit_questionnaire));
        }else if(state.data.containsKey(FieldContent.isCopy)){
            getEditDate();
            viewBundle.titleBar.setTitle(activity.getString(R.string.str_new_questionnaire));
        }else {
            queryRuleAndSetDate();
            viewBundle.titleBar.setTitle(activity.getString(R.string.str_new_questionnaire));
        }

    }

    /**
     * 获取编辑页面数据
     */
    @AopDispatcher(QueryQuestionnaireEditInfoDispatcher.class)
    public void getEditDate(){
        // The edit info result is read from state. When it is null, queryRuleAndSetDate is skipped
        // and the grid is never built.
        editVo = (QuestionnaireEditVo) state.getOperationData("QUERY_QUESTIONNAIRE_EDIT_INFO").object();
        if (editVo != null) {
            queryRuleAndSetDate();
        }
    }

    /**
     * 查询问卷类型，选项规则列表
     */
    @AopDispatcher(QueryQuestionnaireRuleDispatcher.class)
    public void queryRuleAndSetDate() {
        // The rule data gives the defaults for a new questionnaire and is always passed to the
        // adapter.
        QuestionnaireRuleVo vo = (QuestionnaireRuleVo) state.getOperationData("QUERY_QUESTIONNAIRE_RULE_INFO").object();
        // A null editVo means new mode. editVo gets empty title and content, one add slot and two
        // empty options, and the first entry of each rule list becomes the default. An empty type
        // or rule list would throw here.
        if (editVo == null) {
            editVo = new QuestionnaireEditVo();
            editVo.setQuestionnaireTitle("");
            editVo.setQuestionnaireContent("");
            imageList = new ArrayList<>();
            imageList.add(new ImageItemVo());
            optionList = new ArrayList<>();
            optionList.add("");
            optionList.add("");
            editVo.setQuestionnaireOptionContentArr(optionList);
            editVo.setQuestionnaireType(vo.getQuestionnaireTypeArr().get(0).getQuestionnaireType());
            editVo.setQuestionnaireTypeDesc(vo.getQuestionnaireTypeArr().get(0).getQuestionnaireTypeDesc());
            editVo.setOptionRuleId(vo.getOptionRuleArr().get(0).getOptionRuleId());
            editVo.setOptionRuleType(vo.getOptionRuleArr().get(0).getOptionRuleType());
            editVo.setOptionRuleDesc(vo.getOptionRuleArr().get(0).getOptionRuleDesc());
            editVo.setOptionMaxCount(vo.getOptionRuleArr().get(0).getOptionMaxCount());
            //截止时间默认是24小时(24 * 60 * 60 * 1000)
            long OneDay = 1000 * 60 * 60 * 24;
            // Example: 86,400,000 ms is added to the current time, and the result is formatted as
            // yyyy-MM-dd HH:mm:ss.
            editVo.setEndDateTime(DateUtil.formatDate2String(new Date(System.currentTimeMillis() + OneDay),"yyyy-MM-dd HH:mm:ss"));
            editVo.setAnonymous(false);
            editVo.setUpdate(false);
        } else {
            optionList = editVo.getQuestionnaireOptionContentArr();
            //已有数据---编辑（或重新编辑）
            imageList = new ArrayList<>();
            if (null != editVo && !TextUtils.isEmpty(editVo.getQuestionnaireImageJson())) {
                // Stored images are rebuilt from the JSON with their object key, size and
                // dimensions but no local path. uploadImage therefore treats them as already
                // uploaded and does not send them again.
                QuestionnaireImageVo imageVo = GsonUtil.gsonToBean(editVo.getQuestionnaireImageJson(), QuestionnaireImageVo.class);
                if (null != imageVo && null != imageVo.getImageInfoArr()){
                    for (int i = 0; i < imageVo.getImageInfoArr().size(); i++) {
                        ImageDataVo imageDataVo = imageVo.getImageInfoArr().get(i);
                        ImageItemVo itemVo = new ImageItemVo();
                        itemVo.setHeight(imageDataVo.getHeight());
                        itemVo.setWidth(imageDataVo.getWidth());
                        itemVo.setCoverObjkey(imageDataVo.getImageObjectKey());
                        itemVo.setImageOrigSize(imageDataVo.getImageOrigSize());
                        imageList.add(itemVo);
                    }
                }
            }
            //编辑
            if (state.data.containsKey(FieldContent.isUpdate)) {
                // Example: with 9 stored images, or with any participant, no add slot is appended,
                // so the grid shows no add cell.
                if (imageList.size() < 9 && !editVo.isHaveParticipant())  //有人参与时不能再添加图片
                    imageList.add(new ImageItemVo());

                // The id comes from state.data. isUpdate set to true makes the submit path call
                // initUpdateData instead of initCreateData.
                editVo.setQuestionnaireId((String) state.data.get("questionnaireId"));
                editVo.setUpdate(true);
                //复制
            } else if(state.data.containsKey(FieldContent.isCopy)){
                // A copy becomes a new questionnaire. The end time is reset to one day ahead, the
                // participant flag is cleared and update is set false, so submitting creates a new
                // record.
                if (imageList.size() < 9)
                    imageList.add(new ImageItemVo());

                //截止时间默认是24小时(24 * 60 * 60 * 1000)
                long OneDay = 1000 * 60 * 60 * 24;
                editVo.setEndDateTime(DateUtil.formatDate2String(new Date(System.currentTimeMillis() + OneDay),"yyyy-MM-dd HH:mm:ss"));
                editVo.setHaveParticipant(false);
                editVo.setUpdate(false);
            }
        }

        // Three columns, with scrolling turned off so the list lays out at full height inside the
        // outer scroll view.
        MyGridLayoutManager manager = new MyGridLayoutManager(activity, 3);//每行三列
        manager.setScrollEnabled(false);
        viewBundle.recycleView.setLayoutManager(manager);

        PublishQuestionnaireItemDragHelperCallback callback = new PublishQuestionnaireItemDragHelperCallback(this);
        // The same ItemTouchHelper is attached to the list and also handed to the adapter below.
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(viewBundle.recycleView);
        //设置适配器
        adapter = new PublishQuestionnaireAdapter(activity, state, helper,editVo, vo, imageList, PublishQuestionnaireViewOper.this);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Items of view type 1 take one of the three columns, and every other type fills a
                // whole row. Example: 4 image cells sit in two rows of 3 and 1, and each option
                // takes a row.
                return adapter.getItemViewType(position) != 1 ? 3 : 1;
            }
        });
        // Only the first build adds the decoration. Later rebuilds keep the existing one.
        if (decoration == null) {
            decoration = new PublishQuestionnaireDecoration(activity,3);
            viewBundle.recycleView.addItemDecoration(decoration);
        }
        viewBundle.recycleView.setAdapter(adapter);
    }

    /**
     * The delete area is marked selected and shows one of two texts, depending on whether an item
     * is over it.
     */
    public void openBasket(boolean isShow) {
        viewBundle.tv_delete.setSelected(isShow);
        viewBundle.tv_delete.setText(isShow ? ContextHandler.getApplication().getResources().getString(R.string.str_publish_true) : ContextHandler.getApplication().getResources().getString(R.string.str_publish_delete));
    }

    /**
     * Needs a built grid. getChildAt on a detached position returns null, and reading its height
     * would then throw.
     */
    public void clickOptionItemScroll(int position){
        RecyclerView.LayoutManager layoutManager = viewBundle.recycleView.getLayoutManager();
        int height = 0;
        height += layoutManager.getChildAt(0).getHeight();
        // This rebuilds the scroll offset from the heights of laid-out children, so children 0, 1
        // and position must be attached. Worked example: with 4 image slots there are (4 + 2)/3 = 2
        // image rows, and position 7 leaves 7 - 4 - 1 = 2 option rows above it.
        height += layoutManager.getChildAt(1).getHeight() * ((imageList.size() + 2) / 3);
        height += layoutManager.getChildAt(position).getHeight() * (position - imageList.size() - 1);
        // Only the outer scroll view moves, because the grid itself cannot scroll.
        viewBundle.scrollView.scrollTo(0,height);
        LogUtil.testInfo("tester    height=" + height);
    }

    //判断出在删除范围内，更新view
    public void showDeleteView(boolean isDelete) {
        // INVISIBLE rather than GONE keeps the delete area's space, so the layout does not jump
        // while dragging.
        viewBundle.ll_delete.setVisibility(isDelete ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * The adapter removes the picture, using the shared imageList.
     */
    public void deletePic() {
        adapter.deleteQuestionnairePic();
    }

    //更新照片选中后数据
    public void refreshDate() {
        // Runs only when photo selection left PHOTO_LIST in state. The trailing empty-path slot is
        // removed first, the new photos are appended, and a slot is added back if there is room.
        // Example: 3 images plus the slot, with 2 photos chosen, gives 5 images plus a new slot, 6
        // items in all.
        if (state.data.get("PHOTO_LIST") != null) {
            if (imageList.size() > 0){
                if (TextUtils.isEmpty(imageList.get(imageList.size() - 1).path))
                    imageList.remove(imageList.size() - 1);
            }
            ArrayList<ImageItemVo> photoList = (ArrayList<ImageItemVo>) state.data.get("PHOTO_LIST");
            // The key is removed so a later call does not add the same photos again.
            state.data.remove("PHOTO_LIST");
            if (photoList != null && photoList.size() > 0) {
                imageList.addAll(photoList);
            }
            if (imageList.size() < 9) {
                imageList.add(new ImageItemVo());
            }
            adapter.refreshData(state, imageList);
        }
    }

    /**
     * 组转数据并上传服务器
     *
     * @param vo
     */
    public void uploadImage(List<ImageItemVo> imageItemVos,QuestionnaireEditVo vo) {
        //检查网络
        if(!NetWorkUtil.isNetworkConnected(ContextHandler.currentActivity())){
            ToastUtil.showToast(R.string.str_no_network_please_later_on_request);
            return;
        }

        // A new progress dialog is created only when none is currently showing. This avoids a
        // second dialog on repeated taps.
        if (standardDialog == null ||standardDialog.dialog == null||!standardDialog.dialog.isShowing()){
            standardDialog = new StandardDialog(ContextHandler.currentActivity(),
                    ContextHandler.currentActivity().getResources().getString(R.string.str_progress_ing));
        }

        if (imageItemVos != null && imageItemVos.size() > 0) {
            List<String> certExampleImageArr = new ArrayList<>();
            List<ImageDataVo> imageDataVoList = new ArrayList<>();
            List<ImageItemVo> uploadItemVos = new ArrayList<>();

            //组装文件
            for (int i = 0; i < imageItemVos.size(); i++) {
                ImageItemVo itemPhotoVo = imageItemVos.get(i);
                ImageDataVo imageDataVo = new ImageDataVo();
                //新创建变量加还不存在的路径是不需要出来
                if (
                        (!TextUtils.isEmpty(itemPhotoVo.getPath()) && new File(itemPhotoVo.getPath()).exists()) ||
                                !TextUtils.isEmpty(itemPhotoVo.getCoverObjkey())
                        ) {
                    //image data
                    imageDataVo.setWidth(itemPhotoVo.getWidth());
                    imageDataVo.setHeight(itemPhotoVo.getHeight());
                    imageDataVo.setOssType("PERM");
                    // A size already stored is kept. Otherwise originals record their file size in
                    // KB and others record an empty string. uploadOss later copies the original
                    // photo only when this value is non-empty.
                    if (!TextUtils.isEmpty(itemPhotoVo.getImageOrigSize())){
                        imageDataVo.setImageOrigSize(itemPhotoVo.getImageOrigSize());
                    }else{
                        if (itemPhotoVo.isOriginal())
                            imageDataVo.setImageOrigSize(FileSizeUtil.b2KB(itemPhotoVo.size) + "");
                        else imageDataVo.setImageOrigSize("");
                    }
                    // Items with a key are reused as they are. New items are queued in
                    // certExampleImageArr and uploadItemVos at the same index, and their
                    // ImageDataVo keeps an empty key until upload assigns one.
                    if (!TextUtils.isEmpty(itemPhotoVo.getCoverObjkey())) {
                        //当前封面已经保存到服务器，不需要重复上传了
                        imageDataVo.setImageObjectKey(itemPhotoVo.getCoverObjkey());
                    } else {
                        certExampleImageArr.add(itemPhotoVo.getPath());
                        uploadItemVos.add(itemPhotoVo);
                    }
                    imageDataVoList.add(imageDataVo);
                }
            }
            // When nothing is new but some images are kept, the record is saved at once without
            // compression or upload.
            if (certExampleImageArr.size() == 0 && imageDataVoList.size() > 0) {
                //没有需要上传文件,就直接保存数据
                QuestionnaireImageVo imageVo = new QuestionnaireImageVo(imageDataVoList);
                if (vo.isUpdate)
                    initUpdateData(imageVo,vo);
                else
                    initCreateData(imageVo, vo);

            } else {
                //压缩需要上传的文件
                CompressUtils.file(certExampleImageArr, compileArr -> {
                    certExampleImageArr.clear();
                    for (int i = 0; i < compileArr.size(); i++) {
                        if (uploadItemVos.get(i).isOriginal())
                            certExampleImageArr.add(uploadItemVos.get(i).getPath());
                        else
                            certExampleImageArr.add(compileArr.get(i).getPath());

                    }
                    uploadOss(certExampleImageArr, imageDataVoList,vo);
                });

            }
        } else {
            //无需上传数据
            QuestionnaireImageVo imageVo = new QuestionnaireImageVo(new ArrayList<>());
            if (vo.isUpdate)
                initUpdateData(imageVo,vo);
            else
                initCreateData(imageVo, vo);
        }
    }

    /**
     * 根据返回的OBJECTKEY更新Image中图片路径 并拷贝原图
     *
     * @param certExampleImageArr
     */
    private void uploadOss(List<String> certExampleImageArr, List<ImageDataVo> imageDataVoList, QuestionnaireEditVo vo) {
        // Files go under the questionnaire image folder. Each returned key is matched to an entry
        // in success.
        OssHandler.uploadOssNoDialog("doctor/questionnaire/image/", certExampleImageArr, new OssCallback() {
            @Override
            //成功后所做操作
            public void success(String[] objectKeys) {
                super.success(objectKeys);
                int index = 0;
                List<ImageDataVo> uploadedVos = new ArrayList<>();
                // Keys are handed out in order to entries that still have no key. This matches the
                // upload order because both lists were built in the same loop. Example: entries
                // [keyed, new, new] with keys [k1, k2] set k1 on the second entry and k2 on the
                // third.
                for (int j = 0; j < imageDataVoList.size();j++){
                    if (TextUtils.isEmpty(imageDataVoList.get(j).getImageObjectKey())) {
                        if (index < objectKeys.length){
                            imageDataVoList.get(j).setImageObjectKey(objectKeys[index]);
                            uploadedVos.add(imageDataVoList.get(j));
                            index ++;
                        }
                    }
                }
                // The request is built only after every new entry has its key, so the saved JSON
                // holds no empty keys for uploaded images.
                QuestionnaireImageVo imageVo = new QuestionnaireImageVo(imageDataVoList);
                if (vo.isUpdate())
                    initUpdateData(imageVo,vo);
                else
                    initCreateData(imageVo, vo);
                //创建和改变原图文件
                for (int i = 0; i < objectKeys.length; i++) {
                    if (i < uploadedVos.size() && !TextUtils.isEmpty(uploadedVos.get(i).getImageOrigSize()))
                        ImagePreviewAdapter.copyPhoto(certExampleImageArr.get(i), objectKeys[i]);
                }
            }
            //失败后所做操作
            @Override
            public void error() {
                super.error();
                // On failure only the dialog is closed. The screen stays as it is so the user can
                // submit again.
                dialogDismiss();
            }
        });
    }

    /**
     * 上传信息至服务器
     * @param imageVo
     * @param editVo
     */
    public void initCreateData(QuestionnaireImageVo imageVo,QuestionnaireEditVo editVo) {
        state.data.put("questionnaireType",editVo.getQuestionnaireType());
        state.data.put("questionnaireTitle",editVo.getQuestionnaireTitle());
        state.data.put("questionnaireContent",editVo.getQuestionnaireContent());
        //图片放到editVo
        List<String> stringList = new ArrayList<>();
        // The keys follow image order, and the JSON keeps width, height, size and storage type for
        // each image.
        for (int i = 0;i<imageVo.getImageInfoArr().size();i++)
            stringList.add(imageVo.getImageInfoArr().get(i).getImageObjectKey());
        editVo.setQuestionnaireImageArr(stringList);
        editVo.setQuestionnaireImageJson(GsonUtil.gsonString(imageVo));

        state.data.put("questionnaireImageArr",editVo.getQuestionnaireImageArr());
        state.data.put("questionnaireImageJson",editVo.getQuestionnaireImageJson());
        state.data.put("questionnaireOptionContentArr",editVo.getQuestionnaireOptionContentArr());
        state.data.put("optionRuleId",editVo.getOptionRuleId());
        state.data.put("endDateTime",editVo.getEndDateTime());
        state.data.put("isAnonymous",editVo.isAnonymous());
        createQuestionnaire(editVo);
    }

    /**
     * Does the same as initCreateData, adds questionnaireId, and finishes by calling
     * updateQuestionnaire.
     */
    public void initUpdateData(QuestionnaireImageVo imageVo,QuestionnaireEditVo editVo) {
        state.data.put("questionnaireId",editVo.getQuestionnaireId());
        state.data.put("questionnaireType",editVo.getQuestionnaireType());
        state.data.put("questionnaireTitle",editVo.getQuestionnaireTitle());
        state.data.put("questionnaireContent",editVo.getQuestionnaireContent());
        //图片放到editVo
        List<String> stringList = new ArrayList<>();
        for (int i = 0;i<imageVo.getImageInfoArr().size();i++)
            stringList.add(imageVo.getImageInfoArr().get(i).getImageObjectKey());
        editVo.setQuestionnaireImageArr(stringList);
        editVo.setQuestionnaireImageJson(GsonUtil.gsonString(imageVo));

        state.data.put("questionnaireImageArr",editVo.getQuestionnaireImageArr());
        state.data.put("questionnaireImageJson",editVo.getQuestionnaireImageJson());
        state.data.put("questionnaireImageArr",editVo.getQuestionnaireImageArr());
        state.data.put("questionnaireImageJson",editVo.getQuestionnaireImageJson());
        state.data.put("questionnaireOptionContentArr",editVo.getQuestionnaireOptionContentArr());
        state.data.put("optionRuleId",editVo.getOptionRuleId());
        state.data.put("endDateTime",editVo.getEndDateTime());
        state.data.put("isAnonymous",editVo.isAnonymous());
        updateQuestionnaire(editVo);
    }

    /**
     * 创建问卷
     */
    @AopDispatcher(CreateQuestiuonnaireDispatcher.class)
    public void createQuestionnaire(QuestionnaireEditVo editVo) {
        // The dialog is closed before the result is checked, so a failed create still clears the
        // progress indicator. Only a non-null result goes on to the permission check.
        dialogDismiss();
        CreateQuestionResultVo resultVo = (CreateQuestionResultVo) state.getOperationData("CREATE_QUESTIONNAIRE").object();
        if (resultVo != null) {
            queryQuestionnaireSendAuth(editVo,resultVo);
        }
    }
    /*
     * 编辑问卷(更新问卷)
     * */
    @AopDispatcher(UpdateQuestiuonnaireDispatcher.class)
    public void updateQuestionnaire(QuestionnaireEditVo editVo){
        dialogDismiss();
        // The update result is read from state.data. On success a static flag is set on
        // QuestionHistoryActivity and the page closes. With that sub error code, the edit data is
        // fetched again and the grid is rebuilt.
        BaseVo vo = (BaseVo) state.data.get("UPDATE_QUESTIONNAIRE");
        if (vo != null && vo.operFlag){
            //编辑完成，关闭页面，同时刷新列表接口
            QuestionHistoryActivity.isSearchOper = true;
            finish();
        }else if (vo != null && "0X00D00001".equals(vo.subErrcode)){
            getEditDate();
        }
    }

    /**
     * Does nothing unless the dialog is showing. Setting the reference to null lets the next
     * upload create a fresh one.
     */
    private void dialogDismiss(){
        if (standardDialog != null && standardDialog.dialog != null && standardDialog.dialog.isShowing()) {
            standardDialog.dismiss();
            standardDialog = null;
        }
    }

    /**
     * 查询是否有创建问卷发送权限
     */
    @AopDispatcher(QueryQuestionnaireSendAuthDispatcher.class)
    public void queryQuestionnaireSendAuth(QuestionnaireEditVo editVo,CreateQuestionResultVo resultVo) {
        // Without send permission nothing further happens and the page stays open. With it,
        // matching fields are copied from editVo by BeanUtil.beanCopy, and the new id and cover
        // are taken from the create result.
        BaseVo vo = (BaseVo) state.data.get("QUERY_QUESTIONNAIRE_SEND_AUTH");
        if (vo != null && vo.operFlag) {
            QueryQuestionnaireListVo listVo = new QueryQuestionnaireListVo();
            BeanUtil.beanCopy(editVo,listVo);
            listVo.setQuestionnaireId(resultVo.getQuestionnaireId());
            listVo.setQuestionnaireCover(resultVo.getQuestionnaireCover());
            // A chat caller gets the list item itself as QUESTIONNAIRE_SEND. Otherwise the
            // questionnaire is sent through initSendQuestionnaire.
            if(state.data.containsKey("isChatEnter") && (boolean)state.data.get("isChatEnter")){
                state.post.put("QUESTIONNAIRE_SEND", listVo);
                ContextHandler.response("CREATE_QUESTIONNAIRE", state);
            }else {
                initSendQuestionnaire(listVo);
            }
        }
    }

    /**
     * 发送个人课程|专科知识|科室工作|问卷|班会课消息  [问卷]
     */
    public void initSendQuestionnaire(QueryQuestionnaireListVo vo) {
            // Builds a custom IM message from the title, id, type and cover key, and stores the
            // message JSON and the send parameters in state.data. The eduId value is taken from
            // extId.
            if (vo != null) {
                IMMessageContentVo messageContentVo = new IMMessageContentVo();
                MessageDetailsQuestionnaireVo questionnaireVo = new MessageDetailsQuestionnaireVo();
                questionnaireVo.setTitle(vo.getQuestionnaireTitle());
                questionnaireVo.setQuestionnaireId(vo.getQuestionnaireId());
                questionnaireVo.setQuestionnaireType(vo.getQuestionnaireType());
                questionnaireVo.setImageObjectKey(vo.getQuestionnaireCover());
                questionnaireVo.setOssType("PERM");
                //自定义消息
                messageContentVo.setCustom(questionnaireVo);

                //做个人课程、专科知识、科室工作、问卷、班会课发送时，传参数
                state.data.put(FieldContent.type, "QUESTIONNAIRE");
                List<String> queryStrArr = new ArrayList<>();
                queryStrArr.add(questionnaireVo.getTitle());
                state.data.put(FieldContent.queryStrArr, queryStrArr);
                state.data.put("content", GsonUtil.gsonString(messageContentVo));
                state.data.put(FieldContent.eduId,state.data.get("extId"));
                //选择了目录
                if (state.data.containsKey("dirData") && state.data.get("dirData") != null){
                    SelectDirectoryVo directoryVo = (SelectDirectoryVo) state.data.get("dirData");
                    state.data.put("dir",directoryVo.getDir());
                }
                sendCEduPlatform();
            }
    }

    /**
     * 发送至教育平台
     */
    @AopDispatcher(SendCEduPlatformDispatcher.class)
    public void sendCEduPlatform(){
        // The body does not check any result. It always returns to the caller.
        finishAndReturnDate();
    }

    //结束页面，返回选中状态和数据
    private void finishAndReturnDate() {
        // Uses the same response key as the chat path, but posts true instead of the list item.
        state.post.put("QUESTIONNAIRE_SEND", true);
        ContextHandler.response("CREATE_QUESTIONNAIRE", state);
    }

    private void finish() {
        ContextHandler.finish();
    }

    public void showFinishDialog() {
        // Unsaved edits raise a dialog where delete leaves the page and cancel only closes the
        // dialog. Without edits the page closes straight away.
        if (isEditContent) {
            View dialogView = LayoutInflater.from(activity).inflate(
                    R.layout.dialog_quit_edit, null);
            CenterAlertDialog centerAlertDialog = new CenterAlertDialog(activity, dialogView);
            TextView delete = dialogView.findViewById(R.id.tv_dialog_delete);
            TextView cancel = dialogView.findViewById(R.id.tv_dialog_cancel);
            cancel.setOnClickListener(v -> centerAlertDialog.dismiss());
            delete.setOnClickListener(v -> finish());
        } else {
            finish();
        }
    }

    //自定义内部类重写GridLayoutManager
    public class MyGridLayoutManager extends GridLayoutManager {
        private boolean isScrollEnabled = true;

        public MyGridLayoutManager(Context context, int spanCount) {
            super(context, spanCount);
        }

        public MyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
            super(context, spanCount, orientation, reverseLayout);
        }

        public MyGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        public void setScrollEnabled(boolean flag) {
            this.isScrollEnabled = flag;
        }

        @Override
        public boolean canScrollVertically() {
            return isScrollEnabled && super.canScrollVertically();
        }
    }



}
