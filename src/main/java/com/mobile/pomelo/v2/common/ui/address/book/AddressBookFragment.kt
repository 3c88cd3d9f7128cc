/*
 * Shows the address book in Compose, driven by AddressBookViewModel through ViewModelContainer,
 * which starts with an Initialize action and routes each view effect back here. Adding or editing
 * an address launches AddressFormActivity through addressFormLauncher, whose result goes to
 * AddressBookResultCallback, while delete and select become view actions. A selected address goes
 * back to the target fragment as a RESULT_OK intent built by the bundle builder, and the fragment
 * then pops itself. A back press sends RESULT_CANCELED instead, and the source argument decides
 * pick-up mode and cart visibility.
 */
package com.mobile.pomelo.v2.common.ui.address.book

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidedValue
import com.mobile.pomelo.kmm.base.annotation.ExcludeFromJacocoGeneratedReport
import com.mobile.pomelo.kmm.base.presentation.addressbook.AddressBookViewAction
import com.mobile.pomelo.kmm.base.presentation.addressbook.AddressBookViewEffect
import com.mobile.pomelo.kmm.base.presentation.addressbook.AddressBookViewModel
import com.mobile.pomelo.kmm.data.repository.FeatureFlagRepository
import com.mobile.pomelo.ui.util.Source
import com.mobile.pomelo.uikit.ViewModelContainer
import com.mobile.pomelo.uikit.extension.text
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.v2.common.ui.address.book.compose.AddressBookScreen
import com.mobile.pomelo.v2.common.ui.address.form.AddressFormActivity
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseComposeFragment
import com.mobile.pomelo.v2.common.ui.localprovider.CartButtonEnvironmentLocalProvider
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

@ExcludeFromJacocoGeneratedReport
class AddressBookFragment : BaseComposeFragment() {
    /**
     * Read once, on first use; a missing argument or a value that is not a Source gives null,
     * which the screen treats like any non-PROFILE source.
     */
    private val sourceLazy: Lazy<Source?> = lazy {
        arguments?.getSerializable(EXTRA_SOURCE) as? Source
    }

    private val viewModelLazy = viewModel<AddressBookViewModel>()

    /**
     * Resolved from the fragment's Koin scope on first access, not at construction.
     */
    private val bundleBuilderLazy = lazy { getKoinScope().get<ChooseAddressBookResultBundleBuilder>() }

    private val featureFlagRepositoryLazy = lazy { getKoinScope().get<FeatureFlagRepository>() }

    /**
     * Registered in a field initializer because the Activity Result API requires registration
     * before the fragment is started.
     */
    val addressFormLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            AddressBookResultCallback(this)
        )

    companion object {
        const val EXTRA_SOURCE = "source"
        const val EXTRA_CHECK_POSTCODE = "EXTRA_CHECK_POSTCODE"
    }

    private val composeViewLambda: @Composable () -> Unit = {
        BackHandler {
            closeFragment()
        }

        PmlTheme {
            // The second lambda supplies the start action, the third handles one-off effects, and
            // the trailing block renders from the current state.
            ViewModelContainer(viewModel, { AddressBookViewAction.Initialize }, { effect ->
                when (effect) {
                    is AddressBookViewEffect.ShowError -> {
                        // When the fragment is detached, context is null and the error is dropped
                        // without a snackbar.
                        context?.let { context ->
                            showSnackbar(effect.data.text(context))
                        }
                    }

                    // With no saved addresses, the form opens at once so the user can create one.
                    AddressBookViewEffect.OnEmptyAddress -> {
                        addressFormLauncher.launch(
                            Intent(
                                requireActivity(),
                                AddressFormActivity::class.java
                            )
                        )
                    }

                    is AddressBookViewEffect.OnSelectedAddress -> {
                        // If no target fragment is set, the selection result is dropped, but the
                        // screen still closes.
                        targetFragment?.onActivityResult(
                            targetRequestCode,
                            Activity.RESULT_OK,
                            Intent().also {
                                it.putExtras(
                                    chooseAddressBookResultBundleBuilder(effect.entity)
                                )
                            }
                        )
                        // Popping comes after delivering the result, so the target receives the
                        // selection first.
                        parentFragmentManager.popBackStack()
                    }
                }
            }) {
                val items = this.state.items
                val loading = this.state.loading
                val isLoadingBlockBack = this.state.isLoadingBlockBack
                val source = this@AddressBookFragment.sourceLazy.value
                // Exactly one of these two flags is true. A null or landing source gives pick-up
                // mode on and the cart hidden, while PROFILE gives pick-up mode off and the cart
                // shown.
                val isAddressLandingSource = source != Source.PROFILE
                val isAddressProfileSource = source == Source.PROFILE

                AddressBookScreen(
                    items = items,
                    loading = loading,
                    isLoadingBlockBlack = isLoadingBlockBack,
                    isPickUpMode = isAddressLandingSource,
                    cartVisible = isAddressProfileSource,
                    onClickAdd = {
                        this@AddressBookFragment.addressFormLauncher.launch(
                            Intent(
                                this@AddressBookFragment.requireActivity(),
                                AddressFormActivity::class.java
                            )
                        )
                    },
                    onClickEdit = {
                        val intent = Intent(
                            this@AddressBookFragment.requireActivity(),
                            AddressFormActivity::class.java
                        )
                        intent.putExtra(
                            "EXTRA_ID", it.id
                        )
                        this@AddressBookFragment.addressFormLauncher.launch(intent)
                    },
                    onClickDelete = {
                        dispatch(
                            AddressBookViewAction.DeleteAddress(it.id)
                        )
                    },
                    onClickSelect = {
                        dispatch(
                            AddressBookViewAction.SelectAddress(it.id)
                        )
                    }
                )
            }
        }
    }

    /**
     * The base fragment renders this lambda as the fragment's content.
     */
    override val composeView: @Composable () -> Unit
        get() = composeViewLambda

    /**
     * The view model is created lazily through Koin's viewModel delegate on first access.
     */
    val viewModel: AddressBookViewModel get() = this.viewModelLazy.value

    val chooseAddressBookResultBundleBuilder: ChooseAddressBookResultBundleBuilder
        get() = this.bundleBuilderLazy.value

    val featureFlagRepository: FeatureFlagRepository get() = this.featureFlagRepositoryLazy.value

    // Reports a cancelled result to the target fragment and leaves the screen.
    internal fun closeFragment() {
        // Mirrors the selection path but sends RESULT_CANCELED with an empty intent, and is a
        // no-op if there is no target fragment.
        targetFragment?.onActivityResult(
            targetRequestCode,
            Activity.RESULT_CANCELED,
            Intent()
        )
        parentFragmentManager.popBackStack()
    }

    /**
     * Builds a new list on every access and resolves the cart provider from Koin's root scope
     * rather than the fragment scope.
     */
    override val localProviders: List<ProvidedValue<*>> get() {
        return listOf(
            getKoin().scopeRegistry.rootScope.get<CartButtonEnvironmentLocalProvider>().invoke()
        )
    }
}
