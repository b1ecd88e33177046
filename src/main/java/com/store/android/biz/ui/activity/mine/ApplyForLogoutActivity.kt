/*
 * Shows the LogoutCheckModel list passed through the intent under
 * IntentParams.LOGOUT_FAIL_LIST_KEY, one row per entry with its title and content. init styles the
 * help line with colored HTML spans and wires its click to BaseUtil.call_view. It then attaches
 * the adapter from getAdapter and loads the list into it.
 */
package com.store.android.biz.ui.activity.mine

import android.os.Bundle
import android.text.Html
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.store.android.biz.R
import com.store.android.biz.model.LogoutCheckModel
import com.store.android.biz.utils.BaseUtil
import com.store.android.biz.utils.IntentParams
import core.library.com.base.BaseActivity
import kotlinx.android.synthetic.main.activity_apply_for_logout_app.*
import org.jetbrains.anko.onClick

class ApplyForLogoutActivity : BaseActivity() {
    private lateinit var mAdapter: BaseQuickAdapter<LogoutCheckModel, BaseViewHolder>
    override fun init(savedInstanceState: Bundle?) {
        // Three font spans let only the middle phrase take the second color.
        findViewById<TextView>(R.id.tv_kefu).text = Html.fromHtml(
            "<font color = '#ff343434'>对以上内容有疑问，请联系</font><font color = '#FF5249'>在线客服</font><font color = '#ff343434'>处理</font>")
        findViewById<TextView>(R.id.tv_kefu).onClick {
            BaseUtil.call_view(this@ApplyForLogoutActivity)
        }

        // The rows are exactly what the caller put under this key.
        val list = intent.getParcelableArrayListExtra<LogoutCheckModel>(IntentParams.LOGOUT_FAIL_LIST_KEY)
        mRecyclerView.setHasFixedSize(true)
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter starts with an empty list and receives the intent list through setNewData.
        mAdapter = getAdapter()
        mRecyclerView.adapter = mAdapter
        mAdapter.setNewData(list)
        mAdapter.notifyDataSetChanged()
    }

    override fun setParams() {
        title = "申请注销账号"
        ContentLayoutId = R.layout.activity_apply_for_logout_app
    }

    private fun getAdapter(): BaseQuickAdapter<LogoutCheckModel, BaseViewHolder> {
        return object : BaseQuickAdapter<LogoutCheckModel, BaseViewHolder>(
            R.layout.item_apply_for_logout_app,
            arrayListOf()
        ) {
            override fun convert(helper: BaseViewHolder, item: LogoutCheckModel?) {
                // Calling toString on a nullable value yields the text "null", so a missing item,
                // title or content shows that word rather than a blank.
                helper.setText(R.id.tv_title, item?.title.toString())
                    .setText(R.id.tv_content, item?.content.toString())
            }
        }
    }
}
