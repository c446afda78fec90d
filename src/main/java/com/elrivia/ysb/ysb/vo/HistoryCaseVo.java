/*
 * A serializable entry of case detail: a date, an images string, a corner-icon flag, and lists of
 * video and file attachments.
 */
package com.elrivia.ysb.ysb.vo;

import com.elrivia.ysb.model.im.MessageDetailsFileVo;
import com.elrivia.ysb.model.vo.MessageDetailsVideoVo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//病例详情子项
public class HistoryCaseVo implements Serializable {
    public String date;
    //图片
    public String images;
    //区分  右上角是 + 还是 x
    public boolean type;

    /**
     * Both attachment lists start empty rather than null.
     */
    public List<MessageDetailsVideoVo> videodata = new ArrayList<>();

    public List<MessageDetailsFileVo> fileData = new ArrayList<>();



}
