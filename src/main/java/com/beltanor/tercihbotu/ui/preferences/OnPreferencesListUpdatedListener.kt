/*
 * Signals that the preference list changed; PreferencesFragment then reloads from page one.
 */
package com.beltanor.tercihbotu.ui.preferences

interface OnPreferencesListUpdatedListener {
    fun onListUpdated()
}
