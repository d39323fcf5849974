/*
 * String keys for log field maps: error number and message, trace, span and order identifiers,
 * action and message, plus two tag strings, one for wallet and one for unipay.
 */
package com.didi.payment.base.log;

public class TrackerKeys {

    public static final String CSPAN_ID     = "cspanid";

    public static final String ERR_NO       = "errno";
    public static final String ERR_MSG      = "errmsg";

    public static final String TRACE_ID     = "traceid";
    public static final String SPAN_ID      = "spanid";
    public static final String ORDER_ID     = "orderid";

    public static final String ACTION       = "action";
    public static final String MSG          = "msg";
    public static final String WALLET_TAG   = "_com_pay_wallet";
    public static final String UNIPAY_TAG   = "_com_pay_unipay";

}
