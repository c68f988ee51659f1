package com.elnefen.app.utils

import android.app.Activity
import android.content.Intent
import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity

/**
 * Starts intent from this activity. startNewTask adds NEW_TASK; clearTask adds CLEAR_TASK, which
 * Android applies only with NEW_TASK (from startNewTask or already on the intent), so the started
 * activity becomes the root of a fresh task. This activity is finished when finishCurrent is set,
 * unless canGoUp is false: then the started screen has no way up and Back returns here. animate
 * fades between the two screens.
 */
fun Activity.startActivityInNewTask(
        intent: Intent,
        finishCurrent: Boolean = true,
        clearTask: Boolean = true,
        canGoUp: Boolean = true,
        animate: Boolean = false,
        startNewTask: Boolean = false
) {
    if (startNewTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    if (clearTask) intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
    startActivity(intent)
    if (animate) overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    if (finishCurrent && canGoUp) finish()
}

/**
 * Replaces the content of containerId with fragment, fading it in.
 */
fun AppCompatActivity.showFragmentWithAnimation(fragment: Fragment, containerId: Int) {
    supportFragmentManager.beginTransaction()
            .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
            .replace(containerId, fragment)
            .commit()
}

@JvmName("showFragmentWithAnimationOf")
fun showFragmentWithAnimation(activity: AppCompatActivity, fragment: Fragment, containerId: Int) =
        activity.showFragmentWithAnimation(fragment, containerId)
