/*
 * Holds 29 prebuilt composable lambdas that the button code can reuse instead of allocating new
 * ones on every composition. Each property wraps a block object, taken from its INSTANCE field,
 * with composableLambdaInstance, passing a fixed integer key and a tracked flag of false. It then
 * casts the result to the function shape its caller expects. Three shapes appear: a PmlThemeScope
 * receiver, a RowScope receiver, and no receiver, and all of them take a Composer and an Int as
 * their trailing parameters. Because the holder is a Kotlin object, each property is built once
 * and the same instance is handed out afterwards.
 */
package com.mobile.pomelo.uikit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

import com.mobile.pomelo.uikit.theme.PmlThemeScope

/**
 * Kotlin runs all of an object's property initialisers together, in declaration order, the first
 * time the object is touched. Reading any one lambda therefore builds all 29. None of them reads
 * another, so their order has no effect.
 */
internal object `ComposableSingletons$PmlButtonKt` {
    /**
     * The integer is an opaque key that the Compose runtime uses as this lambda's group key when
     * it is invoked. Keep each key unique to its property and unchanged, or the runtime may match
     * groups differently.
     */
    internal val lambda_1: Function3<PmlThemeScope, Composer, Int, Unit> = composableLambdaInstance(
        -1632642870,
        false,
        `ComposableSingletons$PmlButtonKt$1`.INSTANCE
    ) as Function3<PmlThemeScope, Composer, Int, Unit>

    /**
     * The property index does not match the block class number: lambda_2 wraps block 12, lambda_3
     * to lambda_9 wrap blocks 23 to 29, and lambda_10 onward wrap blocks 2 to 22, skipping 12.
     * Always read the class named in the initialiser rather than inferring it from the index.
     */
    internal val lambda_2: Function3<PmlThemeScope, Composer, Int, Unit> = composableLambdaInstance(
        -759131802,
        false,
        `ComposableSingletons$PmlButtonKt$12`.INSTANCE
    ) as Function3<PmlThemeScope, Composer, Int, Unit>

    /**
     * This is the no-receiver shape, invoked with only a Composer and the Int, so it fits a plain
     * composable slot rather than a scoped one. The cast only chooses which function type callers
     * see.
     */
    internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(
        972228673,
        false,
        `ComposableSingletons$PmlButtonKt$23`.INSTANCE
    ) as Function2<Composer, Int, Unit>

    internal val lambda_4: Function3<PmlThemeScope, Composer, Int, Unit> = composableLambdaInstance(
        299695529,
        false,
        `ComposableSingletons$PmlButtonKt$24`.INSTANCE
    ) as Function3<PmlThemeScope, Composer, Int, Unit>

