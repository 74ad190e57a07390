/*
 * Reads and sets single bits of an int used as a flag set.
 */
package com.melrovan.review.utils;

public class BinaryUtils {

    public static boolean getStatueOfInt(int table, int place){

        // Example: table 5 (binary 101) with place 2 gives mask 4, and 5 & 4 == 4, so the result
        // is true.
        if((table & (int)Math.pow(2, place))==(int)Math.pow(2, place)){
            return  true;
        }else{
            return  false;
        }
    }
    /**
     *
     * @param statue 原先的状态
     * @param place  需要改变的位置
     * @return
     */
    public static int setPositionTrue(int statue, int place) {

       // Example: statue 5, place 1 gives 5 | 2 = 7.
       int b= (int)Math.pow(2, place);
        statue=statue | b;
        return statue;
    }

    /**
     * x | x equals x, so the argument is returned unchanged.
     */
    public static int setPositionTrue(int placeData){

        return placeData |  placeData;
    }

}
