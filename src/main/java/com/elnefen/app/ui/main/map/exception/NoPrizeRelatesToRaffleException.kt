/*
 * Exception whose message names the raffle id that has no prize assigned.
 */
package com.elnefen.app.ui.main.map.exception

class NoPrizeRelatesToRaffleException(raffleId: Long) : Exception("No prize assign to raffles with id = \"$raffleId\"")
