// Stand-in for BmobPay's PListener: the outcome of a BP.pay call.
package c.b;

public interface PListener {

    void succeed();

    void orderId(String orderId);

    void fail(int code, String info);

    void unknow();
}
