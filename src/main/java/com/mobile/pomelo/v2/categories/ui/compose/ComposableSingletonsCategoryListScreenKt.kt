/*
 * Holds ready-made composable lambdas as fields of one Kotlin object, so each lambda is created
 * once, when the object is first accessed, and every later read gets that same instance. Six
 * fields build a CategoryListScreen directly from a hand-built CategoryNavViewState: a loading
 * state, a banner, coloured dots, a plain list, a titled empty state, and item images. The other
 * four fields point at lambdas defined elsewhere. Callers only read the fields, and the object
 * holds no state beyond them.
 */
package com.mobile.pomelo.v2.categories.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import com.mobile.pomelo.kmm.categories.presentation.CategoryNavViewState
import com.mobile.pomelo.kmm.categories.presentation.CategoryNavViewStateItem
import com.mobile.pomelo.uikit.theme.PmlThemeScope

/**
 * Every field is internal with a private setter, so other code in the module can read it but only
 * this object could reassign it, and no shown code does.
 */
internal object ComposableSingletonsCategoryListScreenKt {
    /**
     * The only field that takes a Brush argument instead of running with a PmlThemeScope receiver,
     * so it is called differently from the others.
     */
    internal var `lambda-1`: @Composable (Brush) -> Unit = CategoryListScreenLambda1
        private set

    /**
     * Holds CategoryListScreenLambda3, not a lambda written here, so its content is whatever that
     * value renders.
     */
    internal var `lambda-2`: @Composable PmlThemeScope.() -> Unit = CategoryListScreenLambda3
        private set

    /**
     * Shows only the loading flag: loadingState is true, isRefreshing is false, and no banner,
     * title or sub-categories are passed, so the screen gets none of them.
     */
    internal var `lambda-3`: @Composable PmlThemeScope.() -> Unit = {
        CategoryListScreen(category = CategoryNavViewState(isRefreshing = false, loadingState = true))
    }
        private set

    /**
     * The only inline field that passes a banner. It uses ImageBannerItemNav with all of its
     * defaults, together with four sub-categories numbered 1 to 4. After the named id and title,
     * each pair of empty strings fills the third and fourth constructor parameters by position,
     * which Kotlin allows because id and title are in their declared places.
     */
    internal var `lambda-4`: @Composable PmlThemeScope.() -> Unit = {
        CategoryListScreen(
            category = CategoryNavViewState(
                isRefreshing = false,
                banner = CategoryNavViewStateItem.ImageBannerItemNav(),
                subCategories = listOf(
                    CategoryNavViewStateItem.NavigationCategoryItemNavViewState(
                        id = 1,
                        title = "Item1",
                        "",
                        ""
                    ),
                    CategoryNavViewStateItem.NavigationCategoryItemNavViewState(
                        id = 2,
                        title = "Item2",
                        "",
                        ""
                    ),
                    CategoryNavViewStateItem.NavigationCategoryItemNavViewState(
                        id = 3,
                        title = "Item3",
                        "",
                        ""
                    ),
                    CategoryNavViewStateItem.NavigationCategoryItemNavViewState(
                        id = 4,
                        title = "Item4",
                        "",
                        ""
                    ),
                )
            )
        )
    }
        private set

    /**
     * Same four items with no banner, but items 2 and 4 also set dot to the same colour string.
     * Comparing them with items 1 and 3 shows how marked and unmarked entries look in one list.
     */
    internal var `lambda-5`: @Composable PmlThemeScope.() -> Unit = {
        CategoryListScreen(
            category = CategoryNavViewState(
                isRefreshing = false,
                subCategories = listOf(
                    CategoryNavViewStateItem.NavigationCategoryItemNavViewState(
                        id = 1,
                        title = "Item1",
                        "",
                        ""
                    ),
                    CategoryNavViewStateItem.NavigationCategoryItemNavViewState(
                        id = 2,
                        title = "Item2",
                        "",
                        "",
                        dot = "#FA3495"
                    ),
                    CategoryNavViewStateItem.NavigationCategoryItemNavViewState(
                        id = 3,
                        title = "Item3",
                        "",
                        ""
                    ),
                    CategoryNavViewStateItem.NavigationCategoryItemNavViewState(
                        id = 4,
                        title = "Item4",
                        "",
                        "",
                        dot = "#FA3495"
                    ),
                )
            )
        )
    }
        private set

