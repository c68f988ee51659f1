/*
 * Displays one organization's name, description and thumbnail logo, taken from an OrganizationDto
 * that the starting intent carries under the ORGANIZATION extra; the toolbar icon returns to the
 * previous screen.
 */
package com.elnefen.app.ui.raffle.player.organization

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.elnefen.app.R
import com.elnefen.app.model.map.entities.OrganizationDto

class OrganizationDetailActivity : AppCompatActivity() {

    /**
     * Read from the intent on first use, which happens in initViews after setContentView, so the
     * parcel is unpacked once.
     */
    private val organization by lazy {
        intent.getParcelableExtra<OrganizationDto>(ORGANIZATION)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_organization_details)
        initViews()
    }

    private fun initViews() {
        findViewById<ImageView>(R.id.toolbar_drawer_icon).setOnClickListener {
            onBackPressed()
        }

        findViewById<TextView>(R.id.tvOrganizationDescription).apply {
            text = organization.description
        }

        findViewById<TextView>(R.id.tvOrganizationName).apply {
            text = organization.title
        }

        // Loads the thumbnail-size photo into the sponsor logo view, caching the original
        // downloaded data on disk.
        Glide.with(this)
                .load(organization?.photoUrls?.thumb)
                .apply(RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.DATA))
                .into(findViewById<ImageView>(R.id.ivSponsorLogo))

    }

    companion object {
        /**
         * Extra key under which callers must put the OrganizationDto.
         */
        const val ORGANIZATION = "ORGANIZATION"
    }

}
