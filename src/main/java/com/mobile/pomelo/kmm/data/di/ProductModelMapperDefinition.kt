/*
 * Gives Koin a definition that returns a newly constructed ProductModelMapper on each call and
 * needs nothing from the scope or the passed parameters.
 */
package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.kmm.data.mapper.ProductModelMapper
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ProductModelMapperDefinition : Lambda<ProductModelMapper>(2), Function2<Scope, ParametersHolder, ProductModelMapper> {
	override fun invoke(scope: Scope, parameters: ParametersHolder): ProductModelMapper {
		return ProductModelMapper()
	}
}
