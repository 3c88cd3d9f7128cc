/*
 * Flow collector that passes each emitted address list to the address book view model as a new
 * state.
 */
package com.mobile.pomelo.kmm.base.presentation.addressbook;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class AddressBookListCollector implements FlowCollector {
    public final AddressBookViewModel viewModel;

    public AddressBookListCollector(AddressBookViewModel addressBookViewModel) {
        this.viewModel = addressBookViewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        List list = (List) value;
        this.viewModel.setState(new AddressBookViewModel$handleAction$1$2$2$1(list));
        return Unit.INSTANCE;
    }
}
