/*
 * Holds the order id, payment token, return URI, TTB fee payment type and payment type needed to
 * retry a payment on an order. Most setters return the same instance, so callers can chain them
 * while building the object.
 */
package com.mobile.pomelo.domain.model.cart.checkout;

public class RetryPaymentPostBodyModel {
    int id_order;
    String payment_token;
    String return_uri;
    String ttb_fee_payment_type;
    String payment_type;

    /**
     * Widens the stored int id to double, so order 42 comes back as 42.0.
     */
    public double getId_order() {
        return id_order;
    }
    public String getPaymentype() {
        return payment_type;
    }
    public String getReturn_uri() {
        return return_uri;
    }
    public String getTTBFeePaymentType() {
        return ttb_fee_payment_type;
    }

    public RetryPaymentPostBodyModel setIdOrder(int idOrder) {
        this.id_order = idOrder;
        return this;
    }

    public RetryPaymentPostBodyModel setPaymentToken(String paymentToken) {
        this.payment_token = paymentToken;
        return this;
    }

    public RetryPaymentPostBodyModel setPaymentType(String paymentType) {
        this.payment_type = paymentType;
        return this;
    }

    public RetryPaymentPostBodyModel setReturnUri(String returnUri) {
        this.return_uri = returnUri;
        return this;
    }

    /**
     * This setter returns void, unlike the others. It cannot go inside a setter chain and must be
     * called as its own statement.
     */
    public void setTTBFeePayment(String ttbFeePaymentType) {
        this.ttb_fee_payment_type = ttbFeePaymentType;
    }
}
