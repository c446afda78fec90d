/*
 * Gathers live-session fields as public members: plain strings, four string lists, two typed lists
 * of speaker and file VOs, and one LiveConfigInfoVo; every member starts null.
 */
package com.elrivia.ysb.model.criteria.education;

import com.elrivia.ysb.model.vo.LiveConfigInfoVo;
import com.elrivia.ysb.model.vo.LiveFileVo;
import com.elrivia.ysb.model.vo.LiveSpeakerVo;

import java.util.List;

public class CreateModifyEduThirdPartyLiveCriteria {
    public String eduContentId;
    public String eduId;
    public String type;
    public String liveTitle;
    public String content;
    public String liveCover;
    public String liveDatetime;
    /**
     * The element type is String, so each entry's format is whatever the caller puts in.
     */
    public List<String> introJsonArr;
    public List<String> queryStrArr;
    public List<String> scheduleJsonArr;
    public List<String> guestJsonArr;
    public List<LiveSpeakerVo> speakerInfoArr;
    public List<LiveFileVo> fileInfoArr;
    public LiveConfigInfoVo configInfo;
    public String dir;           //目录 表示修改第几个直播
}
