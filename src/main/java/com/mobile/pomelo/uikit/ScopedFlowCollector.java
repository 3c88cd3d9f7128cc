/*
 * Adapts a three-argument suspend block into a FlowCollector, calling it with a fixed coroutine
 * scope and each emitted value.
 */
package com.mobile.pomelo.uikit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

public final class ScopedFlowCollector implements FlowCollector {
    public final Function3 block;
    public final CoroutineScope scope;

    public ScopedFlowCollector(Function3 function3, CoroutineScope coroutineScope) {
        this.block = function3;
        this.scope = coroutineScope;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        CoroutineScope coroutineScope = this.scope;
        Object objInvoke = this.block.invoke(coroutineScope, value, continuation);
        // If the block suspended, the COROUTINE_SUSPENDED marker must be returned so the caller
        // waits for resumption; any finished result is replaced by Unit, since emit yields nothing
        // of its own.
        return objInvoke == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objInvoke : Unit.INSTANCE;
    }
}
