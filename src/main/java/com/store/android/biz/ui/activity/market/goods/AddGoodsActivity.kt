/*
 * Publishes a new goods item or edits an existing one. setParams reads an optional GoodsModel
 * extra and chooses the title. In edit mode, init fetches the full record from the server and
 * binds it into the form. Specs, groups and the rich-text description come back from child screens
 * through onActivityResult and are kept in fields. Submitting validates the form and uploads the
 * selected images one at a time in order. It then posts every field with the uploaded URLs to the
 * add-or-update endpoint, and on success broadcasts a refresh over EventBus and finishes.
 */
package com.store.android.biz.ui.activity.market.goods

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.BaseEntityModel
import com.store.android.biz.model.GoodGroupModel
import com.store.android.biz.model.GoodTypeModel
import com.store.android.biz.model.GoodsModel
import com.store.android.biz.model.GuigeModel
import com.store.android.biz.ui.activity.market.commodity.ManageGroupActivity
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.BaseUtil
import com.store.android.biz.utils.EventBusTag
import com.store.android.biz.utils.IntentParams

import core.library.com.Utils.MessageUtils
import core.library.com.base.BaseActivity
import core.library.com.dialog.SingleOptionDialog
import core.library.com.dialog.TipsDialog
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method
import core.library.com.model.BaseModel

import kotlinx.android.synthetic.main.activity_add_good.*

import org.apache.commons.lang3.StringEscapeUtils
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivityForResult

class AddGoodsActivity : BaseActivity() {

    companion object {
        /**
         * Intent extra key for the GoodsModel to edit; when it is absent the screen creates a new
         * item.
         */
        const val BUNDLE_GOODS_MODEL = "goods_model"
    }

    /**
     * With RESULT_OK, any request code other than these three is handed to the image picker in
     * onActivityResult.
     */
    val REQUEST_CODE_V = 1000
    val REQUEST_CODE_GROUP = 1001
    val REQUEST_CODE_WEB_CONTENT = 1002

    /**
     * In edit mode this holds the existing image URLs split from the goods img field. On submit it
     * is replaced by the picker's file paths and consumed as an upload queue.
     */
    var selectImage = arrayListOf<String>()

    /**
     * URLs returned by uploads, in selection order; the first one becomes the cover.
     */
    var path = arrayListOf<String>()
    var list_guige = arrayListOf<GuigeModel>()
    var mGuigeAdapter: BaseQuickAdapter<GuigeModel, BaseViewHolder>? = null
    var list_type = arrayListOf<GoodTypeModel>()
    var list_group = arrayListOf<GoodGroupModel>()
    /**
     * Group ids kept in step with list_group; they are passed to the group screen and sent as
     * classifyId.
     */
    var list_class_id = arrayListOf<Int>()
    var identity: String? = null
    var goodsModel: GoodsModel? = null//编辑商品数据
    var goodTypeModel: GoodTypeModel? = null
    /**
     * Set by whichever submit button was pressed: true is sent as status 0 and false as status 2.
     */
    var isPub = true
    /**
     * Description returned by GoodsWebActivity. It must be non-empty to submit and is sent as
     * remark.
     */
    var htmlContent: String? = null//商品笔记

    override fun init(savedInstanceState: Bundle?) {
        initImageview()
        // Filled before any binding, because bindEditData matches the goods status against these
        // ids.
        list_type = getGoodsType() as ArrayList<GoodTypeModel>
        initListener()
        // Only the intent model's id is used here; getGoodsInfo replaces the model with the server
        // copy and then binds it.
        if (null != goodsModel) {
            getGoodsInfo()
        } else {
            bindEditData()
        }
    }

