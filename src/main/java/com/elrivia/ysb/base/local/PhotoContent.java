/*
 * Groups string keys and int codes into top-level constants and nested static classes, so callers
 * write names such as PhotoContent.RequestCode.REQUEST_CODE_TAKE.
 */
package com.elrivia.ysb.base.local;

public class PhotoContent {
    public static final String ISORIGIN = "isOrigin";
    public static final String PREVIEW = "PREVIEW";
    /**
     * The value 1000 sits just below the RequestCode values 1001 to 1005, so none of these codes
     * repeat.
     */
    public final static int PHOTOREQUEST = 1000;

    //权限请求码
    public static final class RequestPermission {
        /**
         * In hex, 0x01 and 0x02 are just 1 and 2, distinct from each other and from the 1000-range
         * codes.
         */
        public static final int REQUEST_PERMISSION_STORAGE = 0x01;
        public static final int REQUEST_PERMISSION_CAMERA = 0x02;
    }

    public static final class Extras {
        /**
         * 多选模式 对象
         */
        public static final String EXTRAS_IMAGES = "IMAGES";
        /**
         * 拍照查看 抓拍查看 类型标识
         */
        public static final String EXTRAS_TAKE_PICKERS = "TAKE";
    }

    //请求CODE
    public static final class RequestCode {
        public static final int REQUEST_CODE_TAKE = 1001;
        public static final int REQUEST_CODE_CROP = 1002;
        public static final int REQUEST_CODE_PREVIEW = 1003;
        public static final int RESULT_CODE_ITEMS = 1004;
        public static final int RESULT_CODE_BACK = 1005;
    }


    /**
     * The two literals here, "CAMERA" and "PICTURE", differ, so code comparing against them can
     * always tell which one it has.
     */
    public static final class ImageGrideItemLayoutView {
        public static final String CAMERA = "CAMERA";
        public static final String PICTURE = "PICTURE";
    }

}
