/*
 * Int order status codes 0 to 15 cover creation, seat locking, payment, ticketing, refunds and
 * point refunds, and status() turns a code into the Chinese label shown to the user. The labels
 * are not one per code: several codes share one label, and a code outside 0 to 15 gets an empty
 * string.
 */
package com.veltevik.culture.util.type;

public class PayStatus {
    public final static int CREATE_SUCESS = 0;//创建/订单成功
    public final static int LOCK_SUCESS = 1;//选择支付方式成功/锁座成功
    public final static int LOCK_FAIL = 2;//锁座失败
    public final static int LOCK_TIMEOUT = 3;//锁座超时
    public final static int PAY_FAIL = 4;//支付失败
    public final static int PAY_ING = 5;//支付中
    public final static int TICKET_ING = 6;//出票中
    public final static int REFUND_SUCESS = 7;//退款完成
    public final static int TICKET_SUCESS = 8;//出票成功
    public final static int TICKET_CLOSE = 9;//已关闭
    public final static int REFUND_FAIL=10;//退款失败

    public final static int SCORE_REFUND_SUCESS=11;//退还积分成功
    public final static int SOCRE_REFUND_FAIL=12;//退积分失败
    public final static int SCORE_TICKET_FAIL=13;//出票失败
    public final static int TICKET_REFUND=14;//已退款
    public final static int SCORE_FAIL=15;//支付积分失败


    /**
     * The label comes from a plain switch. For example, status(7), status(11) and status(14) all
     * return 已退款, while status(99) matches no case and returns the initial empty string.
     */
    public static String status(int status) {
        // Starting empty is what makes unmatched codes return "" instead of null.
        String LegalTender = "";
        switch (status) {
            case CREATE_SUCESS:
                LegalTender = "创建成功";
                break;
            case LOCK_SUCESS:
                LegalTender = "锁座成功";
                break;
            case LOCK_FAIL:
                LegalTender = "锁座失败";
                break;
            case LOCK_TIMEOUT:
                LegalTender = "锁座超时";
                break;
            case PAY_FAIL:
                LegalTender = "支付失败";
                break;
            // PAY_ING shares the 出票中 label with TICKET_ING, so the label alone cannot tell these
            // two states apart.
            case PAY_ING:
                LegalTender = "出票中";
                break;
            case TICKET_ING:
                LegalTender = "出票中";
                break;
            case REFUND_SUCESS:
                LegalTender = "已退款";
                break;
            case TICKET_SUCESS:
                LegalTender = "出票成功";
                break;
            case TICKET_CLOSE:
                LegalTender = "已关闭";
                break;
            case REFUND_FAIL:
                LegalTender = "退款中";
                break;
            case SCORE_REFUND_SUCESS:
                LegalTender = "已退款";
                break;
            case SOCRE_REFUND_FAIL:
                LegalTender = "退款失败";
                break;
            case SCORE_TICKET_FAIL:
                LegalTender = "退款中";
                break;
            case TICKET_REFUND:
                LegalTender = "已退款";
                break;
            case SCORE_FAIL:
                LegalTender = "退款中";
                break;
        }
        return LegalTender;
    }

}
