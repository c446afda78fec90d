/*
 * Wraps a list of channel info objects in a package-private field, so only code in the same
 * package can set it directly.
 */
package com.elrivia.ysb.model.criteria.reference;

import com.elrivia.ysb.model.vo.InterestChannelInfoVo;

import java.util.List;

/**
 * 文件描述：修改兴趣频道
 * <p>
 */
public class ChangeInterestChannelCriteria {

    List<InterestChannelInfoVo> channelInfoArr;
}
