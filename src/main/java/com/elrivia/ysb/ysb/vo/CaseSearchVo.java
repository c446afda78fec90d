/*
 * A serializable set of filters for the combined case search.
 */
package com.elrivia.ysb.ysb.vo;

import java.io.Serializable;

//综合查询 过滤Vo
public class CaseSearchVo implements Serializable {
    public String mobileSame;
    public String nameSame;
    public String key;
    public String sex;
    public String teamId;

}
