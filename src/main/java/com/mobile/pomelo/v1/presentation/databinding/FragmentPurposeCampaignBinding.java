/*
 * Holds typed references to the views of the purpose-campaign fragment layout, so callers avoid
 * repeated id lookups. A caller gets an instance through inflate, which inflates
 * R.layout.fragment_purpose_campaign and hands the root to bind, or calls bind directly on a view
 * it has already inflated. bind looks up thirty child views by id in a fixed order. It either
 * returns a binding that holds all of them or throws an exception naming the first id it could not
 * find. Every field is final and set once by the constructor, so a binding never changes after it
 * is built.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.mobile.pomelo.v1.presentation.R;

/**
 * Implements ViewBinding so that generic code can reach the layout root through getRoot. Each
 * public field maps one view id of the layout to that view's concrete widget type.
 */
public final class FragmentPurposeCampaignBinding implements ViewBinding {
  /**
   * The view at the top of the inflated layout. bind casts the root it receives to
   * CoordinatorLayout, so binding a root of any other type fails.
   */
  public final CoordinatorLayout rootView;

  /**
   * A ConstraintLayout helper that places itself at the outermost edge of the views it references.
   * It draws nothing itself.
   */
  @NonNull
  public final Barrier bannerBarrier;

  /**
   * A ConstraintLayout Group. Setting its visibility applies that visibility to every view it
   * references, so those views can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group groupDonation;

  @NonNull
  public final ImageView imageCampaignBanner;

  @NonNull
  public final ImageView imageCampaignTitle;

  @NonNull
  public final ImageView imageCollectionBackground;

  @NonNull
  public final ImageView imageDonationCover;

  @NonNull
  public final ImageView imagePromise1Background;

  @NonNull
  public final ImageView imagePromise2Background;

  @NonNull
  public final ImageView imagePromise3Background;

  @NonNull
  public final ImageView imageStoryCover;

  @NonNull
  public final ConstraintLayout layoutDonateNowContainer;

  @NonNull
  public final ConstraintLayout layoutShopCollectionContainer;

  @NonNull
  public final ConstraintLayout layoutShopPurposeContainer;

  @NonNull
  public final ConstraintLayout layoutViewLookbookContainer;

  /**
   * The binding sets no adapter or layout manager on this list. Callers must set both before it
   * can lay out any items.
   */
  @NonNull
  public final RecyclerView listCollectionProducts;

  /**
   * An ExoPlayer view. The binding never creates or attaches a player, so the view shows no video
   * until a player is set on it.
   */
  @NonNull
  public final PlayerView playerVideo;

  @NonNull
  public final TextView textCampaignExplanation;

  @NonNull
  public final TextView textCollectionDescription;

  @NonNull
  public final TextView textDonateNow;

  @NonNull
  public final TextView textDonationExplanation;

  @NonNull
  public final TextView textDonationHow;

  @NonNull
  public final TextView textDonationTitle;

  @NonNull
  public final TextView textPromise1;

  @NonNull
  public final TextView textPromise2;

  @NonNull
  public final TextView textPromise3;

  @NonNull
  public final TextView textShopCollection;

  @NonNull
  public final TextView textShopPurpose;

  @NonNull
  public final TextView textStory;

  @NonNull
  public final TextView textViewLookbook;

  /**
   * Looked up last in bind, so a missing toolbar is reported only when every other view was found.
   */
  @NonNull
  public final Toolbar toolbarPurposeCampaign;

