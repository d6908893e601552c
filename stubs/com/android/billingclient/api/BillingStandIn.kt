/*
 * A stand-in for the Google Play Billing library (com.android.billingclient), not the real one.
 * It answers unpaid: the connection succeeds, there are no products and no purchases, and a
 * purchase flow never completes. Only a test's own call on BillingStandIn sets products or purchases.
 */
package com.android.billingclient.api

/**
 * For tests only: the store's products and the user's purchases, both empty unless a test sets
 * them. Call reset() after each test, since this state outlives the application.
 */
object BillingStandIn {
    internal var products: List<ProductDetails> = emptyList()
    internal var purchases: List<Purchase> = emptyList()
    internal var connection: BillingClientStateListener? = null

    /** Product ids of every purchase flow launched, in order. */
    val launchedFlows = mutableListOf<String>()

    fun setProducts(vararg products: ProductDetails) {
        this.products = products.toList()
    }

    fun setPurchases(vararg purchases: Purchase) {
        this.purchases = purchases.toList()
    }

    /** Drops the last client's connection, as the store service does; its listener hears it. */
    fun disconnect() {
        connection?.onBillingServiceDisconnected()
    }

    /** Empties the store; the live connection stays. */
    fun reset() {
        products = emptyList()
        purchases = emptyList()
        launchedFlows.clear()
    }
}
