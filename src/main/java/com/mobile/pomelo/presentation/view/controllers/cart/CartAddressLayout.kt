/*
 * Shows the cart's delivery address, the shipping carrier choices, an optional pickup date and a
 * shipping message, all driven by an injected presenter. On attach to a window it wires the
 * change-address button, registers itself as the presenter's view and asks it for data. The
 * presenter then calls the show and hide methods below. Detaching unregisters the view, and each
 * later attach fetches the data again.
 */
package com.mobile.pomelo.presentation.view.controllers.cart

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.RadioButton

import androidx.core.view.isVisible

import com.mobile.pomelo.domain.model.address.AddressModel
import com.mobile.pomelo.domain.model.carrier.CarrierModel
import com.mobile.pomelo.domain.model.pickup.PickUpDate
import com.mobile.pomelo.kmm.data.repository.FeatureFlagRepository
import com.mobile.pomelo.presentation.presenters.cart.CartAddressContract
import com.mobile.pomelo.presentation.utils.CustomTextStyleManager
import com.mobile.pomelo.presentation.utils.LocaleManager
import com.mobile.pomelo.v1.presentation.R
import com.mobile.pomelo.v1.presentation.databinding.CartDetailsDeliveryMethodsRadiogroupBinding
import com.mobile.pomelo.v1.presentation.databinding.LayoutCartAddressBinding
import com.mobile.pomelo.resources.R as ResourcesR

import kotlin.jvm.JvmOverloads

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Cart address view.
 */
class CartAddressLayout : FrameLayout, CartAddressContract.View, KoinComponent {

    // region Attributes

    /**
     * Manager to handle text style
     */
    val customTextStyleManager: CustomTextStyleManager by inject()

    /**
     * LocaleManager.
     */
    val localeManager by inject<LocaleManager>()

    /**
     * Presenter that handles the selection of delivery methods.
     */
    val presenter by inject<CartAddressContract.Presenter>()

    /**
     * Handles the access to the features flag
     */
    val featureFlagRepo by inject<FeatureFlagRepository>()

    // endregion

    var onChangeAddressClicked = {}

    /**
     * Inflating with attachToRoot true adds the layout as this FrameLayout's child while the
     * property is initialized, so the views exist before any presenter callback reaches them.
     */
    private val binding =
        LayoutCartAddressBinding.inflate(LayoutInflater.from(context), this, true)

