/*
 * Declares the MVP view contracts for the product detail flow: adding to bag with upsell
 * suggestions, and choosing a size.
 */
package com.mobile.pomelo.presentation.contracts;

import com.mobile.pomelo.kmm.data.model.category.Product;
import com.mobile.pomelo.domain.model.product.ProductAddToBag;
import com.mobile.pomelo.domain.model.product.ProductAttributesModel;
import com.mobile.pomelo.domain.model.shipping.ShippingDaysMsgModel;
import com.mobile.pomelo.presentation.view.base.PomeloBaseMvpView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ProductDetailHostView extends PomeloBaseMvpView {
    interface AddToBagView extends PomeloBaseMvpView {
        void showExtraSizeIncluded(ProductAddToBag response);
        /**
         * The upsell products and the shipping days message arrive together as one Kotlin Pair.
         */
        void showProductUpSell(Pair<List<Product>, ShippingDaysMsgModel> listFlowPair);
        @Override
        void showError(String message);

        void showLoader(boolean b);
    }

    interface ChooseSizesView extends PomeloBaseMvpView {
        /**
         * The attributes may be null, so implementations must handle having no size list.
         * showNotifyMe always gets a non-null size, while showSizeSelected may get a null size
         * along with a position.
         */
        void showSizesList(@Nullable ArrayList<ProductAttributesModel> attributes);
        void showNotifyMe(@NotNull ProductAttributesModel selectedSize);

        void showSizeSelected(@Nullable ProductAttributesModel selectedSize, int position);
    }
}
