/*
 * Gives typed access to the views of the activity_subscription layout. inflate builds the tree
 * from R.layout.activity_subscription and passes its root to bind. bind looks up 45 child views by
 * resource id, stopping at the first one it cannot find, and then hands them with the root to the
 * private constructor. Each field is final and bind is the only place instances are made, so a
 * binding that exists holds a non-null reference for every view. The root must be a
 * ConstraintLayout, and the same object is reachable through getRoot and through the main field.
 */
package com.talvito.screenmirroringscreencasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvito.screenmirroringscreencasting.R;

public final class ActivitySubscriptionBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot. It refers to the same object as the public main
     * field, because bind passes the cast root for both.
     */
    private final ConstraintLayout rootView;

    public final ImageView btnCross;

    public final ConstraintLayout clContinueWithAds;

    public final CardView clContinueWithWeekly;

    public final ConstraintLayout clContinueWithWeekly1;

    public final CardView clMonthly;

    public final ConstraintLayout clMonthly1;

    /**
     * Filled from R.id.cl_MonthlyBill21, not from an id spelled like the field. The other cl_ and
     * tv_ fields also drop the underscore their ids carry, so search the layout by the id used in
     * bind.
     */
    public final ImageView clMonthlyBill21;

    public final ImageView clMonthlyBill21weeklynew;

    public final ImageView clQuarterlyBill21;

    public final CardView clWeekly;

    public final ConstraintLayout clWeekly1;

    public final CardView clWeeklynew;

    public final ConstraintLayout clWeeklynew1;

    public final CardView clYearly;

    public final ConstraintLayout clYearly1;

    public final ImageView clYearlyBill21;

    public final ConstraintLayout constraintLayout17;

    /**
     * Typed as ImageView. bind casts whatever view carries R.id.constraintLayout18 to that type,
     * so a view of another class under this id throws ClassCastException.
     */
    public final ImageView constraintLayout18;

    public final ConstraintLayout constraintLayout21;

    public final ConstraintLayout constraintLayout5;

    public final Guideline guideline2;

    public final ImageView imageView;

    /**
     * Not found by lookup. bind sets it to the root view itself, so main, rootView and getRoot()
     * are one object.
     */
    public final ConstraintLayout main;

    public final ScrollView scrollView4;

    public final TextView textView28;

    public final TextView textView29;

    public final TextView textView345;

    public final TextView textView4;

    public final TextView textView4252;

    public final TextView textView4252new;

    public final TextView textView4342;

    public final TextView textView4342weeklynew;

    public final TextView textView4672;

    public final TextView textView4asd;

    public final TextView tvBestValue;

    public final TextView tvPPPremium;

    public final TextView tvPriceMonthly;

    public final TextView tvPriceWeekly;

    public final TextView tvPriceWeeklynew;

    public final TextView tvPriceYearly;

    public final TextView tvRecommended;

    public final TextView tvSubscribedMonthly;

    public final TextView tvSubscribedWeekly;

    public final TextView tvSubscribedWeeklynew;

    public final TextView tvSubscribedYearly;

    public final TextView tvTermsofSubscription;

    /**
     * Private, so bind is the only caller. It stores the references without checks because bind
     * has already turned away every null before calling it.
     */
    private ActivitySubscriptionBinding(ConstraintLayout rootView, ImageView btnCross,
            ConstraintLayout clContinueWithAds, CardView clContinueWithWeekly,
            ConstraintLayout clContinueWithWeekly1, CardView clMonthly, ConstraintLayout clMonthly1,
            ImageView clMonthlyBill21, ImageView clMonthlyBill21weeklynew, ImageView clQuarterlyBill21,
            CardView clWeekly, ConstraintLayout clWeekly1, CardView clWeeklynew,
            ConstraintLayout clWeeklynew1, CardView clYearly, ConstraintLayout clYearly1,
            ImageView clYearlyBill21, ConstraintLayout constraintLayout17,
            ImageView constraintLayout18, ConstraintLayout constraintLayout21,
            ConstraintLayout constraintLayout5, Guideline guideline2, ImageView imageView,
            ConstraintLayout main, ScrollView scrollView4, TextView textView28, TextView textView29,
            TextView textView345, TextView textView4, TextView textView4252, TextView textView4252new,
            TextView textView4342, TextView textView4342weeklynew, TextView textView4672,
            TextView textView4asd, TextView tvBestValue, TextView tvPPPremium, TextView tvPriceMonthly,
            TextView tvPriceWeekly, TextView tvPriceWeeklynew, TextView tvPriceYearly,
            TextView tvRecommended, TextView tvSubscribedMonthly, TextView tvSubscribedWeekly,
            TextView tvSubscribedWeeklynew, TextView tvSubscribedYearly,
            TextView tvTermsofSubscription) {
        this.rootView = rootView;
        this.btnCross = btnCross;
        this.clContinueWithAds = clContinueWithAds;
        this.clContinueWithWeekly = clContinueWithWeekly;
        this.clContinueWithWeekly1 = clContinueWithWeekly1;
        this.clMonthly = clMonthly;
        this.clMonthly1 = clMonthly1;
        this.clMonthlyBill21 = clMonthlyBill21;
        this.clMonthlyBill21weeklynew = clMonthlyBill21weeklynew;
        this.clQuarterlyBill21 = clQuarterlyBill21;
        this.clWeekly = clWeekly;
        this.clWeekly1 = clWeekly1;
        this.clWeeklynew = clWeeklynew;
        this.clWeeklynew1 = clWeeklynew1;
        this.clYearly = clYearly;
        this.clYearly1 = clYearly1;
        this.clYearlyBill21 = clYearlyBill21;
        this.constraintLayout17 = constraintLayout17;
        this.constraintLayout18 = constraintLayout18;
        this.constraintLayout21 = constraintLayout21;
        this.constraintLayout5 = constraintLayout5;
        this.guideline2 = guideline2;
        this.imageView = imageView;
        this.main = main;
        this.scrollView4 = scrollView4;
        this.textView28 = textView28;
        this.textView29 = textView29;
        this.textView345 = textView345;
        this.textView4 = textView4;
        this.textView4252 = textView4252;
        this.textView4252new = textView4252new;
        this.textView4342 = textView4342;
        this.textView4342weeklynew = textView4342weeklynew;
        this.textView4672 = textView4672;
        this.textView4asd = textView4asd;
        this.tvBestValue = tvBestValue;
        this.tvPPPremium = tvPPPremium;
        this.tvPriceMonthly = tvPriceMonthly;
        this.tvPriceWeekly = tvPriceWeekly;
        this.tvPriceWeeklynew = tvPriceWeeklynew;
        this.tvPriceYearly = tvPriceYearly;
        this.tvRecommended = tvRecommended;
        this.tvSubscribedMonthly = tvSubscribedMonthly;
        this.tvSubscribedWeekly = tvSubscribedWeekly;
        this.tvSubscribedWeeklynew = tvSubscribedWeeklynew;
        this.tvSubscribedYearly = tvSubscribedYearly;
        this.tvTermsofSubscription = tvTermsofSubscription;
    }

    /**
     * The return type narrows ViewBinding's View to ConstraintLayout, so callers get the root
     * without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent. The root is not attached anywhere, and the layout parameters on its
     * XML root get no parent to turn them into LayoutParams.
     */
    public static ActivitySubscriptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent goes to the inflater only so the root's layout attributes become LayoutParams suited
     * to that parent. attachToRoot stays false so inflate returns the layout root itself rather
     * than parent, and the root is attached by hand below.
     */
    public static ActivitySubscriptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_subscription, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        // bind runs after any addView. If a required view is missing, the exception is thrown with
        // the root already added to parent.
        return bind(root);
    }

    /**
     * Works on any view tree, including one inflated elsewhere, as long as it holds every required
     * id. rootView must be a ConstraintLayout, or the casts further down throw ClassCastException.
     */
    public static ActivitySubscriptionBinding bind(View rootView) {
        // Any missing child view breaks out with its id, which is reported below.
        int id;
        // Lookups run in this fixed order. When several views are absent, only the first one in
        // this order is named in the exception.
        missingId: {
            id = R.id.btnCross;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // returns null when no descendant matches. Its generic result is cast to ImageView at
            // this assignment.
            ImageView btnCross = ViewBindings.findChildViewById(rootView, id);
            if (btnCross == null) {
                break missingId;
            }

            id = R.id.clContinueWithAds;
            ConstraintLayout clContinueWithAds = ViewBindings.findChildViewById(rootView, id);
            if (clContinueWithAds == null) {
                break missingId;
            }

            id = R.id.clContinueWithWeekly;
            CardView clContinueWithWeekly = ViewBindings.findChildViewById(rootView, id);
            if (clContinueWithWeekly == null) {
                break missingId;
            }

            id = R.id.clContinueWithWeekly1;
            ConstraintLayout clContinueWithWeekly1 = ViewBindings.findChildViewById(rootView, id);
            if (clContinueWithWeekly1 == null) {
                break missingId;
            }

            id = R.id.clMonthly;
            CardView clMonthly = ViewBindings.findChildViewById(rootView, id);
            if (clMonthly == null) {
                break missingId;
            }

            id = R.id.clMonthly1;
            ConstraintLayout clMonthly1 = ViewBindings.findChildViewById(rootView, id);
            if (clMonthly1 == null) {
                break missingId;
            }

            // Ids here and in later lookups keep their underscores, for example cl_MonthlyBill21
            // and cl_Weekly. Renaming an id in the layout means changing the R.id reference in
            // this lookup.
            id = R.id.cl_MonthlyBill21;
            ImageView clMonthlyBill21 = ViewBindings.findChildViewById(rootView, id);
            if (clMonthlyBill21 == null) {
                break missingId;
            }

            id = R.id.cl_MonthlyBill21weeklynew;
            ImageView clMonthlyBill21weeklynew = ViewBindings.findChildViewById(rootView, id);
            if (clMonthlyBill21weeklynew == null) {
                break missingId;
            }

            id = R.id.cl_QuarterlyBill21;
            ImageView clQuarterlyBill21 = ViewBindings.findChildViewById(rootView, id);
            if (clQuarterlyBill21 == null) {
                break missingId;
            }

            id = R.id.cl_Weekly;
            CardView clWeekly = ViewBindings.findChildViewById(rootView, id);
            if (clWeekly == null) {
                break missingId;
            }

            id = R.id.cl_Weekly1;
            ConstraintLayout clWeekly1 = ViewBindings.findChildViewById(rootView, id);
            if (clWeekly1 == null) {
                break missingId;
            }

            id = R.id.cl_weeklynew;
            CardView clWeeklynew = ViewBindings.findChildViewById(rootView, id);
            if (clWeeklynew == null) {
                break missingId;
            }

            id = R.id.cl_weeklynew1;
            ConstraintLayout clWeeklynew1 = ViewBindings.findChildViewById(rootView, id);
            if (clWeeklynew1 == null) {
                break missingId;
            }

            id = R.id.clYearly;
            CardView clYearly = ViewBindings.findChildViewById(rootView, id);
            if (clYearly == null) {
                break missingId;
            }

            id = R.id.clYearly1;
            ConstraintLayout clYearly1 = ViewBindings.findChildViewById(rootView, id);
            if (clYearly1 == null) {
                break missingId;
            }

            id = R.id.cl_YearlyBill21;
            ImageView clYearlyBill21 = ViewBindings.findChildViewById(rootView, id);
            if (clYearlyBill21 == null) {
                break missingId;
            }

            id = R.id.constraintLayout17;
            ConstraintLayout constraintLayout17 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout17 == null) {
                break missingId;
            }

            id = R.id.constraintLayout18;
            // A view of any class other than ImageView under this id fails the cast on this line
            // before the null check runs.
            ImageView constraintLayout18 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout18 == null) {
                break missingId;
            }

            id = R.id.constraintLayout21;
            ConstraintLayout constraintLayout21 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout21 == null) {
                break missingId;
            }

            id = R.id.constraintLayout5;
            ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout5 == null) {
                break missingId;
            }

            // A Guideline is a view in the tree like the others, so it is required and found the
            // same way.
            id = R.id.guideline2;
            Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // The root needs no lookup because findChildViewById only searches children. It is
            // cast directly, which throws ClassCastException if the layout's root is not a
            // ConstraintLayout.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.scrollView4;
            ScrollView scrollView4 = ViewBindings.findChildViewById(rootView, id);
            if (scrollView4 == null) {
                break missingId;
            }

            id = R.id.textView28;
            TextView textView28 = ViewBindings.findChildViewById(rootView, id);
            if (textView28 == null) {
                break missingId;
            }

            id = R.id.textView29;
            TextView textView29 = ViewBindings.findChildViewById(rootView, id);
            if (textView29 == null) {
                break missingId;
            }

            id = R.id.textView345;
            TextView textView345 = ViewBindings.findChildViewById(rootView, id);
            if (textView345 == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.textView4252;
            TextView textView4252 = ViewBindings.findChildViewById(rootView, id);
            if (textView4252 == null) {
                break missingId;
            }

            id = R.id.textView4252new;
            TextView textView4252new = ViewBindings.findChildViewById(rootView, id);
            if (textView4252new == null) {
                break missingId;
            }

            id = R.id.textView4342;
            TextView textView4342 = ViewBindings.findChildViewById(rootView, id);
            if (textView4342 == null) {
                break missingId;
            }

            id = R.id.textView4342weeklynew;
            TextView textView4342weeklynew = ViewBindings.findChildViewById(rootView, id);
            if (textView4342weeklynew == null) {
                break missingId;
            }

            id = R.id.textView4672;
            TextView textView4672 = ViewBindings.findChildViewById(rootView, id);
            if (textView4672 == null) {
                break missingId;
            }

            id = R.id.textView4asd;
            TextView textView4asd = ViewBindings.findChildViewById(rootView, id);
            if (textView4asd == null) {
                break missingId;
            }

            id = R.id.tvBestValue;
            TextView tvBestValue = ViewBindings.findChildViewById(rootView, id);
            if (tvBestValue == null) {
                break missingId;
            }

            id = R.id.tv_PPPremium;
            TextView tvPPPremium = ViewBindings.findChildViewById(rootView, id);
            if (tvPPPremium == null) {
                break missingId;
            }

            id = R.id.tv_PriceMonthly;
            TextView tvPriceMonthly = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceMonthly == null) {
                break missingId;
            }

            id = R.id.tv_PriceWeekly;
            TextView tvPriceWeekly = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceWeekly == null) {
                break missingId;
            }

            id = R.id.tv_PriceWeeklynew;
            TextView tvPriceWeeklynew = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceWeeklynew == null) {
                break missingId;
            }

            id = R.id.tv_PriceYearly;
            TextView tvPriceYearly = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceYearly == null) {
                break missingId;
            }

            id = R.id.tvRecommended;
            TextView tvRecommended = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommended == null) {
                break missingId;
            }

            id = R.id.tvSubscribedMonthly;
            TextView tvSubscribedMonthly = ViewBindings.findChildViewById(rootView, id);
            if (tvSubscribedMonthly == null) {
                break missingId;
            }

            id = R.id.tvSubscribedWeekly;
            TextView tvSubscribedWeekly = ViewBindings.findChildViewById(rootView, id);
            if (tvSubscribedWeekly == null) {
                break missingId;
            }

            id = R.id.tvSubscribedWeeklynew;
            TextView tvSubscribedWeeklynew = ViewBindings.findChildViewById(rootView, id);
            if (tvSubscribedWeeklynew == null) {
                break missingId;
            }

            id = R.id.tvSubscribedYearly;
            TextView tvSubscribedYearly = ViewBindings.findChildViewById(rootView, id);
            if (tvSubscribedYearly == null) {
                break missingId;
            }

            id = R.id.tv_TermsofSubscription;
            TextView tvTermsofSubscription = ViewBindings.findChildViewById(rootView, id);
            if (tvTermsofSubscription == null) {
                break missingId;
            }

            // Reached only when all 45 lookups returned non-null. rootView is cast again for the
            // private field and also passed as main, so both refer to the same object.
            return new ActivitySubscriptionBinding((ConstraintLayout) rootView, btnCross,
                    clContinueWithAds, clContinueWithWeekly, clContinueWithWeekly1, clMonthly,
                    clMonthly1, clMonthlyBill21, clMonthlyBill21weeklynew, clQuarterlyBill21,
                    clWeekly, clWeekly1, clWeeklynew, clWeeklynew1, clYearly, clYearly1,
                    clYearlyBill21, constraintLayout17, constraintLayout18, constraintLayout21,
                    constraintLayout5, guideline2, imageView, main, scrollView4, textView28,
                    textView29, textView345, textView4, textView4252, textView4252new, textView4342,
                    textView4342weeklynew, textView4672, textView4asd, tvBestValue, tvPPPremium,
                    tvPriceMonthly, tvPriceWeekly, tvPriceWeeklynew, tvPriceYearly, tvRecommended,
                    tvSubscribedMonthly, tvSubscribedWeekly, tvSubscribedWeeklynew,
                    tvSubscribedYearly, tvTermsofSubscription);
        }
        // getResourceName turns the numeric id into a package:type/name string for the message.
        // For an id these resources do not know, it throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // The method throws rather than returning null, so a layout that lacks a required view
        // fails here at bind time instead of later at the first use of the field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
