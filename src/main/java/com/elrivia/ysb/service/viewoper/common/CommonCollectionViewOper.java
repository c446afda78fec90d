/*
 * Saves an image or video as a favorite. collection() puts the type, content and object keys into
 * state.data and then calls collect(). collect() routes through a hand-woven dispatcher aspect: a
 * static join point describes collect(), a CollectClosure carries this object and the join point,
 * and the aspect invokes it. collectBody then reads the "FAVORITE" operation result and shows a
 * success toast. The state must be set through the State constructor before collection runs,
 * because every path writes into state.data.
 */
package com.elrivia.ysb.service.viewoper.common;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.FileUtils;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.auth.AuthHandler;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.im.CommonFavoriteContentVo;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsImageVo;
import com.elrivia.ysb.model.vo.FavoriteVo;
import com.elrivia.ysb.model.vo.ImageContentVo;
import com.elrivia.ysb.model.vo.MessageDetailsVideoVo;
import com.elrivia.ysb.service.dispatcher.data.myself.FavoriteDispatcher;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CommonCollectionViewOper {
    public State state;

    public CommonCollectionViewOper() {

    }

    public CommonCollectionViewOper(State state) {
        this.state = state;
    }

    /**
     * 图片收藏
     *
     * @param vo 收藏图片单独数据结构
     */
    public void collection(final ImageContentVo vo) {
        // Nothing is built or sent when the user is not authenticated.
        if (!AuthHandler.isAuth()) {
            return;
        }
        // A non-empty video key selects the video path; otherwise the item is saved as an image.
        if (!TextUtils.isEmpty(vo.videoObjkey)) {
            IMMessageContentVo contentVo = new IMMessageContentVo();
            MessageDetailsVideoVo videoContent = new MessageDetailsVideoVo();
            videoContent.setOssType(vo.getOssType());
            videoContent.setVideoObjkey(vo.videoObjkey);
            videoContent.setCoverObjkey(vo.imageObjKey);
            videoContent.setDuration(vo.duration + "");
            videoContent.setWidth(vo.getWidth());
            videoContent.setHeight(vo.getHeight());
            contentVo.custom = videoContent;
            CommonFavoriteContentVo commonFavoriteContentVo = new CommonFavoriteContentVo();
            // Each empty source field falls back to the current login's service values; the source
            // description falls back to the service name.
            commonFavoriteContentVo.setSourceDesc(TextUtils.isEmpty(vo.source) ? ServShareData.loginInfoVo().servName : vo.source);
            commonFavoriteContentVo.setSourceDescType("COMMON");
            commonFavoriteContentVo.setServId(TextUtils.isEmpty(vo.servId) ? ServShareData.loginInfoVo().servId : vo.servId);
            commonFavoriteContentVo.setServName(TextUtils.isEmpty(vo.servName) ? ServShareData.loginInfoVo().servName : vo.servName);
            commonFavoriteContentVo.setServIcon(TextUtils.isEmpty(vo.servIcon) ? ServShareData.loginInfoVo().servIcon : vo.servIcon);
            contentVo.favourShowInfo = commonFavoriteContentVo;
            // The cover key goes first and the video key second.
            List objectKeyArr = new ArrayList();
            objectKeyArr.add(vo.imageObjKey);//图片 封面
            objectKeyArr.add(vo.videoObjkey);//视频
            // Every path writes the same three keys, with type VIDEO or IMAGE, before calling
            // collect(), so they are in the state when the dispatch runs.
            state.data.put(FieldContent.type, "VIDEO");
            state.data.put("content", contentVo);
            state.data.put("objectKeyArr", objectKeyArr);
            collect();
        } else {
            IMMessageContentVo contentVo = new IMMessageContentVo();
            // If either dimension is zero, the image is downloaded from OSS and its decoded bitmap
            // gives the size. In that case collect() runs only inside the success callback, later
            // and on the callback's terms. On failure or progress nothing is done, so no favorite
            // is sent.
            if (vo.width == 0 || vo.height == 0) {
                // 没有宽高时先下载图片取得尺寸
                OssHandler.getObjFromOss(vo.getOssType(), vo.imageObjKey, new OssHandler.Callback() {
                    @Override
                    public void success(String objKey, String filePath) {
                        IMMessageContentVo contentVo = new IMMessageContentVo();
                        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                        contentVo.custom = new MessageDetailsImageVo(bitmap.getWidth(), bitmap.getHeight(), vo.imageObjKey);
                        ((MessageDetailsImageVo) contentVo.custom).imageOrigSize = vo.imageOrigSize;
                        CommonFavoriteContentVo commonFavoriteContentVo = new CommonFavoriteContentVo();
                        commonFavoriteContentVo.setSourceDesc(TextUtils.isEmpty(vo.source) ? ServShareData.loginInfoVo().servName : vo.source);
                        commonFavoriteContentVo.setSourceDescType("COMMON");
                        commonFavoriteContentVo.setServId(TextUtils.isEmpty(vo.servId) ? ServShareData.loginInfoVo().servId : vo.servId);
                        commonFavoriteContentVo.setServName(TextUtils.isEmpty(vo.servName) ? ServShareData.loginInfoVo().servName : vo.servName);
                        commonFavoriteContentVo.setServIcon(TextUtils.isEmpty(vo.servIcon) ? ServShareData.loginInfoVo().servIcon : vo.servIcon);
                        contentVo.favourShowInfo = commonFavoriteContentVo;
                        List objectKeyArr = new ArrayList();
                        objectKeyArr.add(vo.imageObjKey);
                        state.data.put(FieldContent.type, "IMAGE");
                        state.data.put("content", contentVo);
                        state.data.put("objectKeyArr", objectKeyArr);
                        // The downloaded file is deleted only when write-external-storage
                        // permission is granted; otherwise it stays on disk.
                        if (ActivityCompat.checkSelfPermission(ContextHandler.currentActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

                            FileUtils.delete(filePath);
                        }
                        collect();
                    }

                    @Override
                    public void failure(String objKey, String reason) {

                    }

                    @Override
                    public void process(String objKey, int percent) {

                    }
                });
            } else {
                contentVo.custom = new MessageDetailsImageVo(vo.getWidth(), vo.getHeight(), vo.imageObjKey);
                ((MessageDetailsImageVo) contentVo.custom).imageOrigSize = vo.imageOrigSize;
                CommonFavoriteContentVo commonFavoriteContentVo = new CommonFavoriteContentVo();
                commonFavoriteContentVo.setSourceDesc(TextUtils.isEmpty(vo.source) ? ServShareData.loginInfoVo().servName : vo.source);
                commonFavoriteContentVo.setSourceDescType("COMMON");
                commonFavoriteContentVo.setServId(TextUtils.isEmpty(vo.servId) ? ServShareData.loginInfoVo().servId : vo.servId);
                commonFavoriteContentVo.setServName(TextUtils.isEmpty(vo.servName) ? ServShareData.loginInfoVo().servName : vo.servName);
                commonFavoriteContentVo.setServIcon(TextUtils.isEmpty(vo.servIcon) ? ServShareData.loginInfoVo().servIcon : vo.servIcon);
                contentVo.favourShowInfo = commonFavoriteContentVo;
                List objectKeyArr = new ArrayList();
                objectKeyArr.add(vo.imageObjKey);
                state.data.put(FieldContent.type, "IMAGE");
                state.data.put("content", contentVo);
                state.data.put("objectKeyArr", objectKeyArr);
                collect();
            }
        }
    }

    /**
     * The annotation names FavoriteDispatcher as the dispatcher for this method.
     */
    @AopDispatcher(FavoriteDispatcher.class)
    private void collect() {
        // 通过分发切面执行 collectBody
        JoinPoint joinPoint = Factory.makeJP(collectJoinPoint, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        // The closure is linked to its join point and handed to the aspect, which decides how and
        // when collectBody runs.
        weave.aopMethodInvoke(new CollectClosure(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * The result is read from the "FAVORITE" operation data and cast to FavoriteVo. The toast
     * appears only when that result exists and has a non-empty favoriteId.
     */
    static final void collectBody(CommonCollectionViewOper viewOper, JoinPoint jp) {
        FavoriteVo vo = (FavoriteVo) viewOper.state.getOperationData("FAVORITE").object();
        if (vo != null && !TextUtils.isEmpty(vo.favoriteId)) {
            ToastUtil.showToast(R.string.str_collection_success, R.drawable.ic_hook_big_white);
        }
    }

    static {
        // Runs once when the class loads, so the static join point exists before any collect()
        // call.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("CommonCollectionViewOper.java", CommonCollectionViewOper.class);
        collectJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "2",
                        "collect",
                        "com.elrivia.ysb.service.viewoper.common.CommonCollectionViewOper",
                        "", "", "", "void"),
                191);
    }

    /**
     * Declared with no initializer, so the value set by the earlier static block is kept. An
     * initializer here would run after that block and overwrite it.
     */
    private static JoinPoint.StaticPart collectJoinPoint;

}
