/*
 * Supplies a Compose ripple theme that always draws black ripples. Their opacity is taken from the
 * library's defaults for black content on the current light or dark palette, and one shared
 * instance serves every caller.
 */
package com.mobile.pomelo.uikit.theme;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.ripple.RippleAlpha;
import androidx.compose.material.ripple.RippleTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;

public final class PomeloRippleTheme implements RippleTheme {
    public static final PomeloRippleTheme INSTANCE = new PomeloRippleTheme();

    @Override // androidx.compose.material.ripple.RippleTheme
    public final long defaultColor_WaAFU9c(Composer composer, int i) {
        // Start and end of the replaceable group must pair up on every path, or the composer's
        // slot table goes out of step; the numeric key is the group's fixed identity.
        composer.startReplaceableGroup(-1973452683);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1973452683, i, -1, "com.mobile.pomelo.uikit.theme.PomeloRippleTheme.defaultColor (Theme.kt:58)");
        }
        long black_0d7_KjU = Color.Companion.getBlack_0d7_KjU();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return black_0d7_KjU;
    }

    @Override // androidx.compose.material.ripple.RippleTheme
    public final RippleAlpha rippleAlpha(Composer composer, int i) {
        composer.startReplaceableGroup(642051920);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(642051920, i, -1, "com.mobile.pomelo.uikit.theme.PomeloRippleTheme.rippleAlpha (Theme.kt:61)");
        }
        // The alpha values depend on whether MaterialTheme's colors report isLight, so ripples
        // change opacity between light and dark themes while the color stays black.
        RippleAlpha rippleAlphaDefaultRippleAlpha_DxMtmZc = RippleTheme.Companion.defaultRippleAlpha_DxMtmZc(Color.Companion.getBlack_0d7_KjU(), MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable).isLight());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return rippleAlphaDefaultRippleAlpha_DxMtmZc;
    }
}
