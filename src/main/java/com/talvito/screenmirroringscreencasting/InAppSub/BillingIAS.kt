/*
 * Connects to Play Billing, loads four subscription products and checks existing subscriptions to
 * keep a premium flag in preferences. Constructing an instance builds the client and starts the
 * connection. Once setup succeeds, verifySubPurchase and showProducts run and fill the shared
 * companion fields. The client and the loaded product list live in the companion, so
 * launchPurchaseFlow and verifySubPurchase can be called statically afterwards. Each new instance
 * replaces the shared client. Prices are cached in preferences by list position.
 */
package com.talvito.screenmirroringscreencasting.InAppSub

import android.app.Activity
import android.content.Context
import android.util.Log
import android.widget.Toast
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams

class BillingIAS(private val context: Context) {


    private val prefUtil: PrefUtil by lazy {
        PrefUtil(context)
    }

    companion object {
        /**
         * Shared across instances and null until an instance's init runs, so companion calls made
         * before then do nothing.
         */
        private var billingClient: BillingClient? = null
        /**
         * Holds the last product-details result in the order it was returned; null until the
         * showProducts callback fires.
         */
        private var productsDetailsList: List<ProductDetails>? = null

        /**
         * plan indexes productsDetailsList, so plan 2 picks the third returned product. If the
         * list is still null, nothing happens. An out-of-range plan or a product without an offer
         * throws, and the catch turns that into a toast.
         */
        fun launchPurchaseFlow(plan: Int, activity: Activity) {
            try {
                productsDetailsList?.let {
                    val params = BillingFlowParams.newBuilder().setProductDetailsParamsList(
                        listOf(
                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                                .setProductDetails(it[plan])
                                // to get an offer token, call ProductDetails.subscriptionOfferDetails()
                                // for a list of offers that are available to the user
                                .setOfferToken(
                                    it[plan].subscriptionOfferDetails?.get(0)?.offerToken!!
                                )
                                .build()
                        )
                    ).build()

                    billingClient?.launchBillingFlow(activity, params)
                }
            } catch (e: Exception) {
                Toast.makeText(activity, "Something went wrong!", Toast.LENGTH_SHORT).show()

            }
        }

        fun verifySubPurchase(context: Context, onResults: () -> Unit) {
            val getProductDetailsQuery = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS).build()
            // Only the first returned subscription is examined; an empty result clears the premium
            // flag and the stored product id.
            billingClient?.queryPurchasesAsync(getProductDetailsQuery) { billingResult, res ->
                if (res.size > 0) {
                    val purchase = res[0]
                    val acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.purchaseToken)
                    // The acknowledgement result decides the premium state: OK sets premium and
                    // stores the first product id, and any other code clears both. onResults runs
                    // only on OK.
                    billingClient?.acknowledgePurchase(
                        acknowledgePurchaseParams.build()
                    ) { billingResult ->
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            PrefUtil.setPremium(context, true)
                            Log.e("testcase", "verifySubPurchase: "+purchase.products[0].toString() )
                            PrefUtil.setPremiumString(purchase.products[0], context)
                            onResults()

                        } else {
                            Log.e(
                                "testcase",
                                "Acknowledge purchase failed with response code: ${billingResult.responseCode}"
                            )
                            PrefUtil.setPremiumString("", context)
                            PrefUtil.setPremium(context, false)
                        }

                    }
                } else {
                    PrefUtil.setPremiumString("", context)
                    PrefUtil.setPremium(context, false)
                }
            }
        }
    }

    init {
        try {
            // Failures while building or connecting are only printed, leaving billingClient as it
            // was, so later calls may silently skip.
            initBilling()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initBilling() {
        // Establish connection to billing client
        // check subscription status from google play store
        // if subscription is active, set premium true
        billingClient =
            BillingClient.newBuilder(context).enablePendingPurchases()
                .setListener { billingResult, _ ->
                    val responseCode = billingResult.responseCode
                    // Purchase updates from a launched flow are only logged here; premium state
                    // changes through verifySubPurchase.
                    if (responseCode == BillingClient.BillingResponseCode.OK) {
                        Log.e("testcase", "initBilling: ")
                    }
                }.build()

        establishConnection()

    }

    fun establishConnection() {
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    Log.e("testcase", "onBillingSetupFinished: connected")
                    // These run only after setup succeeds because the queries need a connected
                    // client; a failed setup leaves the premium state and product list untouched.
                    verifySubPurchase(context, onResults = { })
                    showProducts()

                    // The BillingClient is ready. You can query purchases here.
                }
            }

            override fun onBillingServiceDisconnected() {

                try {
                    // Reconnects right away on every disconnect, registering a new listener of the
                    // same kind and repeating both queries when setup succeeds again.
                    establishConnection()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * Queries four subscription ids, caches the result for launchPurchaseFlow and stores each
     * product's price.
     */
    private fun showProducts() {
        val productList = listOf<QueryProductDetailsParams.Product>(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId("weekly")
                .setProductType(BillingClient.ProductType.SUBS).build(),
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId("com.screenmirror.monthly")
                .setProductType(BillingClient.ProductType.SUBS).build(),
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId("com.screenmirror.quarterly")
                .setProductType(BillingClient.ProductType.SUBS).build(),
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId("com.screenmirror.yearly")
                .setProductType(BillingClient.ProductType.SUBS).build()
        )
        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(
                productList
            )
        billingClient?.queryProductDetailsAsync(
            queryProductDetailsParams.build()
        ) { billingResult, productDetailsList ->
            // process returned productDetailsList
            Log.e("testcase", "showProducts: ${productDetailsList.size}")
            // Replaces the shared list each time, even with an empty result.
            productsDetailsList = productDetailsList

            for (i in productDetailsList.indices) {
                // Keys follow result position, so three returned products write key0, key1 and
                // key2; keys beyond the result's length are not cleared.
                val key = "key$i"

                // The price is the first pricing phase of the first offer; if any link in that
                // chain is null, toString stores the text null.
                prefUtil.setString(
                    key,
                    productDetailsList[i].subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice
                        .toString()
                )

            }


        }
    }


}
