/*
 * Maps the fragment_screen_mirroring layout's twenty-five required children (cards, image views
 * and text views) onto public final fields of one binding object. The inflate overloads produce
 * the view tree and pass its root to bind. bind resolves each id below that root in a fixed order,
 * then builds the binding through the private constructor. The first lookup that returns null
 * stops the sequence, and the method throws a NullPointerException naming that id. Callers then
 * work with the fields directly; the binding holds no other state and offers no setters.
 */
package com.talvito.screenmirroringscreencasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.talvito.screenmirroringscreencasting.R;

public final class FragmentScreenMirroringBinding implements ViewBinding {
  /**
   * The layout root, exposed through getRoot; every field below is a descendant of it, not the
   * root itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every field from here on is public final and is non-null once bind returns, because bind
   * throws before construction if any of them is absent.
   */
  @NonNull
  public final AppCompatImageView blackContainer;

  /**
   * Declared as MaterialCardView, not a button class, so callers work with card APIs on it; the
   * lookup in bind enforces this type.
   */
  @NonNull
  public final MaterialCardView btnMirroring;

  @NonNull
  public final AppCompatImageView cardGrey;

  @NonNull
  public final MaterialCardView cardStepOne;

  @NonNull
  public final MaterialCardView cardStepThree;

  @NonNull
  public final MaterialCardView cardStepTwo;

  @NonNull
  public final AppCompatImageView cardWhite;

  @NonNull
  public final AppCompatTextView castTv;

  @NonNull
  public final AppCompatTextView castTvStepThree;

  @NonNull
  public final AppCompatTextView castTvStepTwo;

  @NonNull
  public final AppCompatTextView conferenceRoom;

  @NonNull
  public final AppCompatImageView dotsStepOne;

  @NonNull
  public final AppCompatTextView enableWirelessDisplay;

  @NonNull
  public final AppCompatImageView greyRadio;

  @NonNull
  public final AppCompatImageView menuDots;

  @NonNull
  public final AppCompatTextView noNearbyDevicesStepOne;

  @NonNull
  public final AppCompatTextView noNearbyDevicesStepTwo;

  @NonNull
  public final AppCompatTextView samsungTv;

  @NonNull
  public final AppCompatTextView stepOne;

  @NonNull
  public final AppCompatTextView stepOneDescription;

  @NonNull
  public final AppCompatTextView stepThree;

  @NonNull
  public final AppCompatTextView stepThreeDescription;

  @NonNull
  public final AppCompatTextView stepTwo;

  @NonNull
  public final AppCompatTextView stepTwoDescription;

  @NonNull
  public final AppCompatImageView tick;

