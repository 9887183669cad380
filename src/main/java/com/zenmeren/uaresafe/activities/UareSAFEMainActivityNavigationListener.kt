/*
 * Connects the main activity to bottom navigation events and serves as the deep-link filter in
 * onMAMNewIntent.
 */
package com.zenmeren.uaresafe.activities

import android.net.Uri
import android.view.MenuItem
import com.google.android.material.bottomnavigation.BottomNavigationView
import java9.util.function.Predicate

class UareSAFEMainActivityNavigationListener(private val activity: UareSAFEMainActivity?) :
    BottomNavigationView.OnNavigationItemSelectedListener,
    BottomNavigationView.OnNavigationItemReselectedListener, Predicate<Uri> {
    /**
     * Forwards a selection to setFragmentSelected with animation, and that result decides whether
     * the item shows as selected.
     */
    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        return activity!!.setFragmentSelected(menuItem, true)
    }

    override fun onNavigationItemReselected(menuItem: MenuItem) {}

    /**
     * Accepts a URI only when its scheme is exactly usafe; a null scheme fails the check.
     */
    override fun test(uri: Uri): Boolean {
        return "usafe" == uri.scheme
    }
}
