/*
 * Checks whether a position string is exactly "SALE"; null yields false.
 */
package com.elrivia.ysb.ui.personalhomepage.utils;

public class ServUtils {
    /**
     * 判断职位是否为销售
     */
    public static boolean isSale(String position) {
        return "SALE".equals(position);
    }
}
