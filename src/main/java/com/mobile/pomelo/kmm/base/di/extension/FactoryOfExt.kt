/*
 * Lets a Koin module register factory definitions for constructors that take eleven, twelve or
 * thirteen arguments, given as a constructor reference. Each overload wraps the reference in a
 * (Scope, ParametersHolder) -> R lambda that fetches every argument type from the scope, T1 first,
 * and then calls the constructor. The lambda is registered through Module.factory with no
 * qualifier, so each request for R runs it again and builds a new instance. The three overloads
 * differ only in how many arguments they take. Reified types let each argument's class be read
 * where the function is called. Crossinline is needed because the constructor lambda is captured
 * inside the definition.
 */
package com.mobile.pomelo.kmm.base.di.extension

import com.mobile.pomelo.kmm.base.annotation.ExcludeFromJacocoGeneratedReport
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Overload for eleven-argument constructors, as in factoryOf(::Foo) where Foo has eleven
 * parameters, so R and T1 to T11 come from the reference. Each lookup passes no qualifier and no
 * parameters. If any argument type has no unqualified definition reachable from the scope, the
 * failure happens when R is requested, not when the module is built.
 */
@ExcludeFromJacocoGeneratedReport
public inline fun <reified R : Any, reified T1 : Any, reified T2 : Any, reified T3 : Any, reified T4 : Any, reified T5 : Any, reified T6 : Any, reified T7 : Any, reified T8 : Any, reified T9 : Any, reified T10 : Any, reified T11 : Any> Module.factoryOf(
  crossinline constructor: (
    T1,
    T2,
    T3,
    T4,
    T5,
    T6,
    T7,
    T8,
    T9,
    T10,
    T11
  ) -> R,
): KoinDefinition<R> {
  // Each constructor argument is resolved from the scope; the parameters are ignored.
  val definition: (Scope, ParametersHolder) -> R = { scope, _ ->
    val dependency1: T1 = scope.get(T1::class, null, null)
    val dependency2: T2 = scope.get(T2::class, null, null)
    val dependency3: T3 = scope.get(T3::class, null, null)
    val dependency4: T4 = scope.get(T4::class, null, null)
    val dependency5: T5 = scope.get(T5::class, null, null)
    val dependency6: T6 = scope.get(T6::class, null, null)
    val dependency7: T7 = scope.get(T7::class, null, null)
    val dependency8: T8 = scope.get(T8::class, null, null)
    val dependency9: T9 = scope.get(T9::class, null, null)
    val dependency10: T10 = scope.get(T10::class, null, null)
    val dependency11: T11 = scope.get(T11::class, null, null)

    constructor(dependency1, dependency2, dependency3, dependency4, dependency5, dependency6, dependency7, dependency8, dependency9, dependency10, dependency11)
  }
  // A null qualifier registers R under its type alone. The returned KoinDefinition lets the caller
  // chain further options, such as bind, onto this same definition.
  return factory<R>(null, definition)
}

/**
 * Twelve-argument form of the overload above. Lookups follow the order of the constructor's
 * parameters, so with two T of the same type both receive whatever the scope returns for that
 * type.
 */
@ExcludeFromJacocoGeneratedReport
public inline fun <reified R : Any, reified T1 : Any, reified T2 : Any, reified T3 : Any, reified T4 : Any, reified T5 : Any, reified T6 : Any, reified T7 : Any, reified T8 : Any, reified T9 : Any, reified T10 : Any, reified T11 : Any, reified T12 : Any> Module.factoryOf(
  crossinline constructor: (
    T1,
    T2,
    T3,
    T4,
    T5,
    T6,
    T7,
    T8,
    T9,
    T10,
    T11,
    T12
  ) -> R,
): KoinDefinition<R> {
  // Each constructor argument is resolved from the scope; the parameters are ignored.
  val definition: (Scope, ParametersHolder) -> R = { scope, _ ->
    val dependency1: T1 = scope.get(T1::class, null, null)
    val dependency2: T2 = scope.get(T2::class, null, null)
    val dependency3: T3 = scope.get(T3::class, null, null)
    val dependency4: T4 = scope.get(T4::class, null, null)
    val dependency5: T5 = scope.get(T5::class, null, null)
    val dependency6: T6 = scope.get(T6::class, null, null)
    val dependency7: T7 = scope.get(T7::class, null, null)
    val dependency8: T8 = scope.get(T8::class, null, null)
    val dependency9: T9 = scope.get(T9::class, null, null)
    val dependency10: T10 = scope.get(T10::class, null, null)
    val dependency11: T11 = scope.get(T11::class, null, null)
    val dependency12: T12 = scope.get(T12::class, null, null)

    constructor(dependency1, dependency2, dependency3, dependency4, dependency5, dependency6, dependency7, dependency8, dependency9, dependency10, dependency11, dependency12)
  }
  // Registers the twelve-argument definition the same way, under R with no qualifier.
  return factory<R>(null, definition)
}

/**
 * Thirteen-argument form, the largest arity here. A constructor with more parameters matches none
 * of these overloads and will not compile against factoryOf.
 */
@ExcludeFromJacocoGeneratedReport
public inline fun <reified R : Any, reified T1 : Any, reified T2 : Any, reified T3 : Any, reified T4 : Any, reified T5 : Any, reified T6 : Any, reified T7 : Any, reified T8 : Any, reified T9 : Any, reified T10 : Any, reified T11 : Any, reified T12 : Any, reified T13 : Any> Module.factoryOf(
  crossinline constructor: (
    T1,
    T2,
    T3,
    T4,
    T5,
    T6,
    T7,
    T8,
    T9,
    T10,
    T11,
    T12,
    T13
  ) -> R,
): KoinDefinition<R> {
  // Each constructor argument is resolved from the scope; the parameters are ignored.
  val definition: (Scope, ParametersHolder) -> R = { scope, _ ->
    val dependency1: T1 = scope.get(T1::class, null, null)
    val dependency2: T2 = scope.get(T2::class, null, null)
    val dependency3: T3 = scope.get(T3::class, null, null)
    val dependency4: T4 = scope.get(T4::class, null, null)
    val dependency5: T5 = scope.get(T5::class, null, null)
    val dependency6: T6 = scope.get(T6::class, null, null)
    val dependency7: T7 = scope.get(T7::class, null, null)
    val dependency8: T8 = scope.get(T8::class, null, null)
    val dependency9: T9 = scope.get(T9::class, null, null)
    val dependency10: T10 = scope.get(T10::class, null, null)
    val dependency11: T11 = scope.get(T11::class, null, null)
    val dependency12: T12 = scope.get(T12::class, null, null)
    val dependency13: T13 = scope.get(T13::class, null, null)

    constructor(dependency1, dependency2, dependency3, dependency4, dependency5, dependency6, dependency7, dependency8, dependency9, dependency10, dependency11, dependency12, dependency13)
  }
  // Registers the thirteen-argument definition, again under R with no qualifier and as a factory.
  return factory<R>(null, definition)
}
