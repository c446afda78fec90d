/*
 * A serializable order page: the total amount as a string and the list of orders.
 */
package com.elrivia.ysb.ysb.vo;

import java.io.Serializable;
import java.util.List;

public class OrderDataVo implements Serializable {
    public String allAmount;
    public List<OrderVo> orderList;
}
