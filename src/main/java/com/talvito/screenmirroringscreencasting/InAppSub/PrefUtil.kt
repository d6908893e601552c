package com.talvito.screenmirroringscreencasting.InAppSub

import android.content.Context
import android.content.SharedPreferences

/**
 * Keeps the subscription state that BillingIAS finds: the premium flag, the subscribed product id
 * and the plan prices (key0, key1, ... in product order). Nothing is premium until a verified
 * purchase sets it.
 */
class PrefUtil(context: Context) {

    private val prefs: SharedPreferences = preferences(context)

    fun setString(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

    /**
     * Returns null when nothing was stored under the key.
     */
    fun getString(key: String): String? = prefs.getString(key, null)

    companion object {
        private const val PREFS_NAME = "in_app_subscription"
        private const val IS_PREMIUM = "is_premium"
        private const val PREMIUM_PRODUCT = "premium_product"

        private fun preferences(context: Context): SharedPreferences =
            context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

        fun isPremium(context: Context): Boolean =
            preferences(context).getBoolean(IS_PREMIUM, false)

        fun setPremium(context: Context, isPremium: Boolean) {
            preferences(context).edit().putBoolean(IS_PREMIUM, isPremium).apply()
        }

        /**
         * The product id of the verified subscription; "" clears it.
         */
        fun setPremiumString(productId: String, context: Context) {
            preferences(context).edit().putString(PREMIUM_PRODUCT, productId).apply()
        }

        fun getPremiumString(context: Context): String =
            preferences(context).getString(PREMIUM_PRODUCT, "") ?: ""
    }
}
