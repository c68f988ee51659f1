/*
 * Lists the notification kinds as bare constants with no fields or methods; reordering them
 * changes each constant's ordinal.
 */
package com.elnefen.app.model.notifications.entities;

public enum NotificationsType {
    PRIZE_WON,
    PRIZE_WON_NULLIFIED,
    PRIZE_CONFIRMED,
    JOINED_RAFFLE_ORG,
    REFERRED_JOINED_RAFFLE,
    REFERRED_JOINED_RAFFLE_URGE,
    REFERRAL_JOINED_RAFFLE,
    REFERRAL_JOINED_RAFFLE_URGE,
    PRIZE_CONFIRMED_ORG,
    PRIZE_WON_NEARBY,
    NEW_RAFFLE_NEARBY,
    REFERRAL_SIGNED_UP

}
