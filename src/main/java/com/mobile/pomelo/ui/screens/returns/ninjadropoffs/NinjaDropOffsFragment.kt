/*
 * Builds its screen in code, with a toolbar above a list. In onViewCreated it attaches the
 * presenter and asks it for the drop-off points at the URL in the arguments. The presenter answers
 * through showDropOffs, which binds the points with an inline adapter. A tap on a row sends an
 * ACTION_VIEW intent with a geo: URI for that point. onDestroyView detaches the presenter and then
 * drops the list reference.
 */
package com.mobile.pomelo.ui.screens.returns.ninjadropoffs

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomelo.domain.model.ninja.NinjaDropOff
import com.mobile.pomelo.ui.screens.loyalty.landing.DispatchingClickListener
import com.mobile.pomelo.v1.presentation.databinding.ItemReturnDropOffBinding
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseFragment
import org.koin.android.ext.android.inject

/**
 * The courier's drop-off points for a return (from the print-form screen's map link); a tap on
 * one opens it in a maps app.
 */
class NinjaDropOffsFragment : BaseFragment(), NinjaDropOffsContract.View {

    val presenter: NinjaDropOffsContract.Presenter by inject()
    /**
     * Non-null only while the view exists, which is why showDropOffs uses a safe call.
     */
    private var list: RecyclerView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val toolbar = Toolbar(context).apply {
            // Uses the back-arrow drawable that AppCompat ships.
            setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
            setNavigationOnClickListener(DispatchingClickListener(this@NinjaDropOffsFragment, 17))
        }
        val recyclerView = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        list = recyclerView
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // In the vertical layout the toolbar takes its own height and the list below it fills
            // the rest.
            addView(toolbar, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            addView(recyclerView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached before loading so that the showLoading(true) sent when the request subscribes
        // reaches this view.
        presenter.attachView(this)
        // A missing URL argument is passed as an empty string, not as null.
        presenter.loadDropOffs(arguments?.getString(EXTRA_URL).orEmpty())
    }

    override fun onDestroyView() {
        presenter.detachView()
        list = null
        super.onDestroyView()
    }

    override fun showDropOffs(dropOffs: List<NinjaDropOff>) {
        list?.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = dropOffs.size
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(
                    ItemReturnDropOffBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
                ) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val dropOff = dropOffs[position]
                with(ItemReturnDropOffBinding.bind(holder.itemView)) {
                    tv1.text = dropOff.name
                    tv2.text = dropOff.address1
                    root.setOnClickListener {
                        // A point named "Shop A" at 1.3, 103.8 gives "geo:1.3,103.8?q=Shop%20A";
                        // the name is URI-encoded so spaces and symbols survive, and a null name
                        // gives an empty query.
                        val geo = "geo:${dropOff.latitude},${dropOff.longitude}?q=${Uri.encode(dropOff.name.orEmpty())}"
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(geo)))
                    }
                }
            }
        }
    }

    override fun showError(message: String) {
        showSnackBar(text = message)
    }

    companion object {
        private const val EXTRA_URL = "drop_off_url"

        fun newInstance(url: String) = NinjaDropOffsFragment().apply {
            // The URL travels as an argument, so it is still there when the fragment is recreated.
            arguments = Bundle().apply { putString(EXTRA_URL, url) }
        }
    }
}
