/*
 * Builds fragments from a shared shell layout: the base layout is inflated first, the subclass's
 * own layout is inflated into its container, and the toolbar views are looked up afterwards. The
 * lateinit toolbar fields exist only after onViewCreated, so toolbar helpers called earlier throw.
 * The drawer icon triggers backPressed, which finishes the activity at the last back-stack entry.
 * A debug helper dumps the view tree with resource names.
 */
package com.elnefen.app.ui.onboarding

import android.content.res.Resources
import android.os.Bundle
import android.support.annotation.ColorInt
import android.support.annotation.LayoutRes
import android.support.annotation.StringRes
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.elnefen.app.R
import com.elnefen.app.utils.setVisibility

abstract class BaseFragmentWithToolbar : BaseFragment() {

    lateinit var mainToolbar: ViewGroup
    lateinit var drawerIcon: ImageView
    lateinit var toolbarTitle: TextView

    enum class VisibleState {
        VISIBLE,
        GONE
    }

    @LayoutRes
    abstract fun setContent(): Int

    @StringRes
    abstract fun setToolbarTitle(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_base, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val inflater = layoutInflater
        // Inflating with attachToRoot true places the subclass content inside the shell's
        // container view instead of returning it detached.
        inflater?.inflate(setContent(), view.findViewById<ViewGroup>(R.id.container), true)

        mainToolbar = view.findViewById(R.id.main_toolbar_view)
        toolbarTitle = view.findViewById(R.id.toolbar_title)
        // setToolbarTitle returns a string resource id that setText resolves; it is read only once
        // here, so later title changes must go through toolbarTitle directly.
        toolbarTitle.setText(setToolbarTitle())
        drawerIcon = view.findViewById(R.id.toolbar_drawer_icon)
        drawerIcon.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                backPressed()
            }
        })
    }

    /* PART FOR MAIN TOOLBAR*/
    fun showToolbar(isShow: Boolean) {
        mainToolbar.setVisibility(if (isShow) View.VISIBLE else View.GONE)
    }

    // Builds an indented dump of the view tree with each view's resource name
    fun getViewHierarchy(v: View): String {
        val sb = StringBuilder()
        getViewHierarchy(v, sb, 0)
        return sb.toString()
    }

    private fun getViewHierarchy(v: View, desc: StringBuilder, marginIn: Int) {
        desc.append(getViewMessage(v, marginIn))
        if (v is ViewGroup) {
            val count = v.childCount
            val childMargin = marginIn + 1
            for (i in 0 until count) {
                val child = v.getChildAt(i)
                getViewHierarchy(child, desc, childMargin)
            }
        }
    }

    private fun getViewMessage(v: View, marginOffset: Int): String {
        // CharArray(n) holds n NUL chars and each becomes two spaces, e.g. depth 2 gives a
        // four-space indent.
        val margin = String(CharArray(marginOffset)).replace("\u0000", "  ")
        try {
            // Views with id 0 or below print no_id; a positive id with no matching resource name
            // throws and is handled by the catch below.
            val name = if (v.resources != null) (if (v.id > 0) v.resources.getResourceName(v.id) else "no_id") else "no_resources"
            return "${margin}[${v.javaClass.simpleName}] $name\n"
        } catch (e: Resources.NotFoundException) {
            return "${margin}[${v.javaClass.simpleName}] name_not_found\n"
        }
    }

    protected fun setDrawerIconState(visibleState: VisibleState) {
        when (visibleState) {
            VisibleState.VISIBLE -> drawerIcon.setVisibility(true)
            VisibleState.GONE -> drawerIcon.setVisibility(false)
        }
    }

    protected fun setTitleState(visibleState: VisibleState) {
        when (visibleState) {
            VisibleState.VISIBLE -> toolbarTitle.setVisibility(true)
            VisibleState.GONE -> toolbarTitle.setVisibility(false)
        }
    }

    protected fun setToolbarColor(@ColorInt toolbarColor: Int) {
        mainToolbar.setBackgroundColor(toolbarColor)
    }

    open fun backPressed() {
        // With exactly one back-stack entry the activity finishes; with zero, two or more entries,
        // the activity's own back handling runs.
        if (activity!!.supportFragmentManager.backStackEntryCount == 1) {
            activity?.finish()
        } else {
            activity!!.onBackPressed()
        }
    }
}
