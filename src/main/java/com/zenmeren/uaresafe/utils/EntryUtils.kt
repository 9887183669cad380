package com.zenmeren.uaresafe.utils

import android.content.Context
import org.shadowice.flocke.andotp.Database.Entry
import org.shadowice.flocke.andotp.Utilities.DatabaseHelper
import javax.crypto.SecretKey

/**
 * Merges the entries from DatabaseHelper.loadDatabase called with an empty name and with the
 * user's email.
 */
object EntryUtils {

    var entryList: ArrayList<Entry> = ArrayList()
    var lastEntry: Entry? = null

    fun reloadData(context: Context?, encryptionKey: SecretKey) {

        val defaultEntryList = DatabaseHelper.loadDatabase(context, encryptionKey, "")
        val userEmail = LoginUtils.getInstance().getUser()?.email
        // With no user email, only the first database is loaded.
        val userEntryList =
            if (userEmail != null) DatabaseHelper.loadDatabase(
                context,
                encryptionKey,
                userEmail
            ) else ArrayList()

        val newEntryList = ArrayList(defaultEntryList + userEntryList)

        // Entries present in both databases are kept only once
        for (entry in defaultEntryList) {
            if (userEntryList.contains(entry))
                // remove() drops the first match, which sits in the default part, so the user's
                // copy is kept.
                newEntryList.remove(entry)
        }

        entryList = newEntryList
        // This is null when both databases are empty.
        lastEntry = if (entryList.isEmpty()) null else entryList[entryList.size - 1]
    }

    // Writes back the edits made to the given list (the one on screen; entryList is replaced at
    // each reload): each database keeps its own entries, renamed or without the removed ones.
    fun saveData(context: Context?, encryptionKey: SecretKey, entries: List<Entry>) {
        for (name in listOfNotNull("", LoginUtils.getInstance().getUser()?.email)) {
            val stored = DatabaseHelper.loadDatabase(context, encryptionKey, name)
            val kept = stored.mapNotNull { entry -> entries.find { it == entry } }
            DatabaseHelper.saveDatabase(context, ArrayList(kept), encryptionKey, name)
        }
    }
}
