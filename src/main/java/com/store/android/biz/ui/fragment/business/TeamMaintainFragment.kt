/*
 * Shows a paged list of team members in a pull-to-refresh layout, fetching pages from the
 * agentOperation_list endpoint. The page counter index is the shared state: pull-to-refresh and
 * the TEAM_MAINTAIN bus event reset it to 1, load-more increments it, and a failed request steps
 * it back. setUpView must run before any request, because the response handler writes into the
 * adapter it creates. Each response either replaces or appends rows, updates the headcount, then
 * ends the refresh and load-more states.
 */
package com.store.android.biz.ui.fragment.business

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.BaseListModel
import com.store.android.biz.model.TeamMainntainModel
import com.store.android.biz.ui.activity.business.TeamAddMaintainActivity
import com.store.android.biz.ui.activity.business.TeamMaintainDetilActivity
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.EventBusTag
import com.store.android.biz.utils.IntentParams
import core.library.com.Utils.GlideLoaderUtils
import core.library.com.Utils.MessageUtils
import core.library.com.base.BaseFragment
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import kotlinx.android.synthetic.main.fragment_team_maintain.view.*
import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity

class TeamMaintainFragment : BaseFragment() {
    /**
     * One-based page number sent as "current"; only page 1 clears rows already shown.
     */
    var index = 1
    private lateinit var adapter: BaseQuickAdapter<TeamMainntainModel, BaseViewHolder>
    override fun setParams(): Int {
        registeredEvenBus = true
        return R.layout.fragment_team_maintain
    }

    override fun initdata() {
        useEmpty = true
        super.initdata()

    }

    override fun EvenBusMessage(result: MessageUtils?) {
        super.EvenBusMessage(result)
        // equals on a nullable receiver returns false when result or meskey is null, so only a
        // TEAM_MAINTAIN message reloads from page 1.
        if (result?.meskey.equals(EventBusTag.TEAM_MAINTAIN)) {
            index = 1
            getagentOperation_list()
        }
    }

    override fun setUpView() {
        adapter = getTeamMaintainAdapter()
        contentView.list_view_team.layoutManager = LinearLayoutManager(activity)
        contentView.list_view_team.adapter = adapter

        contentView.add_view_team.onClick {
            activity?.startActivity<TeamAddMaintainActivity>()
        }

        initsmart()
    }

    private fun initsmart() {
        contentView.team_smart_layout.setOnRefreshListener {
            index = 1
            getagentOperation_list()
        }
        contentView.team_smart_layout.setOnLoadMoreListener {
            index += 1
            getagentOperation_list()
        }
        // autoRefresh fires the refresh listener above, so the first page loads without a separate
        // call.
        contentView.team_smart_layout.autoRefresh()
    }

    private fun getTeamMaintainAdapter(): BaseQuickAdapter<TeamMainntainModel, BaseViewHolder> {
        return object :
            BaseQuickAdapter<TeamMainntainModel, BaseViewHolder>(R.layout.item_team_maintain_install) {
            override fun convert(helper: BaseViewHolder?, item: TeamMainntainModel?) {
                helper?.setText(R.id.maintain_name, item?.name)

                val status_tv = helper?.getView<TextView>(R.id.status_tv)
                // Status 0 shows a green "正常"; any other value, including null, shows a red "锁定".
                when (item?.status) {
                    0 -> {
                        status_tv?.setText("正常")
                        status_tv?.setBackgroundColor(Color.parseColor("#31D474"))
                    }
                    else -> {
                        status_tv?.setText("锁定")
                        status_tv?.setBackgroundColor(Color.parseColor("#F84553"))
                    }
                }

                // installCount falls back to 0 but repairCount does not, so a null repairCount is
                // printed as the text "null".
                helper?.setText(R.id.tv_desc_number, "安装:" + (item?.installCount ?: 0) + "   维护:" + item?.repairCount)

                val head_view = helper?.getView<ImageView>(R.id.head_view)
                if (item?.portrait != null) {
                    GlideLoaderUtils.loadCircleImage(mContext, head_view, item?.portrait)
                }

                // The id is asserted non-null only when the row is tapped, not when it is bound.
                helper?.itemView?.onClick {
                    mContext.startActivity<TeamMaintainDetilActivity>(
                        IntentParams.TEAM_MAINTAIN_KEY to item?.id!!
                    )
                }
            }
        }
    }

    fun getagentOperation_list() {
        // If App.app or params_2 is null, apply is skipped and no paging keys are added.
        val map = App.app?.params_2
        map?.apply {
            put("current", index)
            put("size", IntentParams.PAGE_SIZE)
        }
        HttpRequst.getInstall().go(HttpUrl.agentOperation_list, map, object : HttpResponse<BaseListModel<TeamMainntainModel>>() {
            override fun onResponse(response: BaseListModel<TeamMainntainModel>?) {
                super.onResponse(response)

                when (response?.code) {
                    0 -> {
                        // The count comes from the server's total, not the adapter size, so it
                        // covers members on pages not yet loaded.
                        contentView.number_of_people.text = "共 " + response?.data?.total + " 人"
                        // For example, page 1 replaces the list while page 2 appends its records
                        // after page 1's rows.
                        if (index == 1) {
                            adapter.data.clear()
                        }

                        // records is asserted non-null, so a code-0 reply without records throws
                        // here.
                        adapter.data.addAll(response?.data?.records!!)

                        when {
                            // The empty view is set only when no rows remain after appending; the
                            // else branch does nothing.
                            adapter.data.size == 0 -> adapter.setEmptyView(emptyView)
                            else -> {
                            }
                        }
                        adapter.notifyDataSetChanged()
                    }
                    else -> {
                        toast(response?.message)
                        // Undoing the increment makes the next load-more request the same page
                        // again; page 1 is never decremented.
                        if (index > 1) index -= 1
                    }
                }
                // Both the success and error paths end the loading states, since one method serves
                // refresh and load-more alike.
                smartRefash()
            }

            override fun onError(ex: Exception?, parse: String?) {
                super.onError(ex, parse)
                toast(parse)
                if (index > 1) index -= 1
                smartRefash()
                // Unlike the success path, this sets the empty view whether or not rows are
                // already shown.
                adapter.setEmptyView(emptyView)
            }
        })
    }

    /**
     * Ends both states because the caller does not track which gesture started the request.
     */
    fun smartRefash() {
        contentView.team_smart_layout.finishRefresh()
        contentView.team_smart_layout.finishLoadMore()

    }
}
