/*
 * Pairs a watch record id with an advert id as two public strings.
 */
package com.elrivia.ysb.model.criteria.reference;

/**
 * 文件描述：直播观看记录
 * <p>
 */
public class NativeAdvertLiveWatchCriteria{

    public String watchId;
    public String advertId;

}
