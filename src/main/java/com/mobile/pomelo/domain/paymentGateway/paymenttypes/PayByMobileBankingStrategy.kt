/*
 * Exposes ten mobile-banking payment strategies, one per bank type, through public read-only
 * properties. Each property reads a private singleton object whose only override is the type it
 * reports, so all other PaymentStrategy behaviour is the inherited default. Callers pick a bank by
 * property and receive the same instance on every read.
 */
package com.mobile.pomelo.domain.paymentGateway.paymenttypes

import com.mobile.pomelo.domain.paymentGateway.strategies.base.PaymentStrategy
import com.mobile.pomelo.kmm.base.annotation.ExcludeFromJacocoGeneratedReport

/**
 * Each public property has a custom getter and no backing field, so it hands back the private
 * object on every read and all callers share one instance per bank; because the getter runs at
 * call time, it can refer to objects declared further down the file.
 */
@ExcludeFromJacocoGeneratedReport
val payBySCB: PaymentStrategy
    get() = scbStrategy

@ExcludeFromJacocoGeneratedReport
val payByBB: PaymentStrategy
    get() = bbStrategy

@ExcludeFromJacocoGeneratedReport
val payByMayBank: PaymentStrategy
    get() = mayBankStrategy

@ExcludeFromJacocoGeneratedReport
val payByKBank: PaymentStrategy
    get() = kbankStrategy

@ExcludeFromJacocoGeneratedReport
val payByKTB: PaymentStrategy
    get() = ktbStrategy

@ExcludeFromJacocoGeneratedReport
val payByCIMB: PaymentStrategy
    get() = cimbStrategy

@ExcludeFromJacocoGeneratedReport
val payByKMA: PaymentStrategy
    get() = kmaStrategy

@ExcludeFromJacocoGeneratedReport
val payByHongLeong: PaymentStrategy
    get() = hongLeongStrategy

@ExcludeFromJacocoGeneratedReport
val payByPublicBank: PaymentStrategy
    get() = publicBankStrategy

@ExcludeFromJacocoGeneratedReport
val payByRHBBank: PaymentStrategy
    get() = rhbBankStrategy

/**
 * Anonymous PaymentStrategy objects, one per mobile-banking type, each created once when the
 * file's top-level properties are initialised and never replaced.
 */
private val scbStrategy = object : PaymentStrategy {
    // The type is kept in a private field and the getter returns it, so every read yields the same
    // enum constant.
    private val paymentType = PaymentTypes.Type.SCB_MOBILE_BANKING

    override val type: PaymentTypes.Type get() {
        return paymentType
    }
}

private val bbStrategy = object : PaymentStrategy {
    private val paymentType = PaymentTypes.Type.BB_MOBILE_BANKING

    override val type: PaymentTypes.Type get() {
        return paymentType
    }
}

private val mayBankStrategy = object : PaymentStrategy {
    private val paymentType = PaymentTypes.Type.MAYBANK_MOBILE_BANKING

    override val type: PaymentTypes.Type get() {
        return paymentType
    }
}

private val kbankStrategy = object : PaymentStrategy {
    private val paymentType = PaymentTypes.Type.KBANK_MOBILE_BANKING

    override val type: PaymentTypes.Type get() {
        return paymentType
    }
}

private val ktbStrategy = object : PaymentStrategy {
    private val paymentType = PaymentTypes.Type.KTB_MOBILE_BANKING

    override val type: PaymentTypes.Type get() {
        return paymentType
    }
}

private val cimbStrategy = object : PaymentStrategy {
    private val paymentType = PaymentTypes.Type.CIMB_MOBILE_BANKING

    override val type: PaymentTypes.Type get() {
        return paymentType
    }
}

private val kmaStrategy = object : PaymentStrategy {
    private val paymentType = PaymentTypes.Type.KMA_MOBILE_BANKING

    override val type: PaymentTypes.Type get() {
        return paymentType
    }
}

private val hongLeongStrategy = object : PaymentStrategy {
    private val paymentType = PaymentTypes.Type.HONGLEONG_MOBILE_BANKING

    override val type: PaymentTypes.Type get() {
        return paymentType
    }
}

private val publicBankStrategy = object : PaymentStrategy {
    private val paymentType = PaymentTypes.Type.PUBLICBANK_MOBILE_BANKING

    override val type: PaymentTypes.Type get() {
        return paymentType
    }
}

/**
 * Adding a bank takes a new private object here plus a matching public property above that returns
 * it.
 */
private val rhbBankStrategy = object : PaymentStrategy {
    private val paymentType = PaymentTypes.Type.RHB_MOBILE_BANKING

    override val type: PaymentTypes.Type get() {
        return paymentType
    }
}
