/*
 * Logs fixed strings; testErr's integer division by zero throws ArithmeticException before its log
 * call.
 */
package dralaren;

import com.lidroid.xutils.util.LogUtils;

public class Test {
    public void test() {
        LogUtils.i("sss");
    }

    public void testErr() {
        int j = 2;
        int k =0;
        j=j/k;
        LogUtils.i("ttt");
    }
}
