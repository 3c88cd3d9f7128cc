// Stand-in for me.onebone:toolbar-compose (no registry serves it): a scaffold whose toolbar
// collapses as its body scrolls, with pinned and parallax toolbar children. Only what the app calls.
package me.onebone.toolbar

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import kotlin.math.roundToInt

enum class ScrollStrategy { EnterAlways, EnterAlwaysCollapsed, ExitUntilCollapsed }

/** Toolbar height between its pinned (collapsed) and full (expanded) height. */
class CollapsingToolbarState {
    internal var minHeight by mutableIntStateOf(0)
    internal var maxHeight by mutableIntStateOf(0)
    internal var height by mutableIntStateOf(Int.MAX_VALUE)

    /** 0 when collapsed, 1 when expanded. */
    val progress: Float
        get() = if (maxHeight <= minHeight) 1f
        else ((height.coerceIn(minHeight, maxHeight) - minHeight).toFloat() / (maxHeight - minHeight))

    /** Moves the toolbar by [delta] pixels and gives back the part it used. */
    internal fun consume(delta: Float): Float {
        val old = height.coerceIn(minHeight, maxHeight)
        height = (old + delta).roundToInt().coerceIn(minHeight, maxHeight)
        return (height - old).toFloat()
    }
}

class CollapsingToolbarScaffoldState(val toolbarState: CollapsingToolbarState)

/**
 * The state is kept with remember, so the toolbar height is lost when the activity is recreated,
 * whereas the library keeps it with rememberSaveable.
 */
@Composable
fun rememberCollapsingToolbarScaffoldState(): CollapsingToolbarScaffoldState =
    remember { CollapsingToolbarScaffoldState(CollapsingToolbarState()) }

private sealed interface ToolbarChild
private object Pinned : ToolbarChild
private class Parallax(val ratio: Float) : ToolbarChild

private class ToolbarChildModifier(val child: ToolbarChild) : ParentDataModifier {
    override fun Density.modifyParentData(parentData: Any?): Any = child
}

interface CollapsingToolbarScope {
    /** Moves the child at [ratio] of the toolbar's collapse. */
    fun Modifier.parallax(ratio: Float = 0.2f): Modifier = then(ToolbarChildModifier(Parallax(ratio)))

    /** Keeps the child in place; the tallest pinned child is the collapsed height. */
    fun Modifier.pin(): Modifier = then(ToolbarChildModifier(Pinned))
}

private object ToolbarScope : CollapsingToolbarScope

@Composable
fun CollapsingToolbarScaffold(
    modifier: Modifier,
    state: CollapsingToolbarScaffoldState,
    scrollStrategy: ScrollStrategy,
    toolbarModifier: Modifier = Modifier,
    toolbar: @Composable CollapsingToolbarScope.() -> Unit,
    body: @Composable () -> Unit,
) {
    val toolbarState = state.toolbarState
    val connection = remember(toolbarState, scrollStrategy) {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                // Scrolling up collapses the toolbar first; with EnterAlways scrolling down also
                // expands it before the body moves.
                val collapses = available.y < 0
                // The toolbar only shrinks to its pinned height and grows back, and nothing
                // scrolls it off screen, so EnterAlwaysCollapsed acts like ExitUntilCollapsed; the
                // library instead moves the whole toolbar out of view for both Enter strategies.
                val expandsFirst = available.y > 0 && scrollStrategy == ScrollStrategy.EnterAlways
                return if (collapses || expandsFirst) Offset(0f, toolbarState.consume(available.y)) else Offset.Zero
            }

            override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
                if (available.y > 0) Offset(0f, toolbarState.consume(available.y)) else Offset.Zero
        }
    }
    Layout(
        modifier = modifier.nestedScroll(connection),
        content = {
            Box(toolbarModifier) {}
            ToolbarScope.toolbar()
            Box { body() }
        },
    ) { measurables, constraints ->
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        val toolbarChildren = measurables.subList(1, measurables.size - 1).map { it to it.measure(loose) }
        toolbarState.maxHeight = toolbarChildren.maxOfOrNull { it.second.height } ?: 0
        toolbarState.minHeight = toolbarChildren.filter { it.first.parentData is Pinned }.maxOfOrNull { it.second.height } ?: 0
        val toolbarHeight = toolbarState.height.coerceIn(toolbarState.minHeight, toolbarState.maxHeight)
        val background = measurables.first().measure(Constraints.fixed(constraints.maxWidth, toolbarHeight))
        val bodyHeight = (constraints.maxHeight - toolbarHeight).coerceAtLeast(0)
        val bodyPlaceable = measurables.last().measure(loose.copy(maxHeight = bodyHeight, minWidth = constraints.maxWidth))
        val collapsed = toolbarState.maxHeight - toolbarHeight
        layout(constraints.maxWidth, constraints.maxHeight) {
            bodyPlaceable.place(0, toolbarHeight)
            background.place(0, 0)
            toolbarChildren.forEach { (measurable, placeable) ->
                val y = when (val child = measurable.parentData) {
                    is Pinned -> 0
                    is Parallax -> -(collapsed * child.ratio).roundToInt()
                    else -> -collapsed
                }
                placeable.place(0, y)
            }
        }
    }
}
