/*
 * Bundles a list of AdDetailVo entries with one separate adSetTop entry.
 */
package com.elrivia.ysb.model.vo;

import java.util.List;

@SuppressWarnings("unused")
public class AdVo {
	public List<AdDetailVo> adInfo;
	public AdDetailVo adSetTop;
}
