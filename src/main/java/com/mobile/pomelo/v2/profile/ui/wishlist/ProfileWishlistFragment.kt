/*
 * Renders the profile wishlist screen in Compose and turns the view model's one-off effects into
 * navigation, snackbars and analytics events. The composed content starts the shared view model
 * with an Initialize action built from the navigation arguments. Effects then flow back through
 * onWishlistEffect. Attribute choices made in the product attribute sheet come back through
 * onActivityResult, which dispatches them to the same view model instance.
 */
package com.mobile.pomelo.v2.profile.ui.wishlist

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidedValue
import androidx.navigation.fragment.navArgs
import com.mobile.pomelo.domain.model.product.AttributeType
import com.mobile.pomelo.domain.model.product.ProductAddToBag
import com.mobile.pomelo.domain.model.product.ProductAttributesModel
import com.mobile.pomelo.kmm.base.extension.orZero
import com.mobile.pomelo.kmm.data.analytics.PomeloAnalytics
import com.mobile.pomelo.kmm.data.analytics.RefType
import com.mobile.pomelo.kmm.profile.presentation.wishlist.ProfileWishlistViewAction
import com.mobile.pomelo.kmm.profile.presentation.wishlist.ProfileWishlistViewEffect
import com.mobile.pomelo.kmm.profile.presentation.wishlist.ProfileWishlistViewModel
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.util.ActivityResultKey
import com.mobile.pomelo.uikit.ViewModelContainer
import com.mobile.pomelo.uikit.extension.text
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.uikit.theme.PmlThemeScope
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseComposeFragment
import com.mobile.pomelo.v2.common.ui.localprovider.CartButtonEnvironmentLocalProvider
import kotlinx.coroutines.CoroutineScope
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileWishlistFragment : BaseComposeFragment() {

    /**
     * Resolved from the fragment's Koin scope only on first use, when an effect is tracked, rather
     * than at construction.
     */
    private val analytics by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<PomeloAnalytics>()
    }

    /**
     * Kept as the Lazy itself so composeView and onActivityResult both read the same
     * ProfileWishlistViewModel through value.
     */
    private val viewModelLazy = viewModel<ProfileWishlistViewModel>()

    private val args: ProfileWishlistFragmentArgs by navArgs()

    /**
     * Being a getter, this looks up the provider in Koin's root scope and invokes it again on
     * every access, returning a one-element list.
     */
    override val localProviders: List<ProvidedValue<*>>
        get() =
            listOf(getKoin().scopeRegistry.rootScope.get<CartButtonEnvironmentLocalProvider>().invoke())


    override val composeView: @Composable () -> Unit = {
        PmlTheme(false) {
            // The Initialize action passes refType and refId from the navigation arguments, so the
            // view model learns which reference opened the wishlist.
            ViewModelContainer(
                viewModel = viewModelLazy.value,
                initializeAction = {
                    ProfileWishlistViewAction.Initialize(
                        refType = args.refType,
                        refId = args.refId
                    )
                },
                onEffect = onWishlistEffect(),
            ) {
                wishlistContainerContent()
            }
        }
    }

    /**
     * Returns a suspend handler that ViewModelContainer calls for each ProfileWishlistViewEffect;
     * the when covers the six effect kinds shown, each ending in a route, a snackbar or tracking.
     */
    @Composable
    private fun PmlThemeScope.onWishlistEffect(): suspend CoroutineScope.(ProfileWishlistViewEffect) -> Unit = { effect ->
        when (effect) {
            is ProfileWishlistViewEffect.OnWishlistItemClicked -> {
                analytics.trackWishlistToProductPage(effect.productId)
                commonRouter.openProductDetailPage(
                    fragment = this@ProfileWishlistFragment,
                    productId = effect.productId,
                    refType = RefType.WISHLIST,
                )
            }

            is ProfileWishlistViewEffect.ShowError -> {
                // Resolving pmlTextData needs a Context, so when the fragment has none (context is
                // null) the error snackbar is skipped.
                context?.let {
                    showSnackbar(effect.pmlTextData.text(it))
                }
            }

            is ProfileWishlistViewEffect.OnWishlistItemDelete -> {
                analytics.trackWishlistDelete(effect.productId)
                showSnackbar(getString(R.string.REMOVED_FROM_WISHLIST))
            }

            ProfileWishlistViewEffect.GoToShop -> {
                commonRouter.openFeedFragment(
                    fragment = this@ProfileWishlistFragment,
                )
            }

            is ProfileWishlistViewEffect.ShowProductAttributeSelectable -> {
                // An empty attribute list opens nothing, so the user sees no sheet for that
                // product.
                if (effect.attributes.isNotEmpty()) {
                    commonRouter.openProductAttributedBottomSheet(
                        this@ProfileWishlistFragment,
                        effect.attributes,
                        effect.forceShowAll,
                        effect.productId
                    )
                }
            }

            is ProfileWishlistViewEffect.OpenItemAddedToCartScreen -> {
                // The cart entry is looked up by product id and size attribute, with a null size
                // passed as 0 through orZero. The also block sends the add-to-bag event even when
                // no entry is found, in which case product is null.
                val product =
                    effect.cartBadge.getProduct(
                        effect.wishlistItem.productId,
                        effect.sizeAttribute.orZero()
                    )
                        .also {
                            analytics.trackWishListAddToBag(
                                effect.wishlistItem
                            )
                        }

                commonRouter.openItemAddedToCart(
                    fragment = this@ProfileWishlistFragment,
                    product =
                    ProductAddToBag(
                        productId = effect.wishlistItem.productId,
                        productIdAttribute = effect.sizeAttribute,
                        attributeName = effect.sizeAttributeFormatted,
                        imageId = effect.wishlistItem.thumbnailUrl,
                        priceFormatted = effect.wishlistItem.formattedPrice,
                        discountedPriceFormatted = effect.wishlistItem.formattedDiscountPrice
                            .takeUnless {
                                // A discount equal to the regular price becomes null; for example,
                                // "$20" and "$20" give discountedPriceFormatted = null. When
                                // product is null, the quantity, stock and isLowQuantity fields
                                // below are also null.
                                it == effect.wishlistItem.formattedPrice
                            },
                        quantity = product?.quantity,
                        stock = product?.stock?.quantity,
                        isLowQuantity = product?.stock?.isLowQuantity,
                        name = effect.wishlistItem.name,
                        cartId = effect.cartBadge.metadata?.idCart,
                        categoryId = effect.wishlistItem.categoryIdDefault,
                    )
                )
            }
        }
    }


    @Deprecated(message = "Need to refactor [ProductSizeBottomSheetFragment] and current host activity with startActivityResultContract")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This is null when data is null or the extra is absent, and it is passed on as is.
        val attributes =
            data?.getParcelableExtra<ProductAttributesModel>("EXTRA_NOTIFY")
        // The safe cast yields null when the extra is missing or is not an AttributeType; the ?:
        // return in each branch then leaves without dispatching anything.
        val attributeType =
            data?.getSerializableExtra("EXTRA_ATTRIBUTE_TYPE") as? AttributeType

        // Result code 9 applies a selected attribute, 8 adds the item to the waitlist
        when (resultCode) {
            // requestCode carries the product id of the wishlist item that opened the attribute
            // sheet (openProductAttributedBottomSheet); result codes other than 9 and 8 are
            // ignored.
            ActivityResultKey.RESULT_ADD -> viewModelLazy.value.dispatch(
                ProfileWishlistViewAction.OnAttributedSelected(
                    productId = requestCode,
                    type = attributeType ?: return,
                    attributes = attributes
                )
            )

            // Same payload as the RESULT_ADD branch, but it dispatches AddToWaitlist instead of
            // OnAttributedSelected.
            ActivityResultKey.RESULT_NOTIFY -> viewModelLazy.value.dispatch(
                ProfileWishlistViewAction.AddToWaitlist(
                    productId = requestCode,
                    type = attributeType ?: return,
                    attributes = attributes
                )
            )
        }
    }

}
