/*
 * Holds one public static SexListVo list, which fillLoginInfo replaces with the reference it is
 * given.
 */
package com.elrivia.ysb.base.sharedata;

import com.elrivia.ysb.model.vo.doctormyself.SexListVo;

import java.util.List;

public class DrugsUnitListShareData {

    public static List<SexListVo> sexListVos;

    public static void fillLoginInfo(List<SexListVo> sexListVos) {
        DrugsUnitListShareData.sexListVos = sexListVos;
    }
}
