package com.elrivia.ysb.model.criteria.myself;

/**
 * 学术会议相册列表
 */

public class AcademicConferenceAlbumCriteria {

        //学术会议id
        public String eduContentId;

    }
