/*
 * Builds a code-to-path lookup from a BasicsDataVo's OSS path list; getOssPath returns "" until
 * fillBasicsDataVo has run.
 */
package com.elrivia.ysb.base.sharedata;

import android.text.TextUtils;

import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.model.vo.data.BasicsDataVo;

import java.util.HashMap;
import java.util.Map;

public class OssPathKeyDataShareData {
    private static BasicsDataVo basicsDataVo;
    private static Map<String, String> map = new HashMap<>();

    public static void fillBasicsDataVo(BasicsDataVo data) {
        basicsDataVo = data;
        // data and its path list must be non-null; the map is never cleared, so old codes stay and
        // a repeated code takes the later path.
        for (int i = 0; i < basicsDataVo.getOssPathInfoList().size(); i++) {
            LogUtil.testInfo("---------显示Oss路径" + basicsDataVo.getOssPathInfoList().get(i).getCode() + "------------" + basicsDataVo.getOssPathInfoList().get(i).getPath());
            map.put(basicsDataVo.getOssPathInfoList().get(i).getCode(), basicsDataVo.getOssPathInfoList().get(i).getPath());
        }

    }

    public static String getOssPath(String key) {

        // An unknown key and a stored empty path both give "".
        return TextUtils.isEmpty(map.get(key))?"":map.get(key);
    }
}
