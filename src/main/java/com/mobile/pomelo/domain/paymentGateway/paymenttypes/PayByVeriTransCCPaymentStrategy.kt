/*
 * Makes the VeriTrans card strategy both a PaymentStrategy and a GatewayStrategy, adding no
 * members.
 */
package com.mobile.pomelo.domain.paymentGateway.paymenttypes

import com.mobile.pomelo.domain.paymentGateway.strategies.base.GatewayStrategy
import com.mobile.pomelo.domain.paymentGateway.strategies.base.PaymentStrategy

interface PayByVeriTransCCPaymentStrategy : PaymentStrategy, GatewayStrategy
