/*
 * A stand-in for the Google Play Billing library (com.android.billingclient), not the real one.
 * It answers unpaid: the connection succeeds, there are no products and no purchases, and a
 * purchase flow never completes. Only a test's own call on BillingStandIn sets products or purchases.
 */
package com.android.billingclient.api

/** A product the store offers. Made only by tests, for BillingStandIn.setProducts. */
class ProductDetails(
    val productId: String,
    val productType: String,
    val subscriptionOfferDetails: List<SubscriptionOfferDetails>?
) {
    class SubscriptionOfferDetails(val offerToken: String, val pricingPhases: PricingPhases)

    class PricingPhases(val pricingPhaseList: List<PricingPhase>)

    /**
     * Only a formatted price; the real phase adds micros, currency and period.
     */
    class PricingPhase(val formattedPrice: String)
}