    private fun initListener() {
        customer_lable1.onClick {
            // Passes the current group ids so the group screen can preselect them; the result
            // comes back as JSON under BASE_DATA.
            startActivityForResult<ManageGroupActivity>(REQUEST_CODE_GROUP, IntentParams.BASE_DATA to list_class_id, IntentParams.SHOW_UNCLASSIFIED_KEY to false)
        }
        customer_lable.onClick {
        }
        ll_add_guige.onClick {
            startActivityForResult<GuigeActivity>(REQUEST_CODE_V)
        }
        activation_btn.onClick {
            isPub = true
            activation()
        }
        activation_btn_0.onClick {
            isPub = false
            activation()
        }
        tv_full_text.onClick {
            if (htmlContent != null) {
                // Passes the existing description so the editor opens with it.
                startActivityForResult<GoodsWebActivity>(REQUEST_CODE_WEB_CONTENT, "html_content" to htmlContent!!)
            } else {
                startActivityForResult<GoodsWebActivity>(REQUEST_CODE_WEB_CONTENT)
            }
        }
    }

    private fun initImageview() {
        // Seeds the picker with selectImage, passing whether it already holds the five images
        // allowed by the next line.
        select_img_.setMode(17, selectImage, R.layout.item_add_goods, selectImage.size == 5)
        select_img_.setSelectImgMaxCount(5)
        select_img_.registerSelectPicReceiver()
    }

    private fun bindAdapter() {
        // The adapter and layout manager are created only once. Later calls just swap in
        // list_guige, so this runs after every change to that list.
        if (null == mGuigeAdapter) {
            mGuigeAdapter = getGuigeAdapter()
            rv_guige.layoutManager = LinearLayoutManager(this)
            rv_guige.adapter = mGuigeAdapter
        }
        mGuigeAdapter?.setNewData(list_guige)
    }

    private fun bindEditData() {
        if (null != goodsModel) {
            val status = goodsModel?.status
            // Picks the type whose id equals the goods status; for example, status 1 selects the
            // second entry. If nothing matches, goodTypeModel keeps its previous value.
            for (i in 0..list_type.size - 1) {
                if (list_type.get(i).id == status) {
                    goodTypeModel = list_type.get(i)
                }
            }

            // The server's spec list becomes the working list shown in rv_guige.
            list_guige = goodsModel?.shopStoreGoodsSpecsInfoDtos as ArrayList<GuigeModel>
            bindAdapter()
            list_group = goodsModel?.classifyDtos ?: arrayListOf()
            for (i in 0..list_group.size - 1) {
                list_class_id.add(list_group[i].id!!)
            }
            showGroupText()
            htmlContent = goodsModel?.remark
            et_name.setText(goodsModel?.name)
            val img: String? = goodsModel?.img

            if (!img.isNullOrEmpty()) {
                selectImage.clear()
                img?.let { it ->
                    if (it.contains(",")) {
                        // img is a comma-separated string, so "a,b" yields two entries, which is
                        // the format activationServer writes.
                        val split = it.split(",") as ArrayList<String>
                        selectImage.addAll(split)
                    } else {
                        selectImage.add(it)
                    }
                }
            }
        }
        // Runs after selectImage is filled so the picker shows the existing images.
        initImageview()
    }

    //选择框
    private fun showSingleDialog(list: ArrayList<String>, type: Int) {
        // The dialog is opened with the current group label text. For type 0, the chosen position
        // indexes list_type, so the option list must follow the same order.
        val singleOptionDialog = SingleOptionDialog(this, list, customer_lable1.text.toString())
        singleOptionDialog.setOpl { position, o ->
            when (type) {
                0 -> {
                    customer_lable.text = o.toString()
                    goodTypeModel = list_type[position]
                }
            }
        }
        singleOptionDialog.show()
    }

    private fun getGoodsType(): List<GoodTypeModel> {
        val list = arrayListOf<GoodTypeModel>()
        list.add(GoodTypeModel(0, "线上"))
        list.add(GoodTypeModel(1, "线下"))
        return list
    }

