/*
 * Callback that receives the result state string of an Alipay payment.
 */
package com.soldador.idphoto.base.pay.ali;

public interface OnAliPayListener {
    void onAlipayResult(String state);
}
