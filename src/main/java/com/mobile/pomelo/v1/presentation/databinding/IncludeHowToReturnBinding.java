/*
 * Collects the sixteen TextViews of the include_how_to_return layout behind typed fields on one
 * object whose root is a ConstraintLayout. Callers either inflate, which builds the layout and
 * optionally adds it to a parent, or call bind on a view that is already inflated; both paths end
 * in bind. bind looks up every text view by id in a fixed order and aborts on the first absent one
 * with an exception naming it. Otherwise it hands all references to the constructor, and the
 * fields never change after construction.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class IncludeHowToReturnBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * tv1 through tv5 are bound from the ids tv_1 to tv_5. The field names drop the underscore, so
   * search the layout for the underscored form.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  /**
   * Description and title fields come in pairs, and each pair is bound from a matching
   * *_description and *_title id.
   */
  @NonNull
  public final TextView tvEnterFreeDeliveryCodeDescription;

  @NonNull
  public final TextView tvEnterFreeDeliveryCodeTitle;

  @NonNull
  public final TextView tvHowToReturn;

  @NonNull
  public final TextView tvInputYourAddressDescription;

  @NonNull
  public final TextView tvInputYourAddressTitle;

  @NonNull
  public final TextView tvSealYourItemsDescription;

  @NonNull
  public final TextView tvSealYourItemsTitle;

  @NonNull
  public final TextView tvSelectYourReturnPickupDescription;

  @NonNull
  public final TextView tvSelectYourReturnPickupTitle;

  @NonNull
  public final TextView tvTapBookAReturnDescription;

  @NonNull
  public final TextView tvTapBookAReturnTitle;

  /**
   * Keeps the references exactly as passed. Parameter order must match the call in bind; since
   * every parameter is a TextView, swapping two arguments still compiles but binds text to the
   * wrong field.
   */
  public IncludeHowToReturnBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tvEnterFreeDeliveryCodeDescription,
      @NonNull TextView tvEnterFreeDeliveryCodeTitle, @NonNull TextView tvHowToReturn,
      @NonNull TextView tvInputYourAddressDescription, @NonNull TextView tvInputYourAddressTitle,
      @NonNull TextView tvSealYourItemsDescription, @NonNull TextView tvSealYourItemsTitle,
      @NonNull TextView tvSelectYourReturnPickupDescription,
      @NonNull TextView tvSelectYourReturnPickupTitle,
      @NonNull TextView tvTapBookAReturnDescription, @NonNull TextView tvTapBookAReturnTitle) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvEnterFreeDeliveryCodeDescription = tvEnterFreeDeliveryCodeDescription;
    this.tvEnterFreeDeliveryCodeTitle = tvEnterFreeDeliveryCodeTitle;
    this.tvHowToReturn = tvHowToReturn;
    this.tvInputYourAddressDescription = tvInputYourAddressDescription;
    this.tvInputYourAddressTitle = tvInputYourAddressTitle;
    this.tvSealYourItemsDescription = tvSealYourItemsDescription;
    this.tvSealYourItemsTitle = tvSealYourItemsTitle;
    this.tvSelectYourReturnPickupDescription = tvSelectYourReturnPickupDescription;
    this.tvSelectYourReturnPickupTitle = tvSelectYourReturnPickupTitle;
    this.tvTapBookAReturnDescription = tvTapBookAReturnDescription;
    this.tvTapBookAReturnTitle = tvTapBookAReturnTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHowToReturnBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHowToReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the inflated root rather than parent, which bind
    // needs; parent only supplies layout params at this step.
    View root = inflater.inflate(R.layout.include_how_to_return, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHowToReturnBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still holds the id that failed.
    int id;
    // The sixteen lookups below run in order. The first null breaks to the throw, so later ids go
    // unchecked and at most one missing view is reported per call.
    missingId: {
      id = R.ViewIds.tv_1;
      // The search covers only the views beneath rootView, not rootView itself.
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.ViewIds.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.ViewIds.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.ViewIds.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.ViewIds.tv_5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.ViewIds.tv_enter_free_delivery_code_description;
      TextView tvEnterFreeDeliveryCodeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterFreeDeliveryCodeDescription == null) {
        break missingId;
      }

      id = R.ViewIds.tv_enter_free_delivery_code_title;
      TextView tvEnterFreeDeliveryCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterFreeDeliveryCodeTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_how_to_return;
      TextView tvHowToReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToReturn == null) {
        break missingId;
      }

      id = R.ViewIds.tv_input_your_address_description;
      TextView tvInputYourAddressDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvInputYourAddressDescription == null) {
        break missingId;
      }

      id = R.ViewIds.tv_input_your_address_title;
      TextView tvInputYourAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInputYourAddressTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_seal_your_items_description;
      TextView tvSealYourItemsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSealYourItemsDescription == null) {
        break missingId;
      }

      id = R.ViewIds.tv_seal_your_items_title;
      TextView tvSealYourItemsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSealYourItemsTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_select_your_return_pickup_description;
      TextView tvSelectYourReturnPickupDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectYourReturnPickupDescription == null) {
        break missingId;
      }

      id = R.ViewIds.tv_select_your_return_pickup_title;
      TextView tvSelectYourReturnPickupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectYourReturnPickupTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_tap_book_a_return_description;
      TextView tvTapBookAReturnDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTapBookAReturnDescription == null) {
        break missingId;
      }

      id = R.ViewIds.tv_tap_book_a_return_title;
      TextView tvTapBookAReturnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTapBookAReturnTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after every lookup succeeds. A root of another type
      // therefore passes the id checks and then throws ClassCastException here.
      return new IncludeHowToReturnBinding((ConstraintLayout) rootView, tv1, tv2, tv3, tv4, tv5,
          tvEnterFreeDeliveryCodeDescription, tvEnterFreeDeliveryCodeTitle, tvHowToReturn,
          tvInputYourAddressDescription, tvInputYourAddressTitle, tvSealYourItemsDescription,
          tvSealYourItemsTitle, tvSelectYourReturnPickupDescription, tvSelectYourReturnPickupTitle,
          tvTapBookAReturnDescription, tvTapBookAReturnTitle);
    }
    // Example: if tv_3 is missing, tv1 and tv2 are found and the break fires with id set to tv_3.
    // getResourceName then turns that id into the full package:type/name string used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
