/*
 * Declares the screen operations the presenter drives. The interface-level AddToEndSingleStrategy
 * covers every method, and sendAnalytics has an empty default body, so an implementer may leave it
 * out.
 */
package com.elnefen.app.ui.organization.manage

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.google.android.gms.maps.model.LatLng
import com.elnefen.app.base.BaseView
import com.elnefen.app.model.map.entities.OrganizationDto
import com.elnefen.app.utils.Analytics

@StateStrategyType(AddToEndSingleStrategy::class)
interface ManageOrganizationView : BaseView {
    fun showOrganizationInfo(organizationDto: OrganizationDto)
    fun showLocation(latLng: LatLng)
    fun orgNameValidationError()
    fun editionSuccessfullyCompleted()
    fun sendAnalytics(state: Analytics.PermissionState) {

    }
}
