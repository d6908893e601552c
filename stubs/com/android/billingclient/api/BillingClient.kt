/*
 * A stand-in for the Google Play Billing library (com.android.billingclient), not the real one.
 * It answers unpaid: the connection succeeds, there are no products and no purchases, and a
 * purchase flow never completes. Only a test's own call on BillingStandIn sets products or purchases.
 */
package com.android.billingclient.api

import android.app.Activity
import android.content.Context

/**
 * Every answer comes at once, on the calling thread, from what BillingStandIn holds. A purchase
 * flow records what was asked and reports that the user cancelled.
 */
class BillingClient private constructor(private val purchasesUpdatedListener: PurchasesUpdatedListener?) {

    object ProductType {
        const val SUBS = "subs"
    }

    object BillingResponseCode {
        const val OK = 0
        const val USER_CANCELED = 1
        const val ITEM_NOT_OWNED = 8
    }

    class Builder internal constructor() {
        private var listener: PurchasesUpdatedListener? = null

        /** The stand-in has no pending purchases to enable. */
        fun enablePendingPurchases() = this

        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }

        /**
         * Builds with no listener set, whereas the real builder throws when setListener was not
         * called.
         */
        fun build() = BillingClient(listener)
    }

    fun startConnection(listener: BillingClientStateListener) {
        BillingStandIn.connection = listener
        listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK))
    }

    /** Products asked for that the store has, in the order asked. */
    fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        val found = params.productList.mapNotNull { asked ->
            BillingStandIn.products.firstOrNull {
                it.productId == asked.productId && it.productType == asked.productType
            }
        }
        listener.onProductDetailsResponse(BillingResult(BillingResponseCode.OK), found)
    }

    /** The user's purchases; the stand-in sells subscriptions only, so the type asked is not checked. */
    fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        listener.onQueryPurchasesResponse(BillingResult(BillingResponseCode.OK), BillingStandIn.purchases)
    }

    fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        val owned = BillingStandIn.purchases.any { it.purchaseToken == params.purchaseToken }
        listener.onAcknowledgePurchaseResponse(
            BillingResult(if (owned) BillingResponseCode.OK else BillingResponseCode.ITEM_NOT_OWNED)
        )
    }

    /** The flow never completes: it is recorded, and the user is reported to have cancelled. */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        BillingStandIn.launchedFlows += params.productDetailsParamsList.map { it.productDetails.productId }
        purchasesUpdatedListener?.onPurchasesUpdated(BillingResult(BillingResponseCode.USER_CANCELED), null)
        return BillingResult(BillingResponseCode.OK)
    }

    companion object {
        /**
         * The context is ignored here; the real client uses it to connect to the Play Store.
         */
        fun newBuilder(context: Context) = Builder()
    }
}