    //region Initialization

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * The listener reads onChangeAddressClicked when the button is clicked, so a callback assigned
     * after attach still runs. attachView comes before getData so that the presenter's results
     * have a view to land on.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.btnChangeAddress.setOnClickListener {
            onChangeAddressClicked()
        }
        presenter.attachView(this)
        presenter.getData()
    }

    override fun onDetachedFromWindow() {
        // The view is released before super runs, so presenter results that arrive later are not
        // pushed into a layout that is off screen.
        presenter.detachView()
        super.onDetachedFromWindow()
    }

    //endregion

    // region CartAddressContract.View Implementation.

    /**
     * Show selected address.
     *
     * @param addressModel address model to be selected.
     */
    override fun showAddress(addressModel: AddressModel) {
        with(binding) {
            // The child is looked up by id and then by its index in the switcher, so the info
            // container must be a direct child of the switcher.
            switcher.displayedChild = switcher.indexOfChild(
                switcher.findViewById(R.id.rl_address_info_container)
            )

            // Null hours become an empty list so the pickup branch can append them without a null
            // check.
            val hours = addressModel.hours ?: emptyList()
            // The office subtype is tested first, so an office address that is also of pickup type
            // shows its alias and phone but no hours.
            tvAddress.text = when {
                addressModel.subtype == "office" -> {
                    val tel =
                        addressModel.phone
                            ?.takeIf { it.isNotEmpty() }
                            ?.let { context.getString(ResourcesR.string.tel, it) }

                    // Null or empty entries are dropped before joining. Alias "Central" with phone
                    // "123" gives two lines; with an empty phone only "Central" remains.
                    listOf(
                        addressModel.alias,
                        tel
                    )
                        .filterNot { it.isNullOrEmpty() }
                        .joinToString("\n")
                }

                // For a pickup address each opening-hours entry is added as its own line after the
                // alias and phone.
                addressModel.type == "pickup" -> {
                    val tel =
                        addressModel.phone
                            ?.takeIf { it.isNotEmpty() && !it.contains("null") }
                            ?.let { context.getString(ResourcesR.string.tel, it) }

                    (listOf(
                        addressModel.alias,
                        tel
                    ) + hours)
                        .filterNot { it.isNullOrEmpty() }
                        .joinToString("\n")
                }

                else -> addressModel.toString(
                    context,
                    localeManager.isHongKongShop() || localeManager.isMacauShop()
                )
            }

            // Only show the Mobile Number label and value for pick up addresses
            if (addressModel.type == "pickup") {
                tvMobileNumberLabel.isVisible = true
                tvMobileNumber.isVisible = true
                // The mobile number gets a leading plus, so 85212345678 is shown as +85212345678.
                tvMobileNumber.text = String.format("+%s", addressModel.phoneMobile)
            } else {
                tvMobileNumberLabel.isVisible = false
                tvMobileNumber.isVisible = false
            }
        }
    }

    /**
     * Show carriers.
     *
     * @param carrierModels carrier models to be shown.
     */
    @SuppressLint("InflateParams")
    override fun showCarriers(carrierModels: List<CarrierModel>, selectedCarrierId: Int?) {
        carrierModels.sortedByDescending { it.fee }
        // The radio group is cleared first, so each call rebuilds the list rather than adding to
        // the rows already shown.
        binding.rgShippingMethodContainer.removeAllViews()
        val inflater = LayoutInflater.from(context)
        // A single carrier keeps its name, delay and cost visible, but its radio button is hidden.
        val isOnlyOption = carrierModels.size == 1
        // This flag records whether selectedCarrierId matched any row. If none matched, the first
        // button is clicked after the loop. That click runs its listener and makes the presenter
        // select the first carrier. With an empty list there is no first button, so nothing is
        // selected.
        var hasSelectedCarrier = false
        var firstView: RadioButton? = null

        for (carrierModel in carrierModels) {
            val carrierView =
                CartDetailsDeliveryMethodsRadiogroupBinding.inflate(inflater, null, false)
            val rdbtnDeliveryMethod = carrierView.rbDeliveryName
            val tvDeliveryName = carrierView.tvDeliveryName
            val tvDeliveryDetails = carrierView.tvDelay
            val tvDeliveryCost = carrierView.tvDeliveryCost
            // A fee of 0 or less shows the FREE string. A positive fee shows the carrier's own
            // formatted value.
            val shippingCost =
                if (carrierModel.fee > 0) carrierModel.feeFormatted
                else context.getString(ResourcesR.string.FREE)

            rdbtnDeliveryMethod.tag = carrierModel.idCarrier
            tvDeliveryName.text = carrierModel.name
            tvDeliveryDetails.text = carrierModel.delay
            tvDeliveryCost.text = shippingCost

            binding.rgShippingMethodContainer.addView(carrierView.root)

            // Clicking a button is the only path by which a chosen carrier reaches the presenter.
            rdbtnDeliveryMethod.setOnClickListener {
                presenter.selectCarrier(carrierModel)
            }

            // childCount equals 1 only just after the first row is added, so firstView holds the
            // first carrier in list order.
            if (binding.rgShippingMethodContainer.childCount == 1) {
                firstView = rdbtnDeliveryMethod
            }
            // A null selectedCarrierId never matches, which leaves the choice to the first-button
            // fallback.
            if (selectedCarrierId != null && selectedCarrierId == carrierModel.idCarrier) {
                rdbtnDeliveryMethod.isChecked = true
                hasSelectedCarrier = true
            }

            //Hide carrier selection if only one is present
            rdbtnDeliveryMethod.isVisible = !isOnlyOption
        }
        //Set first radio button as checked when the user hasn't selected a preferred shipping method
        if (!hasSelectedCarrier) firstView?.performClick()
    }

    override fun showPickUpDate(pickUpDate: PickUpDate) {
        with(binding) {
            // The pickup date and the shipping info container are shown in turn; this method and
            // hidePickUpDate always switch both views together.
            pickupDateLayout.isVisible = true
            // A null date is passed on as an empty string before the date is converted and
            // combined with the start and end hours.
            pickupDate.text = localeManager.formatDateWithHoursRange(
                localeManager.convertShortDateToFullDateFormat(
                    pickUpDate.date ?: ""
                ),
                pickUpDate.startHour,
                pickUpDate.endHour
            )
            llShippingInfoContainer.isVisible = false
        }
    }

    override fun hidePickUpDate() {
        with(binding) {
            pickupDateLayout.isVisible = false
            llShippingInfoContainer.isVisible = true
        }
    }

    override fun showShippingMessage(message: String) {
        with(binding) {
            tvShippingMessage.isVisible = true
            tvShippingMessage.text = message
        }
    }

    override fun hideShippingMessage() {
        binding.tvShippingMessage.isVisible = false
    }

    override fun hideAddress() {
        with(binding) {
            // Switching to the child with id empty is the reverse of showAddress. It uses the same
            // lookup, so that child must also sit directly in the switcher.
            switcher.displayedChild = switcher.indexOfChild(
                switcher.findViewById(R.id.empty)
            )
        }
    }

    // endregion

}