    internal val lambda_5: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -147564067,
        false,
        `ComposableSingletons$PmlButtonKt$25`.INSTANCE
    ) as Function2<Composer, Int, Unit>

    internal val lambda_6: Function3<PmlThemeScope, Composer, Int, Unit> = composableLambdaInstance(
        -1876531387,
        false,
        `ComposableSingletons$PmlButtonKt$26`.INSTANCE
    ) as Function3<PmlThemeScope, Composer, Int, Unit>

    internal val lambda_7: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -989728696,
        false,
        `ComposableSingletons$PmlButtonKt$27`.INSTANCE
    ) as Function2<Composer, Int, Unit>

    internal val lambda_8: Function3<PmlThemeScope, Composer, Int, Unit> = composableLambdaInstance(
        521316127,
        false,
        `ComposableSingletons$PmlButtonKt$28`.INSTANCE
    ) as Function3<PmlThemeScope, Composer, Int, Unit>

    internal val lambda_9: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1497740572,
        false,
        `ComposableSingletons$PmlButtonKt$29`.INSTANCE
    ) as Function2<Composer, Int, Unit>

    internal val lambda_10: Function3<PmlThemeScope, Composer, Int, Unit> = composableLambdaInstance(
        489568955,
        false,
        `ComposableSingletons$PmlButtonKt$2`.INSTANCE
    ) as Function3<PmlThemeScope, Composer, Int, Unit>

    /**
     * The RowScope receiver lets this block run as the content of a Row, where row-only modifiers
     * such as weight are available.
     */
    internal val lambda_11: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        -1927272543,
        false,
        `ComposableSingletons$PmlButtonKt$3`.INSTANCE
    ) as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_12: Function3<PmlThemeScope, Composer, Int, Unit> = composableLambdaInstance(
        464478005,
        false,
        `ComposableSingletons$PmlButtonKt$4`.INSTANCE
    ) as Function3<PmlThemeScope, Composer, Int, Unit>

    internal val lambda_13: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        -519528773,
        false,
        `ComposableSingletons$PmlButtonKt$5`.INSTANCE
    ) as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_14: Function3<PmlThemeScope, Composer, Int, Unit> = composableLambdaInstance(
        309033127,
        false,
        `ComposableSingletons$PmlButtonKt$6`.INSTANCE
    ) as Function3<PmlThemeScope, Composer, Int, Unit>

    internal val lambda_15: Function3<PmlThemeScope, Composer, Int, Unit> = composableLambdaInstance(
        1658736716,
        false,
        `ComposableSingletons$PmlButtonKt$7`.INSTANCE
    ) as Function3<PmlThemeScope, Composer, Int, Unit>

    internal val lambda_16: Function3<PmlThemeScope, Composer, Int, Unit> = composableLambdaInstance(
        -1555536152,
        false,
        `ComposableSingletons$PmlButtonKt$8`.INSTANCE
    ) as Function3<PmlThemeScope, Composer, Int, Unit>

    internal val lambda_17: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -2096363147,
        false,
        `ComposableSingletons$PmlButtonKt$9`.INSTANCE
    ) as Function2<Composer, Int, Unit>

    internal val lambda_18: Function3<PmlThemeScope, Composer, Int, Unit> = composableLambdaInstance(
        17047783,
        false,
        `ComposableSingletons$PmlButtonKt$10`.INSTANCE
    ) as Function3<PmlThemeScope, Composer, Int, Unit>

    internal val lambda_19: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1167884482,
        false,
        `ComposableSingletons$PmlButtonKt$11`.INSTANCE
    ) as Function2<Composer, Int, Unit>

    internal val lambda_20: Function3<PmlThemeScope, Composer, Int, Unit> = composableLambdaInstance(
        1619175824,
        false,
        `ComposableSingletons$PmlButtonKt$13`.INSTANCE
    ) as Function3<PmlThemeScope, Composer, Int, Unit>

    internal val lambda_21: Function2<Composer, Int, Unit> = composableLambdaInstance(
        2040719121,
        false,
        `ComposableSingletons$PmlButtonKt$14`.INSTANCE
    ) as Function2<Composer, Int, Unit>

    internal val lambda_22: Function3<PmlThemeScope, Composer, Int, Unit> = composableLambdaInstance(
        -1408406397,
        false,
        `ComposableSingletons$PmlButtonKt$15`.INSTANCE
    ) as Function3<PmlThemeScope, Composer, Int, Unit>

    internal val lambda_23: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        848572885,
        false,
        `ComposableSingletons$PmlButtonKt$16`.INSTANCE
    ) as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_24: Function3<PmlThemeScope, Composer, Int, Unit> = composableLambdaInstance(
        181830259,
        false,
        `ComposableSingletons$PmlButtonKt$17`.INSTANCE
    ) as Function3<PmlThemeScope, Composer, Int, Unit>

    internal val lambda_25: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        -695045625,
        false,
        `ComposableSingletons$PmlButtonKt$18`.INSTANCE
    ) as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_26: Function3<PmlThemeScope, Composer, Int, Unit> = composableLambdaInstance(
        185586601,
        false,
        `ComposableSingletons$PmlButtonKt$19`.INSTANCE
    ) as Function3<PmlThemeScope, Composer, Int, Unit>

    internal val lambda_27: Function3<PmlThemeScope, Composer, Int, Unit> = composableLambdaInstance(
        -1755189865,
        false,
        `ComposableSingletons$PmlButtonKt$20`.INSTANCE
    ) as Function3<PmlThemeScope, Composer, Int, Unit>

    internal val lambda_28: Function3<PmlThemeScope, Composer, Int, Unit> = composableLambdaInstance(
        216762675,
        false,
        `ComposableSingletons$PmlButtonKt$21`.INSTANCE
    ) as Function3<PmlThemeScope, Composer, Int, Unit>

    /**
     * This is the last entry. Adding another means picking a fresh key, a block class and the
     * function type of the slot it fills; nothing else in this object needs to change.
     */
    internal val lambda_29: Function3<PmlThemeScope, Composer, Int, Unit> = composableLambdaInstance(
        -1499096880,
        false,
        `ComposableSingletons$PmlButtonKt$22`.INSTANCE
    ) as Function3<PmlThemeScope, Composer, Int, Unit>
}