  public FragmentPurposeCampaignBinding(CoordinatorLayout rootView,
      Barrier bannerBarrier, Group groupDonation,
      ImageView imageCampaignBanner, ImageView imageCampaignTitle,
      ImageView imageCollectionBackground, ImageView imageDonationCover,
      ImageView imagePromise1Background, ImageView imagePromise2Background,
      ImageView imagePromise3Background, ImageView imageStoryCover,
      ConstraintLayout layoutDonateNowContainer,
      ConstraintLayout layoutShopCollectionContainer,
      ConstraintLayout layoutShopPurposeContainer,
      ConstraintLayout layoutViewLookbookContainer,
      RecyclerView listCollectionProducts, PlayerView playerVideo,
      TextView textCampaignExplanation, TextView textCollectionDescription,
      TextView textDonateNow, TextView textDonationExplanation,
      TextView textDonationHow, TextView textDonationTitle,
      TextView textPromise1, TextView textPromise2, TextView textPromise3,
      TextView textShopCollection, TextView textShopPurpose,
      TextView textStory, TextView textViewLookbook,
      Toolbar toolbarPurposeCampaign) {
    this.rootView = rootView;
    this.bannerBarrier = bannerBarrier;
    this.groupDonation = groupDonation;
    this.imageCampaignBanner = imageCampaignBanner;
    this.imageCampaignTitle = imageCampaignTitle;
    this.imageCollectionBackground = imageCollectionBackground;
    this.imageDonationCover = imageDonationCover;
    this.imagePromise1Background = imagePromise1Background;
    this.imagePromise2Background = imagePromise2Background;
    this.imagePromise3Background = imagePromise3Background;
    this.imageStoryCover = imageStoryCover;
    this.layoutDonateNowContainer = layoutDonateNowContainer;
    this.layoutShopCollectionContainer = layoutShopCollectionContainer;
    this.layoutShopPurposeContainer = layoutShopPurposeContainer;
    this.layoutViewLookbookContainer = layoutViewLookbookContainer;
    this.listCollectionProducts = listCollectionProducts;
    this.playerVideo = playerVideo;
    this.textCampaignExplanation = textCampaignExplanation;
    this.textCollectionDescription = textCollectionDescription;
    this.textDonateNow = textDonateNow;
    this.textDonationExplanation = textDonationExplanation;
    this.textDonationHow = textDonationHow;
    this.textDonationTitle = textDonationTitle;
    this.textPromise1 = textPromise1;
    this.textPromise2 = textPromise2;
    this.textPromise3 = textPromise3;
    this.textShopCollection = textShopCollection;
    this.textShopPurpose = textShopPurpose;
    this.textStory = textStory;
    this.textViewLookbook = textViewLookbook;
    this.toolbarPurposeCampaign = toolbarPurposeCampaign;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same CoordinatorLayout that was passed to the constructor, which is the
    // top-level view of the inflated layout.
    return rootView;
  }

  @NonNull
  public static FragmentPurposeCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent until some later
    // code adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurposeCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the
    // parent, while the attach step is left to the code below. If attachToParent is true, parent
    // must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_purpose_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach step. If a view is missing, the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, not only on views created by inflate. Each id is
   * resolved with ViewBindings.findChildViewById, which returns null when no child view has that
   * id.
   */
  @NonNull
  public static FragmentPurposeCampaignBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return. The id variable
    // still holds the id that was just tried, so the throw after the block names exactly that
    // view. For example, if both banner_barrier and text_story are absent, the first check breaks
    // with id set to R.ViewIds.banner_barrier, and only that name is reported.
    missingId: {
      id = R.ViewIds.banner_barrier;
      Barrier bannerBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bannerBarrier == null) {
        break missingId;
      }

      id = R.ViewIds.group_donation;
      Group groupDonation = ViewBindings.findChildViewById(rootView, id);
      if (groupDonation == null) {
        break missingId;
      }

