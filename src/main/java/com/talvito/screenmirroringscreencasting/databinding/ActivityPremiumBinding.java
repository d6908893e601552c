/*
 * Binds the activity_premium tree through seventeen lookups that must succeed and three that may
 * yield null, all under a ConstraintLayout root. The inflate overloads build the tree and call
 * bind, which looks the ids up in field order. It stops at the first required view that is absent
 * with a NullPointerException naming it, while the optional lookups simply store whatever they
 * return. The public root field and the private rootView end up as the same object. Callers must
 * null-check textView, tvFreeVersion and txtTerms before use, since bind may leave only those
 * null.
 */
package com.talvito.screenmirroringscreencasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.talvito.screenmirroringscreencasting.R;

public final class ActivityPremiumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout backBtn;

  @NonNull
  public final MaterialCardView btnContinue;

  @NonNull
  public final AppCompatTextView castTvStepThree;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final ImageView imgTick2;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final AppCompatTextView label2;

  /**
   * Not looked up by id: bind fills it with the root view itself, so this field and getRoot()
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvPlan;

  @NonNull
  public final ImageView separator;

  /**
   * This field, tvFreeVersion and txtTerms are the only ones allowed to be null, because bind
   * stores their lookup results without checking them.
   */
  @Nullable
  public final TextView textView;

  @Nullable
  public final TextView tvFreeVersion;

  @NonNull
  public final TextView txtCancelMsg;

  @NonNull
  public final TextView txtFeature;

  @NonNull
  public final TextView txtInfoMsg;

  @NonNull
  public final TextView txtPremium;

  @NonNull
  public final TextView txtPrivacy;

  @Nullable
  public final TextView txtTerms;

  @NonNull
  public final TextView txtTop;

  /**
   * Takes views already found by bind and performs no checks itself, so the non-null promise of
   * the other fields rests entirely on bind.
   */
  private ActivityPremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backBtn, @NonNull MaterialCardView btnContinue,
      @NonNull AppCompatTextView castTvStepThree, @NonNull ConstraintLayout header,
      @NonNull ImageView imgHeader, @NonNull ImageView imgTick, @NonNull ImageView imgTick2,
      @NonNull AppCompatTextView label, @NonNull AppCompatTextView label2,
      @NonNull ConstraintLayout root, @NonNull RecyclerView rvPlan, @NonNull ImageView separator,
      @Nullable TextView textView, @Nullable TextView tvFreeVersion, @NonNull TextView txtCancelMsg,
      @NonNull TextView txtFeature, @NonNull TextView txtInfoMsg, @NonNull TextView txtPremium,
      @NonNull TextView txtPrivacy, @Nullable TextView txtTerms, @NonNull TextView txtTop) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.btnContinue = btnContinue;
    this.castTvStepThree = castTvStepThree;
    this.header = header;
    this.imgHeader = imgHeader;
    this.imgTick = imgTick;
    this.imgTick2 = imgTick2;
    this.label = label;
    this.label2 = label2;
    this.root = root;
    this.rvPlan = rvPlan;
    this.separator = separator;
    this.textView = textView;
    this.tvFreeVersion = tvFreeVersion;
    this.txtCancelMsg = txtCancelMsg;
    this.txtFeature = txtFeature;
    this.txtInfoMsg = txtInfoMsg;
    this.txtPremium = txtPremium;
    this.txtPrivacy = txtPrivacy;
    this.txtTerms = txtTerms;
    this.txtTop = txtTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates R.layout.activity_premium with attachToRoot false, so the returned view is this
    // layout's root and bind can cast it.
    View root = inflater.inflate(R.layout.activity_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back_btn;
      ConstraintLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      MaterialCardView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cast_tv_step_three;
      AppCompatTextView castTvStepThree = ViewBindings.findChildViewById(rootView, id);
      if (castTvStepThree == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.img_header;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.img_tick;
      ImageView imgTick = ViewBindings.findChildViewById(rootView, id);
      if (imgTick == null) {
        break missingId;
      }

      id = R.id.img_tick2;
      ImageView imgTick2 = ViewBindings.findChildViewById(rootView, id);
      if (imgTick2 == null) {
        break missingId;
      }

      id = R.id.label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.label2;
      AppCompatTextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      // Cast without a check: a root that is not a ConstraintLayout fails here with
      // ClassCastException, after the nine lookups above have already passed.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rv_plan;
      RecyclerView rvPlan = ViewBindings.findChildViewById(rootView, id);
      if (rvPlan == null) {
        break missingId;
      }

      id = R.id.separator;
      ImageView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Looked up directly by R.id.textView without updating id, so a missing view gives null
      // instead of a break, and the error message can never name this view.
      TextView textView = ViewBindings.findChildViewById(rootView, R.id.textView);

      // Also optional; the result, null or not, goes straight into the constructor.
      TextView tvFreeVersion = ViewBindings.findChildViewById(rootView, R.id.tv_free_version);

      id = R.id.txt_cancel_msg;
      TextView txtCancelMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtCancelMsg == null) {
        break missingId;
      }

      id = R.id.txt_feature;
      TextView txtFeature = ViewBindings.findChildViewById(rootView, id);
      if (txtFeature == null) {
        break missingId;
      }

      id = R.id.txt_info_msg;
      TextView txtInfoMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtInfoMsg == null) {
        break missingId;
      }

      id = R.id.txt_premium;
      TextView txtPremium = ViewBindings.findChildViewById(rootView, id);
      if (txtPremium == null) {
        break missingId;
      }

      id = R.id.txt_privacy;
      TextView txtPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacy == null) {
        break missingId;
      }

      // Example: with txt_terms absent and txt_top present, bind still returns a binding, and its
      // txtTerms field is null.
      TextView txtTerms = ViewBindings.findChildViewById(rootView, R.id.txt_terms);

      id = R.id.txt_top;
      TextView txtTop = ViewBindings.findChildViewById(rootView, id);
      if (txtTop == null) {
        break missingId;
      }

      // The cast root is passed twice, once as rootView and once as the public root field.
      return new ActivityPremiumBinding((ConstraintLayout) rootView, backBtn, btnContinue,
          castTvStepThree, header, imgHeader, imgTick, imgTick2, label, label2, root, rvPlan,
          separator, textView, tvFreeVersion, txtCancelMsg, txtFeature, txtInfoMsg, txtPremium,
          txtPrivacy, txtTerms, txtTop);
    }
    // Reached only through a break, and id is set before each checked lookup, so here it always
    // names a required view. For example, a missing txt_top yields a message ending in that id's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
