/*
 * A serializable schedule case entry: its date, its picture URLs and files, its category, and a
 * flag for which corner icon shows.
 */
package com.elrivia.ysb.ysb.vo;

import com.elrivia.ysb.model.criteria.workstation.FileInfo;

import java.io.Serializable;
import java.util.List;

//HIS排班病例
public class HisCaseVo implements Serializable {
    public String dateTime;
    //图片
    public List<String> casePics ;
    public List<FileInfo> fileList;
    //分类
    public String sourceType;
    //区分  右上角是 + 还是 x
    public boolean type;

    @Override
    public String toString() {
        // Leaves out type.
        return "HisCaseVo{" +
                "dateTime='" + dateTime + '\'' +
                ", casePics='" + casePics + '\'' +
                ", fileList=" + fileList +
                ", sourceType='" + sourceType + '\'' +
                '}';
    }
}
