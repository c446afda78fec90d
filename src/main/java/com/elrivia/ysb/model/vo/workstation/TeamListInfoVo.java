/*
 * Serializable holder of two public CreateListVo lists, one for created teams and one for joined
 * teams.
 */
package com.elrivia.ysb.model.vo.workstation;

import java.io.Serializable;
import java.util.List;

public class TeamListInfoVo implements Serializable {
    public List<CreateListVo> createList;//创建的列表
    public List<CreateListVo> joinList;//加入的列表
}
