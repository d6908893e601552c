/*
 * Wraps an injected, possibly null SharedPreferences in typed getters and setters for a search
 * word, a button state and two flags. Every access uses safe calls, so with a null preferences
 * object writes do nothing and reads return "" or false. Writes use apply(), which updates the
 * in-memory values at once and saves to disk in the background. The liveData extension builds a
 * SharedPreferenceLiveData whose reads are typed by the default value.
 */
package com.talvito.screenmirroringscreencasting.data.local.prefs

import android.content.SharedPreferences

import com.talvito.screenmirroringscreencasting.data.local.prefs.util.SharedPreferenceLiveData

import javax.inject.Inject

class AppPrefs @Inject constructor(private val pref:SharedPreferences?) {
    /**
     * Storage keys; changing one leaves earlier saved values unread, so reads fall back to their
     * defaults.
     */
    private var SEARCH_STATE = "search_state"
    private var SAVE_BUTTON_STATE = "save_button_state"
    private var SHOW_SHOULD_RATIONALE = "should_show_rationale"
    private var WIDGET_ENABLED = "widget_enabled"

    fun saveSearchWord(keyWord: String) { pref?.edit()?.putString(SEARCH_STATE, keyWord)?.apply() }
    /**
     * Returns "margarita" when no word was saved, and "" only when the preferences object is null.
     */
    fun getSearchWord() = pref?.getString(SEARCH_STATE, "margarita") ?: ""

    fun saveButtonState(keyWord: String) { pref?.edit()?.putString(SAVE_BUTTON_STATE, keyWord)?.apply() }
    fun getButtonState() = pref?.getString(SAVE_BUTTON_STATE, "1") ?: ""

    fun setShouldShowRationale(flag: Boolean) { pref?.edit()?.putBoolean(SHOW_SHOULD_RATIONALE, flag)?.apply() }
    fun getShouldShowRationale() = pref?.getBoolean(SHOW_SHOULD_RATIONALE, false) ?: false
    /**
     * JvmName is needed because this property's accessors would compile to getShouldShowRationale
     * and setShouldShowRationale, clashing with the functions above.
     */
    var shouldShowRationale: Boolean
        @JvmName("shouldShowRationaleGet") get() = getShouldShowRationale()
        @JvmName("shouldShowRationaleSet") set(flag) { setShouldShowRationale(flag) }

    fun setWidgetEnabled(flag: Boolean) { pref?.edit()?.putBoolean(WIDGET_ENABLED, flag)?.apply() }
    fun getWidgetEnabled() = pref?.getBoolean(WIDGET_ENABLED, false) ?: false

    inline fun <reified T> SharedPreferences.liveData(key: String, defaultValue: T): SharedPreferenceLiveData<T> {
        return object : SharedPreferenceLiveData<T>(this, key, defaultValue) {
            // Reads the value typed after the captured default, not the passed defValue
            override fun getValueFromPreferences(key: String, defValue: T): T {
                // For example, a default of 5 reads through getInt, 5L through getLong, and a
                // Double or null default matches no branch and throws.
                return when (defaultValue) {
                    is String -> this@liveData.getString(key, defaultValue)
                    is Int -> this@liveData.getInt(key, defaultValue)
                    is Long -> this@liveData.getLong(key, defaultValue)
                    is Boolean -> this@liveData.getBoolean(key, defaultValue)
                    is Float -> this@liveData.getFloat(key, defaultValue)
                    is Set<*> -> this@liveData.getStringSet(key, defaultValue as Set<String>)
                    is MutableSet<*> -> this@liveData.getStringSet(key, defaultValue as MutableSet<String>)
                    else -> throw IllegalArgumentException("generic type not handled")
                } as T
            }
        }
    }
}
