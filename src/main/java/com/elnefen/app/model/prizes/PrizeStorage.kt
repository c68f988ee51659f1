/*
 * Keeps prizes as one list in the "prizes" table of BaseStorage. Each write reads the whole list
 * with selectAll, merges the prize or prizes by id, and writes the full list back with save.
 * Lookups are wrapped in Single.fromCallable, so the list is read when subscribed, not when
 * called.
 */
package com.elnefen.app.model.prizes

import com.elnefen.app.base.BaseStorage
import com.elnefen.app.model.map.entities.Prize
import com.stepango.koptional.Optional
import com.stepango.koptional.toOptional

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Singleton

import timber.log.Timber

@Singleton
class PrizeStorage : BaseStorage<Prize>() {

  override fun getTableName() = PRIZES

  fun addOrUpdatePrize(prize: Prize) {
    save(addOrUpdate(prize, selectAll()))
    Timber.i("Prize saved %s", prize.id)
  }

  /**
   * Merges every prize into one list and saves once; an empty list returns before any read or
   * save.
   */
  fun addOrUpdatePrizes(prizes: List<Prize>) {
    if (prizes.isEmpty()) return

    var storedPrizes = selectAll()
    prizes.forEach { storedPrizes = addOrUpdate(it, storedPrizes) }

    save(storedPrizes)
  }

  /**
   * An id that is not stored gives an empty Optional, not an error.
   */
  fun getPrize(prizeId: Long): Single<Optional<Prize>> = Single.fromCallable {
    selectAll().firstOrNull { it.id == prizeId }.toOptional()
  }

  fun getAllPrizes(): Single<List<Prize>> = Single.fromCallable { selectAll() }

  fun observePrizeUpdates(): Observable<List<Prize>> = observe()

  /**
   * Replaces by id in place or inserts at the front, e.g. [A(1), B(2)] plus id 3 gives [C, A, B],
   * plus id 2 gives [A, new B].
   */
  private fun addOrUpdate(prize: Prize, prizeList: List<Prize>): List<Prize> {
    val newPrizeList = prizeList.toMutableList()
    val oldPrizeIndex = newPrizeList.indexOfFirst { it.id == prize.id }
    if (oldPrizeIndex == -1) {
      newPrizeList.add(0, prize)
    } else {
      newPrizeList[oldPrizeIndex] = prize
    }

    return newPrizeList.toList()
  }

  companion object {
    private const val PRIZES = "prizes"
  }
}
