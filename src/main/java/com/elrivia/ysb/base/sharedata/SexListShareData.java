/*
 * Holds the sex list in a public static field, set by fillLoginInfo and null until then.
 */
package com.elrivia.ysb.base.sharedata;

import com.elrivia.ysb.model.vo.doctormyself.SexListVo;

import java.util.List;

public class SexListShareData {

    public static List<SexListVo> sexListVos;

    /**
     * 保存性别列表
     */
    public static void fillLoginInfo(List<SexListVo> data) {
        sexListVos = data;
    }
}
