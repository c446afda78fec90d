/*
 * Pairs an advert id with a page template id as two public strings.
 */
package com.elrivia.ysb.model.criteria.reference;

/**
 * 文件描述：直播记录上传接口
 * <p>
 */
public class NativeAdvertVideoLiveCriteria {

    public String advertId;
    public String pageTemplateId;

}
