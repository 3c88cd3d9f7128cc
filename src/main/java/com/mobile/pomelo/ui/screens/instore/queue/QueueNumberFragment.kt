/*
 * Displays an in-store pickup queue number, switching between a ready look and a waiting look with
 * a count of people ahead. The queue arrives as a parcelable argument and is handed to the
 * presenter in onCreate, before any view exists. onViewCreated attaches the view, which renders
 * that initial queue, and onResume and onPause start and stop the presenter's polling.
 * onDestroyView detaches it. The presenter calls back into showQueueReady or showQueueWaiting,
 * which fill the same four text views with different strings and colours, and both close actions
 * finish the host activity.
 */
package com.mobile.pomelo.ui.screens.instore.queue

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.mobile.pomelo.domain.model.pickupqueue.PickupQueue
import com.mobile.pomelo.presentation.utils.CustomTextStyleManager
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.util.autoCleared
import com.mobile.pomelo.v1.presentation.databinding.FragmentQueueNumberBinding
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseFragment
import org.koin.android.ext.android.inject

class QueueNumberFragment : BaseFragment(), QueueNumberContract.View {

    val presenter: QueueNumberContract.Presenter by inject()
    val customTextStyleManager: CustomTextStyleManager by inject()

    private var binding by autoCleared<FragmentQueueNumberBinding>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without arguments the presenter holds no queue, so nothing renders and no polling
        // starts.
        arguments?.let { args ->
            presenter.setPickupQueue(args.getParcelable<PickupQueue>("PICKUP_QUEUE"))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentQueueNumberBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Toolbar
        binding.toolbarQueueNumber.apply {
            // The title depends on the queue set in onCreate: when that queue already holds
            // orders, the alternate title is shown.
            title = if (presenter.hasPickupOrder()) {
                 getString(R.string.in_store_queue_number_try_title)
            } else {
                getString(R.string.in_store_queue_number_title)
            }
            setNavigationOnClickListener {
                activity?.finish()
            }
        }

        binding.btnClose.setOnClickListener {
            activity?.finish()
        }

        // Attaching comes last so the binding exists and listeners are set before the presenter's
        // immediate render writes into the views.
        presenter.attachView(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        presenter.detachView()
    }

    override fun onPause() {
        super.onPause()
        // Clearing the subscriptions here stops background polling while the screen is hidden, and
        // onResume starts a fresh interval.
        presenter.stopInterval()
    }

    override fun onResume() {
        super.onResume()
        presenter.loadPickupQueue()
    }

    override fun showQueueReady(queueNumber: String) {
        binding.textQueueNumber.apply {
            text = queueNumber
            setTextColor(ContextCompat.getColor(requireContext(), R.color.pml_success))
        }

        binding.textHeader.text = getString(R.string.in_store_queue_number_ready_header)

        binding.textReminderMessage.text = getString(R.string.in_store_queue_number_ready_description)

        binding.textQueueDescription.text = getString(R.string.in_store_queue_number_queue_ready)
    }

    override fun showQueueWaiting(queueNumber: String, queueAheadCount: Int) {
        binding.textQueueNumber.apply {
            text = queueNumber
            setTextColor(ContextCompat.getColor(requireContext(), R.color.pml_primary))
        }

        binding.textHeader.text = getString(R.string.in_store_queue_number_book_header)

        binding.textReminderMessage.text = getString(R.string.in_store_queue_number_description)

        // A count of 0 or above 1 picks the plural string, so 0 and 3 both read as plural. Exactly
        // 1, and any negative count, take the singular string. The chosen phrase is then put into
        // the queue-ahead sentence.
        val queueCountFormatted = if (queueAheadCount == 0 || queueAheadCount > 1) {
            getString(R.string.in_store_pickup_options_queue_count_plural, queueAheadCount)
        } else {
            getString(R.string.in_store_pickup_options_queue_count, queueAheadCount)
        }
        binding.textQueueDescription.text = getString(
            R.string.in_store_pickup_options_queue_ahead,
            queueCountFormatted
        )
    }

    companion object {
        @JvmStatic
        fun newInstance(pickupQueue: PickupQueue) = QueueNumberFragment().apply {
            val bundle = Bundle()
            bundle.putParcelable("PICKUP_QUEUE", pickupQueue)
            arguments = bundle
        }
    }
}
