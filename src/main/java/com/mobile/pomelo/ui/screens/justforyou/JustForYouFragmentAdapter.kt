/*
 * Binds products to grid cells, each filled by a product tile that receives the product, its
 * position, a shared colour-swatch map, a weak reference to the navigator and tracking metadata
 * for this list. Replacing items redraws the whole list, and holders are inflated through the
 * nested factory.
 */
package com.mobile.pomelo.ui.screens.justforyou

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomelo.domain.mappers.Product
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.ui.screens.product.tile.ProductTileContract
import com.mobile.pomelo.ui.util.ObservableFragmentNavigator
import com.mobile.pomelo.v1.presentation.R
import com.mobile.pomelo.v1.presentation.databinding.ItemFragmentJustForYouBinding
import java.lang.ref.WeakReference
import kotlin.properties.Delegates

class JustForYouFragmentAdapter(
    private val fragmentNavigator: ObservableFragmentNavigator
) : RecyclerView.Adapter<JustForYouFragmentAdapter.JustForYouViewHolder>() {

    /**
     * Any assignment to items, even of an equal list, calls notifyDataSetChanged, so every visible
     * row rebinds.
     */
    private val itemsDelegate = Delegates.observable(listOf<Product>()) { _, _, _ ->
        this.notifyDataSetChanged()
    }

    var items: List<Product> by itemsDelegate

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JustForYouViewHolder {
        return JustForYouViewHolder.create(parent, fragmentNavigator)
    }

    /**
     * One map instance is handed to every tile, so whatever the tiles put in it is shared across
     * rows for the adapter's lifetime.
     */
    private val colorSwatchMap = HashMap<Int, Pair<Int, List<Product>>>()
    override fun onBindViewHolder(holder: JustForYouViewHolder, position: Int) {
        holder.bind(items[position], colorSwatchMap, "")
    }

    class JustForYouViewHolder(
        view: View,
        private val fragmentNavigator: ObservableFragmentNavigator
    ) : RecyclerView.ViewHolder(view) {
        fun bind(
            item: Product,
            colorSwatchMap: HashMap<Int, Pair<Int, List<Product>>>,
            refId: String
        ) {
            // The binding is looked up again from the recycled itemView on every bind rather than
            // kept in the holder.
            ItemFragmentJustForYouBinding.bind(itemView).apply {
                // The weak reference keeps tiles from holding the fragment alive; adapterPosition
                // is read at bind time.
                product.setData(
                    ProductTileContract.ProductTileData(
                        item,
                        adapterPosition,
                        colorSwatchMap,
                        WeakReference(fragmentNavigator),
                        TrackingMetadata(
                            "just_for_you",
                            refId,
                            recommendationId = item.idRecommendation
                        )
                    )
                )
            }
        }

        companion object {
            fun create(
                parent: ViewGroup,
                fragmentNavigator: ObservableFragmentNavigator
            ): JustForYouViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_fragment_just_for_you, parent, false)
                return JustForYouViewHolder(view, fragmentNavigator)
            }
        }
    }
}