      id = R.ViewIds.image_campaign_banner;
      ImageView imageCampaignBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageCampaignBanner == null) {
        break missingId;
      }

      id = R.ViewIds.image_campaign_title;
      ImageView imageCampaignTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageCampaignTitle == null) {
        break missingId;
      }

      id = R.ViewIds.image_collection_background;
      ImageView imageCollectionBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageCollectionBackground == null) {
        break missingId;
      }

      id = R.ViewIds.image_donation_cover;
      ImageView imageDonationCover = ViewBindings.findChildViewById(rootView, id);
      if (imageDonationCover == null) {
        break missingId;
      }

      id = R.ViewIds.image_promise1_background;
      ImageView imagePromise1Background = ViewBindings.findChildViewById(rootView, id);
      if (imagePromise1Background == null) {
        break missingId;
      }

      id = R.ViewIds.image_promise2_background;
      ImageView imagePromise2Background = ViewBindings.findChildViewById(rootView, id);
      if (imagePromise2Background == null) {
        break missingId;
      }

      id = R.ViewIds.image_promise3_background;
      ImageView imagePromise3Background = ViewBindings.findChildViewById(rootView, id);
      if (imagePromise3Background == null) {
        break missingId;
      }

      id = R.ViewIds.image_story_cover;
      ImageView imageStoryCover = ViewBindings.findChildViewById(rootView, id);
      if (imageStoryCover == null) {
        break missingId;
      }

      id = R.ViewIds.layout_donate_now_container;
      ConstraintLayout layoutDonateNowContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutDonateNowContainer == null) {
        break missingId;
      }

      id = R.ViewIds.layout_shop_collection_container;
      ConstraintLayout layoutShopCollectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShopCollectionContainer == null) {
        break missingId;
      }

      id = R.ViewIds.layout_shop_purpose_container;
      ConstraintLayout layoutShopPurposeContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShopPurposeContainer == null) {
        break missingId;
      }

      id = R.ViewIds.layout_view_lookbook_container;
      ConstraintLayout layoutViewLookbookContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewLookbookContainer == null) {
        break missingId;
      }

      id = R.ViewIds.list_collection_products;
      RecyclerView listCollectionProducts = ViewBindings.findChildViewById(rootView, id);
      if (listCollectionProducts == null) {
        break missingId;
      }

      id = R.ViewIds.player_video;
      PlayerView playerVideo = ViewBindings.findChildViewById(rootView, id);
      if (playerVideo == null) {
        break missingId;
      }

      id = R.ViewIds.text_campaign_explanation;
      TextView textCampaignExplanation = ViewBindings.findChildViewById(rootView, id);
      if (textCampaignExplanation == null) {
        break missingId;
      }

      id = R.ViewIds.text_collection_description;
      TextView textCollectionDescription = ViewBindings.findChildViewById(rootView, id);
      if (textCollectionDescription == null) {
        break missingId;
      }

      id = R.ViewIds.text_donate_now;
      TextView textDonateNow = ViewBindings.findChildViewById(rootView, id);
      if (textDonateNow == null) {
        break missingId;
      }

      id = R.ViewIds.text_donation_explanation;
      TextView textDonationExplanation = ViewBindings.findChildViewById(rootView, id);
      if (textDonationExplanation == null) {
        break missingId;
      }

      id = R.ViewIds.text_donation_how;
      TextView textDonationHow = ViewBindings.findChildViewById(rootView, id);
      if (textDonationHow == null) {
        break missingId;
      }

      id = R.ViewIds.text_donation_title;
      TextView textDonationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDonationTitle == null) {
        break missingId;
      }

      id = R.ViewIds.text_promise1;
      TextView textPromise1 = ViewBindings.findChildViewById(rootView, id);
      if (textPromise1 == null) {
        break missingId;
      }

      id = R.ViewIds.text_promise2;
      TextView textPromise2 = ViewBindings.findChildViewById(rootView, id);
      if (textPromise2 == null) {
        break missingId;
      }

      id = R.ViewIds.text_promise3;
      TextView textPromise3 = ViewBindings.findChildViewById(rootView, id);
      if (textPromise3 == null) {
        break missingId;
      }

      id = R.ViewIds.text_shop_collection;
      TextView textShopCollection = ViewBindings.findChildViewById(rootView, id);
      if (textShopCollection == null) {
        break missingId;
      }

      id = R.ViewIds.text_shop_purpose;
      TextView textShopPurpose = ViewBindings.findChildViewById(rootView, id);
      if (textShopPurpose == null) {
        break missingId;
      }

      id = R.ViewIds.text_story;
      TextView textStory = ViewBindings.findChildViewById(rootView, id);
      if (textStory == null) {
        break missingId;
      }

      id = R.ViewIds.text_view_lookbook;
      TextView textViewLookbook = ViewBindings.findChildViewById(rootView, id);
      if (textViewLookbook == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar_purpose_campaign;
      Toolbar toolbarPurposeCampaign = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPurposeCampaign == null) {
        break missingId;
      }

      // The cast runs only after all thirty lookups succeed. A root that is not a
      // CoordinatorLayout therefore fails with a ClassCastException, not with the missing-view
      // message.
      return new FragmentPurposeCampaignBinding((CoordinatorLayout) rootView, bannerBarrier,
          groupDonation, imageCampaignBanner, imageCampaignTitle, imageCollectionBackground,
          imageDonationCover, imagePromise1Background, imagePromise2Background,
          imagePromise3Background, imageStoryCover, layoutDonateNowContainer,
          layoutShopCollectionContainer, layoutShopPurposeContainer, layoutViewLookbookContainer,
          listCollectionProducts, playerVideo, textCampaignExplanation, textCollectionDescription,
          textDonateNow, textDonationExplanation, textDonationHow, textDonationTitle, textPromise1,
          textPromise2, textPromise3, textShopCollection, textShopPurpose, textStory,
          textViewLookbook, toolbarPurposeCampaign);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, matching the @NonNull fields that would otherwise have received
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
