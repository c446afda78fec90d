package com.elrivia.ysb.service.viewoper.common;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import com.elrivia.framework.util.CommonUtil;
import com.elrivia.ysb.base.local.HttpContent;
import com.elrivia.ysb.base.oss.OssCallback;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.model.vo.MessageDetailsVideoVo;
import com.elrivia.ysb.model.vo.OssImageVo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CommonUploadUtil {
    /**
     * For every video, grabs a frame near the start, saves it as a JPEG, uploads the saved files
     * to OSS and writes a cover key or path back onto the video entries before notifying the
     * listener.
     */
    public  static  void  uploadVideoFirstPhoto(String fxid, String businessKey, List<MessageDetailsVideoVo> messageDetailsVideoVoList, IUploadSuccessListener iUploadSuccessListener){

        List<OssImageVo> ossImageVoList = new ArrayList<>();
        List<String> uploadImagPathList = new ArrayList<>();
        List<Integer> videoIndexList = new ArrayList<>();
        MediaMetadataRetriever media =null;
        media = new MediaMetadataRetriever();
        try {
         for (int i=0 ;i<messageDetailsVideoVoList.size();i++){

                 media.setDataSource(messageDetailsVideoVoList.get(i).getPath());
                 // Time is in microseconds and OPTION_CLOSEST_SYNC picks the nearest key frame, so
                 // this takes the key frame closest to the start. A null frame adds nothing to
                 // either list.
                 Bitmap on = media.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                 if (on  != null){
                     File thumbFileDir  = new File(HttpContent.LocalFilePath.FILE_TEMP_URL);
                     if(!thumbFileDir.exists()){
                         thumbFileDir.mkdirs();
                     }
                     // Size is taken from the decoded frame, so an entry with no frame keeps its
                     // previous width and height.
                     messageDetailsVideoVoList.get(i).setWidth(on.getWidth());
                     messageDetailsVideoVoList.get(i).setHeight(on.getHeight());
                     File bitmap = CommonUtil.saveBitmapFile(on, thumbFileDir, "video_fristFrame_"+System.currentTimeMillis()+".jpg");
                     OssImageVo ossImageVo = new OssImageVo();
                     ossImageVo.path = bitmap.getAbsolutePath();
                     ossImageVoList.add(ossImageVo);
                     uploadImagPathList.add(bitmap.getAbsolutePath());
                     videoIndexList.add(i);
                 }
         }
        } finally {
            try {
                media.release();
            } catch (Exception e) {
            }
        }
         // A one-element array lets the anonymous callbacks decrement the count. It starts at the
         // number of videos.
         final int[] j ={ messageDetailsVideoVoList.size()};
        for(int i=0;i<messageDetailsVideoVoList.size();i++){
         OssHandler.uploadOss(fxid, businessKey, uploadImagPathList, new OssCallback() {
             @Override
             public void success(String[] results, String[] paths) {
                 super.success(results, paths);
                 for (int p =0;p<ossImageVoList.size();p++){
                     for (int k=0;k<paths.length;k++){
                         if(ossImageVoList.get(p).path.equals(paths[k])){
                             ossImageVoList.get(p).isUpload = true;
                             ossImageVoList.get(p).objectKey = results[k];
                         }
                     }
                 }
                 /**
                  * 数据处理有误---执行一次此方法就全部执行了
                  */
                 for(int k =0;k<ossImageVoList.size();k++){
                     // Entries with a successful upload and a non-empty key get that key as cover.
                     // All others get their local file path instead.
                     if(ossImageVoList.get(k).isUpload && !TextUtils.isEmpty(ossImageVoList.get(k).objectKey)){
                         messageDetailsVideoVoList.get(videoIndexList.get(k)).setCoverObjkey(ossImageVoList.get(k).objectKey);
                     }else{
                         messageDetailsVideoVoList.get(videoIndexList.get(k)).setCoverObjkey(ossImageVoList.get(k).path);
                     }
                 }
                 j[0] --;
                 // The listener fires when the count reaches zero, whether that last callback was
                 // a success or an error.
                 if(j[0] ==0 && iUploadSuccessListener !=null){
                      iUploadSuccessListener.uploadSuccess(messageDetailsVideoVoList);
                 }
             }
             @Override
             public void error() {
                 super.error();
                 j[0] --;
                 if(j[0] ==0 && iUploadSuccessListener !=null){
                     iUploadSuccessListener.uploadSuccess(messageDetailsVideoVoList);
                 }

             }
         });
     }
    }

    public  interface IUploadSuccessListener{
        void  uploadSuccess( List<MessageDetailsVideoVo> messageDetailsVideoVoList);
    }

    /**
     * The same upload for callers that take the result as OnUploadResult (the file directory).
     */
    public static void uploadVideoFirstPhoto(String fxid, String businessKey, List<MessageDetailsVideoVo> messageDetailsVideoVoList, OnUploadResult onUploadResult) {
        uploadVideoFirstPhoto(fxid, businessKey, messageDetailsVideoVoList, (IUploadSuccessListener) onUploadResult::onResult);
    }

    public interface OnUploadResult {
        void onResult(List<MessageDetailsVideoVo> resultList);
    }
}
