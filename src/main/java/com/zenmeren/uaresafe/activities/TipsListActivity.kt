/*
 * Loads safety tips from a web service and shows them in a list, or an empty-state text when none
 * come back. requestTips runs at creation and on each swipe-to-refresh; it checks connectivity,
 * turns on the spinner and sends an async GET. Its callbacks switch to the UI thread before
 * touching views. Both success and error go through createRecyclerView, so list-versus-empty
 * visibility is decided in one place. When offline, it only stops the spinner and leaves the
 * current list as it is.
 */
package com.zenmeren.uaresafe.activities

import com.zenmeren.uaresafe.webservices.tips.TipsListWS
import com.zenmeren.uaresafe.utils.DeviceUtils
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.microsoft.intune.mam.client.support.v7.app.MAMAppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.zenmeren.uaresafe.R
import com.zenmeren.uaresafe.UareSAFEApplication
import com.zenmeren.uaresafe.adapters.TipsAdapter
import com.zenmeren.uaresafe.utils.StringUtils
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEResponse
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEService
import com.zenmeren.uaresafe.webservices.base.IUareSAFEServiceResponse
import com.zenmeren.uaresafe.webservices.tips.GetTipsResponse
import com.zenmeren.commons.webservice.ServiceResponseError
import com.zenmeren.uaresafe.webservices.tips.GetTipsParser
import com.zenmeren.uaresafe.webservices.tips.GetTipsRequest

class TipsListActivity : MAMAppCompatActivity() {
    lateinit var btnBack: ImageView
    lateinit var tvTitle: TextView
    lateinit var rvTips: RecyclerView
    lateinit var srlRefresh: SwipeRefreshLayout
    lateinit var tvNoItems: TextView
    
    lateinit var myAdapter: TipsAdapter
    
    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        setContentView(R.layout.tips_list)

        btnBack = findViewById(R.id.img_tips_list)
        tvTitle = findViewById(R.id.tv_title_tips_list)
        rvTips = findViewById(R.id.rv_tips_list)
        srlRefresh = findViewById(R.id.srl_tips_list)
        srlRefresh.setColorSchemeColors(resources.getColor(R.color.colorPrimary))
        tvNoItems = findViewById(R.id.tv_noitems_tips_list)

        // Titles come from getTranslatedResource rather than plain getString.
        tvTitle.text = UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_TIPS_DE_SEGURIDAD)
        tvNoItems.text = UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_NO_HAY_TIPS_DE_SEGURIDAD)
        
        btnBack.setOnClickListener {
            finish()
        }

        srlRefresh.setOnRefreshListener {
            requestTips()
        }
        
        // This is the initial load; later loads come only from the pull-to-refresh listener.
        requestTips()
    }

    fun requestTips() {
        if (DeviceUtils.isNetworkAvailable(applicationContext)) {
            srlRefresh.isRefreshing = true
            val req = GetTipsRequest(null)
            // The service answers through callbacks, and each one wraps its view work in
            // runOnUiThread, because views may only be changed on the UI thread.
            BaseUareSAFEService(GetTipsParser(0)).getGetAsync(req, object : IUareSAFEServiceResponse {
                override fun onCallObtained(response: BaseUareSAFEResponse) = runOnUiThread {
                    // The cast expects the parser to yield a GetTipsResponse; any other response
                    // type throws ClassCastException here.
                    createRecyclerView((response as GetTipsResponse).tipsResponse)
                    srlRefresh.isRefreshing = false
                }

                override fun onError(error: ServiceResponseError) = runOnUiThread {
                    // A freshly built TipsListWS is rendered through the same path as a real
                    // answer, so the visibility rules in createRecyclerView also apply after a
                    // failure.
                    createRecyclerView(TipsListWS())
                    srlRefresh.isRefreshing = false
                    // The message replaces the no-items text only when it is non-empty.
                    if (StringUtils.getStringNullSafe(error.message).isNotEmpty()) {
                        tvNoItems.text = error.message
                    }
                }
            })
        } else {
            // requestTips is called from onCreate and the refresh listener, both on the UI thread,
            // so this block runs at once.
            runOnUiThread {
                srlRefresh.isRefreshing = false
            }
        }
    }
    
    /**
     * Each call builds a new adapter and layout manager, replacing the whole previous list rather
     * than updating it.
     */
    fun createRecyclerView(response: TipsListWS) {
        val tipsList = response.tips
        // Copying into a new ArrayList gives the adapter its own list, separate from
        // response.tips.
        myAdapter = TipsAdapter(ArrayList(tipsList))
        rvTips.layoutManager = LinearLayoutManager(this)
        rvTips.adapter = myAdapter
        // With 0 tips, the list is hidden and the no-items text is shown, for example after an
        // error; with 3 tips, the reverse.
        if (response.tips.size == 0) {
            rvTips.visibility = View.GONE
            tvNoItems.visibility = View.VISIBLE
        } else {
            rvTips.visibility = View.VISIBLE
            tvNoItems.visibility = View.GONE
        }
    }
}
