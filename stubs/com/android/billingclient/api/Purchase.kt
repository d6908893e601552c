/*
 * A stand-in for the Google Play Billing library (com.android.billingclient), not the real one.
 * It answers unpaid: the connection succeeds, there are no products and no purchases, and a
 * purchase flow never completes. Only a test's own call on BillingStandIn sets products or purchases.
 */
package com.android.billingclient.api

/** A purchase the user owns. Made only by tests, for BillingStandIn.setPurchases. */
class Purchase(val products: List<String>, val purchaseToken: String)