    override fun setParams() {
        // Null when creating a new item, which also selects the title below.
        goodsModel = intent.getSerializableExtra(BUNDLE_GOODS_MODEL) as GoodsModel?
        title = if (null == goodsModel) "商品发布" else "商品编辑"
        ContentLayoutId = R.layout.activity_add_good

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_V) {
                // is_add defaults to true, which inserts the spec at the top. Otherwise the spec
                // replaces the entry at pos, which is the position sent when editing from the
                // adapter.
                val guigeModel = data?.getSerializableExtra("guige") as GuigeModel
                val pos = data.getIntExtra("pos", 0)
                val isAdd = data.getBooleanExtra("is_add", true)
                if (isAdd) {
                    list_guige.add(0, guigeModel)
                } else {
                    list_guige[pos] = guigeModel
                }
                bindAdapter()
            } else if (requestCode == REQUEST_CODE_GROUP) {
                val json = data?.getStringExtra(IntentParams.BASE_DATA)
                // Replaces the group list wholesale and rebuilds the id list from it.
                list_group = Gson().fromJson(json, object : TypeToken<List<GoodGroupModel>>() {}.type)
                this.list_class_id.clear()
                for (i in 0..list_group.size - 1) {
                    this.list_class_id.add(list_group[i].id!!)
                }
                showGroupText()
            } else if (requestCode == REQUEST_CODE_WEB_CONTENT) {
                // Undoes ECMAScript escaping and then strips one pair of surrounding double
                // quotes, so a value that arrives as a quoted JS string literal becomes raw HTML.
                htmlContent = data?.getStringExtra("html_content").toString()
                Log.e("htmlContent", "onActivityResult: $htmlContent")
                htmlContent = StringEscapeUtils.unescapeEcmaScript(htmlContent)
                if (htmlContent!!.startsWith('"') && htmlContent!!.endsWith('"')) {
                    htmlContent = htmlContent!!.substring(1, htmlContent!!.length - 1)
                }
                Log.e("htmlContent", "onActivityResult: $htmlContent")
            } else {
                // Results not handled above belong to the picker, for example a camera or gallery
                // request.
                select_img_.onActivitySelectPicResult(requestCode, resultCode, data)
            }
        }
    }

    fun showGroupText() {
        if (list_group.size > 0) {
            var name = StringBuilder()
            for (i in 0..list_group.size - 1) {
                name.append(list_group[i].name + ",")
            }
            // Joins the names and drops the trailing comma: groups A and B show as "A,B". An empty
            // list shows the ungrouped label instead.
            customer_lable1.text = name.toString().substring(0, name.length - 1)
        } else {
            customer_lable1.text = "未分组"
        }
    }


    fun activation() {
        if (et_name.text.toString().isEmpty()) {
            toast("商品名称不能为空")
            return
        }
        // Accepts names of 4 to 30 characters inclusive.
        if (et_name.text.toString().length > 30 || et_name.text.toString().length < 4) {
            toast("商品名称请输入4-30个字")
            return
        }
        if (htmlContent.isNullOrEmpty()) {
            toast("商品描述不能为空")
            return
        }
        if (select_img_.selectFile.size == 0) {
            toast("商品图片不能为空")
            return
        }
        showLoading()
        // Uploads use the picker's current paths. path is cleared so a repeated submit does not
        // keep URLs from an earlier attempt.
        selectImage = select_img_.selectFilePath as ArrayList<String>
        path.clear()
        uploadImage()
    }

    /**
     * Uploads one image at a time. Each success removes the head of the queue and recurses, so
     * path keeps the selection order. Only when the queue is empty is the goods record submitted.
     * A failed upload shows its message and closes the loading dialog (BaseUtil.uploadFile), and
     * nothing is submitted.
     */
    fun uploadImage() {
        if (selectImage.size == 0) {
            activationServer()
            return
        }
        BaseUtil.uploadFile(selectImage[0], object : BaseUtil.UploadStatus {
            override fun Uploadsuccess(url: String) {
                path.add(url)
                selectImage.removeAt(0)
                uploadImage()
            }
        })
    }

    fun getGuigeAdapter(): BaseQuickAdapter<GuigeModel, BaseViewHolder> {
        return object : BaseQuickAdapter<GuigeModel, BaseViewHolder>(R.layout.item_guige) {
            override fun convert(helper: BaseViewHolder?, item: GuigeModel?) {
                helper?.setText(R.id.tv_guige_name, item?.name)
                helper?.setText(R.id.tv_money, item?.money.toString())
                helper?.setText(R.id.tv_stock, item?.stock.toString())
                helper?.getView<ImageView>(R.id.iv_edit)?.onClick {
                    // Sends the position and the item. The edited spec comes back with the same
                    // pos and replaces that entry.
                    startActivityForResult<GuigeActivity>(REQUEST_CODE_V, "pos" to helper.adapterPosition, "guige" to item!!)
                }
                helper?.getView<ImageView>(R.id.iv_del)?.onClick {
                    setTipsDialog(helper.adapterPosition)
                }
            }
        }
    }

    fun setTipsDialog(pos: Int) {
        val congfig = TipsDialog.TipsCongfig()
        congfig.title = ("删除")
        congfig.tip = ("确定删除该规格？")
        congfig.cancelText = ("取消")
        congfig.sureText = ("确定")
        // 1 means the user confirmed the deletion
        congfig.tipsCallBack = TipsDialog.TipsCallBack { status ->
            if (status == 1) {
                // Removes the row at the position captured when delete was clicked, then refreshes
                // the list.
                list_guige.removeAt(pos)
                bindAdapter()
            }
        }
        TipsDialog.getInstance(this, congfig).show()
    }


    fun activationServer() {
        // Uses the shared params_2 map from App. id is put only when editing.
        var params = App.getApp()?.params_2
        if (goodsModel != null && null != params) {
            params.put("id", goodsModel?.id!!)
        }
        if (isPub) {
            params?.put("status", 0)
        } else {
            params?.put("status", 2)
        }
        params?.put("category", 1)
        params?.put("name", et_name.text.toString())

        // An empty group selection is sent as [0]. The 0 is added to the field itself, so it stays
        // there if submission has to be repeated.
        if (list_class_id.isEmpty()) {
            this.list_class_id.add(0)
        }
        params?.put("classifyId", this.list_class_id)

        if (list_guige.isNotEmpty()) {
            // Always sends a list, empty when no specs were added.
            params?.put("shopStoreGoodsSpecsInfoDtos", this.list_guige)
        } else {
            params?.put("shopStoreGoodsSpecsInfoDtos", ArrayList<GuigeModel>())
        }

        params?.put("remark", htmlContent.toString())
        params?.put("cover", path[0])
        // path.toString() gives "[a, b]". Stripping the brackets and spaces yields "a,b", the same
        // form that bindEditData splits.
        params!!.put("img", path.toString().replace("[", "").replace("]", "").replace(" ", "").trim())

        HttpRequst.getInstall()
                .go(HttpUrl.addOrUpdateShopStoreGoods, params, null, Method.POST, "json", object : HttpResponse<BaseModel>() {
                    override fun onResponse(response: BaseModel?) {
                        super.onResponse(response)
                        when (response?.code) {
                            0 -> {
                                toast("发布成功")
                                // Tells listeners to refresh their goods lists. The loading dialog
                                // is closed for every response code.
                                EventBus.getDefault().post(MessageUtils.getInstance(EventBusTag.GOODS_GROUP_UPDATE_REDRESH_key, null))
                                finish()
                            }
                            else -> toast(response?.message)
                        }
                        cancelLoading()
                    }

                    override fun onError(ex: Exception?, parse: String?) {
                        super.onError(ex, parse)
                        toast(parse)
                        cancelLoading()
                    }

                })

    }

    fun getGoodsInfo() {
        var params = App.getApp()?.params_2
        if (null != params) {
            // Requests the full record by id. On code 0, the response model replaces goodsModel
            // and fills the form; any other code shows the server message.
            params.put("goodsId ", goodsModel?.id!!)
        }

        HttpRequst.getInstall()
                .go(HttpUrl.getGoodsInfo, params, object : HttpResponse<BaseEntityModel<GoodsModel>>() {
                    override fun onResponse(response: BaseEntityModel<GoodsModel>?) {
                        super.onResponse(response)
                        when (response?.code) {
                            0 -> {
                                goodsModel = response?.data
                                bindEditData()
                            }
                            else -> toast(response?.message)
                        }
                    }

                    override fun onError(ex: Exception?, parse: String?) {
                        super.onError(ex, parse)
                        toast(parse)
                    }
                })


    }

}
