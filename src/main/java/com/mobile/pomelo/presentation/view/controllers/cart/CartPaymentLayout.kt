/*
 * Shows the cart's chosen payment method as one child of a ViewFlipper and sends the user's taps
 * back through a presenter. On attach the view wires the card's change button, registers itself
 * with the presenter and asks it for data. The presenter then calls back into the view methods,
 * chiefly showUpdatedPaymentMethod, which picks, fills and wires the flipper child that matches
 * the payment strategy type. Most taps go to the presenter first, and the presenter then calls a
 * view method that invokes one of the host-assigned callback properties. On detach the presenter
 * is released.
 */
package com.mobile.pomelo.presentation.view.controllers.cart

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.core.content.ContextCompat
import com.mobile.pomelo.domain.mappers.PaymentMethodDTO
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PaymentTypes
import com.mobile.pomelo.presentation.presenters.cart.CartPaymentContract
import com.mobile.pomelo.presentation.view.controllers.common.Extensions.setPaymentMethodIcon
import com.mobile.pomelo.ui.util.onThrottleClick
import com.mobile.pomelo.v1.presentation.R
import com.mobile.pomelo.v1.presentation.databinding.LayoutCartPaymentBinding
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import com.mobile.pomelo.resources.R as RString

class CartPaymentLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), CartPaymentContract.View, KoinComponent {

    /**
     * Koin's inject() is lazy, so the presenter is resolved on first use, which here is in
     * onAttachedToWindow.
     */
    val presenter: CartPaymentContract.Presenter by inject()

    /**
     * Inflating with attachToParent = true makes the layout's views children of this FrameLayout
     * at construction, so binding and findViewById work before the view is attached.
     */
    val binding: LayoutCartPaymentBinding =
        LayoutCartPaymentBinding.inflate(LayoutInflater.from(getContext()), this, true)

    val flipper: ViewFlipper =
        binding.flipper

    /**
     * These callbacks default to no-ops, so presenter-driven calls do nothing until the host
     * assigns them. Each one is invoked only from its matching view method below.
     */
    var onChangeClicked: ((PaymentMethodDTO) -> Unit)= {}
    var onChangePickupConfirmCardClicked: (() -> Unit) = {}
    var onNoShowFeeConsentCheckChanged: ((Boolean) -> Unit) = {}
    var onNoShowFeeInfoClicked: (() -> Unit) ={}
    var onPaymentInfoClicked: (() -> Unit) = {}

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // setOnClickListener replaces any earlier listener, so attaching the view again does not
        // stack handlers.
        binding.cartCreditCard.btnChangePaymentMethod.setOnClickListener{
            presenter.onChangePaymentClicked()
        }

