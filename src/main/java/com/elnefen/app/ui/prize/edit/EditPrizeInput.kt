/*
 * Bundles the title and price text streams that the activity passes to EditPrizePresenter.bind.
 */
package com.elnefen.app.ui.prize.edit

import io.reactivex.Observable

class EditPrizeInput(
    val titleInput: Observable<String>,
    val priceInput: Observable<String>)
