package com.mobile.pomelo.v2.categories.ui.compose

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.mobile.pomelo.kmm.base.extension.isEven

// Even items get 16dp on the first side, odd items on the second.
internal val CategoryBottomItemCellLambda: @Composable LazyGridItemScope.(Int) -> Unit = { index ->
    val even = index.isEven()
    CategoryBottomItem("", "Bottom Item", if (even) 16.dp else 0.dp, if (!even) 16.dp else 0.dp)
}
