/*
 * Commands the raffles screen can receive beyond BaseView: adapter choice, tab selection and a
 * fragment-change listener.
 */
package com.elnefen.app.ui.raffle.raffles

import com.elnefen.app.base.BaseView

interface MyRafflesView : BaseView {

    fun initBusinessAdapter()

    fun initClientAdapter()

    fun selectTab()

    fun initChangeFragmentListener()

}
