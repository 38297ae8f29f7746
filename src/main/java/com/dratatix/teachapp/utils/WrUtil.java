/*
 * Does decimal arithmetic on numeric strings with BigDecimal, so sums and rounding avoid binary
 * floating-point error.
 */
package com.dratatix.teachapp.utils;

import java.math.BigDecimal;

public class WrUtil {
    public static String mathAdd(String x,String y){
        BigDecimal xb = new BigDecimal(x);
        BigDecimal yb = new BigDecimal(y);
        // The sum is exact and keeps the larger scale: "0.1" + "0.2" gives "0.3", and "1.50" + "2"
        // gives "3.50".
        BigDecimal sum = xb.add(yb);
        return sum.toString();
    }

    /**
     *  保留 i 位小数，并四舍五入
     * @param str
     * @return
     */
    public static String mathRound(String str,int i){
        BigDecimal bigDecimal = new BigDecimal(str);
        // Rounds half up: ("2.345", 2) gives "2.35" and ("2.344", 2) gives "2.34".
        return bigDecimal.setScale(i, BigDecimal.ROUND_HALF_UP).toString();
    }
    public static double mathDivide(String str1,String str2,int i){
        BigDecimal bigDecimal = new BigDecimal(str1);
        BigDecimal bigDecimal1 = new BigDecimal(str2);
        // Divides to i places before converting to double: ("1", "3", 2) gives 0.33. A zero
        // divisor throws ArithmeticException.
        return bigDecimal.divide(bigDecimal1, i, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