    /**
     * The plainest list: four sub-categories with no banner, title, dot, image or empty-state
     * flag. It is the baseline the other list fields change one or two things from.
     */
    internal var `lambda-6`: @Composable PmlThemeScope.() -> Unit = {
        CategoryListScreen(
            category = CategoryNavViewState(
                isRefreshing = false,
                subCategories = listOf(
                    CategoryNavViewStateItem.NavigationCategoryItemNavViewState(
                        id = 1,
                        title = "Item1",
                        "",
                        ""
                    ),
                    CategoryNavViewStateItem.NavigationCategoryItemNavViewState(
                        id = 2,
                        title = "Item2",
                        "",
                        ""
                    ),
                    CategoryNavViewStateItem.NavigationCategoryItemNavViewState(
                        id = 3,
                        title = "Item3",
                        "",
                        ""
                    ),
                    CategoryNavViewStateItem.NavigationCategoryItemNavViewState(
                        id = 4,
                        title = "Item4",
                        "",
                        ""
                    ),
                )
            )
        )
    }
        private set

    /**
     * Adds title "Shoes" and emptyState true while still passing four sub-categories, so the
     * screen receives both a non-empty list and the empty-state flag at once.
     */
    internal var `lambda-7`: @Composable PmlThemeScope.() -> Unit = {
        CategoryListScreen(
            category = CategoryNavViewState(
                title = "Shoes",
                isRefreshing = false,
                subCategories = listOf(
                    CategoryNavViewStateItem.NavigationCategoryItemNavViewState(
                        id = 1,
                        title = "Item1",
                        "",
                        ""
                    ),
                    CategoryNavViewStateItem.NavigationCategoryItemNavViewState(
                        id = 2,
                        title = "Item2",
                        "",
                        ""
                    ),
                    CategoryNavViewStateItem.NavigationCategoryItemNavViewState(
                        id = 3,
                        title = "Item3",
                        "",
                        ""
                    ),
                    CategoryNavViewStateItem.NavigationCategoryItemNavViewState(
                        id = 4,
                        title = "Item4",
                        "",
                        ""
                    ),
                ),
                emptyState = true
            )
        )
    }
        private set

    /**
     * Same as the field above, but every item also carries the same image link. This shows the
     * titled empty-state setup with item images filled in.
     */
    internal var `lambda-8`: @Composable PmlThemeScope.() -> Unit = {
        CategoryListScreen(
            category = CategoryNavViewState(
                title = "Shoes",
                isRefreshing = false,
                subCategories = listOf(
                    CategoryNavViewStateItem.NavigationCategoryItemNavViewState(
                        id = 1,
                        title = "Item1",
                        "",
                        "",
                        image = "https://cdn.shop.example/img/c/1811/iosbannerimage_61a9915d11975.jpg"
                    ),
                    CategoryNavViewStateItem.NavigationCategoryItemNavViewState(
                        id = 2,
                        title = "Item2",
                        "",
                        "",
                        image = "https://cdn.shop.example/img/c/1811/iosbannerimage_61a9915d11975.jpg"
                    ),
                    CategoryNavViewStateItem.NavigationCategoryItemNavViewState(
                        id = 3,
                        title = "Item3",
                        "",
                        "",
                        image = "https://cdn.shop.example/img/c/1811/iosbannerimage_61a9915d11975.jpg"
                    ),
                    CategoryNavViewStateItem.NavigationCategoryItemNavViewState(
                        id = 4,
                        title = "Item4",
                        "",
                        "",
                        image = "https://cdn.shop.example/img/c/1811/iosbannerimage_61a9915d11975.jpg"
                    ),
                ),
                emptyState = true
            )
        )
    }
        private set

    /**
     * Holds CategoryListScreenLambda10, a lambda defined elsewhere and not shown here.
     */
    internal var `lambda-9`: @Composable PmlThemeScope.() -> Unit = CategoryListScreenLambda10
        private set

    /**
     * Holds CategoryListScreenLambda2, also defined elsewhere. Because of the private setter, it
     * stays the same instance for the whole life of the object.
     */
    internal var `lambda-10`: @Composable PmlThemeScope.() -> Unit = CategoryListScreenLambda2
        private set
}
