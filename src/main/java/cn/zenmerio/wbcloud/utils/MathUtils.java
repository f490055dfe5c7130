/*
 * Formats Double values as text, checks how many digits a number has before and after the decimal
 * point, and finds the largest value in an int array by recursion. The three formatters share one
 * pattern. Whole values print through their long value with no decimal part, and other values pass
 * through BigDecimal. A null argument fails on unboxing in the remainder test.
 */
package cn.zenmerio.wbcloud.utils;

import java.math.BigDecimal;

public class MathUtils  {
    /*
     * 保留原数字
     * */
    public static String keepOriginNum(Double tarNum){
        // 余数
        if(tarNum % 1 == 0){
           // A whole value prints through its long value, so 5.0 gives "5".
           return String.valueOf(tarNum.longValue());
        }else{
            // Building from the Double.toString text rather than from the binary value keeps the
            // short form, so 0.1 gives "0.1" instead of its long exact binary expansion.
            return new BigDecimal(tarNum+"").toString();
        }
    }
    /*
     * 只保留三位小数
     * */
    public static String keepThreeBit(Double tarNum){
        // 余数
        if(tarNum % 1 == 0){
           return String.valueOf(tarNum.longValue());
        }else{
            BigDecimal exact   =   new BigDecimal(tarNum );
            // The exact binary value is rounded half-up to three places and then turned back into
            // a double; for 1.23456 this gives 1.235.
            Double rounded = exact.setScale(3,  BigDecimal.ROUND_HALF_UP).doubleValue();
            BigDecimal decimal =  new BigDecimal(rounded+"");
            String text = decimal.toString();
            // Rounding can reach a whole number: 2.9996 becomes 3.0 and prints "3.0", so the
            // trailing ".0" is stripped to give "3".
            if(text.endsWith(".0")){
                text = text.replace(".0","");
            }
            return text;
        }
    }
    public static String keepSevenBit(Double tarNum){
        // 余数
        if(tarNum % 1 == 0){
            return String.valueOf(tarNum.longValue());
        }else{
            BigDecimal exact   =   new BigDecimal(tarNum );
            // Same steps as keepThreeBit but with seven places, so 0.123456789 becomes 0.1234568.
            Double rounded = exact.setScale(7, BigDecimal.ROUND_HALF_UP).doubleValue();
            BigDecimal decimal =  new BigDecimal(rounded+"");
            String text = decimal.toString();
            if(text.endsWith(".0")){
                text = text.replace(".0","");
            }
            return text;
        }
    }

    /**
     * 判断小数点前10位 小数点后3位
     * @return  true 没超过  false 超过
     */
    public static boolean  limitA(Double tarNum){
        // From 10^7 upward Double.toString uses E notation, so the digits are written out plainly
        // first; a whole number then has no dot and gets ".0", as below 10^7.
        String tarNumSt = new BigDecimal(String.valueOf(tarNum)).toPlainString();
        if (!tarNumSt.contains(".")) {
            tarNumSt += ".0";
        }
        // Example: 12345.6789 splits into "12345" and "6789", and four decimals exceed three, so
        // the result is false. A minus sign counts toward the ten leading characters.
        String before = tarNumSt.substring(0,tarNumSt.indexOf("."));
        String after = tarNumSt.substring(tarNumSt.indexOf(".")+1);
        if(before.length() > 10){
            return false;
        }if(after.length()>3){
            return false;
        }
        return true;
    }

    /**
     * 求数组的最大值
     * @param arr 存储的数据
     * @param index  数组开始
     * @param last  数组结束
     * @return  最大值
     */
    public static int getMax(int[] arr, int index, int last) {
        if (index == last ) {
            return arr[last];
        }else if (index == last - 1) {
            return arr[index] > arr[last] ? arr[index] : arr[last];
        }
        int mid = (index + last)/ 2;
        // The range is inclusive and needs index <= last. mid belongs to both halves, which does
        // no harm for a maximum. For {3,9,4,7} over 0..3, mid is 1, each half gives 9, and the
        // result is 9.
        int leftMax =  getMax(arr, index, mid);
        int rightMax = getMax(arr, mid, last);
        return leftMax > rightMax ? leftMax : rightMax;
    }
}
