/*
 * Implements ManageOrganizationView as a buffer between the presenter and its attached views. Each
 * method wraps its arguments in a command, records it in mViewCommands, forwards the call to every
 * attached view and then marks it applied. All commands use AddToEndSingleStrategy, so an earlier
 * command of the same type is replaced by the newer one, and the queue is what a view attaching
 * later is brought up to date from. The inner command classes hold the arguments that this replay
 * passes on.
 */
package com.elnefen.app.ui.organization.manage

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.google.android.gms.maps.model.LatLng
import com.elnefen.app.model.map.entities.OrganizationDto
import com.elnefen.app.utils.Analytics

class `ManageOrganizationView$$State` : MvpViewState<ManageOrganizationView>(),
    ManageOrganizationView {

    override fun showOrganizationInfo(organizationDto: OrganizationDto) {
        val command = ShowOrganizationInfoCommand(organizationDto)
        // Recording happens before the view check, so a call made while no view is attached is
        // still queued and later replayed to an attaching view.
        mViewCommands.beforeApply(command)
        // With no views, the method returns early and afterApply is skipped.
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showOrganizationInfo(organizationDto)
        }
        // Runs only after every attached view has received the call.
        mViewCommands.afterApply(command)
    }

    override fun showLocation(latLng: LatLng) {
        val command = ShowLocationCommand(latLng)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showLocation(latLng)
        }
        mViewCommands.afterApply(command)
    }

    override fun orgNameValidationError() {
        val command = OrgNameValidationErrorCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.orgNameValidationError()
        }
        mViewCommands.afterApply(command)
    }

    override fun editionSuccessfullyCompleted() {
        val command = EditionSuccessfullyCompletedCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.editionSuccessfullyCompleted()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Queued like the other commands, so the latest analytics request stays in the command list
     * alongside the screen updates.
     */
    override fun sendAnalytics(state: Analytics.PermissionState) {
        val command = SendAnalyticsCommand(state)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.sendAnalytics(state)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Showing and hiding progress are separate command types, so each keeps its own latest entry
     * in the queue.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showProgress()
        }
        mViewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.hideProgress()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The message is stored in the command, so a replay shows the same text.
     */
    override fun showError(message: String) {
        val command = ShowErrorCommand(message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showError(message)
        }
        mViewCommands.afterApply(command)
    }

/**
 * Each command stores the call's arguments and a tag equal to the method name; apply repeats the
 * call on one view, which is how queued commands reach a view on replay.
 */
inner class ShowOrganizationInfoCommand(

        val organizationDto: OrganizationDto

) : ViewCommand<ManageOrganizationView>(
        "showOrganizationInfo",
        AddToEndSingleStrategy::class.java
) {
    override fun apply(view: ManageOrganizationView) {
        view.showOrganizationInfo(organizationDto)
    }

}

inner class ShowLocationCommand(

        val latLng: LatLng

) : ViewCommand<ManageOrganizationView>(
        "showLocation",
        AddToEndSingleStrategy::class.java
) {
    override fun apply(view: ManageOrganizationView) {
        view.showLocation(latLng)
    }

}

/**
 * Commands without arguments carry only their tag and strategy.
 */
inner class OrgNameValidationErrorCommand : ViewCommand<ManageOrganizationView>(
        "orgNameValidationError",
        AddToEndSingleStrategy::class.java
) {
    override fun apply(view: ManageOrganizationView) {
        view.orgNameValidationError()
    }

}

inner class EditionSuccessfullyCompletedCommand : ViewCommand<ManageOrganizationView>(
        "editionSuccessfullyCompleted",
        AddToEndSingleStrategy::class.java
) {
    override fun apply(view: ManageOrganizationView) {
        view.editionSuccessfullyCompleted()
    }

}

inner class SendAnalyticsCommand(

        val state: Analytics.PermissionState

) : ViewCommand<ManageOrganizationView>(
        "sendAnalytics",
        AddToEndSingleStrategy::class.java
) {
    override fun apply(view: ManageOrganizationView) {
        view.sendAnalytics(state)
    }

}

inner class ShowProgressCommand : ViewCommand<ManageOrganizationView>(
        "showProgress",
        AddToEndSingleStrategy::class.java
) {
    override fun apply(view: ManageOrganizationView) {
        view.showProgress()
    }

}

inner class HideProgressCommand : ViewCommand<ManageOrganizationView>(
        "hideProgress",
        AddToEndSingleStrategy::class.java
) {
    override fun apply(view: ManageOrganizationView) {
        view.hideProgress()
    }

}

/**
 * Holds the error text the presenter passed, either a resource string or a parsed error.
 */
inner class ShowErrorCommand(

        val message: String

) : ViewCommand<ManageOrganizationView>(
        "showError",
        AddToEndSingleStrategy::class.java
) {
    override fun apply(view: ManageOrganizationView) {
        view.showError(message)
    }

}

}