  /**
   * Private, so a binding can only come from bind, which has already proved each argument
   * non-null; the constructor itself checks nothing and just stores references.
   */
  private FragmentScreenMirroringBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView blackContainer, @NonNull MaterialCardView btnMirroring,
      @NonNull AppCompatImageView cardGrey, @NonNull MaterialCardView cardStepOne,
      @NonNull MaterialCardView cardStepThree, @NonNull MaterialCardView cardStepTwo,
      @NonNull AppCompatImageView cardWhite, @NonNull AppCompatTextView castTv,
      @NonNull AppCompatTextView castTvStepThree, @NonNull AppCompatTextView castTvStepTwo,
      @NonNull AppCompatTextView conferenceRoom, @NonNull AppCompatImageView dotsStepOne,
      @NonNull AppCompatTextView enableWirelessDisplay, @NonNull AppCompatImageView greyRadio,
      @NonNull AppCompatImageView menuDots, @NonNull AppCompatTextView noNearbyDevicesStepOne,
      @NonNull AppCompatTextView noNearbyDevicesStepTwo, @NonNull AppCompatTextView samsungTv,
      @NonNull AppCompatTextView stepOne, @NonNull AppCompatTextView stepOneDescription,
      @NonNull AppCompatTextView stepThree, @NonNull AppCompatTextView stepThreeDescription,
      @NonNull AppCompatTextView stepTwo, @NonNull AppCompatTextView stepTwoDescription,
      @NonNull AppCompatImageView tick) {
    this.rootView = rootView;
    this.blackContainer = blackContainer;
    this.btnMirroring = btnMirroring;
    this.cardGrey = cardGrey;
    this.cardStepOne = cardStepOne;
    this.cardStepThree = cardStepThree;
    this.cardStepTwo = cardStepTwo;
    this.cardWhite = cardWhite;
    this.castTv = castTv;
    this.castTvStepThree = castTvStepThree;
    this.castTvStepTwo = castTvStepTwo;
    this.conferenceRoom = conferenceRoom;
    this.dotsStepOne = dotsStepOne;
    this.enableWirelessDisplay = enableWirelessDisplay;
    this.greyRadio = greyRadio;
    this.menuDots = menuDots;
    this.noNearbyDevicesStepOne = noNearbyDevicesStepOne;
    this.noNearbyDevicesStepTwo = noNearbyDevicesStepTwo;
    this.samsungTv = samsungTv;
    this.stepOne = stepOne;
    this.stepOneDescription = stepOneDescription;
    this.stepThree = stepThree;
    this.stepThreeDescription = stepThreeDescription;
    this.stepTwo = stepTwo;
    this.stepTwoDescription = stepTwoDescription;
    this.tick = tick;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use the layout's
   * own methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScreenMirroringBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, which leaves the root without parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScreenMirroringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned view is the layout root; attaching
    // afterwards with addView keeps bind working on that root. A true flag with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_screen_mirroring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view tree inflated elsewhere, as long as the view passed is this layout's
   * root; on success it is cast to ConstraintLayout.
   */
  @NonNull
  public static FragmentScreenMirroringBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Ids are checked in this fixed order, so with both card_step_two and tick absent only
      // card_step_two is reported, since the break at its lookup skips every later check.
      id = R.id.black_container;
      AppCompatImageView blackContainer = ViewBindings.findChildViewById(rootView, id);
      if (blackContainer == null) {
        break missingId;
      }

      id = R.id.btnMirroring;
      // findChildViewById is generic, so its result is cast to the variable's declared type; a
      // view with this id of another class throws ClassCastException here rather than reaching the
      // missing-view message.
      MaterialCardView btnMirroring = ViewBindings.findChildViewById(rootView, id);
      if (btnMirroring == null) {
        break missingId;
      }

      id = R.id.card_grey;
      AppCompatImageView cardGrey = ViewBindings.findChildViewById(rootView, id);
      if (cardGrey == null) {
        break missingId;
      }

      id = R.id.card_step_one;
      MaterialCardView cardStepOne = ViewBindings.findChildViewById(rootView, id);
      if (cardStepOne == null) {
        break missingId;
      }

      id = R.id.card_step_three;
      MaterialCardView cardStepThree = ViewBindings.findChildViewById(rootView, id);
      if (cardStepThree == null) {
        break missingId;
      }

      id = R.id.card_step_two;
      MaterialCardView cardStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardStepTwo == null) {
        break missingId;
      }

      id = R.id.card_white;
      AppCompatImageView cardWhite = ViewBindings.findChildViewById(rootView, id);
      if (cardWhite == null) {
        break missingId;
      }

      id = R.id.cast_tv;
      AppCompatTextView castTv = ViewBindings.findChildViewById(rootView, id);
      if (castTv == null) {
        break missingId;
      }

      id = R.id.cast_tv_step_three;
      AppCompatTextView castTvStepThree = ViewBindings.findChildViewById(rootView, id);
      if (castTvStepThree == null) {
        break missingId;
      }

      id = R.id.cast_tv_step_two;
      AppCompatTextView castTvStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (castTvStepTwo == null) {
        break missingId;
      }

      id = R.id.conference_room;
      AppCompatTextView conferenceRoom = ViewBindings.findChildViewById(rootView, id);
      if (conferenceRoom == null) {
        break missingId;
      }

      id = R.id.dots_step_one;
      AppCompatImageView dotsStepOne = ViewBindings.findChildViewById(rootView, id);
      if (dotsStepOne == null) {
        break missingId;
      }

      id = R.id.enable_wireless_display;
      AppCompatTextView enableWirelessDisplay = ViewBindings.findChildViewById(rootView, id);
      if (enableWirelessDisplay == null) {
        break missingId;
      }

      id = R.id.grey_radio;
      AppCompatImageView greyRadio = ViewBindings.findChildViewById(rootView, id);
      if (greyRadio == null) {
        break missingId;
      }

      id = R.id.menu_dots;
      AppCompatImageView menuDots = ViewBindings.findChildViewById(rootView, id);
      if (menuDots == null) {
        break missingId;
      }

      id = R.id.no_nearby_devices_step_one;
      AppCompatTextView noNearbyDevicesStepOne = ViewBindings.findChildViewById(rootView, id);
      if (noNearbyDevicesStepOne == null) {
        break missingId;
      }

      id = R.id.no_nearby_devices_step_two;
      AppCompatTextView noNearbyDevicesStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (noNearbyDevicesStepTwo == null) {
        break missingId;
      }

      id = R.id.samsung_tv;
      AppCompatTextView samsungTv = ViewBindings.findChildViewById(rootView, id);
      if (samsungTv == null) {
        break missingId;
      }

      id = R.id.step_one;
      AppCompatTextView stepOne = ViewBindings.findChildViewById(rootView, id);
      if (stepOne == null) {
        break missingId;
      }

      id = R.id.step_one_description;
      AppCompatTextView stepOneDescription = ViewBindings.findChildViewById(rootView, id);
      if (stepOneDescription == null) {
        break missingId;
      }

      id = R.id.step_three;
      AppCompatTextView stepThree = ViewBindings.findChildViewById(rootView, id);
      if (stepThree == null) {
        break missingId;
      }

      id = R.id.step_three_description;
      AppCompatTextView stepThreeDescription = ViewBindings.findChildViewById(rootView, id);
      if (stepThreeDescription == null) {
        break missingId;
      }

      id = R.id.step_two;
      AppCompatTextView stepTwo = ViewBindings.findChildViewById(rootView, id);
      if (stepTwo == null) {
        break missingId;
      }

      id = R.id.step_two_description;
      AppCompatTextView stepTwoDescription = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoDescription == null) {
        break missingId;
      }

      id = R.id.tick;
      AppCompatImageView tick = ViewBindings.findChildViewById(rootView, id);
      if (tick == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; several neighbours share a type, for
      // example stepOne and stepTwo, so swapping two of them would compile and assign the wrong
      // views to fields.
      return new FragmentScreenMirroringBinding((ConstraintLayout) rootView, blackContainer,
          btnMirroring, cardGrey, cardStepOne, cardStepThree, cardStepTwo, cardWhite, castTv,
          castTvStepThree, castTvStepTwo, conferenceRoom, dotsStepOne, enableWirelessDisplay,
          greyRadio, menuDots, noNearbyDevicesStepOne, noNearbyDevicesStepTwo, samsungTv, stepOne,
          stepOneDescription, stepThree, stepThreeDescription, stepTwo, stepTwoDescription, tick);
    }
    // getResourceName yields "package:type/entry", so a missing tick view reports "Missing
    // required view with ID: com.talvito.screenmirroringscreencasting:id/tick".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
