/*
 * Bottom bar tabs for the business screen, each pairing a menu item id, a title, an icon and a
 * navigation action run against AppNavigation. The activity maps a selected menu id back to its
 * entry with forId and then calls navigate.
 */
package com.elnefen.app.ui.main.business

import android.support.annotation.DrawableRes
import android.support.annotation.IdRes
import android.support.annotation.MenuRes
import android.support.annotation.StringRes

import com.elnefen.app.R
import com.elnefen.app.ui.AppNavigation

enum class BottomNavigationItem(
        @param:MenuRes val menuId: Int,
        @param:StringRes val titleRes: Int,
        @param:DrawableRes val imageRes: Int,
        val navigate: (appNavigation: AppNavigation) -> Unit) {

    RAFFLE(R.id.action_raffle, R.string.raffles_title, R.drawable.ic_raffle,
            { appNavigation -> appNavigation.navigateToBusinessRaffles() }),

    PRIZE(R.id.action_prize, R.string.title_prize, R.drawable.ic_prize,
            { appNavigation -> appNavigation.navigateToPrizes() }),

    ACCOUNT(R.id.action_account, R.string.account_title, R.drawable.ic_account,
            { appNavigation -> appNavigation.navigateToBusinessAccount() });

    companion object {

        /**
         * Linear search over values(); for example forId(R.id.action_prize) returns PRIZE, and an
         * id that matches no entry makes first throw NoSuchElementException.
         */
        fun forId(@IdRes id: Int): BottomNavigationItem {
            return BottomNavigationItem.values().first { item -> item.menuId == id }
        }
    }
}
