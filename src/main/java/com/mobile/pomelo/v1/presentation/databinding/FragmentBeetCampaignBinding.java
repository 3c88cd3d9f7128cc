/*
 * Binds the fragment_beet_campaign layout to one object that exposes each required child view as a
 * final field: images, tab layouts, a constraint container, lists, pagers, a video player,
 * spacers, text views and a toolbar. Construction runs through bind, either on a root the caller
 * already inflated or through inflate, which inflates the layout and then delegates to bind. bind
 * resolves the views one by one in field order and builds the instance only after all 35 lookups
 * succeed. The first lookup that fails ends the search and throws with that view's resource name.
 * getRoot returns the CoordinatorLayout that bind was given.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;
import com.mobile.pomelo.v1.presentation.R;

/**
 * Every field is final and set once in the constructor, so a binding always points at the views of
 * the root it was built from. After a re-inflation, a new binding has to come from bind or
 * inflate.
 */
public final class FragmentBeetCampaignBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageView imageBeetVideoTitle;

  @NonNull
  public final ImageView imageBlushBanner;

  @NonNull
  public final ImageView imageCampaignBanner;

  @NonNull
  public final ImageView imageCampaignSlogan;

  @NonNull
  public final ImageView imageCollectionBackground;

  @NonNull
  public final ImageView imageLipBanner;

  @NonNull
  public final ImageView imageLipGlossBanner;

  @NonNull
  public final ImageView imageLipStickBanner;

  @NonNull
  public final ImageView imageShimmerBanner;

  @NonNull
  public final TabLayout layoutLipGlossColorTabs;

  @NonNull
  public final TabLayout layoutLipStickColorTabs;

  @NonNull
  public final ConstraintLayout layoutShopNowContainer;

  @NonNull
  public final RecyclerView listBlushes;

  @NonNull
  public final RecyclerView listShimmerProducts;

  @NonNull
  public final RecyclerView listShopLookbooks;

  @NonNull
  public final ViewPager pagerLipGlossProducts;

  @NonNull
  public final ViewPager pagerLipStickProducts;

  /**
   * The binding only holds this PlayerView. Attaching a player to it and releasing that player is
   * up to the code that reads this field.
   */
  @NonNull
  public final PlayerView playerBeetVideo;

  /**
   * The two Space views are required like any other. Removing one from the layout makes bind throw
   * even though it draws nothing.
   */
  @NonNull
  public final Space spaceLipGlossBanner;

  @NonNull
  public final Space spaceLipStickBanner;

  @NonNull
  public final TextView textBlushDescription;

  @NonNull
  public final TextView textCampaignExplanation;

  @NonNull
  public final TextView textCollectionDescription;

  @NonNull
  public final TextView textCollectionShopNow;

  @NonNull
  public final TextView textInfluencerHeader;

  @NonNull
  public final TextView textLipGlossColorName;

  @NonNull
  public final TextView textLipGlossDescription;

  @NonNull
  public final TextView textLipGlossProductName;

  @NonNull
  public final TextView textLipStickColorName;

  @NonNull
  public final TextView textLipStickDescription;

  @NonNull
  public final TextView textLipStickProductName;

  @NonNull
  public final TextView textShimmerDescription;

  @NonNull
  public final TextView textShopNow;

  @NonNull
  public final TextView textWatchFullVideo;

  @NonNull
  public final Toolbar toolbarBeetCampaign;

  /**
   * Parameters are positional and many share a type (fourteen TextViews, nine ImageViews).
   * Swapping two of the same type in a call still compiles but wires each field to the wrong view.
   * bind passes them in declaration order.
   */
  public FragmentBeetCampaignBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView imageBeetVideoTitle, @NonNull ImageView imageBlushBanner,
      @NonNull ImageView imageCampaignBanner, @NonNull ImageView imageCampaignSlogan,
      @NonNull ImageView imageCollectionBackground, @NonNull ImageView imageLipBanner,
      @NonNull ImageView imageLipGlossBanner, @NonNull ImageView imageLipStickBanner,
      @NonNull ImageView imageShimmerBanner, @NonNull TabLayout layoutLipGlossColorTabs,
      @NonNull TabLayout layoutLipStickColorTabs,
      @NonNull ConstraintLayout layoutShopNowContainer, @NonNull RecyclerView listBlushes,
      @NonNull RecyclerView listShimmerProducts, @NonNull RecyclerView listShopLookbooks,
      @NonNull ViewPager pagerLipGlossProducts, @NonNull ViewPager pagerLipStickProducts,
      @NonNull PlayerView playerBeetVideo, @NonNull Space spaceLipGlossBanner,
      @NonNull Space spaceLipStickBanner, @NonNull TextView textBlushDescription,
      @NonNull TextView textCampaignExplanation, @NonNull TextView textCollectionDescription,
      @NonNull TextView textCollectionShopNow, @NonNull TextView textInfluencerHeader,
      @NonNull TextView textLipGlossColorName, @NonNull TextView textLipGlossDescription,
      @NonNull TextView textLipGlossProductName, @NonNull TextView textLipStickColorName,
      @NonNull TextView textLipStickDescription, @NonNull TextView textLipStickProductName,
      @NonNull TextView textShimmerDescription, @NonNull TextView textShopNow,
      @NonNull TextView textWatchFullVideo, @NonNull Toolbar toolbarBeetCampaign) {
    this.rootView = rootView;
    this.imageBeetVideoTitle = imageBeetVideoTitle;
    this.imageBlushBanner = imageBlushBanner;
    this.imageCampaignBanner = imageCampaignBanner;
    this.imageCampaignSlogan = imageCampaignSlogan;
    this.imageCollectionBackground = imageCollectionBackground;
    this.imageLipBanner = imageLipBanner;
    this.imageLipGlossBanner = imageLipGlossBanner;
    this.imageLipStickBanner = imageLipStickBanner;
    this.imageShimmerBanner = imageShimmerBanner;
    this.layoutLipGlossColorTabs = layoutLipGlossColorTabs;
    this.layoutLipStickColorTabs = layoutLipStickColorTabs;
    this.layoutShopNowContainer = layoutShopNowContainer;
    this.listBlushes = listBlushes;
    this.listShimmerProducts = listShimmerProducts;
    this.listShopLookbooks = listShopLookbooks;
    this.pagerLipGlossProducts = pagerLipGlossProducts;
    this.pagerLipStickProducts = pagerLipStickProducts;
    this.playerBeetVideo = playerBeetVideo;
    this.spaceLipGlossBanner = spaceLipGlossBanner;
    this.spaceLipStickBanner = spaceLipStickBanner;
    this.textBlushDescription = textBlushDescription;
    this.textCampaignExplanation = textCampaignExplanation;
    this.textCollectionDescription = textCollectionDescription;
    this.textCollectionShopNow = textCollectionShopNow;
    this.textInfluencerHeader = textInfluencerHeader;
    this.textLipGlossColorName = textLipGlossColorName;
    this.textLipGlossDescription = textLipGlossDescription;
    this.textLipGlossProductName = textLipGlossProductName;
    this.textLipStickColorName = textLipStickColorName;
    this.textLipStickDescription = textLipStickDescription;
    this.textLipStickProductName = textLipStickProductName;
    this.textShimmerDescription = textShimmerDescription;
    this.textShopNow = textShopNow;
    this.textWatchFullVideo = textWatchFullVideo;
    this.toolbarBeetCampaign = toolbarBeetCampaign;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBeetCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root gets no layout params from a parent and
    // the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeetCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when the caller asks to attach. A given parent only supplies
    // layout params during inflation. Attachment is done by hand below so that inflate returns the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_beet_campaign, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException. The
      // @Nullable on parent only holds when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that contains these ids, not only one made by inflate. rootView must
   * also be a CoordinatorLayout, or the final cast fails after all lookups have succeeded.
   */
  @NonNull
  public static FragmentBeetCampaignBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block gives a forward-only exit: any break skips past the return straight to the
    // throw. The block ends in a return, so the throw is reached only through a break.
    missingId: {
      id = R.ViewIds.image_beet_video_title;
      // The result type is inferred from the variable. A view that carries this id but is of
      // another class fails with ClassCastException here, not at the null check, and the same
      // holds for every lookup below.
      ImageView imageBeetVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageBeetVideoTitle == null) {
        break missingId;
      }

      id = R.ViewIds.image_blush_banner;
      ImageView imageBlushBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageBlushBanner == null) {
        break missingId;
      }

      id = R.ViewIds.image_campaign_banner;
      ImageView imageCampaignBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageCampaignBanner == null) {
        break missingId;
      }

      id = R.ViewIds.image_campaign_slogan;
      ImageView imageCampaignSlogan = ViewBindings.findChildViewById(rootView, id);
      if (imageCampaignSlogan == null) {
        break missingId;
      }

      id = R.ViewIds.image_collection_background;
      ImageView imageCollectionBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageCollectionBackground == null) {
        break missingId;
      }

      id = R.ViewIds.image_lip_banner;
      ImageView imageLipBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageLipBanner == null) {
        break missingId;
      }

      id = R.ViewIds.image_lip_gloss_banner;
      ImageView imageLipGlossBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageLipGlossBanner == null) {
        break missingId;
      }

      id = R.ViewIds.image_lip_stick_banner;
      ImageView imageLipStickBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageLipStickBanner == null) {
        break missingId;
      }

      id = R.ViewIds.image_shimmer_banner;
      ImageView imageShimmerBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageShimmerBanner == null) {
        break missingId;
      }

      id = R.ViewIds.layout_lip_gloss_color_tabs;
      TabLayout layoutLipGlossColorTabs = ViewBindings.findChildViewById(rootView, id);
      if (layoutLipGlossColorTabs == null) {
        break missingId;
      }

      id = R.ViewIds.layout_lip_stick_color_tabs;
      TabLayout layoutLipStickColorTabs = ViewBindings.findChildViewById(rootView, id);
      if (layoutLipStickColorTabs == null) {
        break missingId;
      }

      // Typed as ConstraintLayout. Changing this container's class in the layout also means
      // changing this local, the field and the constructor parameter together.
      id = R.ViewIds.layout_shop_now_container;
      ConstraintLayout layoutShopNowContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShopNowContainer == null) {
        break missingId;
      }

      id = R.ViewIds.list_blushes;
      RecyclerView listBlushes = ViewBindings.findChildViewById(rootView, id);
      if (listBlushes == null) {
        break missingId;
      }

      id = R.ViewIds.list_shimmer_products;
      RecyclerView listShimmerProducts = ViewBindings.findChildViewById(rootView, id);
      if (listShimmerProducts == null) {
        break missingId;
      }

      id = R.ViewIds.list_shop_lookbooks;
      RecyclerView listShopLookbooks = ViewBindings.findChildViewById(rootView, id);
      if (listShopLookbooks == null) {
        break missingId;
      }

      id = R.ViewIds.pager_lip_gloss_products;
      ViewPager pagerLipGlossProducts = ViewBindings.findChildViewById(rootView, id);
      if (pagerLipGlossProducts == null) {
        break missingId;
      }

      id = R.ViewIds.pager_lip_stick_products;
      ViewPager pagerLipStickProducts = ViewBindings.findChildViewById(rootView, id);
      if (pagerLipStickProducts == null) {
        break missingId;
      }

      id = R.ViewIds.player_beet_video;
      PlayerView playerBeetVideo = ViewBindings.findChildViewById(rootView, id);
      if (playerBeetVideo == null) {
        break missingId;
      }

      id = R.ViewIds.space_lip_gloss_banner;
      Space spaceLipGlossBanner = ViewBindings.findChildViewById(rootView, id);
      if (spaceLipGlossBanner == null) {
        break missingId;
      }

      id = R.ViewIds.space_lip_stick_banner;
      Space spaceLipStickBanner = ViewBindings.findChildViewById(rootView, id);
      if (spaceLipStickBanner == null) {
        break missingId;
      }

      // The text views follow the same pattern. The order of these lookups, not the order of the
      // views in the layout, decides which absent view is reported when several are absent.
      id = R.ViewIds.text_blush_description;
      TextView textBlushDescription = ViewBindings.findChildViewById(rootView, id);
      if (textBlushDescription == null) {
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

      id = R.ViewIds.text_collection_shop_now;
      TextView textCollectionShopNow = ViewBindings.findChildViewById(rootView, id);
      if (textCollectionShopNow == null) {
        break missingId;
      }

      id = R.ViewIds.text_influencer_header;
      TextView textInfluencerHeader = ViewBindings.findChildViewById(rootView, id);
      if (textInfluencerHeader == null) {
        break missingId;
      }

      id = R.ViewIds.text_lip_gloss_color_name;
      TextView textLipGlossColorName = ViewBindings.findChildViewById(rootView, id);
      if (textLipGlossColorName == null) {
        break missingId;
      }

      id = R.ViewIds.text_lip_gloss_description;
      TextView textLipGlossDescription = ViewBindings.findChildViewById(rootView, id);
      if (textLipGlossDescription == null) {
        break missingId;
      }

      id = R.ViewIds.text_lip_gloss_product_name;
      TextView textLipGlossProductName = ViewBindings.findChildViewById(rootView, id);
      if (textLipGlossProductName == null) {
        break missingId;
      }

      id = R.ViewIds.text_lip_stick_color_name;
      TextView textLipStickColorName = ViewBindings.findChildViewById(rootView, id);
      if (textLipStickColorName == null) {
        break missingId;
      }

      id = R.ViewIds.text_lip_stick_description;
      TextView textLipStickDescription = ViewBindings.findChildViewById(rootView, id);
      if (textLipStickDescription == null) {
        break missingId;
      }

      id = R.ViewIds.text_lip_stick_product_name;
      TextView textLipStickProductName = ViewBindings.findChildViewById(rootView, id);
      if (textLipStickProductName == null) {
        break missingId;
      }

      id = R.ViewIds.text_shimmer_description;
      TextView textShimmerDescription = ViewBindings.findChildViewById(rootView, id);
      if (textShimmerDescription == null) {
        break missingId;
      }

      id = R.ViewIds.text_shop_now;
      TextView textShopNow = ViewBindings.findChildViewById(rootView, id);
      if (textShopNow == null) {
        break missingId;
      }

      id = R.ViewIds.text_watch_full_video;
      TextView textWatchFullVideo = ViewBindings.findChildViewById(rootView, id);
      if (textWatchFullVideo == null) {
        break missingId;
      }

      // This is the last required lookup. Once it passes, every local is non-null, which is what
      // lets the constructor's @NonNull parameters hold.
      id = R.ViewIds.toolbar_beet_campaign;
      Toolbar toolbarBeetCampaign = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBeetCampaign == null) {
        break missingId;
      }

      // The root is not looked up by id but cast directly. A root of another ViewGroup type throws
      // ClassCastException here, and only after all 35 children were found.
      return new FragmentBeetCampaignBinding((CoordinatorLayout) rootView, imageBeetVideoTitle,
          imageBlushBanner, imageCampaignBanner, imageCampaignSlogan, imageCollectionBackground,
          imageLipBanner, imageLipGlossBanner, imageLipStickBanner, imageShimmerBanner,
          layoutLipGlossColorTabs, layoutLipStickColorTabs, layoutShopNowContainer, listBlushes,
          listShimmerProducts, listShopLookbooks, pagerLipGlossProducts, pagerLipStickProducts,
          playerBeetVideo, spaceLipGlossBanner, spaceLipStickBanner, textBlushDescription,
          textCampaignExplanation, textCollectionDescription, textCollectionShopNow,
          textInfluencerHeader, textLipGlossColorName, textLipGlossDescription,
          textLipGlossProductName, textLipStickColorName, textLipStickDescription,
          textLipStickProductName, textShimmerDescription, textShopNow, textWatchFullVideo,
          toolbarBeetCampaign);
    }
    // Reached only through a break, so id holds the lookup that failed. Example: if text_shop_now
    // is absent, the 32 earlier lookups succeed and id becomes R.ViewIds.text_shop_now.
    // getResourceName then yields its full package:type/name string, so the message ends in
    // text_shop_now. If the id is unknown to the resources, getResourceName throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view is named. With two views absent, restoring the reported one and
    // retrying surfaces the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