        // attachView has to run before getData, so the presenter has a view to call back into when
        // data arrives.
        presenter.attachView(this)
        presenter.getData()
    }

    override fun onDetachedFromWindow() {
        // The presenter is detached before super, so it no longer refers to this view once it
        // leaves the window.
        presenter.detachView()
        super.onDetachedFromWindow()
    }

    /**
     * The presenter's enabled flag reaches the host through the consent callback rather than
     * through a dedicated one.
     */
    override fun showCartDetailsButton(isEnabled: Boolean) {
        onNoShowFeeConsentCheckChanged(isEnabled)
    }

    override fun showNoShowFeeConsentError() {
        // The error text is looked up by id across the whole layout each time, not through the
        // binding.
        findViewById<TextView>(R.id.text_missing_consent).visibility = View.VISIBLE
    }

    override fun hideNoShowFeeConsentError() {
        findViewById<TextView>(R.id.text_missing_consent).visibility = View.GONE
    }

    override fun showNoShowFeeDialog() {
        onNoShowFeeInfoClicked()
    }

    override fun showPickupConfirmCards() {
        onChangePickupConfirmCardClicked()
    }

    override fun showPaymentInfoDialog() {
        onPaymentInfoClicked()
    }

    /**
     * A null method skips the callback, so the host is not asked to open the methods screen.
     */
    override fun showPaymentMethodsScreen(paymentMethodChosen: PaymentMethodDTO?) {
        paymentMethodChosen?.let {onChangeClicked(it)}
    }

    /**
     * The layout is made visible first. A null strategy type returns early, leaving it visible
     * with the flipper unchanged. Each branch turns a child id into an index with indexOfChild and
     * sets displayedChild before it reads flipper.currentView. For example, CASH_ON_DELIVERY
     * selects the index of the cash_on_delivery child.
     */
    override fun showUpdatedPaymentMethod(isFreeOrder: Boolean, paymentMethodChosen: PaymentMethodDTO) {
        visibility = View.VISIBLE

        when (paymentMethodChosen.paymentStrategyType ?: return) {
            PaymentTypes.Type.CASH_ON_DELIVERY -> {
                flipper.displayedChild =
                    flipper.indexOfChild(flipper.findViewById(R.id.cash_on_delivery))

                // currentView is now the child just selected, so the name and the click listener
                // land on the cash-on-delivery card.
                flipper.currentView.apply {
                    findViewById<TextView>(R.id.tv_name_cod).apply {
                        text = paymentMethodChosen.desc1
                    }

                    setOnClickListener {
                        presenter.onChangePaymentClicked()
                    }
                }
            }
            // Store credit only switches the child; no details are filled and no click listener is
            // set here.
            PaymentTypes.Type.STORE_CREDIT -> {
                flipper.displayedChild =
                    flipper.indexOfChild(flipper.findViewById(R.id.store_credit_container))
            }
            PaymentTypes.Type.SOLVILIX, PaymentTypes.Type.VERITRANS, PaymentTypes.Type.ADYEN -> {
                // Card gateways with card linking use the postpay layout. Otherwise they use the
                // plain credit-card child.
                if (paymentMethodChosen.isCardLinking) {
                    flipper.displayedChild =
                        flipper.indexOfChild(flipper.findViewById(R.id.layout_payment_postpay))

                    binding.layoutPaymentPostpay.apply {
                        // For a free order the postpaid icon is hidden and the method label reads
                        // store credit instead of pay at store.
                        groupPaymentPostpaidIcon.visibility = if (isFreeOrder) View.GONE else View.VISIBLE
                        textPaymentMethodName.text = if (isFreeOrder) context.getString(RString.string.STORE_CREDIT) else context.getString(RString.string.pay_at_store)
                        textPickupConfirmCardName.text = paymentMethodChosen.name
                        textPickupConfirmCardNumber.text = paymentMethodChosen.last4
                        imagePickupConfirmCardIcon.setPaymentMethodIcon(paymentMethodChosen)
                        textPickupConfirmCardChange.setOnClickListener { presenter.onChangePickupConfirmCardClicked() }
                        checkboxNoShowFeeConsent.apply {
                            // Consent is reset to checked every time this branch runs, which drops
                            // an earlier uncheck. The new listener is set afterward, so this
                            // call's forced check does not go through it.
                            isChecked = true
                            setOnCheckedChangeListener { buttonView, isChecked ->
                                presenter.onNoShowFeeConsentCheckChanged(isChecked)
                            }
                        }

                        textNoShowFeeConsent.apply {
                            val cartDetailsText = context.getString(RString.string.cart_details_postpay_no_show_fee)
                            val message = String.format(context.getString(RString.string.cart_details_postpay_no_show_fee_consent_message), cartDetailsText)
                            val startIndex = message.indexOf(cartDetailsText)
                            val spannableStringBuilder = SpannableStringBuilder(message)
                            spannableStringBuilder.setSpan(
                                ForegroundColorSpan(ContextCompat.getColor(context, RString.color.pml_accent)),
                                startIndex,
                                startIndex + cartDetailsText.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            text = spannableStringBuilder
                            // A tap anywhere on the consent text, not only on the coloured phrase,
                            // asks the presenter for the no-show fee info.
                            onThrottleClick {
                                presenter.onNoShowFeeInfoClicked()
                            }
                        }

                        imagePaymentInfoIcon.onThrottleClick {
                            presenter.onPaymentInfoClicked()
                        }
                    }
                } else {
                    // This path fills the card through the binding rather than through
                    // currentView, so displayedChild can be set last.
                    flipper.findViewById<View>(R.id.cart_credit_card).setOnClickListener {
                        presenter.onChangePaymentClicked()
                    }

                    val name = paymentMethodChosen.name
                    val last4 = paymentMethodChosen.last4
                    binding.cartCreditCard.ivCcIcon.setPaymentMethodIcon(paymentMethodChosen)
                    binding.cartCreditCard.tvName.text = name
                    binding.cartCreditCard.tvCcNum.text = last4

                    flipper.displayedChild =
                        flipper.indexOfChild(flipper.findViewById(R.id.cart_credit_card))
                }
            }
            PaymentTypes.Type.PAY_AT_STORE -> {
                flipper.displayedChild =
                    flipper.indexOfChild(flipper.findViewById(R.id.pay_at_store))

                flipper.currentView.apply {
                    findViewById<TextView>(R.id.tv_name_pay_at_store).apply {
                        text = paymentMethodChosen.desc1
                    }
                    setOnClickListener {
                        presenter.onChangePaymentClicked()
                    }
                }

            }
            // All bank-transfer types share one child. Only the explicitly listed types get the
            // fixed manual-transfer warning; the others show desc2.
            PaymentTypes.Type.MT_BCA_BANK_TRANSFER, PaymentTypes.Type.MT_MANDIRI_BANK_TRANSFER, PaymentTypes.Type.MT_BNI_BANK_TRANSFER, PaymentTypes.Type.VT_BCA_BANK_TRANSFER, PaymentTypes.Type.VT_MANDIRI_BILL_PAYMENT, PaymentTypes.Type.VT_BRI_BANK_TRANSFER, PaymentTypes.Type.VT_BNI_BANK_TRANSFER, PaymentTypes.Type.VT_BANK_TRANSFER -> {
                flipper.displayedChild =
                    flipper.indexOfChild(flipper.findViewById(R.id.banktransfer))

                flipper.currentView.findViewById<ImageView>(R.id.iv)
                    .setPaymentMethodIcon(paymentMethodChosen)
                flipper.currentView.findViewById<TextView>(R.id.tv_name).apply {
                    text = paymentMethodChosen.desc1
                }
                flipper.currentView.findViewById<TextView>(R.id.tv_description).apply {
                    if (paymentMethodChosen.paymentStrategyType == PaymentTypes.Type.MT_BNI_BANK_TRANSFER || paymentMethodChosen.paymentStrategyType == PaymentTypes.Type.MT_BCA_BANK_TRANSFER
                        || paymentMethodChosen.paymentStrategyType == PaymentTypes.Type.MT_MANDIRI_BANK_TRANSFER
                    ) {
                        text = context.getString(RString.string.manual_bank_cart_warning)
                        visibility = View.VISIBLE
                    } else {
                        text = paymentMethodChosen.desc2
                        // An empty or null desc2 hides the description line so it leaves no blank
                        // row.
                        visibility = if (paymentMethodChosen.desc2.isNullOrEmpty()) View.GONE else View.VISIBLE
                    }
                }
                flipper.currentView.setOnClickListener {
                    presenter.onChangePaymentClicked()
                }
            }
            // Every mobile-banking type shares one child, with a fixed title above the bank's
            // desc1.
            PaymentTypes.Type.KTB_MOBILE_BANKING, PaymentTypes.Type.KBANK_MOBILE_BANKING, PaymentTypes.Type.SCB_MOBILE_BANKING, PaymentTypes.Type.BB_MOBILE_BANKING, PaymentTypes.Type.RHB_MOBILE_BANKING, PaymentTypes.Type.HONGLEONG_MOBILE_BANKING, PaymentTypes.Type.CIMB_MOBILE_BANKING, PaymentTypes.Type.MAYBANK_MOBILE_BANKING, PaymentTypes.Type.PUBLICBANK_MOBILE_BANKING, PaymentTypes.Type.KMA_MOBILE_BANKING -> {
                flipper.displayedChild =
                    flipper.indexOfChild(flipper.findViewById(R.id.mobile_banking))

                flipper.currentView.findViewById<ImageView>(R.id.iv_mobile_bank_icon)
                    .setPaymentMethodIcon(paymentMethodChosen)

                flipper.currentView.findViewById<TextView>(R.id.tv_mobile_banking).apply {
                    text = context.getString(RString.string.MOBILEBANKING_TITLE)
                }
                flipper.currentView.findViewById<TextView>(R.id.tv_mobile_banking_name).apply {
                    text = paymentMethodChosen.desc1
                }

                flipper.currentView.setOnClickListener {
                    presenter.onChangePaymentClicked()
                }
            }
            PaymentTypes.Type.GOPAY -> {
                flipper.displayedChild =
                    flipper.indexOfChild(flipper.findViewById(R.id.cart_payment_gopay))

                flipper.currentView.findViewById<TextView>(R.id.tv_gopay).apply {
                    text = paymentMethodChosen.desc1
                }

                flipper.currentView.setOnClickListener {
                    presenter.onChangePaymentClicked()
                }
            }
            // Hoolah and PromptPay only switch the child and make it tappable for changing the
            // method.
            PaymentTypes.Type.HOOLAH -> {
                flipper.displayedChild =
                    flipper.indexOfChild(flipper.findViewById(R.id.hoolah))
                flipper.currentView.setOnClickListener {
                    presenter.onChangePaymentClicked()
                }
            }
            PaymentTypes.Type.PROMPTPAY -> {
                flipper.displayedChild =
                    flipper.indexOfChild(flipper.findViewById(R.id.prompt_pay))
                flipper.currentView.setOnClickListener {
                    presenter.onChangePaymentClicked()
                }

            }
            else -> {
                // Any type not listed above falls back to the child whose id is NONE's layout
                // value, and no click listener is set for it.
                flipper.displayedChild =
                    flipper.indexOfChild(flipper.findViewById(PaymentTypes.Type.NONE.layout))
            }
        }
    }

    /**
     * This hides the whole payment section. The next showUpdatedPaymentMethod call makes it
     * visible again.
     */
    override fun hidePaymentInfo() {
        visibility = View.GONE
    }

}
